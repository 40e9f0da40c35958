/*
 * Presents a memoir passed as a serialized SimilarMemoirInfo extra and lets the user share it as a
 * picture. getLayoutId turns on whole-document drawing. initViews then configures the WebView,
 * fills it and the header views in initData, and opens the share dialog at once. Option 0 captures
 * the WebView, saves it to a file and shares that file once storage permission is granted; option
 * 1 captures scroll_view and shares the bitmap. The bitmap and file fields carry a capture from
 * the dialog callback into the later permission or done callback.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.FileUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.ShareUtils;
import com.galsavik.zhizhuan.util.ShotImageUtil;
import com.galsavik.zhizhuan.util.VUiKit;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.ShareDialog;
import com.luck.picture.lib.permissions.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

public class ShotEnterpriseActivity extends BaseActivity {

    @BindView(R.id.iv_shot)
    ImageView     iv_shot;
    @BindView(R.id.web_view)
    WebView       mWebView;
    @BindView(R.id.tv_top)
    TextView      tv_top;
    @BindView(R.id.iv_head)
    ImageView     iv_head;
    @BindView(R.id.tv_content)
    TextView      tv_content;
    @BindView(R.id.scroll)
    ScrollView    scrollView;
    @BindView(R.id.scroll_view)
    NestedScrollView           scroll_view;

    /**
     * Set only in initData from the EXTRA_DATA extra; it is null when the extra is missing.
     */
    SimilarMemoirInfo similarMemoirInfo;

    /**
     * Hold the latest capture between the steps of a share option; each dialog choice overwrites
     * them.
     */
    Bitmap bitmap;
    File   file;

    public static void start(Context context, SimilarMemoirInfo similarMemoirInfo) {
        Intent starter = new Intent(context, ShotEnterpriseActivity.class);
        starter.putExtra("EXTRA_DATA", similarMemoirInfo);
        context.startActivity(starter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        // enableSlowWholeDocumentDraw takes effect only if it is called before any WebView is
        // created. That is why it runs here, ahead of the layout that contains web_view. The
        // method exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            //截取整个网页需要绘制完整文档
            WebView.enableSlowWholeDocumentDraw();
        }
        return R.layout.activity_shot_enterprise;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // initWebView runs first so its settings apply to the content load in initData. initData
        // must come before showShare, because showShare reads similarMemoirInfo.
        initWebView();
        initData();
        showShare();
    }

    private void initData () {
        similarMemoirInfo = (SimilarMemoirInfo) getIntent().getSerializableExtra("EXTRA_DATA");

        if (similarMemoirInfo != null) {
            if (!TextUtils.isEmpty(similarMemoirInfo.getContent())) {
                // The content is loaded as HTML with an empty base URL. Empty or null content
                // leaves the WebView blank.
                mWebView.loadDataWithBaseURL("", similarMemoirInfo.getContent(), "text/html", "UTF-8", null);
            }

            tv_top.setText(similarMemoirInfo.getTitle());

            if (similarMemoirInfo.getEnterpriseId() != 0) {
                String url = "https://www.service.example/company/download/" + similarMemoirInfo.getEnterpriseId() + "/portrait.jpg";
                GlideUtils.loadRound(this, url, iv_head, R.drawable.bg_write);
            }

            StringBuilder builder = new StringBuilder();
            String userName = similarMemoirInfo.getUserName();
            String date = similarMemoirInfo.getCreateTime();

            // The name is cut to its first four characters only when it is longer than five, so
            // "abcdefg" becomes "abcd " while a five-letter name is kept whole. The date is parsed
            // and printed with the same yyyy-MM-dd pattern.
            if (!TextUtils.isEmpty(userName)) {
                builder.append(userName.length() > 5 ? userName.substring(0, 4) : userName).append(" ");
            }
            if (!TextUtils.isEmpty(date)) {
                builder.append(DateUtil.parseDateToStr(DateUtil.parseStrToDate(date, "yyyy-MM-dd"), "yyyy-MM-dd"));
            }
            tv_content.setText(builder.toString());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        mWebView.setDrawingCacheEnabled(true);

        // From API 21, mixed content is allowed so that non-HTTPS resources inside the HTML still
        // load.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    ShareDialog shareDialog;

    public void showShare () {
        String url = "https://www.service.example/mobileSharingService.html?memoirId=" + similarMemoirInfo.getMemoirId();

        shareDialog = new ShareDialog(this, R.style.Custom_dialog);
        shareDialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShare(int type, ShareDialog dialog) {
                // Only 0 and 1 are handled, and both share to WEIXIN: 0 as a saved file of the
                // WebView image, 1 as a bitmap of scroll_view. Other values do nothing.
                switch (type) {
                    case 0:
                        bitmap = ShotImageUtil.captureX5WebViewUnsharp(ShotEnterpriseActivity.this, mWebView);

                        file = FileUtil.saveShot(ShotEnterpriseActivity.this, bitmap);

                        // Sharing goes ahead only if the capture was saved to an existing file.
                        // Storage access is then requested; a refusal opens this app's system
                        // settings page and closes the activity.
                        if (file != null && file.exists()) {
                            RxPermissions rxPermission = new RxPermissions(ShotEnterpriseActivity.this);
                            rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            LogUtil.i("ShotEnterpriseActivity", "-file-" + file.length());
                                            ShareUtils.share(ShotEnterpriseActivity.this, file, SHARE_MEDIA.WEIXIN);
                                        } else {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.parse("package:" + ShotEnterpriseActivity.this.getPackageName()));
                                            ShotEnterpriseActivity.this.startActivity(intent);
                                            finish();
                                        }
                                    });
                        }
                        break;
                    case 1:
                        // The capture runs in the when step and the share only in done, after it.
                        // A null capture skips sharing without notice.
                        VUiKit.defer().when(() -> {
                            bitmap = ShotImageUtil.shotScrollView(ShotEnterpriseActivity.this, scroll_view);
                        }).done(v -> {
                            if (bitmap != null) {
                                ShareUtils.share(ShotEnterpriseActivity.this, bitmap, SHARE_MEDIA.WEIXIN);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        shareDialog.createDialog(this);
        if (shareDialog != null) {
            shareDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused along with the activity, so its page stops extra processing while
        // hidden.
        mWebView.onPause();
        mWebView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onDestroy() {
        // The WebView is released before super.onDestroy runs.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 友盟分享回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are also passed to UMShareAPI so that a share started from the dialog receives
        // the outcome from the app it opened.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(ShotEnterpriseActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
