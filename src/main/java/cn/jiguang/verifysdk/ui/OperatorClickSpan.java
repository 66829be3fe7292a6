package cn.jiguang.verifysdk.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifySDK;

/**
 * Clickable span that opens the dialog of the operator's clause.
 */
class OperatorClickSpan extends ClickableSpan {
    final LoginUIHelper owner;
    final ClauseWebDialog dialog;

    OperatorClickSpan(LoginUIHelper owner, ClauseWebDialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.loadUrl();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        JVerifyUIConfig uiConfig = VerifySDK.getInstance().getCustomUIConfig();
        ds.setUnderlineText(false);
        ds.setColor(uiConfig.getClauseColor());
    }
}
