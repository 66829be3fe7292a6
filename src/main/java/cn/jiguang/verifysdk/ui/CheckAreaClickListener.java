package cn.jiguang.verifysdk.ui;

import android.view.View;
import android.widget.CheckBox;

/**
 * A tap on the area around the privacy box toggles it.
 */
class CheckAreaClickListener implements View.OnClickListener {
    final LoginUIHelper owner;
    final CheckBox checkBox;

    CheckAreaClickListener(LoginUIHelper owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        checkBox.toggle();
    }
}
