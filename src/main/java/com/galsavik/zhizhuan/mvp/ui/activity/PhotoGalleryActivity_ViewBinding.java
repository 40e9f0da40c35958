/*
 * Wires PhotoGalleryActivity to its layout. The constructor looks up rl, mTvNum and banner and
 * stores them in the activity, then attaches debounced click listeners to ll_back, tv_add, tv_left
 * and tv_right, all forwarding to the activity's onClick. unbind reverses this by clearing the
 * activity's fields and every listener, and it can succeed only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.youth.banner.Banner;

public class PhotoGalleryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null afterwards marks the bindings as
   * gone.
   */
  private PhotoGalleryActivity target;

  private View view2131296625;

  private View view2131297151;

  private View view2131297071;

  private View view2131297211;

  @UiThread
  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target) {
    // Uses the window's decor view as the root, so every bound id is looked up in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoGalleryActivity_ViewBinding(final PhotoGalleryActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw with the named field in its
    // message, so layout changes fail at bind time.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    // Debouncing drops further clicks until the main thread has run the reset it posts, so a fast
    // double tap on back or add runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.mTvNum = null;
    target.banner = null;

    // The view fields are kept only so their listeners can be removed here.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
  }
}
