/*
 * Profile tab that chooses on each start between placeholder text and two server requests, and
 * routes its rows through one click handler. onStart reads the login token from preferences; with
 * a token it fires the user-info and balance requests, whose callbacks fill the bound views when
 * the server answers "0000" with data. Clicks pass through isLogin, which sends a logged-out user
 * to the login screen instead of the target. The achievements row also shows a loading animation
 * and a one-button dialog with the total.
 */
package com.solrivio.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrivio.R;
import com.solrivio.activity.login.Login;
import com.solrivio.activity.mine.AddressInfoActivity;
import com.solrivio.activity.mine.ButianYaoqingmaActivity;
import com.solrivio.activity.mine.CollectListActivity;
import com.solrivio.activity.mine.MyOrderActivity;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.MyDamiliChengjiuBean;
import com.solrivio.bean.MyMoneyBean;
import com.solrivio.bean.UserInfoBean;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.utils.DialogUtils;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 我的 tab. On every start it shows the user's phone, avatar and balance, or "未登录" without a login
 * token. Its rows open the orders, address, collect list and invite-code screens, each after a
 * login when there is no token.
 */
public class _4MineActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; every field is null until then, and each id must
     * exist in activity_mine.
     */
    @BindView(R.id.weixin_touxiang)
    ImageView weixinTouxiang;
    @BindView(R.id.tv_act_user_name)
    TextView tvActUserName;
    @BindView(R.id.my_order_icon)
    ImageView myOrderIcon;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.my_wallet_icon)
    ImageView myWalletIcon;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.rl_my_order)
    RelativeLayout rlMyOrder;
    @BindView(R.id.my_coupon)
    ImageView myCoupon;
    @BindView(R.id.rl_my_address)
    RelativeLayout rlMyAddress;
    @BindView(R.id.my_car_icon)
    ImageView myCarIcon;
    @BindView(R.id.rl_my_collect)
    RelativeLayout rlMyCollect;
    @BindView(R.id.tv_my_money)
    TextView tvMyMoney;
    @BindView(R.id.ll_my_money)
    LinearLayout llMyMoney;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    /**
     * The layout's rl_my_infomation must be an AutoRelativeLayout or binding fails.
     */
    @BindView(R.id.rl_my_infomation)
    AutoRelativeLayout rlMyInfomation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        // Must follow setContentView, since bind looks the ids up in the content view just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Done in onStart rather than onCreate so the screen refreshes when the user comes back,
        // for example from the login screen after signing in. A missing token defaults to an empty
        // string and counts as logged out.
        if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {
            tvActUserName.setText("未登录");
            // Only the name and the first balance text change here; tvAccountBalance and the
            // avatar keep whatever they last showed.
            tvMyMoney.setText("未登录");
        } else {
            // The two requests run independently and may complete in either order; each fills only
            // its own views.
            getUserInfo();
            getMyMoney();
        }
    }

    /**
     * One handler serves every listed id; the switch below picks the action by view id.
     */
    @OnClick({R.id.rl_my_order, R.id.rl_my_address, R.id.rl_my_collect, R.id.tv_my_money, R.id.iv_setting,
            R.id.rl_my_infomation, R.id.rl_yaoqingma, R.id.bt_check_my_damili_chengjiu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_order:
                if (isLogin()) {
                    startActivity(new Intent(this, MyOrderActivity.class));
                }
                break;
            case R.id.rl_my_address:
                if (isLogin()) {
                    Intent intent = new Intent(this, AddressInfoActivity.class);
                    // Tags the launch with fromActivity set to this screen's name.
                    intent.putExtra("fromActivity", "_4MineActivity");
                    startActivity(intent);
                }
                break;
            case R.id.rl_my_collect:
                if (isLogin()) {
                    startActivity(new Intent(this, CollectListActivity.class));
                }
                break;
            case R.id.rl_yaoqingma:
                if (isLogin()) {
                    startActivity(new Intent(this, ButianYaoqingmaActivity.class));
                }
                break;
            case R.id.tv_my_money:
            case R.id.rl_my_infomation:
                // Called only for its side effect: with no token it opens the login screen, and
                // with a token nothing happens.
                isLogin();
                break;
            case R.id.bt_check_my_damili_chengjiu:
                if (isLogin()) {
                    getMyAchievements();
                }
                break;
        }
    }

    /**
     * Without a login token this opens the login screen and answers false.
     */
    private boolean isLogin() {
        // Same empty-token test as onStart; Login.login receives this activity and null, and the
        // method answers false so callers skip their action.
        if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {
            Login.login(this, null);
            return false;
        }
        return true;
    }

    //获取用户信息：手机号和头像
    private void getUserInfo() {
        // Posts with the token header and no body; the answer is parsed as UserInfoBean.
        OkHttpUtils.post()
                .url(HttpUrlConfig.URL + "/appUser/appUserInfo")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("我的界面获取用户信息:" + response);
                        UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                        // Success needs result "0000" and non-null data; anything else toasts the
                        // server's message.
                        if (userInfoBean.result != null && userInfoBean.result.equals("0000") && userInfoBean.data != null) {
                            tvActUserName.setText(userInfoBean.data.appUserPhone);
                            // Glide shows ic_icon while loading and again if the photo fails to
                            // load.
                            Glide.with(_4MineActivity.this).load(userInfoBean.data.headPhoto).placeholder(R.mipmap.ic_icon).error(R.mipmap.ic_icon).into(weixinTouxiang);
                        } else {
                            ToastUtil.showToast(userInfoBean.message);
                        }
                    }
                });
    }

    //获取我的大米粒余额
    private void getMyMoney() {
        OkHttpUtils.post()
                .url(HttpUrlConfig.URL + "/wallet/app/queryMoney")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("我的界面获取大米粒余额:" + response);
                        MyMoneyBean bean = new Gson().fromJson(response, MyMoneyBean.class);
                        if (bean.result != null && bean.result.equals("0000") && bean.data != null) {
                            // money + "" turns the number into text; both balance views show the
                            // same value.
                            tvMyMoney.setText(bean.data.money + "");
                            tvAccountBalance.setText(bean.data.money + "");
                        } else {
                            ToastUtil.showToast(bean.message);
                        }
                    }
                });
    }

    //查看我的大米粒成就：累计获得的大米粒
    private void getMyAchievements() {
        // Started before the request; onError and onResponse each stop it, so the animation ends
        // on every outcome that reaches a callback.
        startAnimation();
        OkHttpUtils.post()
                .url(HttpUrlConfig.URL + "/wallet/app/queryTotalMoney")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The base callback runs first, then the animation stops.
                        super.onError(call, e, id);
                        stopAnimation();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Stopped before parsing, so a parse failure below still leaves the
                        // animation off.
                        stopAnimation();
                        System.out.println("我的大米粒成就:" + response);
                        MyDamiliChengjiuBean bean = new Gson().fromJson(response, MyDamiliChengjiuBean.class);
                        if (bean.result != null && bean.result.equals("0000") && bean.data != null) {
                            // Shows a dialog titled with the achievements caption, the total from
                            // myAchievements and a 知道了 button.
                            DialogUtils.showOneButton(_4MineActivity.this, "我的大米粒成就",
                                    "累计获得大米粒：" + bean.data.myAchievements, "知道了", null,
                                    new DialogUtils.OnButtonOkClickListener() {
                                        @Override
                                        public void OnButtonOkClick(Dialog dialog) {
                                            // The OK button only closes the dialog.
                                            dialog.dismiss();
                                        }
                                    }, null);
                        } else {
                            ToastUtil.showToast(bean.message);
                        }
                    }
                });
    }
}
