/*
 * Shows the agreement page in a WebView and closes when the back row is tapped; initViews sets up
 * the status bar and the web view, then loads PROTOCOL_URL.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.StatusBarUtil;

/**
 * 《职业传记协议》页面，登录、注册页的协议提示点进来。
 */
public class PermissionActivity extends BaseActivity {

    /**
     * Page holding the user agreement, on the same web host as the app's other mobile pages.
     */
    public static final String PROTOCOL_URL = "https://www.app.example/mobileProtocol.html";

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Opens the page from any context, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        WebSettings websettings = mWebView.getSettings();
        // JavaScript is on for the page, and a wide view port with overview mode scales the page
        // to the screen width when it loads.
        websettings.setJavaScriptEnabled(true);
        websettings.setUseWideViewPort(true);
        websettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(PROTOCOL_URL);
    }

    @OnClick({R.id.ll_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
