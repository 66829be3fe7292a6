/*
 * Shows the user's collected commodities in a grid. Each time the screen starts, and on every
 * pull-to-refresh, it posts a JSON body with the stored login token to the collection query
 * endpoint. On a "0000" result with data, it replaces the grid adapter with a new one built from
 * the returned list. Both the loading animation and the refresh spinner are stopped in the success
 * and the error callback, so neither is left running. The activity passes itself to the adapter as
 * the grid's click callback, and the back arrow finishes it.
 */
package com.solrivio.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrivio.R;
import com.solrivio.adapter.CollectListGridViewAdapter;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.CollectListBean;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.iinterface.GridViewOnClick;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class CollectListActivity extends BaseActivity implements GridViewOnClick {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_commodity)
    GridView lvCommodity;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Binding must come after setContentView, because the bound views are looked up in the
     * inflated layout; initRefresh then depends on srlRefresh already being bound.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_list);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    /**
     * Loading here rather than in onCreate reloads the list every time the activity becomes
     * visible again, for example after coming back from another screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getCommodities();
    }

    private void initView(){
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("收藏列表");
    }

    private void initRefresh() {
        // A pull gesture reruns the same request as onStart, so a refresh and a start-up load use
        // identical code paths.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCommodities();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    //查询收藏的商品列表
    private void getCommodities() {
        // The empty map serialises to {}, so the JSON body carries no fields; the login token, or
        // "" when none is stored, goes in the token header.
        Map<String, Object> map = new HashMap<>();
        startAnimation();
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL+"/commodities/queryCollectionCommodity")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Clearing the refresh state here matters: without it the spinner would
                        // keep turning after a failed pull-to-refresh.
                        stopAnimation();
                        srlRefresh.setRefreshing(false);
                        //数据刷新完成后，停止刷新
                        System.out.println("获取收藏列表:"+e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        srlRefresh.setRefreshing(false);
                        stopAnimation();
                        System.out.println("获取收藏列表:"+response);
                        CollectListBean collectListBean = new Gson().fromJson(response, CollectListBean.class);
                        // Only the result code "0000" counts as success; a missing or different
                        // code shows the server's message as a toast instead.
                        if (collectListBean.result != null && collectListBean.result.equals("0000")) {
                            if (collectListBean.data != null) {
                                CollectListGridViewAdapter commodityListAdapter;
                                // A fresh adapter is built on each successful load, so a refresh
                                // replaces the grid contents rather than appending to them; the
                                // activity is passed both as context and as the GridViewOnClick
                                // that receives item clicks.
                                commodityListAdapter = new CollectListGridViewAdapter(CollectListActivity.this, collectListBean.data, CollectListActivity.this);
                                lvCommodity.setAdapter(commodityListAdapter);
                            }else{
                                ToastUtil.showToast(collectListBean.message);
                            }
                        } else {
                            ToastUtil.showToast(collectListBean.message);
                        }
                    }
                });
    }

    @Override
    public void itemOnClick(String text,int position) {
        System.out.println("---商品列表被点击---");
    }
}
