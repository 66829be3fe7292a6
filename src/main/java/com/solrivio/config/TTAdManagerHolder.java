/*
 * Holds one ad manager that init creates. get returns null until init has run, and each later init
 * replaces the manager.
 */
package com.solrivio.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * 广告SDK管理器，MyApplication 启动时初始化
 */
public class TTAdManagerHolder {
    private static TTAdManager ttAdManager;

    public static void init(Context context) {
        ttAdManager = new TTAdManager();
    }

    public static TTAdManager get() {
        return ttAdManager;
    }
}
