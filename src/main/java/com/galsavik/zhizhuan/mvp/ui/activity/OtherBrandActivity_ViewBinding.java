/*
 * Looks up the views of an OtherBrandActivity layout by id, stores them in the activity's fields,
 * and routes clicks on six of them to the activity's single onClick method. The constructor does
 * every lookup at once, so each id must exist in the source hierarchy with the expected type, or
 * construction throws. The six clicked views are also kept in private fields so that unbind can
 * detach their listeners. unbind nulls those fields and the activity's view fields, and it may run
 * only once per binding.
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

public class OtherBrandActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private OtherBrandActivity target;

  /**
   * These private references are the only handle unbind has on each clicked view. rb_gw, ll_back
   * and ll_next have no field on the activity at all.
   */
  private View rbRslView;

  private View rbXgView;

  private View rbJzgView;

  private View llBackView;

  private View llNextView;

  private View rbGwView;

  @UiThread
  public OtherBrandActivity_ViewBinding(OtherBrandActivity target) {
    // Lookups start from the window's decor view, so this must run after the activity's content
    // view is set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherBrandActivity_ViewBinding(final OtherBrandActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRvDelete = Utils.findRequiredViewAsType(source, R.id.rv_delete, "field 'mRvDelete'", RecyclerView.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // rb_rsl, rb_xg and rb_jzg are both stored on the activity and clicked through onClick, so
    // each is first found as a plain View and then cast to RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_rsl, "field 'mRbRsl' and method 'onClick'");
    target.mRbRsl = Utils.castView(view, R.id.rb_rsl, "field 'mRbRsl'", RadioButton.class);
    rbRslView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task it posts to the main
    // thread has run, so a fast double tap reaches onClick once.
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
    // ll_back, ll_next and rb_gw are only wired for clicks, because the activity holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onClick'");
    llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gw, "method 'onClick'");
    rbGwView = view;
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
    OtherBrandActivity target = this.target;
    // A second unbind throws instead of quietly succeeding, because target was already cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRvDelete = null;
    target.mRvTab = null;
    target.mTvNum = null;
    target.mRbRsl = null;
    target.mRbXg = null;
    target.mRbJzg = null;
    target.mRgTab = null;
    target.mRvTabInsideRsl = null;
    target.mRvTabInsideXg = null;
    target.mRvTabInsideJzg = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    rbRslView.setOnClickListener(null);
    rbRslView = null;
    rbXgView.setOnClickListener(null);
    rbXgView = null;
    rbJzgView.setOnClickListener(null);
    rbJzgView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;
    rbGwView.setOnClickListener(null);
    rbGwView = null;
  }
}
