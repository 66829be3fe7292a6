/*
 * Lets the user redeem one commodity. newIntent packs the commodity's id, name and price, and
 * onCreate reads them back and displays them. onCreate may also load a banner ad and asks the
 * server for the wallet balance; the reply sets the main button to either the redeem label or an
 * invite prompt. onStart fetches the shipping address again on every start, so the name, phone and
 * address fields reflect the latest address screen. Pressing the button either posts a purchase
 * built from those fields or sends the user to log in or invite friends, and after a successful
 * purchase a dialog appears whose close button finishes the activity.
 */
package com.solrivio.activity.commodity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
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
import com.solrivio.activity.mine.AddressInfoActivity;
import com.solrivio.activity.mine.InviteFriendActivity;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.AddressBean;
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

public class BuyCommodityActivity extends BaseActivity implements LoginCallBack {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_ad_hint)
    TextView tvAdHint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_charge)
    TextView tvPhoneCharge;
    @BindView(R.id.my_wallet_icon)
    ImageView myWalletIcon;
    @BindView(R.id.tv_damili)
    TextView tvDamili;
    @BindView(R.id.rl_shouhuoren)
    RelativeLayout rlShouhuoren;
    @BindView(R.id.rl_shouhuoren_phone_num)
    RelativeLayout rlShouhuorenPhoneNum;
    @BindView(R.id.rl_phone_num)
    RelativeLayout rlPhoneNum;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.tv_shouhuoren_phone_num)
    TextView tvShouhuorenPhoneNum;
    @BindView(R.id.phone_num)
    ImageView phoneNum;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_show_address)
    TextView tvShowAddress;
    @BindView(R.id.tv_go_add_address)
    TextView tvGoAddAddress;
    @BindView(R.id.tv_go_change_address)
    TextView tvGoChangeAddress;

    /**
     * Created in onCreate only when AppConfig.isShowBannerAd is set; showDialog also passes it to
     * AdUtil for the dialog's ad.
     */
    TTAdNative mTTAdNative;
    /**
     * name, phone and address are filled only by getAddressInfo replies, and buyCommodity refuses
     * to send while any of the three is empty.
     */
    private String name, phone, address, commodityName;
    /**
     * Both default to -1 when the intent lacks the extra. money is the price that is compared with
     * the balance and sent as purchaseAmount.
     */
    private int _id, money;

    /**
     * The price is stored under the key "damili". getIntentData reads the same three keys, so
     * renaming a key means changing it in both places.
     */
    public static Intent newIntent(Context packageContext, int _id, String commodityName, int money) {
        Intent intent = new Intent(packageContext, BuyCommodityActivity.class);
        intent.putExtra("_id", _id);
        intent.putExtra("commodityName", commodityName);
        intent.putExtra("damili", money);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_commodity);
        ButterKnife.bind(this);

        initTitle();
        getIntentData();
        if (AppConfig.isShowBannerAd) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
            TTAdManagerHolder.get().requestPermissionIfNecessary(this);
            AdUtil.loadExpressAd(mTTAdNative, findViewById(R.id.container));
        }
        // The balance is fetched only here, so unlike the address in onStart, the button text is
        // not refreshed when the user comes back from another screen.
        getMyMoney();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from AddressInfoActivity, so a newly added or
        // changed address is shown and copied into the fields that buyCommodity sends.
        getAddressInfo();
    }

    private void initTitle() {
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("购买商品");
    }

    private void getIntentData() {
        _id = getIntent().getIntExtra("_id", -1);
        commodityName = getIntent().getStringExtra("commodityName");
        money = getIntent().getIntExtra("damili", -1);

        tvPhoneCharge.setText(commodityName);
        // Appending "" turns the int into text; setText(int) would treat the number as a string
        // resource id.
        tvDamili.setText(money + "");
    }

    @OnClick({R.id.bt_login, R.id.tv_go_add_address, R.id.tv_go_change_address, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_go_add_address:
                Intent intent2 = new Intent(this, AddressInfoActivity.class);
                intent2.putExtra("fromActivity", "BuyCommodityActivity");
                startActivity(intent2);
                break;
            case R.id.tv_go_change_address:
                Intent intent = new Intent(this, AddressInfoActivity.class);
                intent.putExtra("fromActivity", "BuyCommodityActivity");
                startActivity(intent);
                break;
            case R.id.bt_login:
                // The button's own text decides what happens. Only the exact "立即兑换" label, which
                // getMyMoney sets when the balance covers the price, starts a purchase. Any other
                // text, including whatever the button shows before the balance reply arrives, goes
                // to login or invite.
                if (btLogin.getText().toString().equals("立即兑换")) {
                    buyCommodity();
                } else {
                    if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {     //未登录时先登录
                        Login.login(BuyCommodityActivity.this, this);
                    } else {
                        startActivity(new Intent(BuyCommodityActivity.this, InviteFriendActivity.class));
                    }
                }
                break;
        }
    }

    private void getAddressInfo() {
        // Each request starts the busy animation, and onError and onResponse each stop it as their
        // first step.
        startAnimation();
        OkHttpUtils.post()
                .url(HttpUrlConfig.URL + "/address/app/queryAddress")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // On failure, the stored fields and the visibility of the two address
                        // links keep their previous values.
                        stopAnimation();
                        System.out.println("获取地址信息:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("查询地址信息:" + response);
                        AddressBean bean = new Gson().fromJson(response, AddressBean.class);
                        // Only a result of "0000" is treated as a usable reply. A null result or
                        // any other code falls to the else branch, which shows the add-address
                        // link and the server message if there is one.
                        if (bean.result != null && bean.result.equals("0000")) {
                            // A "0000" result with null data means no address is on file: show the
                            // add link, hide the change link, and show a toast only if a message
                            // came back.
                            if (bean.data == null) {
                                tvGoAddAddress.setVisibility(View.VISIBLE);
                                tvGoChangeAddress.setVisibility(View.GONE);
                                if (TextUtils.isEmpty(bean.message)) {
                                    return;
                                }
                                ToastUtil.showToast(bean.message);
                                return;
                            }
                            // An empty name or phone hides its row but leaves the field as it was,
                            // so a value from an earlier fetch stays in place for buyCommodity.
                            if (TextUtils.isEmpty(bean.data.name)) {
                                rlShouhuoren.setVisibility(View.GONE);
                            } else {
                                rlShouhuoren.setVisibility(View.VISIBLE);
                                name = bean.data.name;
                                tvShouhuoren.setText(name);
                            }

                            if (TextUtils.isEmpty(bean.data.phone)) {
                                rlShouhuorenPhoneNum.setVisibility(View.GONE);
                            } else {
                                rlShouhuorenPhoneNum.setVisibility(View.VISIBLE);
                                phone = bean.data.phone;
                                tvShouhuorenPhoneNum.setText(phone + "");
                            }

                            // address is copied even when it is empty; buyCommodity then blocks
                            // the purchase with the same toast it uses for a missing name or
                            // phone.
                            address = bean.data.address;
                            tvShowAddress.setText(address);
                            tvGoAddAddress.setVisibility(View.GONE);
                            tvGoChangeAddress.setVisibility(View.VISIBLE);
                        } else {
                            tvGoAddAddress.setVisibility(View.VISIBLE);
                            tvGoChangeAddress.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(bean.message)) {
                                return;
                            }
                            ToastUtil.showToast(bean.message);
                        }
                    }
                });
    }

    //购买商品
    private void buyCommodity() {
        // All three checks show the same message, so the toast does not say which detail is
        // missing.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请添加收货人信息");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请添加收货人信息");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请添加收货人信息");
            return;
        }

        startAnimation();
        // Example body for _id 7, price 50 and receiver A, 123, X:
        // {"buyCommodities":[{"commodityId":7,"purchaseAmount":50,"purchaseCount":1}],"shippingAddress":{"name":"A","phone":"123","address":"X"}}.
        // Key order may vary because the maps are HashMaps.
        List<Map<String, Object>> buyCommodities = new ArrayList<>();
        Map<String, Object> buyCommodity = new HashMap<>();
        buyCommodity.put("commodityId", _id);
        buyCommodity.put("purchaseAmount", money);
        buyCommodity.put("purchaseCount", 1);
        buyCommodities.add(buyCommodity);

        Map<String, Object> shippingAddress = new HashMap<>();
        shippingAddress.put("name", name);
        shippingAddress.put("phone", phone);
        shippingAddress.put("address", address);

        Map<String, Object> body = new HashMap<>();
        body.put("buyCommodities", buyCommodities);
        body.put("shippingAddress", shippingAddress);
        String params = new Gson().toJson(body);
        System.out.println("----购买商品Json:" + params);
        // Sent as a raw JSON body with the token header, while the address and balance queries use
        // plain post() requests with no body.
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL + "/purchaseRecord/app/buyCommodity")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .content(params)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("购买商品:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("购买商品:" + response);
                        CommonBean bean = new Gson().fromJson(response, CommonBean.class);
                        // A "0000" result opens the success dialog. Any other result shows the
                        // server message after a fixed prefix, and the message reads "null" if the
                        // server sent none.
                        if (bean.result != null && bean.result.equals("0000")) {
                            //显示兑换成功弹窗
                            showDialog();
                        } else {
                            ToastUtil.showToast("兑换失败  " + bean.message);
                        }
                    }
                });
    }

    private void showDialog() {
        // Touching outside does not close this dialog, and its close button dismisses it and then
        // finishes the activity, so after a successful redemption closing the dialog also leaves
        // this screen.
        final Dialog dialog = new Dialog(context, R.style.login_dialog_style);
        dialog.setContentView(R.layout.dialog_conversion_huafei);
        dialog.getWindow().setGravity(Gravity.CENTER);

        // This local shadows the activity field of the same name and refers to the view inside the
        // dialog.
        LinearLayout container = dialog.findViewById(R.id.container);
        TextView tvSuccess = dialog.findViewById(R.id.tv_success);
        tvSuccess.setText("兑换成功，请等待查收");
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        if (AppConfig.isShowDialogAd) {
            AdUtil.loadExpressAd(mTTAdNative, container);
        }
        //点击关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.setCanceledOnTouchOutside(false);//设置点击外部不消失
        dialog.show();
    }

    //获取米粒余额
    private void getMyMoney() {
        startAnimation();
        OkHttpUtils.post()
                .url(HttpUrlConfig.URL + "/wallet/app/queryMoney")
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
                        MyMoneyBean bean = new Gson().fromJson(response, MyMoneyBean.class);
                        if (bean.result != null && bean.result.equals("0000")) {
                            // A "0000" result with null data shows the message and leaves the
                            // button text unchanged.
                            if (bean.data == null) {
                                ToastUtil.showToast(bean.message);
                                return;
                            }
                            // Example: a balance of 30 against a price of 50 gives the invite
                            // prompt, while a balance of 50 or more gives the "立即兑换" label that
                            // onClick checks for.
                            if (bean.data.money < money) {
                                btLogin.setText("米粒不足，快邀请好友得米粒吧");
                            } else {
                                btLogin.setText("立即兑换");
                            }
                        } else {
                            ToastUtil.showToast(bean.message);
                        }
                    }
                });
    }

    @Override
    public void loginFailed() {

    }

    @Override
    public void loginSuccess() {

    }
}
