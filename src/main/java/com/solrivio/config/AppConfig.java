/*
 * Static app settings: the WeChat app id, the API handle that MyApplication creates, and ad
 * switches filled in at runtime.
 */
package com.solrivio.config;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class AppConfig {
    //微信AppID
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static IWXAPI api;
    //广告开关，首页获取
    public static boolean isShowBannerAd;
    public static boolean isShowDialogAd;
}
