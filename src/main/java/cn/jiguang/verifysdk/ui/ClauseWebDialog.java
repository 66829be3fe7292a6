/*
 * Dialog whose whole content is one WebView, bound to one URL at construction.
 */
package cn.jiguang.verifysdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

/**
 * Dialog showing a clause's page in a WebView.
 */
class ClauseWebDialog extends Dialog {
    final String url;
    final WebView webView;

    ClauseWebDialog(Context context, int theme, String url) {
        super(context, theme);
        this.url = url;
        webView = new WebView(context);
        setContentView(webView);
    }

    /**
     * Construction does not load the page; callers must call this to fetch url.
     */
    void loadUrl() {
        webView.loadUrl(url);
    }
}
