/*
 * Lets a user add an inviter's code after signup, and locks the form when the profile already has
 * an inviter or registration was more than three days ago. onCreate fetches the user profile. The
 * reply either disables the input and submit button and shows a hint, or leaves them usable.
 * Submit sends the trimmed code as JSON, and a reply with result "0000" and data closes the
 * screen.
 */
package com.solrivio.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrivio.R;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.InviteCodeBean;
import com.solrivio.bean.UserInfoBean;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

// 补填邀请码
public class ButianYaoqingmaActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_add_invite_code)
    EditText etAddInviteCode;
    /**
     * Bound as a field, not only as a click target, so getUserInfo can disable it.
     */
    @BindView(R.id.bt_submit)
    Button bt_submit;
    /**
     * Shown only when the form is locked, carrying the reason.
     */
    @BindView(R.id.tv_butian_hint)
    TextView tv_butian_hint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_butian_yaoqing_ma);
        ButterKnife.bind(this);

        initTitle();

        // Until this reply arrives, or if it fails, the form stays enabled.
        getUserInfo();
    }

    private void initTitle() {
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("补填邀请码");
    }

    @OnClick({R.id.bt_submit, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                String inviteCode = etAddInviteCode.getText().toString().trim();
                // An empty code after trimming stops here with a toast and sends no request.
                if (TextUtils.isEmpty(inviteCode)) {
                    ToastUtil.showToast("请填写邀请码");
                    return;
                }
                submitInviteCode(inviteCode);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    //获取用户信息
    private void getUserInfo() {
        startAnimation();
        OkHttpUtils//
                .post()//
                .url(HttpUrlConfig.URL + "/appUser/appUserInfo")//
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()//
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("用户信息界面获取用户信息:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("用户信息界面获取用户信息:" + response);
                        UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                        if (userInfoBean.result != null && userInfoBean.result.equals("0000")) {
                            if (userInfoBean.data != null) {
                                // A non-empty inviter means a code was already filled in, so both
                                // button and input are locked with setEnabled and setClickable.
                                if (!TextUtils.isEmpty(userInfoBean.data.inviter)) {
                                    tv_butian_hint.setVisibility(View.VISIBLE);
                                    tv_butian_hint.setText("您已填过邀请码");
                                    bt_submit.setEnabled(false);
                                    bt_submit.setClickable(false);
                                    etAddInviteCode.setEnabled(false);
                                    etAddInviteCode.setClickable(false);
                                } else {
                                    long registerTime = userInfoBean.data.registerTime;
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // Compares milliseconds; the limit 3*24*60*60*1000 is
                                    // 259,200,000, which fits in an int. Someone registered four
                                    // days ago is 345,600,000 ms past registerTime, which exceeds
                                    // the limit, so the form locks.
                                    if (currentTimeMillis - registerTime > 3 * 24 * 60 * 60 * 1000) {
                                        tv_butian_hint.setVisibility(View.VISIBLE);
                                        tv_butian_hint.setText("您的注册时间已超过3天");
                                        bt_submit.setEnabled(false);
                                        bt_submit.setClickable(false);
                                        etAddInviteCode.setEnabled(false);
                                        etAddInviteCode.setClickable(false);
                                    }
                                }
                            } else {
                                ToastUtil.showToast(userInfoBean.message);
                            }
                        } else {
                            ToastUtil.showToast(userInfoBean.message);
                        }
                    }
                });
    }

    //提交填写的邀请码
    private void submitInviteCode(String inviteCode) {
        Map<String, String> map = new HashMap<>();
        // The request body is {"inviter": code}.
        map.put("inviter", inviteCode);
        startAnimation();
        OkHttpUtils//
                .postString()//
                .url(HttpUrlConfig.URL + "/appUser/addInviter")//
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()//
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("提交邀请码:" + response);
                        InviteCodeBean inviteCodeBean = new Gson().fromJson(response, InviteCodeBean.class);
                        if (inviteCodeBean.result != null && inviteCodeBean.result.equals("0000")) {
                            // Success needs result "0000" and non-null data; otherwise the server
                            // message is shown and the screen stays open for another try.
                            if (inviteCodeBean.data != null) {
                                ToastUtil.showToast("邀请成功");
                                finish();
                            } else {
                                ToastUtil.showToast(inviteCodeBean.message);
                            }
                        } else {
                            ToastUtil.showToast(inviteCodeBean.message);
                        }
                    }
                });
    }
}
