/*
 * Shows the logged-in user's orders: onCreate sets up the title bar and then requests the first
 * page from the server. Each request is a JSON POST that carries the saved login token. The reply
 * fills the list or shows the server's message as a toast. The loading animation started before
 * the request is stopped in both callbacks.
 */
package com.solrivio.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrivio.R;
import com.solrivio.adapter.MyOrderAdapter;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.OrderBean;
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

//我的订单界面
public class MyOrderActivity extends BaseActivity {

    private ListView lvMyOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        lvMyOrder = findViewById(R.id.lv_my_order);
        // The shared title bar hides the back arrow unless a screen shows it; here it simply
        // closes the screen.
        findViewById(R.id.iv_left).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("我的订单");
        getOrders();
    }

    //查询我的订单
    private void getOrders() {
        // Only page 1 of up to 100 records is requested, so a user with more orders sees the first
        // 100.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 100);
        // Both onError and onResponse call stopAnimation, so the spinner never outlives the
        // request.
        startAnimation();
        // The token comes from the "loginToken" preference; when no one is logged in it is the
        // empty string.
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL + "/purchaseRecord/app/queryPurchaseRecord")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // super logs the error and shows the generic network toast before the
                        // spinner is stopped.
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("查询我的订单:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("查询我的订单:" + response);
                        OrderBean orderBean = new Gson().fromJson(response, OrderBean.class);
                        // "0000" is the success code; success also needs data, otherwise the
                        // server's message is shown. For example,
                        // {"result":"0000","data":{"dataList":[...]}} fills the list, and any
                        // other result code shows message.
                        if (orderBean.result != null && orderBean.result.equals("0000") && orderBean.data != null) {
                            lvMyOrder.setAdapter(new MyOrderAdapter(MyOrderActivity.this, orderBean.data.dataList));
                        } else {
                            ToastUtil.showToast(orderBean.message);
                        }
                    }
                });
    }
}
