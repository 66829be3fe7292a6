/*
 * Shows a short toast with the application context, so MyApplication.onCreate must have run first.
 */
package com.solrivio.utils;

import android.widget.Toast;

import com.solrivio.application.MyApplication;

public class ToastUtil {
    public static void showToast(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
