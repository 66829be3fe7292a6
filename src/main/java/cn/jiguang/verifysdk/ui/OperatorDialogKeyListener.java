/*
 * Closes the owner's dialogMain on Back, whichever dialog this listener is attached to.
 */
package cn.jiguang.verifysdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back closes the dialog of the operator's clause.
 */
class OperatorDialogKeyListener implements DialogInterface.OnKeyListener {
    final LoginUIHelper owner;

    OperatorDialogKeyListener(LoginUIHelper owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            owner.dialogMain.dismiss();
            // True consumes Back; other keys return false so their default handling goes on.
            return true;
        }
        return false;
    }
}
