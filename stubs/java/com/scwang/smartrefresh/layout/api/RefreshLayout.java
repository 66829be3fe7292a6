// Stands in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh): what a listener is handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
