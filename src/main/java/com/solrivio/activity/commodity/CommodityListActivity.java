/*
 * Shows a paged grid of commodities fetched from the server, with pull-to-refresh and pull-up
 * paging. onCreate sends the first request for page 1 and attaches a GridView adapter built over
 * dataList. Each later gesture calls getCommodities with a type tag, and that tag decides which
 * indicator is stopped and whether the list is cleared. Successful responses append to dataList,
 * store the server's total in commodityTotal and notify the adapter. onLoadMore uses that total to
 * stop requesting past the last page, and pageNo is advanced before a load-more and stepped back
 * when that page is not added.
 */
package com.solrivio.activity.commodity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrivio.R;
import com.solrivio.adapter.CommodtiyGridViewAdapter;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.HuafeiListBean;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.iinterface.GridViewOnClick;
import com.solrivio.utils.ToastUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/*

* 商品列表Activity

*/
public class CommodityListActivity extends BaseActivity implements GridViewOnClick {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_commodity)
    GridView lvCommodity;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private CommodtiyGridViewAdapter adapter;
    /**
     * List passed to the adapter at creation; responses clear or append to this same object and
     * then call notifyDataSetChanged, so it is never reassigned.
     */
    private List<HuafeiListBean.DataBean.DataListBean> dataList = new ArrayList<>();
    /**
     * 1-based page index sent as pageNo; onRefresh resets it to 1 and onLoadMore increments it
     * before requesting.
     */
    private int pageNo = 1;
    /**
     * Set from data.total on each successful response and 0 until the first one, so a load-more
     * before then gives pageCount 0 and shows the no-more toast at page 2.
     */
    private int commodityTotal = 0;        //商品总数
    /**
     * Sent with every request and used as the divisor in onLoadMore, so it must stay nonzero.
     */
    private int pageSize = 20;      //一页商品总数

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity);
        // Binding must come before initView, which touches ivLeft and tvTitle.
        ButterKnife.bind(this);
        initView();
        // Only the "firstLoad" tag shows the loading animation and stops it in the callbacks.
        getCommodities(1, "firstLoad", pageSize);
        adapter = new CommodtiyGridViewAdapter(this, dataList, this);
        lvCommodity.setAdapter(adapter);
        setRefresh();
    }

    /**
     * 初始化标题
     */
    private void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("商品列表");
    }

    /**
     * 下拉刷新和上拉加载
     */
    private void setRefresh() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is not cleared here but in onResponse, so the old items stay visible
                // until the new page arrives.
                pageNo = 1;
                getCommodities(pageNo, "onRefresh", pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with 45 items and 20 per page, pageCount is 2 and pageSizeLast is 5.
                // Pages 2 and 3 both ask for 20 (offset (pageNo-1)*pageSize, so page 3 gives the last 5), and page 4 shows the no-more toast.
                int pageCount = commodityTotal / pageSize;
                int pageSizeLast = commodityTotal % pageSize;
                // Incremented before the request; the callbacks step it back when the page is not
                // added.
                pageNo++;
                if (pageNo > pageCount + 1) {
                    ToastUtil.showToast("无更多内容");
                    refresh.finishLoadMore();
                } else if ((pageNo == pageCount + 1) & (pageSizeLast > 0)) {
                    getCommodities(pageNo, "onLoadMore", pageSize);
                } else {
                    getCommodities(pageNo, "onLoadMore", pageSize);
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_title})
    public void onClick(View view) {
        // tv_title is also bound to this handler but has no case, so tapping the title does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * 获取商品列表
     *
     * @param pageNo
     */
    private void getCommodities(int pageNo, final String type, int pageSize) {
        // commodityType is fixed at 0, and Gson serialises the map as one JSON object.
        Map<String, Object> maps = new HashMap<>();
        maps.put("commodityType", 0);
        maps.put("pageNo", pageNo);
        maps.put("pageSize", pageSize);
        if ("firstLoad".equals(type)) {
            startAnimation();
        }
        // The callbacks tell callers apart only by the type string, so it must be exactly
        // "firstLoad", "onRefresh" or "onLoadMore" or no indicator is stopped.
        OkHttpUtils.postString().url(HttpUrlConfig.URL + "/commodities/queryCommodities")
                .content(new Gson().toJson(maps))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if ("onRefresh".equals(type)) {
                            refresh.finishRefresh();
                        }
                        if ("onLoadMore".equals(type)) {
                            refresh.finishLoadMore();
                            // The page was not shown, so the next load-more asks for it again.
                            CommodityListActivity.this.pageNo--;
                        }
                        if ("firstLoad".equals(type)) {
                            stopAnimation();
                        }
                        System.out.println(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Each indicator is stopped before parsing, so it closes even if the body
                        // below fails to parse.
                        if ("onRefresh".equals(type)) {
                            refresh.finishRefresh();
                            // A refresh replaces the list: it is emptied here, before the result
                            // code is checked, and refilled by the loop below.
                            dataList.clear();
                        }
                        if ("onLoadMore".equals(type)) {
                            refresh.finishLoadMore();
                        }
                        if ("firstLoad".equals(type)) {
                            stopAnimation();
                        }
                        System.out.println("CommodityActivity商品列表:" + response);
                        HuafeiListBean huafeiListBean = new Gson().fromJson(response, HuafeiListBean.class);
                        // Only result "0000" with a data block updates the total and items.
                        if (huafeiListBean.result != null && huafeiListBean.result.equals("0000")) {
                            if (huafeiListBean.data != null) {
                                commodityTotal = huafeiListBean.data.total;
                                // New items go after the existing ones, so each load-more page
                                // stacks below the earlier pages.
                                for (HuafeiListBean.DataBean.DataListBean dataBean : huafeiListBean.data.dataList) {
                                    dataList.add(dataBean);
                                }
                                adapter.notifyDataSetChanged();

                            } else {
                                ToastUtil.showToast(huafeiListBean.message);
                            }
                        } else {
                            // A rejected result code steps pageNo back the same way onError does.
                            if ("onLoadMore".equals(type)) {
                                CommodityListActivity.this.pageNo--;
                            }
                            ToastUtil.showToast(huafeiListBean.message);
                        }
                    }
                });
    }

    /**
     * 条目被点击时触发
     */
    @Override
    public void itemOnClick(String msg, int position) {
        // This activity is passed to the adapter as its GridViewOnClick; the handler only prints a
        // log line.
        System.out.println("---商品列表被点击---");
    }
}
