/*
 * Requests one template ad from the ad SDK for a fixed slot id and shows it inside the caller's
 * container.
 */
package com.solrivio.utils;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 模板广告
 */
public class AdUtil {

    /**
     * 加载一条模板广告，放进容器（先清空容器）
     */
    public static void loadExpressAd(TTAdNative ttAdNative, final ViewGroup container) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_EXPRESS_CODE_ID")
                .build();
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Clearing the container first means repeated loads replace the old ad instead of
                // stacking.
                container.removeAllViews();
                // Only the first ad in the list is shown; any others are ignored.
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }
}
