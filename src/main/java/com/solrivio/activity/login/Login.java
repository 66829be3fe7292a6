/*
 * Runs the app's login flow from static methods. login checks whether one-click auth is available
 * and, if so, installs a custom auth page and starts it. A token from that page is posted to the
 * server's oneClickLogin endpoint, and the returned login token is saved in preferences. Results
 * go back through LoginCallBack. If the network can't use one-click auth, or the page returns any
 * other code, LoginPhoneCodeActvity is opened instead. The auth page gets a phone-login link, and
 * when a phone number is stored it also gets a divider, a WeChat button that sends a SendAuth
 * request, and two agreement links. The static mcallBack carries the caller's callback to that
 * WeChat button.
 */
package com.solrivio.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.solrivio.R;
import com.solrivio.activity.WebViewMainActivity;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.OneClickLoginBean;
import com.solrivio.config.AppConfig;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.iinterface.LoginCallBack;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.solrivio.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class Login {

    private static final String TAG = "------------Login";

    /**
     * Set by sendToken to the context of its most recent call, so it stays referenced after that
     * call returns.
     */
    private static Context mContext;

    /**
     * Callback from the most recent login call. The WeChat button's listener reads it at click
     * time, so a later login call changes where WeChat results go.
     */
    private static LoginCallBack mcallBack;

    /**
     * Shows the one-click auth page where the network supports it and posts its token; otherwise,
     * or when the auth page gives no token, opens the phone-code page and registers a wrapper that
     * forwards results to callBack. A null callBack is allowed and its results are dropped.
     */
    public static void login(Context context, LoginCallBack callBack) {
        // Stored first so that the WeChat button built in getFullScreenPortraitConfig hands this
        // call's callback to WXEntryActivity.
        mcallBack = callBack;
        // When the network can't use one-click auth, the auth page is skipped and phone-code login
        // opens directly; loginAuth is never called.
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            phoneCodeLogin(context, callBack);
            return;
        }
        // The config must be set before loginAuth so that the auth page shows the custom views
        // built below.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(context));
        JVerificationInterface.loginAuth(context, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // Only code 6000 sends content on as the token. Any other code falls back to
                // phone-code login with the same callback.
                if (code == 6000) {
                    sendToken(content, context, callBack);
                } else {
                    phoneCodeLogin(context, callBack);
                }
            }
        });
    }

    /**
     * Opens the phone-code activity and registers a static callback on it that forwards results to
     * callBack.
     */
    private static void phoneCodeLogin(Context context, LoginCallBack callBack) {
        Intent intent = new Intent(context, LoginPhoneCodeActvity.class);
        context.startActivity(intent);
        // The wrapper checks for null on every call, which lets callers of login pass a null
        // callback.
        LoginPhoneCodeActvity.setLoginCallBack(new LoginCallBack() {
            @Override
            public void loginSuccess() {
                if (callBack != null) {
                    callBack.loginSuccess();
                }
            }

            @Override
            public void loginFailed() {
                if (callBack != null) {
                    callBack.loginFailed();
                }
            }
        });
    }

    /**
     * Shows the wait animation and posts the one-click token, plus the stored phone number, as a
     * JSON body. On result "0000" with a non-null data.token, that token is saved as loginToken
     * and loginSuccess is called.
     */
    private static void sendToken(String token, Context context, LoginCallBack callBack) {
        mContext = context;
        //打开等待页面
        BaseActivity baseActivity = (BaseActivity) context;
        // The cast above requires context to be a BaseActivity. Both onError and onResponse stop
        // the animation started here.
        baseActivity.startAnimation();
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Read from preferences key phoneNum; an empty string is sent when no number is stored.
        map.put("appUserPhone", PrefUtils.getString(context, "phoneNum", ""));

        // Gson turns the map into a JSON object with the fields token and appUserPhone.
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL + "/appUser/oneClickLogin")
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport errors, and replies that are not JSON, end in loginFailed.
                        super.onError(call, e, id);
                        // Runs for transport errors and for replies rerouted from onResponse, so
                        // the animation is stopped on every failure path.
                        baseActivity.stopAnimation();
                        System.out.println(e.toString());
                        if (callBack != null) {
                            callBack.loginFailed();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseActivity.stopAnimation();
                        System.out.println(response);
                        OneClickLoginBean loginBean;
                        try {
                            // Gson throws JsonSyntaxException for malformed JSON and returns null
                            // for an empty reply. Both cases end with loginBean set to null.
                            loginBean = new Gson().fromJson(response, OneClickLoginBean.class);
                        } catch (JsonSyntaxException e) {
                            loginBean = null;
                        }
                        if (loginBean == null) {
                            // Reusing onError gives an unparseable reply the same handling as a
                            // transport error: the animation stops and loginFailed is called.
                            onError(null, new JsonSyntaxException(response), id);
                            return;
                        }
                        // Only the exact result string "0000" counts as success. A null or
                        // different result calls loginFailed and shows the server message, which
                        // appears as "null" when message is missing.
                        if (loginBean.result != null &&
                                loginBean.result.equals("0000")) {
                            if (loginBean.data != null) {
                                if (loginBean.data.token != null) {
                                    ToastUtil.showToast("登录成功");
                                    // The saved loginToken is the token the server returned, not
                                    // the one-click token that was sent.
                                    PrefUtils.putString(context, "loginToken", loginBean.data.token);
                                    if (callBack != null) {
                                        callBack.loginSuccess();
                                    }
                                }
                            }
                        } else {
                            if (callBack != null) {
                                callBack.loginFailed();
                            }
                            ToastUtil.showToast("登录失败  " + loginBean.message);
                        }
                    }
                });
    }

    /**
     * 全屏弹窗竖屏样式授权页配置实例
     */
    private static JVerifyUIConfig getFullScreenPortraitConfig(Context context) {
        // Offsets, colors and image names match LoginActivity's config. The extra views here are
        // added only when a phone number is stored, with the divider at 350dp and the WeChat row
        // at 380dp; LoginActivity uses 400dp and 450dp.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setSloganTextColor(0xFFD0D0D9);
        builder.setLogoOffsetY(103);
        builder.setNumFieldOffsetY(190);
        builder.setPrivacyState(true);
        builder.setLogoImgPath("ic_icon");

        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("btn_back");
        builder.setCheckedImgPath(null);
        builder.setNumberColor(0xFF222328);
        builder.setLogBtnImgPath("selector_orange_btn_bg_png");
        builder.setLogBtnTextColor(0xFF444444);
        builder.setLogBtnText("一键登录");
        builder.setLogBtnOffsetY(255);

        builder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        //通过addNavControlView()方法来添加自定义控件
        RelativeLayout.LayoutParams navParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 15dp top and right margins pass through dp2Pix; at density 3.0 each becomes 45px.
        navParams.setMargins(0, dp2Pix(context, 15),
                dp2Pix(context, 15), 0);
        navParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        navParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        TextView tv = new TextView(context);
        tv.setText("手机号码登录");
        tv.setLayoutParams(navParams);

        // Tapping the nav text opens phone-code login with extra from=Login and closes the auth
        // page. Unlike phoneCodeLogin, this path does not call setLoginCallBack.
        builder.addNavControlView(tv, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {
                Intent intent = new Intent(context, LoginPhoneCodeActvity.class);
                intent.putExtra("from", "Login");
                context.startActivity(intent);
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });

        //其他方式登陆
        if (!TextUtils.isEmpty(PrefUtils.getString(context, "phoneNum", ""))) {
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams anotherLoginParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            anotherLoginParam.setMargins(0, dp2Pix(context, 350), 0, 0);
            linearLayout.setLayoutParams(anotherLoginParam);
            //创建一个水平布局
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            //在水平布局里面添加一个横线、文本、横线
            View firstView = new View(context);
            // Each rule is 70dp wide and 1 raw pixel tall; the height does not pass through
            // dp2Pix.
            LinearLayout.LayoutParams firstLineParams = new LinearLayout.LayoutParams(dp2Pix(context, 70), 1);
            firstView.setBackgroundColor(0xFF999999);
            //中间文本
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setTextColor(0xFF999999);
            textView.setText("其他登录方式");

            View secondView = new View(context);
            LinearLayout.LayoutParams secondLineParams = new LinearLayout.LayoutParams(dp2Pix(context, 70), 1);
            secondView.setBackgroundColor(0xFF999999);

            linearLayout.addView(firstView, firstLineParams);
            linearLayout.addView(textView, textParams);
            linearLayout.addView(secondView, secondLineParams);

            builder.addCustomView(linearLayout, false, null);
            //微信登录
            //创建一个水平布局
            LinearLayout layout = new LinearLayout(context);
            RelativeLayout.LayoutParams anotherLoginParam2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // A top margin of 380dp places the WeChat row 30dp below the divider's 350dp margin.
            anotherLoginParam2.setMargins(0, dp2Pix(context, 380), 0, 0);
            anotherLoginParam2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            anotherLoginParam2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            anotherLoginParam2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            layout.setLayoutParams(anotherLoginParam2);

            ImageView imageView = new ImageView(context);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mcallBack is read at click time and handed to WXEntryActivity before the
                    // auth request is sent, so the WeChat result reaches the most recent login
                    // caller.
                    WXEntryActivity.setLoginCallBack(mcallBack);
                    weixinLogin();
                    JVerificationInterface.dismissLoginAuthActivity();
                }
            });
            imageView.setImageResource(R.mipmap.weixin);
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These 25-unit side margins are raw pixels, not dp, and the agreement links use the
            // same values.
            imageViewParams.setMargins(25, 0, 25, 0);
            layout.addView(imageView, imageViewParams);


            //底部协议
            LinearLayout agreementLayout = new LinearLayout(context);

            TextView textView1 = new TextView(context);
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a page bundled in the app's assets in WebViewMainActivity, with a
                    // title shown alongside it.
                    context.startActivity(WebViewMainActivity.newIntent(context, "file:///android_asset/web/userxiyi.html", "大米宝用户协议"));
                }
            });
            textView1.setText("《用户协议》");

            TextView textView2 = new TextView(context);
            textView2.setText("《大米宝隐私政策》");
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(WebViewMainActivity.newIntent(context, "file:///android_asset/web/yinsizhengce.html", "大米宝隐私政策"));
                }
            });

            RelativeLayout.LayoutParams agreementParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Keeps the agreement row centered at the bottom of the page, 20px above the bottom
            // edge.
            agreementParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            agreementParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            agreementParams1.setMargins(0, 0, 0, 20);
            agreementLayout.setLayoutParams(agreementParams1);


            LinearLayout.LayoutParams agreementParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            agreementParams2.setMargins(25, 0, 25, 0);
            agreementParams2.gravity = Gravity.CENTER;
            // Both links share one params object, so they get the same margins and centering.
            agreementLayout.addView(textView1, agreementParams2);
            agreementLayout.addView(textView2, agreementParams2);

            // The WeChat tap is handled by the ImageView's own OnClickListener; the callback
            // passed here has an empty body.
            builder.addCustomView(layout, false, new JVerifyUIClickCallback() {
                @Override
                public void onClicked(Context context, View view) {

                }
            });
            builder.addCustomView(agreementLayout, false, new JVerifyUIClickCallback() {
                @Override
                public void onClicked(Context context, View view) {

                }
            });
        }


        return builder.build();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 15dp at density
     * 2.75 gives 41.25 + 0.5 = 41.75, so 41. If reading the density throws, dp is returned
     * unchanged as a pixel count.
     */
    private static int dp2Pix(Context context, float dp) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * scale + 0.5f);
    }


    /**
     * 微信登录
     */
    private static void weixinLogin() {
        // The request asks for the snsapi_userinfo scope with a fixed state string and is sent
        // through the shared api held in AppConfig.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        AppConfig.api.sendReq(req);
    }
}
