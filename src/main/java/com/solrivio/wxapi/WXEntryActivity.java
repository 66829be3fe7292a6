/*
 * Receives WeChat SDK results. The launch intent goes to the shared API, which calls onReq or
 * onResp, and a failed authorization is passed on to the registered login callback. AppConfig.api
 * must already exist, which MyApplication.onCreate ensures.
 */
package com.solrivio.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.solrivio.config.AppConfig;
import com.solrivio.iinterface.LoginCallBack;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

// 微信回调页面
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so a single callback serves the whole app; it must be set before authorization
     * starts and stays until it is replaced.
     */
    private static LoginCallBack callBack;

    public static void setLoginCallBack(LoginCallBack loginCallBack) {
        callBack = loginCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        System.out.println("微信回调:" + baseResp.errCode);
        // 微信授权被拒绝或取消
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode != BaseResp.ErrCode.ERR_OK && callBack != null) {
            // A successful authorization and any other response type reach no callback from this
            // method.
            callBack.loginFailed();
        }
        // The screen closes after every response, whatever the outcome.
        finish();
    }
}
