/*
 * Shows the page whose URL arrives in the EXTRA_URL extra inside a WebView with JavaScript
 * enabled. The WebView exposes bridge objects named invite, weixin and weixincircle, so page
 * script can close the screen or start a share through ShareUtils. Links followed inside the page
 * stay in the same WebView.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.ShareUtils;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InviteActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    String url;
    MyJavascriptInterface javascriptInterface;

    /**
     * The URL travels under the EXTRA_URL key, which loadUrl reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this,true);
        loadUrl();
    }

    public void loadUrl() {
        // If the extra is missing, url is null and is passed to loadUrl unchanged.
        url = this.getIntent().getStringExtra("EXTRA_URL");
        // When mWebView is null, nothing is set up or loaded.
        if (mWebView != null) {
            WebSettings websettings = mWebView.getSettings();
            websettings.setJavaScriptEnabled(true);
            // Wide viewport together with overview mode scales the page to the screen width, and
            // zooming is turned off entirely.
            websettings.setUseWideViewPort(true);
            websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            websettings.setLoadWithOverviewMode(true);
            websettings.setBuiltInZoomControls(false);
            websettings.setSupportZoom(false);
            websettings.setDisplayZoomControls(false);
            // LOAD_NO_CACHE fetches the page from the network on every load.
            websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            javascriptInterface = new MyJavascriptInterface();
            // Page script calls these as invite.finishInvite(), weixin.weixinInvite(url) and
            // weixincircle.weiXinCircleInvite(url).
            mWebView.addJavascriptInterface(javascriptInterface, "invite");
            mWebView.addJavascriptInterface(new WeiXinJavascriptInterface(), "weixin");
            mWebView.addJavascriptInterface(new WeiXinCircleJavascriptInterface(), "weixincircle");
            mWebView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
            mWebView.setVerticalScrollBarEnabled(false);//垂直不显示滚动条
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });

            mWebView.loadUrl(url);
        }
    }

    public class MyJavascriptInterface {

        @JavascriptInterface
        public void finishInvite() {
            LogUtil.i("invite", "-imageUrl-");
            InviteActivity.this.finish();
        }
    }

    public class WeiXinJavascriptInterface {

        @JavascriptInterface
        public void weixinInvite(String imageUrl) {
            LogUtil.i("invite", "-weixin-");
            ShareUtils.shareWeb(InviteActivity.this, imageUrl, "我在职业传记邀请你加入", "帮助企业招募精英，帮助人才合伙创业", "", R.drawable.share_logo, SHARE_MEDIA.WEIXIN);
        }
    }

    public class WeiXinCircleJavascriptInterface {

        @JavascriptInterface
        public void weiXinCircleInvite(String imageUrl) {
            LogUtil.i("invite", "-qq-");
            ShareUtils.shareWeb(InviteActivity.this, imageUrl, "我在职业传记邀请你加入", "帮助企业招募精英，帮助人才合伙创业", "", R.drawable.share_logo, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    public class QQJavascriptInterface {

        @JavascriptInterface
        public void qqInvite(String imageUrl) {
            LogUtil.i("invite", "-qq-");
            ShareUtils.shareWeb(InviteActivity.this, "", "我在职业传记邀请你加入", "帮助企业招募精英，帮助人才合伙创业", "", R.drawable.share_logo, SHARE_MEDIA.QQ);
        }
    }

}
