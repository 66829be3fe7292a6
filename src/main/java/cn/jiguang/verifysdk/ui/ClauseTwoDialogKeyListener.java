/*
 * Closes the owner's dialogClauseTwo on Back, reading that field at each key press.
 */
package cn.jiguang.verifysdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back closes the dialog of the second custom clause.
 */
class ClauseTwoDialogKeyListener implements DialogInterface.OnKeyListener {
    final LoginUIHelper owner;

    ClauseTwoDialogKeyListener(LoginUIHelper owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            owner.dialogClauseTwo.dismiss();
            // True consumes Back so the default cancel handling is skipped; other keys return
            // false and keep it.
            return true;
        }
        return false;
    }
}
