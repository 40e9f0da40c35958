/*
 * Full-screen viewer for a list of image Uris from the launching Intent, loading them through
 * GlideHeadLoader and showing them from the first one. initViews reads the list, and init makes
 * the window draw under the system bars on Lollipop and later. init then configures an
 * ImageWatcherHelper and displays the images. The helper's state callbacks end the activity on
 * action tag 4. Back goes to the helper first, and the activity only closes when the helper does
 * not use the press.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.watch.CustomDotIndexProvider;
import com.galsavik.zhizhuan.view.watch.GlideHeadLoader;
import com.galsavik.zhizhuan.view.watch.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图查看器
 */
public class ImageWatchHeadActivity extends BaseActivity implements ImageWatcher.OnPictureLongPressListener {

  /**
   * Replaced in initViews by the list read from the Intent extra "extra_images".
   */
  public List<Uri> uriList = new ArrayList<>();
  /**
   * Built in init and read by onBackPressed, so init has to run before Back is handled.
   */
  public ImageWatcherHelper iwHelper;

  /**
   * Uri is Parcelable, not Serializable: the list travels as a Parcelable list.
   */
  public static void start(Context packageContext, List<Uri> uris) {
    Intent intent = new Intent(packageContext, ImageWatchHeadActivity.class);
    intent.putParcelableArrayListExtra("extra_images", new ArrayList<>(uris));
    packageContext.startActivity(intent);
  }

  /**
   * Launches without an "extra_images" extra, so there is no list for initViews to read.
   */
  public static void start(Context packageContext) {
    Intent intent = new Intent(packageContext, ImageWatchHeadActivity.class);
    packageContext.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_watch_image;
  }

  @Override
  protected void initInjector() {
    activityComponent.inject(this);
  }

  @Override
  protected void initViews() {
    // Reads with the same key and Parcelable form that the list-taking start wrote.
    uriList = getIntent().getParcelableArrayListExtra("extra_images");
    StatusBarUtil.setImmersiveStatusBar(this, false);
    init();
  }

  public void init() {
    // Remains false before Lollipop; it chooses the status bar value for the helper and is passed
    // to fitsSystemWindows at the end.
    boolean fullScreenMode = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      fullScreenMode = true;
      Window window = getWindow();
      // Translucent flags are removed because the transparent bar colors below only take effect
      // with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and without them.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      window.getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      );
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.TRANSPARENT);
    }
    // Differs from the plain image viewer only in the loader; the status bar height is passed when
    // not full screen, otherwise 0.
    iwHelper = ImageWatcherHelper.with(this, new GlideHeadLoader()).setTranslucentStatus(!fullScreenMode ? Utils.calcStatusBarHeight(this) : 0)
        .setErrorImageRes(R.drawable.icon_default)
        .setOnPictureLongPressListener(this)
        .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
          @Override
          public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView i, int position, Uri uri, float animatedValue, int actionTag) {
            // Logs each animation step with its position, Uri, animated value and tag.
            Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + actionTag + "]");
          }

          @Override
          public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {
            // Tag 3 does nothing; tag 4 is the only one that finishes the activity.
            switch (actionTag) {
              case 3:
                break;
              case 4:
                // 查看器关闭时结束页面
                finish();
                break;
            }
          }
        }).setIndexProvider(new CustomDotIndexProvider());

    iwHelper.show(uriList, 0);
    // Adjusts v_fit according to fullScreenMode once the images are shown.
    Utils.fitsSystemWindows(fullScreenMode, findViewById(R.id.v_fit));
  }

  @Override
  public void onPictureLongPress(ImageView iv, Uri uri, int pos) {

  }

  @Override
  public void onBackPressed() {
    // When handleBackPressed returns false the helper did not use Back, so the activity closes.
    if (!iwHelper.handleBackPressed()) {
      super.onBackPressed();
      finish();
    }
  }
}
