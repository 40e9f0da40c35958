/*
 * Shows the web page named in the EXTRA_URL extra in a WebView that keeps all navigation inside
 * itself. Back steps through the page history before it closes the screen.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.StatusBarUtil;

/**
 * 网页浏览：打开 EXTRA_URL 给出的地址（banner 链接、聊天里的文档）。
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        String url = getIntent().getStringExtra("EXTRA_URL");
        WebSettings websettings = mWebView.getSettings();
        // WebView leaves JavaScript off by default, and pages that rely on scripts need it on.
        websettings.setJavaScriptEnabled(true);
        // With overview mode, a page laid out for a wide viewport is scaled down to fit the screen
        // width; zoom stays off.
        websettings.setUseWideViewPort(true);
        websettings.setLoadWithOverviewMode(true);
        websettings.setSupportZoom(false);
        // A plain WebChromeClient lets the page show JavaScript dialogs such as alert.
        mWebView.setWebChromeClient(new WebChromeClient());
        // Links keep opening inside this page instead of an outside browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Without a URL the view stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @OnClick({R.id.ll_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Steps back through the page history first, then closes.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }
}
