/*
 * Phone-and-code login screen: one button sends a code to the entered phone, another exchanges
 * phone and code for a token. Both post JSON to the server under a loading animation. On success
 * the token and phone go into preferences, the static callback hears loginSuccess, and the screen
 * closes; a server refusal toasts its message and reports loginFailed.
 */
package com.solrivio.activity.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrivio.R;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.Loginbean;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.iinterface.LoginCallBack;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

// 手机验证码登录
public class LoginPhoneCodeActvity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;

    /**
     * Static, so one callback is shared by every instance and stays set until replaced; set it
     * before the screen opens to hear the result.
     */
    private static LoginCallBack callBack;

    public static void setLoginCallBack(LoginCallBack loginCallBack) {
        callBack = loginCallBack;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone_code);
        ButterKnife.bind(this);
        // Makes the back arrow visible; the click handler maps it to finish.
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("手机号登录");
    }

    @OnClick({R.id.iv_left, R.id.tv_send_code, R.id.bt_login})
    public void onClick(View view) {
        // Both fields are read on every click, back included, since the switch needs them in two
        // branches.
        String phone = etLoginPhone.getText().toString().trim();
        String code = etLoginCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_send_code:
                // Trimmed input is checked, so a phone of only spaces counts as empty and no
                // request is sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                sendCode(phone);
                break;
            case R.id.bt_login:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // Phone is checked before code, so with both empty only the phone toast appears.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                codeLogin(phone, code);
                break;
        }
    }

    //发送验证码
    private void sendCode(String phone) {
        // Gson turns this map into a one-key JSON object, sent as the request body with a UTF-8
        // JSON media type.
        Map<String, String> map = new HashMap<>();
        map.put("appUserPhone", phone);
        // Each callback stops the animation, so it ends whether the request fails or answers.
        startAnimation();
        OkHttpUtils//
                .postString()//
                .url(HttpUrlConfig.URL + "/appUser/sendCode")//
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()//
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("发送验证码:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("发送验证码:" + response);
                        Loginbean loginbean = new Gson().fromJson(response, Loginbean.class);
                        // Only result "0000" counts as sent; any other answer toasts the server's
                        // message.
                        if (loginbean.result != null && loginbean.result.equals("0000")) {
                            ToastUtil.showToast("验证码已发送");
                        } else {
                            ToastUtil.showToast(loginbean.message);
                        }
                    }
                });
    }

    //验证码登录
    private void codeLogin(String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("appUserPhone", phone);
        // Same body shape as sendCode, plus the code key.
        map.put("code", code);
        startAnimation();
        OkHttpUtils//
                .postString()//
                .url(HttpUrlConfig.URL + "/appUser/codeLogin")//
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()//
                .execute(new MyStringCallback() {
                    // A network error only stops the animation and logs; the callback hears
                    // nothing and the screen stays open.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("验证码登录:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("验证码登录:" + response);
                        Loginbean loginbean = new Gson().fromJson(response, Loginbean.class);
                        // Success also requires non-null data and token, so an answer of "0000"
                        // without a token is handled as a failure.
                        if (loginbean.result != null && loginbean.result.equals("0000")
                                && loginbean.data != null && loginbean.data.token != null) {
                            // 先保存token和手机号，回调里就能读到
                            PrefUtils.putString(context, "loginToken", loginbean.data.token);
                            PrefUtils.putString(context, "phoneNum", phone);
                            ToastUtil.showToast("登录成功");
                            if (callBack != null) {
                                callBack.loginSuccess();
                            }
                            // Closes only on success; after a failure the user can correct the
                            // code and retry.
                            finish();
                        } else {
                            ToastUtil.showToast(loginbean.message);
                            if (callBack != null) {
                                // Called for server refusals only, not for network errors, which
                                // go through onError.
                                callBack.loginFailed();
                            }
                        }
                    }
                });
    }
}
