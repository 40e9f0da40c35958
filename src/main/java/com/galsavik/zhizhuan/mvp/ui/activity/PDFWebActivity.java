/*
 * Shows a PDF in a WebView by loading a bundled pdf.js viewer page from the app's assets, with the
 * document location passed as its file query parameter. start packs the location and a display
 * name into the intent, and initViews reads them back and calls load. load configures the WebView
 * and picks a viewer by API level: on KitKat and later the location is URL-encoded, and older
 * versions get the compatibility viewer with the location Base64-encoded. Links tapped inside the
 * page load in this same WebView, except file: URLs outside the asset folder, which are dropped.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.misc.BASE64Encoder;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PDFWebActivity extends BaseActivity {


    /**
     * The name is read back into a field, but load only uses the url.
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, PDFWebActivity.class);
        intent.putExtra("EXTRA_DATA", url);
        intent.putExtra("EXTRA_TEXT", name);
        context.startActivity(intent);
    }

    @BindView(R.id.web_view)
    WebView pdfViewerWeb;

    String url;
    String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_web;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        name = getIntent().getStringExtra("EXTRA_TEXT");
        url = getIntent().getStringExtra("EXTRA_DATA");
        load(url);
    }

    public void load(String url) {
        WebSettings settings = pdfViewerWeb.getSettings();
        //设置参数
        settings.setSavePassword(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setBuiltInZoomControls(true);
        // Both branches return true, so the WebView never navigates on its own. Allowed URLs are
        // loaded here explicitly and rejected ones are ignored.
        pdfViewerWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isOutsideAssetFile(url)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        pdfViewerWeb.setWebChromeClient(new WebChromeClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //加载pdfjs
            pdfViewerWeb.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + encodeParam(url));
        } else {
            //对文件地址进行base64编码
            String base64File = url;
            // A null or empty url skips encoding and is appended as-is. If the UTF-8 conversion
            // failed, btArray stays null and the raw url is used.
            if (!TextUtils.isEmpty(url)) {
                byte[] btArray = null;
                try {
                    btArray = url.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (btArray != null) {
                    base64File = new BASE64Encoder().encode(btArray);
                }
            }
            //加载pdfjs
            pdfViewerWeb.loadUrl("file:///android_asset/pdfjs_compatibility/web/viewer.html?file=" + base64File);
        }
    }

    private void displayFromFile(String filePath, String password) {
    }

    /**
     * Returns null or empty input unchanged. For example, "/sdcard/a b.pdf" becomes
     * "%2Fsdcard%2Fa+b.pdf".
     */
    private static String encodeParam(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return value;
        }
    }

    private static boolean isOutsideAssetFile(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("file:") && !lower.startsWith("file:///android_asset/");
    }

    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
