/*
 * Shows five start images in a Banner that only moves when swiped. It leaves for MainActivity
 * either when the skip text is tapped or when the user swipes left far enough on the last image.
 * initViews fills the images list before the Banner is configured, because setImages receives that
 * list. A page-change listener keeps currentItem in step with the selected page, and the
 * ViewPager's touch listener reads it on finger-up to decide whether the swipe ends the guide.
 * isLongPressed is a standalone check that reads only its arguments.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideDrawableLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.tv_jump)
  TextView tvJump;
  /**
   * Drawable resource ids for the pages in display order; its size also decides which index counts
   * as the last page.
   */
  List<Integer> images = new ArrayList<>();
  boolean mIsLongPressed = false;
  /**
   * Index of the selected page, written by onPageSelected and read in the touch listener; it
   * starts at 0.
   */
  int currentItem;

  public static void start(Context packageContext) {
    Intent intent = new Intent(packageContext, GuideActivity.class);
    packageContext.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_guide;
  }

  @Override
  protected void initInjector() {
    activityComponent.inject(this);
  }

  @Override
  protected void initViews() {
    StatusBarUtil.setImmersiveStatusBar(this, true);
    // initData must run before initBanner, which hands images to the Banner.
    initData();
    initBanner();
  }

  private void initData() {
    images.add(R.drawable.pic_start);
    images.add(R.drawable.pic_start2);
    images.add(R.drawable.pic_start3);
    images.add(R.drawable.pic_start4);
    images.add(R.drawable.pic_start5);
  }

  private void initBanner() {
    banner.setImageLoader(new GlideDrawableLoader());
    banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {
        // Only the selected index is tracked; the scroll callbacks are left empty.
        currentItem = position;
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }
    });
    banner.setImages(images);
    //设置不允许自动轮播
    banner.isAutoPlay(false);
    //设置监听
    banner.setOnBannerListener(new OnBannerListener() {
      @Override
      public void OnBannerClick(int position) {
      }
    });
    //设置指示器位置（当banner模式中有指示器时）
    banner.setIndicatorGravity(BannerConfig.CENTER);

    BannerViewPager viewPager = banner.getViewPager();
    if (viewPager != null) {
      viewPager.setOnTouchListener(new View.OnTouchListener() {
        // Start and end points of the current touch, held across the ACTION_DOWN and ACTION_UP
        // events.
        float beginX, endX, beginY, endY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
          switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://当手指按下的时候
              beginX = event.getX();
              beginY = event.getY();
              break;
            case MotionEvent.ACTION_UP://当手指离开的时候
              endX = event.getX();
              endY = event.getY();
              // Screen width is read at each finger-up so the threshold follows the current
              // display size.
              WindowManager wm = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);

              Point point = new Point();
              wm.getDefaultDisplay().getSize(point);
              int width = point.x;
              if (currentItem == images.size() -1) { //判断是否最后一张图片，然后判断滑动距离
                // A leftward swipe makes beginX larger than endX; on a 1080-pixel-wide display the
                // threshold is 1080 / 10 = 108, so a 150-pixel swipe leaves the guide and a
                // 100-pixel one does not.
                if (beginX - endX > 0 && beginX - endX >= (width / 10)) { //滑动超过屏幕宽度的十分之一
                  // Returning true consumes the up event, so the ViewPager does not also process
                  // it.
                  finish();
                  MainActivity.start(GuideActivity.this);
                  return true;
                }
                break;
              }
          }
          // Returning false lets the ViewPager handle paging for every event not consumed above.
          return false;
        }
      });
    }
    //开始轮播
    banner.start();

  }

  //检查是否是长按
  static boolean isLongPressed(float lastX, float lastY, float thisX,
                               float thisY, long lastDownTime, long thisEventTime,
                               long longPressTime) {
    // A press counts as long when the finger stayed within 10 units on both axes and at least
    // longPressTime passed since the down event; e.g. a 5-unit drift after 600 ms with
    // longPressTime 500 returns true.
    float offsetX = Math.abs(thisX - lastX);
    float offsetY = Math.abs(thisY - lastY);
    long intervalTime = thisEventTime - lastDownTime;
    if (offsetX <= 10 && offsetY <= 10 && intervalTime >= longPressTime) {
      return true;
    }
    return false;
  }

  @OnClick(R.id.tv_jump)
  public void onClick(View v) {
    int viewId = v.getId();
    if (viewId == R.id.tv_jump) {
      // Skipping opens MainActivity and then finishes the guide, so Back does not return to it.
      MainActivity.start(this);
      this.finish();
    }
  }
}
