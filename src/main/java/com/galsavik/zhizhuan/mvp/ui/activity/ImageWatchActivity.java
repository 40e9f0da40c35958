/*
 * Full-screen viewer that opens on a list of image Uris passed in the launching Intent and shows
 * them from the first one. initViews reads the list. Then init makes the window draw under the
 * status and navigation bars where the platform allows, builds an ImageWatcherHelper with a
 * Glide-based loader, and shows the images. The helper reports state changes back to this
 * activity, which finishes on action tag 4. Back is offered to the helper first, so it can close
 * its own view before the activity closes.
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
import com.galsavik.zhizhuan.view.watch.GlideSimpleLoader;
import com.galsavik.zhizhuan.view.watch.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图查看器
 */
public class ImageWatchActivity extends BaseActivity implements ImageWatcher.OnPictureLongPressListener {

  /**
   * Replaced in initViews by the list read from the Intent extra "extra_images".
   */
  public List<Uri> uriList = new ArrayList<>();
  /**
   * Created in init; onBackPressed calls it, so init must have run before Back can be handled.
   */
  public ImageWatcherHelper iwHelper;

  public static void start(Context packageContext, List<Uri> uris) {
    Intent intent = new Intent(packageContext, ImageWatchActivity.class);
    // Uri is Parcelable, not Serializable: the list travels as a Parcelable list.
    intent.putParcelableArrayListExtra("extra_images", new ArrayList<>(uris));
    packageContext.startActivity(intent);
  }

  /**
   * Starts the viewer without an "extra_images" extra, so initViews reads no list from the Intent.
   */
  public static void start(Context packageContext) {
    Intent intent = new Intent(packageContext, ImageWatchActivity.class);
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
    // Must use the same key and the Parcelable form that start wrote.
    uriList = getIntent().getParcelableArrayListExtra("extra_images");
    StatusBarUtil.setImmersiveStatusBar(this, false);
    init();
  }

  public void init() {
    // Stays false below Lollipop; it picks the status bar value passed to the helper and is also
    // given to fitsSystemWindows.
    boolean fullScreenMode = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      fullScreenMode = true;
      Window window = getWindow();
      // Translucent flags are cleared because the bar colors set below only apply with
      // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and no translucent status or navigation flags.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      window.getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      );
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.TRANSPARENT);
    }
    // The helper gets the measured status bar height only when not in full-screen mode; in
    // full-screen mode it gets 0.
    iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader()).setTranslucentStatus(!fullScreenMode ? Utils.calcStatusBarHeight(this) : 0)
        .setErrorImageRes(R.drawable.icon_default)
        .setOnPictureLongPressListener(this)
        .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
          @Override
          public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView i, int position, Uri uri, float animatedValue, int actionTag) {
            // Logs every animation step with position, Uri, animated value and tag.
            Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + actionTag + "]");
          }

          @Override
          public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {
            // Tag 3 is handled as a no-op; only tag 4 ends the activity.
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
    // v_fit is adjusted by fullScreenMode after the viewer is shown.
    Utils.fitsSystemWindows(fullScreenMode, findViewById(R.id.v_fit));
  }

  @Override
  public void onPictureLongPress(ImageView iv, Uri uri, int pos) {

  }

  @Override
  public void onBackPressed() {
    // handleBackPressed returns true when the helper used Back itself; only otherwise does the
    // activity close.
    if (!iwHelper.handleBackPressed()) {
      super.onBackPressed();
      finish();
    }
  }
}
