// Stands in for the ad SDK's TTAdManager (com.bytedance.sdk.openadsdk); the stand-in serves ads itself.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in reads nothing from the phone, so it needs no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
