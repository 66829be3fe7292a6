/*
 * Both public entry points pass to one private builder and differ only in whether the dialog can
 * be cancelled. The button handler and both lifecycle listeners come from the caller.
 */
package com.solrivio.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 单按钮提示框：showOneButton 可取消，showOneButton1 必须点按钮
 */
public class DialogUtils {

    /**
     * Receives the dialog itself. An AlertDialog button closes the dialog after its handler
     * returns, so the handler does not need to dismiss it.
     */
    public interface OnButtonOkClickListener {
        void OnButtonOkClick(Dialog dialog);
    }

    public static void showOneButton(Context context, String title, String message, String buttonText,
                                     DialogInterface.OnCancelListener cancelListener,
                                     OnButtonOkClickListener okListener,
                                     DialogInterface.OnDismissListener dismissListener) {
        // Cancelable: back or an outside tap fires cancelListener and then dismissListener,
        // without calling okListener.
        show(context, title, message, buttonText, cancelListener, okListener, dismissListener, true);
    }

    public static void showOneButton1(Context context, String title, String message, String buttonText,
                                      DialogInterface.OnCancelListener cancelListener,
                                      OnButtonOkClickListener okListener,
                                      DialogInterface.OnDismissListener dismissListener) {
        // Not cancelable: only the button closes it, so cancelListener is not triggered by the
        // user, while dismissListener still fires after the button.
        show(context, title, message, buttonText, cancelListener, okListener, dismissListener, false);
    }

    /**
     * okListener must be non-null, since the button calls it without a check; the other listeners
     * are passed straight to the builder.
     */
    private static void show(Context context, String title, String message, String buttonText,
                             DialogInterface.OnCancelListener cancelListener,
                             final OnButtonOkClickListener okListener,
                             DialogInterface.OnDismissListener dismissListener, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cast holds because the DialogInterface handed to an AlertDialog
                        // button is the AlertDialog itself.
                        okListener.OnButtonOkClick((Dialog) dialog);
                    }
                })
                .setCancelable(cancelable)
                .setOnCancelListener(cancelListener)
                .setOnDismissListener(dismissListener)
                .show();
    }
}
