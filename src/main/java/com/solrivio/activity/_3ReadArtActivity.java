/*
 * Reading tab built on the web screen: it starts on a blank page and, each time it resumes, asks
 * the server for the user's article task and loads that task's URL.
 */
package com.solrivio.activity;

import android.os.Bundle;
import android.view.View;

import com.solrivio.R;
import com.solrivio.bean.MainTaskBean;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 看小说页签：打开看小说任务的阅读网页
 */
public class _3ReadArtActivity extends WebViewMainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // about:blank is a placeholder; the real address arrives from the request in onResume.
        setIntent(newIntent(this, "about:blank", "阅读"));
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_left).setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Fetched on every resume, so returning to the tab reloads the current task URL; the login
        // token goes in a header and is empty when absent.
        super.onResume();
        //获取小说地址
        OkHttpUtils.post()
                .url(HttpUrlConfig.URL + "/taskInfo/app/userTaskOfHead")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("小说地址:" + response);
                        MainTaskBean bean = new Gson().fromJson(response, MainTaskBean.class);
                        // Loads only when result is "0000" and articleTask exists; otherwise the
                        // server's message is toasted.
                        if (bean.result != null && bean.result.equals("0000") && bean.data.articleTask != null) {
                            webView.loadUrl(bean.data.articleTask.articleUrl);
                        } else {
                            ToastUtil.showToast(bean.message);
                        }
                    }
                });
    }
}
