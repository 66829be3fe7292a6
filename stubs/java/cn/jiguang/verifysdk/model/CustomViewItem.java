// Stand-in for the one-click sign-in SDK: a custom view of the auth page, in the title bar or the page.
package cn.jiguang.verifysdk.model;

import android.view.View;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

public class CustomViewItem {
    public View view;
    public boolean inTitleBar;
    // true: a click also closes the auth page
    public boolean finishFlag;
    public JVerifyUIClickCallback callback;

    public CustomViewItem(View view, boolean inTitleBar, boolean finishFlag, JVerifyUIClickCallback callback) {
        this.view = view;
        this.inTitleBar = inTitleBar;
        this.finishFlag = finishFlag;
        this.callback = callback;
    }
}
