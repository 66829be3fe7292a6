/*
 * Runs one-click auth as soon as the activity is created. If the network can't use it, or the auth
 * result code is not 6000, the activity opens LoginPhoneCodeActvity and finishes. On 6000 it only
 * logs and prints the token, and the activity stays open. Before loginAuth it installs an auth
 * page config with a phone-login nav text, an "other login" divider and a WeChat image. That
 * config matches Login's except for the vertical offsets and the missing agreement links.
 */
package com.solrivio.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.solrivio.base.BaseActivity;

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // 判断当前网络环境是否支持一键认证
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Log.d(TAG, "当前网络环境不支持认证");
            // checkVerifyEnable为false，此网络环境不支持认证，跳转到其他登陆页面
            startActivity(new Intent(this, LoginPhoneCodeActvity.class));
            // finish removes this activity from the back stack, so pressing back on the phone-code
            // page does not return here.
            finish();
            // Returning skips installing the auth page config and calling loginAuth.
            return;
        }

        // The config has to be set before loginAuth for the custom views to appear on the auth
        // page.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig());

        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // The log line includes the raw token carried in content.
                Log.d(TAG, "----onResult: code=" + code + ",token=" + content + ",operator=" +
                        operator);
                // Only code 6000 keeps the user here. The token is printed but not posted, and the
                // activity is not finished.
                if (code == 6000) {
                    System.out.println("一键登录token为：" + content);
                } else {
                    startActivity(new Intent(LoginActivity.this,
                            LoginPhoneCodeActvity.class));
                    finish();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 全屏弹窗竖屏样式授权页配置实例
     */
    private JVerifyUIConfig getFullScreenPortraitConfig() {

        // The divider and WeChat image are always added here, unlike Login, which adds them only
        // when a phone number is stored.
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
        navParams.setMargins(0, dp2Pix(this, 15),
                dp2Pix(this, 15), 0);
        navParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        navParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        TextView tv = new TextView(this);
        tv.setText("手机号码登录");
        tv.setLayoutParams(navParams);

        builder.addNavControlView(tv, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {

            }
        });
        //其他方式登陆
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams anotherLoginParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        // The divider sits 400dp from the top, compared with 350dp in Login's config.
        anotherLoginParam.setMargins(0, dp2Pix(this, 400), 0, 0);
        linearLayout.setLayoutParams(anotherLoginParam);
        //创建一个水平布局
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        //在水平布局里面添加一个横线、文本、横线
        View firstView = new View(this);
        // 70dp wide, but only 1 raw pixel tall.
        LinearLayout.LayoutParams firstLineParams = new LinearLayout.LayoutParams(dp2Pix(this, 70), 1);
        firstView.setBackgroundColor(0xFF999999);
        //中间文本
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setTextColor(0xFF999999);
        textView.setText("其他登录方式");

        View secondView = new View(this);
        LinearLayout.LayoutParams secondLineParams = new LinearLayout.LayoutParams(dp2Pix(this, 70), 1);
        secondView.setBackgroundColor(0xFF999999);

        linearLayout.addView(firstView, firstLineParams);
        linearLayout.addView(textView, textParams);
        linearLayout.addView(secondView, secondLineParams);

        builder.addCustomView(linearLayout, false, null);
        //创建一个水平布局
        LinearLayout layout = new LinearLayout(this);
        RelativeLayout.LayoutParams anotherLoginParam2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 450dp places the WeChat row 50dp below the divider's top margin.
        anotherLoginParam2.setMargins(0, dp2Pix(this, 450), 0, 0);
        anotherLoginParam2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        anotherLoginParam2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        anotherLoginParam2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        layout.setLayoutParams(anotherLoginParam2);

        ImageView imageView = new ImageView(this);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        imageView.setImageResource(R.mipmap.weixin);
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 25-unit side margins are raw pixels, not converted through dp2Pix.
        imageViewParams.setMargins(25, 0, 25, 0);
        layout.addView(imageView, imageViewParams);

        builder.addCustomView(layout, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });

        return builder.build();
    }

    /**
     * Same rounding as Login.dp2Pix: 70dp at density 2.0 gives 140 + 0.5 = 140.5, which truncates
     * to 140. If reading the density throws, dp is returned as is.
     */
    private int dp2Pix(Context context, float dp) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The inverse of dp2Pix: divides by density and rounds, so 45px at density 3.0 gives 15 + 0.5,
     * which truncates to 15. Unlike dp2Pix, it does not catch an exception from reading the
     * density.
     */
    private int px2dip(Context context, int pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
