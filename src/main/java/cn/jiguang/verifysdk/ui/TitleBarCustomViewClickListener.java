/*
 * Title-bar twin of the body listener: runs the item's optional callback with the stored activity
 * and view, not the clicked one, then finishes that activity when finishFlag is set.
 */
package cn.jiguang.verifysdk.ui;

import android.app.Activity;
import android.view.View;

import cn.jiguang.verifysdk.model.CustomViewItem;

/**
 * Runs the callback of a custom view in the title bar.
 */
class TitleBarCustomViewClickListener implements View.OnClickListener {
    final LoginUIHelper owner;
    final CustomViewItem item;
    final Activity activity;
    final View view;

    TitleBarCustomViewClickListener(LoginUIHelper owner, CustomViewItem item, Activity activity, View view) {
        this.owner = owner;
        this.item = item;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (item.callback != null) {
            item.callback.onClicked(activity, view);
        }
        if (item.finishFlag) {
            // Finishes the activity directly rather than through the login interface.
            activity.finish();
        }
    }
}
