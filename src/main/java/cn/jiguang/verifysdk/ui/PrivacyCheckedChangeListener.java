/*
 * Ties the owner's loginButton enabled state to the privacy box: checking enables it, unchecking
 * disables it at once.
 */
package cn.jiguang.verifysdk.ui;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * The login button works only while the privacy box is checked.
 */
class PrivacyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final LoginUIHelper owner;
    final Context context;
    final CheckBox checkBox;

    PrivacyCheckedChangeListener(LoginUIHelper owner, Context context, CheckBox checkBox) {
        this.owner = owner;
        this.context = context;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads owner.loginButton on every change, so that field must be set before the box can
        // change.
        owner.loginButton.setEnabled(isChecked);
    }
}
