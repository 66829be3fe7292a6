/*
 * Reads and writes strings in the private "config" preferences file. Writes use apply, so a
 * following read in the same process sees the value at once while the disk write finishes in the
 * background.
 */
package com.solrivio.utils;

import android.content.Context;

/**
 * SharedPreferences "config" 存取
 */
public class PrefUtils {

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
