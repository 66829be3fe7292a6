/*
 * Web screen for one fixed shop page, with no back arrow.
 */
package com.solrivio.activity;

import android.os.Bundle;
import android.view.View;

import com.solrivio.R;

/**
 * 拼多多页签：首页气泡打开的同一商城网页
 */
public class _2PinduoduoActivity extends WebViewMainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which reads url and title from the intent.
        setIntent(newIntent(this, "https://p.pinduoduo.com/X5PrZGvp", "拼多多"));
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_left).setVisibility(View.GONE);
    }
}
