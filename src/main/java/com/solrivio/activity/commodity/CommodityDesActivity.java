/*
 * Shows one commodity's details and lets the user buy it or add it to, or remove it from,
 * favourites. onCreate reads the id placed by newIntent, loads a banner ad if the config allows,
 * then fires two independent POST requests: one for details and one for favourite state. Each
 * request sends a Gson-built body such as {"id":12}. Each callback parses the reply, updates views
 * and stores commodityName, money or isCollect. onClick reads those stored fields to start the buy
 * screen or to choose between the add and cancel favourite requests.
 */
package com.solrivio.activity.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.solrivio.R;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.CollectStateBean;
import com.solrivio.bean.CommodityDesBean;
import com.solrivio.bean.CommonBean;
import com.solrivio.config.AppConfig;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.config.TTAdManagerHolder;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.utils.AdUtil;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class CommodityDesActivity extends BaseActivity {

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
    @BindView(R.id.iv_commodity_img)
    ImageView ivCommodityImg;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_need_money)
    TextView tvNeedMoney;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_ku_cun)
    TextView tvKuCun;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_shangpin_shuoming)
    TextView tvShangpinShuoming;
    @BindView(R.id.tv_shangpin_xiangqing)
    TextView tvShangpinXiangqing;
    @BindView(R.id.tv_commodity_des)
    TextView tvCommodityDes;
    @BindView(R.id.bt_buy_commodity)
    Button btBuyCommodity;
    @BindView(R.id.iv_commodity_des_img)
    ImageView iv_commodity_des_img;
    @BindView(R.id.iv_is_collect)
    ImageView iv_is_collect;
    @BindView(R.id.rl_my_collect)
    RelativeLayout rl_my_collect;
    /**
     * Read once in onCreate, then reused for the buy intent and for every request.
     */
    private int commondityId;
    /**
     * Filled by the details response. Until it arrives, commodityName is null and money is 0, and
     * a buy click passes those values on.
     */
    private String commodityName;
    /**
     * Tracks the favourite state last accepted from the server. It changes only inside a branch
     * whose result equals "0000", so a failed or rejected request leaves it and both icons as they
     * were.
     */
    private boolean isCollect = false;
    private int money;
    @BindView(R.id.tv_ad_hint)
    TextView tvAdHint;


    /**
     * The extra key here must match the string read in onCreate, or the activity falls back to id
     * 0.
     */
    public static Intent newIntent(Context context, int id) {
        Intent intent = new Intent(context, CommodityDesActivity.class);
        intent.putExtra("commondityId", id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // setContentView must come before ButterKnife.bind, which searches the inflated layout.
        // bind must come before initTitle, which uses ivLeft and tvTitle.
        super.onCreate(bundle);
        setContentView(R.layout.activity_commodity_des);
        ButterKnife.bind(this);
        initTitle();
        // The ad is requested only when the AppConfig flag is set, and container is the layout it
        // is loaded into.
        if (AppConfig.isShowBannerAd) {
            TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
            TTAdManagerHolder.get().requestPermissionIfNecessary(this);
            AdUtil.loadExpressAd(mTTAdNative, container);
        }

        // An intent without the extra yields 0, and that value is then sent as the id in both
        // requests below.
        commondityId = getIntent().getIntExtra("commondityId", 0);
        // The two requests run concurrently and their callbacks may finish in either order. Each
        // touches its own views and fields, so the order does not matter.
        getCommodities(commondityId);
        getCollectState(commondityId);

    }

    private void initTitle() {
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("商品详情");
    }

    /**
     * All four ids are routed here. tv_title has no case in the switch, so its clicks do nothing.
     */
    @OnClick({R.id.iv_left, R.id.bt_buy_commodity, R.id.rl_my_collect, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_buy_commodity:
                startActivity(BuyCommodityActivity.newIntent(CommodityDesActivity.this, commondityId, commodityName,money));
                break;
            case R.id.rl_my_collect:
                // The request chosen depends on the cached flag. The flag itself flips only when
                // the server's reply is accepted, not at click time.
                if (isCollect) {
                    cancleCollect(commondityId);
                } else {
                    addCollect(commondityId);
                }
                break;

        }

    }

    /**
     * Sends the token saved under "loginToken" as a header. On a "0000" result, both favourite
     * icons switch to the collected image and isCollect becomes true. Any other result shows the
     * server's message.
     */
    private void addCollect(int id) {
        HashMap<String, Integer> stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("id", id);
        String params = new Gson().toJson(stringIntegerHashMap);
        System.out.println("---添加收藏：" + params);
        // Each request calls startAnimation before sending, and both of its callbacks call
        // stopAnimation, so success and error paths both end it.
        startAnimation();
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL + "/commodities/collectionCommodity")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .content(params)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Runs the base callback's error handling before stopping the animation.
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("添加收藏:" + response);
                        CommonBean commonBean = new Gson().fromJson(response, CommonBean.class);
                        // The null check comes first, so a reply without a result field reaches
                        // the message branch instead of throwing.
                        if (commonBean.result != null && commonBean.result.equals("0000")) {
                            ToastUtil.showToast("已收藏");
                            // Both icons are updated together so the two favourite indicators show
                            // the same state.
                            iv_is_collect.setImageResource(R.mipmap.shoucang_click);
                            ivCollect.setImageResource(R.mipmap.shoucang_click);
                            isCollect = true;
                        } else {
                            ToastUtil.showToast(commonBean.message);
                        }

                    }
                });
    }

    /**
     * Same flow as addCollect but against the cancel endpoint. A "0000" result restores the
     * uncollected image on both icons and clears isCollect.
     */
    private void cancleCollect(int id) {
        HashMap<String, Integer> stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("id", id);
        String params = new Gson().toJson(stringIntegerHashMap);
        System.out.println("---取消收藏：" + params);
        startAnimation();
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL + "/commodities/cancleCollectionCommodity")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .content(params)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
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
                        System.out.println("取消收藏:" + response);
                        CommonBean commonBean = new Gson().fromJson(response, CommonBean.class);
                        if (commonBean.result != null && commonBean.result.equals("0000")) {
                            ToastUtil.showToast("已取消");
                            iv_is_collect.setImageResource(R.mipmap.shoucang_pretermit);
                            ivCollect.setImageResource(R.mipmap.shoucang_pretermit);
                            isCollect = false;
                        } else {
                            ToastUtil.showToast(commonBean.message);
                        }
                    }
                });
    }


    /**
     * Unlike the favourite requests, the details request sends no token header.
     */
    private void getCommodities(int id) {
        HashMap<String, Integer> stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("id", id);
        String params = new Gson().toJson(stringIntegerHashMap);
        System.out.println("---获取商品详情：" + params);
        startAnimation();
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL + "/commodities/queryCommodities")
                .content(params)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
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
                        System.out.println("商品详情:" + response);
                        CommodityDesBean commodityDesBean = new Gson().fromJson(response, CommodityDesBean.class);
                        if (commodityDesBean.result != null && commodityDesBean.result.equals("0000")) {
                            // An accepted reply with no data or an empty list only shows the
                            // message, so the views keep their layout defaults.
                            if (commodityDesBean.data == null || commodityDesBean.data.dataList == null || commodityDesBean.data.dataList.size() == 0) {
                                ToastUtil.showToast(commodityDesBean.message);
                            } else {
                                // Only the first list entry is used, even if more are returned.
                                CommodityDesBean.DataBean.DataListBean dataListBean = commodityDesBean.data.dataList.get(0);
                                if (dataListBean != null) {
                                    commodityName = dataListBean.commodityName;
                                    // The price arrives as a string and is parsed to an int. For
                                    // example, "300" gives money 300, shown as "300大米粒" and passed
                                    // to the buy screen.
                                    money = Integer.parseInt(dataListBean.commodityPrice);
                                    tvCommodityName.setText(commodityName);
                                    tvNeedMoney.setText(money + "大米粒");
                                    // Stock shown is total pieces minus sold pieces: 50 and 12
                                    // give "库存  38".
                                    tvKuCun.setText("库存  " + (dataListBean.commodityPieces - dataListBean.commoditySellPieces));
                                    tvCommodityDes.setText(dataListBean.commodityDesc);
                                    // Glide shows the loading placeholder while fetching and the
                                    // failure image if loading fails. The next call does the same
                                    // for the detail picture.
                                    Glide.with(CommodityDesActivity.this).load(dataListBean.commodityImage).placeholder(R.mipmap.loading).error(R.mipmap.loadfailure).into(ivCommodityImg);
                                    Glide.with(CommodityDesActivity.this).load(dataListBean.detailedPicture).placeholder(R.mipmap.loading).error(R.mipmap.loadfailure).into(iv_commodity_des_img);
                                }
                            }
                        } else {
                            ToastUtil.showToast(commodityDesBean.message);
                        }
                    }
                });
    }

    /**
     * Carries the token header like the favourite actions. The reply's data is a list whose
     * emptiness decides the state.
     */
    private void getCollectState(int id) {
        HashMap<String, Integer> stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("id", id);
        String params = new Gson().toJson(stringIntegerHashMap);
        startAnimation();
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL + "/commodities/queryCollectionCommodity")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .content(params)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("获取收藏状态:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("获取收藏状态:" + response);
                        CollectStateBean collectStateBean = new Gson().fromJson(response, CollectStateBean.class);
                        if (collectStateBean.result != null && collectStateBean.result.equals("0000")) {
                            // A null list only shows the message and leaves the icons and
                            // isCollect unchanged.
                            if (collectStateBean.data == null) {
                                ToastUtil.showToast(collectStateBean.message);
                            } else {
                                // A non-empty list means collected, and an empty list means not.
                                // For example, data [] sets both icons to the uncollected image
                                // and isCollect to false.
                                if (collectStateBean.data.size() != 0) {
                                    iv_is_collect.setImageResource(R.mipmap.shoucang_click);
                                    ivCollect.setImageResource(R.mipmap.shoucang_click);
                                    isCollect = true;
                                } else {
                                    iv_is_collect.setImageResource(R.mipmap.shoucang_pretermit);
                                    ivCollect.setImageResource(R.mipmap.shoucang_pretermit);
                                    isCollect = false;
                                }
                            }
                        } else {
                            ToastUtil.showToast(collectStateBean.message);
                        }

                    }
                });
    }
}
