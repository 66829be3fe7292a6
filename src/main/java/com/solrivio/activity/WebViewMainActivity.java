/*
 * Shows a title bar and a WebView driven by intent extras: newIntent packs the url and title, and
 * onCreate reads them back to set the title text and load the page. The back arrow finishes the
 * screen.
 */
package com.solrivio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solrivio.R;
import com.solrivio.base.BaseActivity;

/**
 * 网页：标题栏 + WebView。带任务id打开时（看小说、看资讯），首页在本页关闭后完成任务
 */
public class WebViewMainActivity extends BaseActivity {

    WebView webView;

    public static Intent newIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewMainActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * Same as the two-argument form, with an int taskId extra added.
     */
    public static Intent newIntent(Context context, String url, String title, int taskId) {
        return newIntent(context, url, title).putExtra("taskId", taskId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        webView = findViewById(R.id.web_view);
        // JavaScript is turned on for every page this screen loads.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
