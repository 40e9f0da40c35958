/*
 * Shows a local PDF file in a WebView by opening a PDF viewer page bundled in the app's assets and
 * passing the file's address as a query parameter. It can also upload the same file through the
 * vitae presenter. The path comes from the EXTRA_URL intent extra, and EXTRA_DATA hides the save
 * button. initViews reads both extras and calls load. Tapping save posts the file and shows the
 * loading view; setVitaePost hides that view again and closes the screen on HTTP 200.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.misc.BASE64Encoder;
import com.galsavik.zhizhuan.mvp.presenter.impl.VitaePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.VitaeView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.LoadingView;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import retrofit2.Response;

public class PDFLocalActivity extends BaseActivity implements VitaeView {


    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.loading)
    LoadingView loadingView;
    @Inject
    VitaePresenterImpl vitaePresenter;

    String pdfFileName;

    Uri uri;

    Integer pageNumber = 0;

    /**
     * Read from EXTRA_DATA. When it is true, the save button is hidden and the file can only be
     * viewed.
     */
    boolean isHide = false;



    public static void start(Context context, String pdf, boolean isHide) {
        Intent intent = new Intent(context, PDFLocalActivity.class);
        intent.putExtra("EXTRA_URL", pdf);
        intent.putExtra("EXTRA_DATA", isHide);
        context.startActivity(intent);
    }

    /**
     * This overload leaves EXTRA_DATA unset, so initViews reads false and the save button is
     * shown.
     */
    public static void start(Context context, String pdf) {
        Intent intent = new Intent(context, PDFLocalActivity.class);
        intent.putExtra("EXTRA_URL", pdf);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_local;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        basePresenter = vitaePresenter;
        vitaePresenter.attachView(this);

        pdfFileName = getIntent().getStringExtra("EXTRA_URL");
        isHide = getIntent().getBooleanExtra("EXTRA_DATA", false);

        if (isHide) {
            tv_save.setVisibility(View.GONE);
        } else {
            tv_save.setVisibility(View.VISIBLE);
        }

        // With no path, nothing is loaded and the web view stays blank; the save button does
        // nothing in that case either.
        if (!TextUtils.isEmpty(pdfFileName)) {
            load("file://" + pdfFileName);

        }


    }

    @Override
    public void setVitaeInfo(VitaeInfo vitaeInfo) {

    }

    @Override
    public void setVitaePost(Response<CodeInfo> info) {
        // The loading overlay shown by onClick is hidden whatever the response code. Only 200
        // shows the success message and closes the screen.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (info.code() == 200) {
            IToast.show(R.string.push_success);
            finish();

        }
    }

    @Override
    public void setVitaeDelete(Response<CodeInfo> info) {

    }

    @Override
    public void showErrorMsg(String error) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public void load(String url) {
        WebSettings set = this.webView.getSettings();
        set.setSavePassword(false);
        // The viewer page needs JavaScript. File access from file URLs lets the asset page read
        // the local PDF, while universal access stays off, so file pages cannot read other
        // origins.
        set.setJavaScriptEnabled(true);
        set.setAllowFileAccessFromFileURLs(true);
        set.setAllowUniversalAccessFromFileURLs(false);
        set.setBuiltInZoomControls(true);

        // Every navigation, including links inside the document, is loaded in this same WebView
        // instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient());

        // API 19 and later use the standard viewer with the plain file address; older versions use
        // the compatibility viewer.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + url);
        } else {
            // the compatibility viewer expects the file address Base64-encoded
            if (!TextUtils.isEmpty(url)) {
                byte[] bs = null;
                // If the encoding throws, bs stays null and the unencoded address is passed on
                // unchanged.
                try {
                    bs = url.getBytes("UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (bs != null) {
                    BASE64Encoder base64 = new BASE64Encoder();
                    url = base64.encode(bs);
                }
            }

            webView.loadUrl("file:///android_asset/pdfjs_compatibility/web/viewer.html?file=" + url);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                // Posting needs a path. ClassUtil builds the request body from the file path, and
                // the loading overlay stays up until setVitaePost answers.
                if (!TextUtils.isEmpty(pdfFileName)) {
                    vitaePresenter.postVitae(ClassUtil.generatePDFRequestBody(pdfFileName));
                    if (loadingView != null) {
                        loadingView.showLoadingPDF();
                    }
                }
                break;
        }
    }

}
