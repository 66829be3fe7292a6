/*
 * Lets the user enter a receiver name, phone number, region and detail address, posts them as one
 * JSON record, and shows the saved record each time the screen starts. onCreate binds the views
 * and reads the caller tag from the intent. It may load a banner ad into container, then builds
 * the region picker from the bundled region.json, after which onStart queries the saved address.
 * The picker callback stores the chosen indexes and writes a dash-joined label into tv_address1,
 * which the submit handler checks and flattens. Gson parses each reply, and a reply counts as
 * success only when result equals "0000".
 */
package com.solrivio.activity.mine;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.solrivio.R;
import com.solrivio.activity.seletaddress.AddressBean;
import com.solrivio.activity.seletaddress.AreaPickerView;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.CommonBean;
import com.solrivio.config.AppConfig;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.config.TTAdManagerHolder;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.utils.AdUtil;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

//填写我的地址信息界面
public class AddressInfoActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_shouhuoren)
    EditText etShouhuoren;
    @BindView(R.id.rl_shouhuoren)
    AutoRelativeLayout rlShouhuoren;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.rl_phone_num)
    AutoRelativeLayout rlPhoneNum;
    @BindView(R.id.et_address_des)
    EditText etAddressDes;
    @BindView(R.id.tv_ad_hint)
    TextView tvAdHint;
    @BindView(R.id.tv_address_des2)
    TextView tv_address_des2;
    @BindView(R.id.tv_address1)
    TextView tv_address1;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.rl_address)
    AutoRelativeLayout rlAddress;
    /**
     * Built once in initAddress from addressBeans and opened from the rl_address row.
     */
    private AreaPickerView areaPickerView;
    /**
     * Region tree parsed from region.json; picker indexes are resolved against it level by level
     * through getChildren.
     */
    private List<AddressBean> addressBeans;
    /**
     * Caller tag from the "fromActivity" extra; a successful submit closes the screen only when it
     * equals "BuyCommodityActivity".
     */
    private String fromActivity;
    /**
     * Last indexes the picker reported, two or three entries, passed back to setSelect so the
     * picker reopens at the previous choice.
     */
    private int[] selectedIndexes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_info);
        ButterKnife.bind(this);

        fromActivity = getIntent().getStringExtra("fromActivity");

        initTitle();


        // Ads load only when AppConfig.isShowBannerAd is set, and the ad is rendered into the
        // container layout.
        if (AppConfig.isShowBannerAd) {
            TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
            TTAdManagerHolder.get().requestPermissionIfNecessary(this);
            AdUtil.loadExpressAd(mTTAdNative, findViewById(R.id.container));
        }

        // Must run during creation because the rl_address click uses areaPickerView directly.
        initAddress();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Querying in onStart rather than onCreate refills the fields each time the screen becomes
        // visible again, for example after returning from another screen.
        queryAddressInfo();
    }

    private void initTitle() {
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的地址信息");
    }

    @OnClick({R.id.iv_left, R.id.tv_title, R.id.rl_address, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_title:
                break;
            case R.id.rl_address:
                // Restores the previous selection before showing, so a reopened picker starts
                // where the user left off.
                areaPickerView.setSelect(selectedIndexes);
                areaPickerView.show();
                break;
            case R.id.bt_submit:
                // Checks run in form order and stop at the first missing field, so each tap shows
                // at most one toast.
                if (TextUtils.isEmpty(etShouhuoren.getText().toString().trim())) {
                    ToastUtil.showToast("请填写收货人");
                    return;
                }

                if (TextUtils.isEmpty(etPhoneNum.getText().toString().trim())) {
                    ToastUtil.showToast("请填写手机号");
                    return;
                }
                // tv_address1 keeps this placeholder text until the picker callback writes a
                // region, so matching it detects that no region was picked.
                if (tv_address1.getText().toString().trim().equals("选择省市县/区")) {
                    ToastUtil.showToast("请选择省市县/区");
                    return;
                }
                if (TextUtils.isEmpty(etAddressDes.getText().toString().trim())) {
                    ToastUtil.showToast("请填写详细地址");
                    return;
                }
                String shouhuoren = etShouhuoren.getText().toString().trim();
                String phoneNum = etPhoneNum.getText().toString().trim();
                String selectedAddress1 = tv_address1.getText().toString().trim();
                String addressDes = etAddressDes.getText().toString().trim();
                // Removes the dashes the picker callback inserted and appends the detail text; for
                // example the label "A-B-C" with detail "D" becomes "ABCD", sent as the single
                // address field.
                selectedAddress1 = selectedAddress1.replace("-", "");
                selectedAddress1 = selectedAddress1 + addressDes;
                //提交地址信息
                submitAddressInfo(shouhuoren, phoneNum, selectedAddress1);

                break;

        }
    }

    //提交地址信息
    private void submitAddressInfo(String shouhuoren, String phoneNum, String addressDeatail) {
        // Gson serialises the map into the JSON body with keys name, phone and address; the stored
        // login token goes in the token header, or an empty string if none is stored.
        Map<String, String> map = new HashMap<>();
        map.put("name", shouhuoren);
        map.put("phone", phoneNum);
        map.put("address", addressDeatail);
        System.out.println("-------地址信息:" + map.toString());
        // Paired with the stopAnimation call at the top of both callbacks, so the loading
        // indicator ends on success and on error.
        startAnimation();
        OkHttpUtils//
                .postString()//
                .url(HttpUrlConfig.URL + "/address/app/addAddress")//
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()//
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("提交地址信息:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("提交地址信息:" + response);
                        CommonBean commonBean = new Gson().fromJson(response, CommonBean.class);
                        // A missing result or any value other than "0000" counts as failure, and
                        // the server message is appended to the toast.
                        if (commonBean.result != null && commonBean.result.equals("0000")) {
                            ToastUtil.showToast("提交成功");
                            // Callers other than BuyCommodityActivity stay on this screen after a
                            // successful save.
                            if (fromActivity.equals("BuyCommodityActivity")) {
                                finish();
                            }
                        } else {
                            ToastUtil.showToast("提交失败  " + commonBean.message);
                        }
                    }
                });
    }

    //查询地址信息
    private void queryAddressInfo() {
        // The query sends only the token header and no body; the server identifies the address
        // from the token.
        startAnimation();
        OkHttpUtils//
                .post()//
                .url(HttpUrlConfig.URL + "/address/app/queryAddress")//
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()//
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("查询地址信息:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("查询地址信息:" + response);
                        // This parses into com.solrivio.bean.AddressBean, not the picker's
                        // seletaddress.AddressBean imported above.
                        com.solrivio.bean.AddressBean addressBean = new Gson().fromJson(response, com.solrivio.bean.AddressBean.class);
                        // On success with data, name and phone fill the edit fields and the stored
                        // full address goes into tv_address_des2; on other paths a blank message
                        // shows no toast at all.
                        if (addressBean.result != null && addressBean.result.equals("0000")) {
                            if (addressBean.data != null) {
                                etShouhuoren.setText(addressBean.data.name);
                                etPhoneNum.setText(addressBean.data.phone);
                                tv_address_des2.setText(addressBean.data.address);
                            } else {
                                if (TextUtils.isEmpty(addressBean.message)) {
                                    return;
                                }
                                ToastUtil.showToast(addressBean.message);
                            }
                        } else {
                            if (TextUtils.isEmpty(addressBean.message)) {
                                return;
                            }
                            ToastUtil.showToast(addressBean.message);
                        }
                    }
                });
    }

    private void initAddress() {
        // The TypeToken keeps the generic List<AddressBean> type so Gson builds picker beans
        // instead of untyped maps.
        addressBeans = new Gson().fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {
        }.getType());
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... selectedIndexs) {
                // Indexes arrive as province, city and optionally district; for example {2, 0, 5}
                // gives the label of entry 2, a dash, its child 0, a dash, and that child's child
                // 5.
                selectedIndexes = selectedIndexs;
                // Switches the label to the black_44 colour once a region has been picked.
                tv_address1.setTextColor(getResources().getColor(R.color.black_44));
                if (selectedIndexs.length == 3) {
                    tv_address1.setText(addressBeans.get(selectedIndexs[0])
                            .getLabel() + "-" + addressBeans.get(selectedIndexs[0]).getChildren().get(selectedIndexs[1]).getLabel() + "-" +
                            addressBeans.get(selectedIndexs[0]).getChildren().get(selectedIndexs[1]).getChildren()
                                    .get(selectedIndexs[2]).getLabel());
                } else {
                    // With only two indexes the label is "province-city" with a single dash.
                    tv_address1.setText(addressBeans.get(selectedIndexs[0])
                            .getLabel() + "-" + addressBeans.get(selectedIndexs[0]).getChildren().get(selectedIndexs[1]).getLabel());
                }
            }
        });
    }

    /**
     * Reads region.json from assets line by line into one string; dropping the line breaks does
     * not matter to the JSON parser. Read errors are printed and whatever was read so far is
     * returned.
     */
    private String getCityJson() {
        StringBuilder buffer = new StringBuilder();
        String line = "";
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("region.json")));
            try {
                while ((line = bf.readLine()) != null) {
                    buffer.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The inner catch lets close still run after a read error, while a failure to open
            // goes straight to the outer catch and skips close.
            bf.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }
}
