/*
 * Shows a full-screen splash for one second and then routes the user. On first launch it goes to
 * the guide screen and records that the guide was shown; on later launches it goes to the main
 * screen. The splash finishes either way. A version-check path also exists: init attaches the
 * version presenter and requests version info, and setVersion either shows an update dialog or
 * falls back to the same one-second timer.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.VersionInfo;
import com.galsavik.zhizhuan.mvp.presenter.impl.VersionPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.VersionView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.VersionUtil;
import com.galsavik.zhizhuan.view.CustomDialog;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

public class SplashActivity extends BaseActivity implements VersionView {

    @Inject
    VersionPresenterImpl versionPresenter;

    CustomDialog updateDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setFullScreen(SplashActivity.this);
        timer();
    }

    private void init() {
        // Registers the presenter with the base class and attaches this view before the request,
        // so the result can arrive in setVersion.
        basePresenter = versionPresenter;
        versionPresenter.attachView(this);
        versionPresenter.loadVersionInfo();
    }

    private void timer() {
        // timer emits one value (0L) after a second and then completes. Navigation lives in
        // onCompleted, so it runs once per timer call.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // While SHOW_GUIDE_PAGE is not true, the guide is shown and the flag is
                        // then set, so only the first launch reaches the guide.
                        if (!SharedPreferencesUtil.getInstance().getBoolean("SHOW_GUIDE_PAGE")) {
                            GuideActivity.start(SplashActivity.this);
                            SharedPreferencesUtil.getInstance().putBoolean("SHOW_GUIDE_PAGE", true);
                        } else {
                            MainActivity.start(SplashActivity.this);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.i("hrx", "--" + aLong);
                    }
                });
    }

    @Override
    public void setVersion(VersionInfo versionInfo) {
        try {
            // Any exception here, including one from a null versionInfo, falls through to the
            // normal timer so the splash still moves on.
            if (VersionUtil.update(versionInfo.getVersion())) {
                updateDialog();
            } else {
                timer();
            }
        } catch (Exception e) {
            timer();
        }
    }

    public void updateDialog() {
        // The left button exits the whole process. The right button opens the download page with
        // ACTION_VIEW. Neither button starts the timer, so the splash does not advance from this
        // dialog.
        updateDialog = new CustomDialog(this, R.style.Custom_dialog);
        updateDialog.setDialogContent("前往升级应用，不升级可能导致应用不可用")
                .setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                        System.exit(0);
                    }
                }).setOnRightListener(new CustomDialog.OnRightListener() {
            @Override
            public void onClick(CustomDialog dialog, View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.download-site.example/appDownload.html"));
                startActivity(intent);
            }
        }).createDialog();
        if (updateDialog != null) {
            updateDialog.show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }
}
