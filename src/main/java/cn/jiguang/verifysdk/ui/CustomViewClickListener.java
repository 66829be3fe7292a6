/*
 * On click, runs the item's optional callback with the clicked view and its context, then closes
 * the login authorization page if finishFlag is set.
 */
package cn.jiguang.verifysdk.ui;

import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.model.CustomViewItem;

/**
 * Runs the callback of a custom view in the page body.
 */
class CustomViewClickListener implements View.OnClickListener {
    final LoginUIHelper owner;
    final CustomViewItem item;

    CustomViewClickListener(LoginUIHelper owner, CustomViewItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.callback != null) {
            item.callback.onClicked(v.getContext(), v);
        }
        // Runs after the callback, so the callback still sees the page open.
        if (item.finishFlag) {
            JVerificationInterface.dismissLoginAuthActivity();
        }
    }
}
