/*
 * Looks up the views of a CompanyYYTagActivity layout and stores them in the activity's fields. It
 * also routes clicks on four radio buttons and on the back and next controls to the activity's
 * single onClick method. The constructor does every lookup and listener hookup in one pass, and a
 * required lookup throws if the id is missing or the view has the wrong type. Views that carry a
 * listener are also kept in this object's own fields so unbind can detach the listeners later.
 * unbind works once; a second call throws because target has already been set to null.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CompanyYYTagActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private CompanyYYTagActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.mRbGw, and the next three fields follow the same pattern.
   */
  private View rbGwView;

  private View rbRslView;

  private View rbXgView;

  private View rbJzgView;

  /**
   * ll_back and tv_next have no field on the activity, so these references are unbind's only way
   * to reach their listeners.
   */
  private View llBackView;

  private View tvNextView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * content view must already be set or every required lookup throws.
   */
  @UiThread
  public CompanyYYTagActivity_ViewBinding(CompanyYYTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyYYTagActivity_ViewBinding(final CompanyYYTagActivity target, View source) {
    this.target = target;

    View view;
    target.mRvDelete = Utils.findRequiredViewAsType(source, R.id.rv_delete, "field 'mRvDelete'", RecyclerView.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // The description string becomes the error text if the view is missing, naming both the field
    // and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.rb_gw, "field 'mRbGw' and method 'onClick'");
    // The lookup and the type check are separate steps, so the same untyped view can be stored as
    // a RadioButton and also receive the listener.
    target.mRbGw = Utils.castView(view, R.id.rb_gw, "field 'mRbGw'", RadioButton.class);
    rbGwView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
    // clicks after the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method; the activity tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rsl, "field 'mRbRsl' and method 'onClick'");
    target.mRbRsl = Utils.castView(view, R.id.rb_rsl, "field 'mRbRsl'", RadioButton.class);
    rbRslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_xg, "field 'mRbXg' and method 'onClick'");
    target.mRbXg = Utils.castView(view, R.id.rb_xg, "field 'mRbXg'", RadioButton.class);
    rbXgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jzg, "field 'mRbJzg' and method 'onClick'");
    target.mRbJzg = Utils.castView(view, R.id.rb_jzg, "field 'mRbJzg'", RadioButton.class);
    rbJzgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
    target.mRvTabInsideRsl = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_rsl, "field 'mRvTabInsideRsl'", RecyclerView.class);
    target.mRvTabInsideXg = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_xg, "field 'mRvTabInsideXg'", RecyclerView.class);
    target.mRvTabInsideJzg = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_jzg, "field 'mRvTabInsideJzg'", RecyclerView.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyYYTagActivity target = this.target;
    // A second call throws here. Copying target to a local first lets the nulling below still
    // reach the activity after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to the views.
    target.mRvDelete = null;
    target.mRvTab = null;
    target.mTvNum = null;
    target.mRbGw = null;
    target.mRbRsl = null;
    target.mRbXg = null;
    target.mRbJzg = null;
    target.mRgTab = null;
    target.mRvTabInsideRsl = null;
    target.mRvTabInsideXg = null;
    target.mRvTabInsideJzg = null;

    // Each anonymous listener captures target, so removing the listeners breaks the path from the
    // views back to the activity.
    rbGwView.setOnClickListener(null);
    rbGwView = null;
    rbRslView.setOnClickListener(null);
    rbRslView = null;
    rbXgView.setOnClickListener(null);
    rbXgView = null;
    rbJzgView.setOnClickListener(null);
    rbJzgView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
