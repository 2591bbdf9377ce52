/*
 * Opens a WebView with JavaScript enabled on the intent's "url" extra and copies each page title
 * reported by the chrome client into the title bar. openH5 builds that address from the base H5
 * address plus a route. The goods screen uses it for the "upgrade" page.
 */
package com.by.yuquan.app.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.Url;

/**
 * Loads the extra "url" and shows the page's title in the title bar.
 */
public class AutoTitleWebViewActivity1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.autotitle_webview_layout);
        // The title stays blank until the page reports its own.
        setTitleName("");
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this view rather than handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitleName(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Opens the page of the app's H5 site at route.
     */
    public static void openH5(Context context, String route) {
        Intent intent = new Intent(context, AutoTitleWebViewActivity1.class);
        // For example, route "upgrade" gives BASE_HTML_URL followed by "/upgrade".
        intent.putExtra("url", Url.getInstance().BASE_HTML_URL + "/" + route);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }
}
