/*
 * Lets a user exchange their balance for phone credit on one commodity. newIntent packs the
 * commodity id, its price and a display label into extras, and getData reads them back in
 * onCreate. onCreate then optionally loads a banner ad and fetches the wallet balance, and that
 * balance decides whether bt_login shows the exchange action or an invite prompt. In exchange mode
 * the button posts a one-item purchase for the entered phone number, and on success a modal dialog
 * opens whose close button also finishes the activity. The button's text is the state that chooses
 * between the two click paths.
 */
package com.solrivio.activity.conversion;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.solrivio.R;
import com.solrivio.activity.login.Login;
import com.solrivio.activity.mine.InviteFriendActivity;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.CommonBean;
import com.solrivio.bean.MyMoneyBean;
import com.solrivio.config.AppConfig;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.config.TTAdManagerHolder;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.iinterface.LoginCallBack;
import com.solrivio.utils.AdUtil;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class ConversionHuafeiActivity extends BaseActivity implements LoginCallBack {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.my_wallet_icon)
    ImageView myWalletIcon;
    @BindView(R.id.rl_wallet)
    RelativeLayout rlWallet;
    @BindView(R.id.my_coupon)
    ImageView myCoupon;
    @BindView(R.id.rl_my_coupon)
    RelativeLayout rlMyCoupon;
    @BindView(R.id.phone_num)
    ImageView phoneNum;
    @BindView(R.id.rl_phone_num)
    RelativeLayout rlPhoneNum;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_damili)
    TextView tvDamili;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_phone_charge)
    TextView tvPhoneCharge;
    @BindView(R.id.tv_ad_hint)
    TextView tvAdHint;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Label from the extras, shown as is in tvPhoneCharge.
     */
    private String phoneCharge;
    /**
     * Price read from the "damili" extra, -1 if absent; compared with the balance and sent as
     * purchaseAmount.
     */
    private int money;
    /**
     * Commodity id from the "_id" extra, -1 if absent; sent as commodityId.
     */
    private int _id;
    /**
     * Trimmed phone number captured at click time, read by buyCommodity for the shipping address.
     */
    private String mPhoneNum;
    /**
     * Created in onCreate only when AppConfig.isShowBannerAd is set; otherwise it stays null.
     */
    TTAdNative mTTAdNative;

    /**
     * Builds the launch intent; its keys must match those read in getData.
     */
    public static Intent newIntent(Context context, int _id, int damili, String phoneCharge) {
        Intent intent = new Intent(context, ConversionHuafeiActivity.class);
        intent.putExtra("_id", _id);
        intent.putExtra("damili", damili);
        intent.putExtra("phoneCharge", phoneCharge);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_charge);
        ButterKnife.bind(this);
        initTitle();
        // getData runs before getMyMoney so that money holds the price the balance is compared
        // against.
        getData();

        if (AppConfig.isShowBannerAd) {
            //创建TTAdNative对象
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
            //申请部分权限
            TTAdManagerHolder.get().requestPermissionIfNecessary(this);
            AdUtil.loadExpressAd(mTTAdNative, findViewById(R.id.container));
        }

        getMyMoney();
    }

    private void initTitle() {
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("兑换话费");
    }

    private void getData() {
        _id = getIntent().getIntExtra("_id", -1);
        money = getIntent().getIntExtra("damili", -1);
        phoneCharge = getIntent().getStringExtra("phoneCharge");
        tvDamili.setText(money + "");
        tvPhoneCharge.setText(phoneCharge);
        // Prefills the phone field from the stored "phoneNum" preference, empty if none.
        etPhoneNum.setText(PrefUtils.getString(context, "phoneNum", ""));
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.bt_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_login:
                // The label, set by getMyMoney's response, picks the path: the exchange text means
                // the balance covers the price, and any other text leads to login or the invite
                // screen.
                if (btLogin.getText().toString().equals("立即兑换")) {
                    mPhoneNum = etPhoneNum.getText().toString().trim();
                    // Input is trimmed first, so whitespace-only input also stops here.
                    if (TextUtils.isEmpty(mPhoneNum)) {
                        ToastUtil.showToast("请输入手机号");
                        return;
                    }
                    buyCommodity();
                } else {
                    // Without a stored token the user is sent to login with this activity as the
                    // callback; otherwise the invite screen opens.
                    String loginToken = PrefUtils.getString(context, "loginToken", "");
                    if (TextUtils.isEmpty(loginToken)) {
                        Login.login(ConversionHuafeiActivity.this, this);
                        return;
                    }
                    Intent intent = new Intent(ConversionHuafeiActivity.this, InviteFriendActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 获取我的大米粒余额
     */
    private void getMyMoney() {
        startAnimation();
        // The token header is read from preferences at call time, and an absent token is sent as
        // an empty string.
        OkHttpUtils.post().url(HttpUrlConfig.URL + "/wallet/app/queryMoney")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("获取大米粒余额:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("获取大米粒余额:" + response);
                        MyMoneyBean myMoneyBean = new Gson().fromJson(response, MyMoneyBean.class);
                        // Only result "0000" with a data block sets the button; otherwise the
                        // label stays as it was and the server message is shown.
                        if (myMoneyBean.result != null && myMoneyBean.result.equals("0000")) {
                            if (myMoneyBean.data != null) {
                                // Example: a price of 500 with a balance of 300 shows the invite
                                // prompt, while a balance of 500 or more shows the exchange label,
                                // since equality passes.
                                if (myMoneyBean.data.money < money) {
                                    btLogin.setText("米粒不足，快邀请好友得米粒吧");
                                } else {
                                    btLogin.setText("立即兑换");
                                }
                            } else {
                                ToastUtil.showToast("兑换失败  " + myMoneyBean.message);
                            }
                        } else {
                            ToastUtil.showToast("兑换失败  " + myMoneyBean.message);
                        }
                    }
                });
    }

    /**
     * 购买商品
     */
    private void buyCommodity() {
        startAnimation();
        // Body shape: buyCommodities is a list with one entry for this commodity (count 1, amount
        // money), and shippingAddress carries only the phone number.
        List<Map<String, Object>> buyCommodities = new ArrayList<>();
        Map<String, Object> buyCommodity = new HashMap<>();
        buyCommodity.put("commodityId", _id);
        buyCommodity.put("purchaseAmount", money);
        buyCommodity.put("purchaseCount", 1);
        buyCommodities.add(buyCommodity);

        Map<String, Object> shippingAddress = new HashMap<>();
        shippingAddress.put("phone", mPhoneNum);

        Map<String, Object> body = new HashMap<>();
        body.put("buyCommodities", buyCommodities);
        body.put("shippingAddress", shippingAddress);
        String jsonStr = new Gson().toJson(body);
        System.out.println("----兑换话费上传Json:" + jsonStr);
        // Posted as JSON with the token header; both callbacks stop the animation started above.
        OkHttpUtils.postString().url(HttpUrlConfig.URL + "/purchaseRecord/app/buyCommodity")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .content(jsonStr)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("兑换话费:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("兑换话费:" + response);
                        CommonBean commonBean = new Gson().fromJson(response, CommonBean.class);
                        // Success opens the confirmation dialog; failure only shows a toast and
                        // leaves the user on this screen.
                        if (commonBean.result != null && commonBean.result.equals("0000")) {
                            showDialog();
                        } else {
                            ToastUtil.showToast("兑换失败  " + commonBean.message);
                        }
                    }
                });
    }

    /**
     * 兑换成功弹出确定dialog
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(context, R.style.login_dialog_style);
        dialog.setContentView(R.layout.dialog_conversion_huafei);
        dialog.getWindow().setGravity(Gravity.CENTER);

        // These views come from the dialog layout, not the activity.
        LinearLayout linearLayout = dialog.findViewById(R.id.container);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);

        // The dialog ad reuses mTTAdNative from onCreate.
        if (AppConfig.isShowDialogAd) {
            AdUtil.loadExpressAd(mTTAdNative, linearLayout);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing dismisses the dialog and then finishes the activity, so a completed
                // exchange returns to the caller.
                dialog.dismiss();
                finish();
            }
        });
        // Outside taps are ignored, leaving iv_close as the on-screen way to close.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFailed() {

    }
}
