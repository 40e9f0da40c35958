/*
 * Binds MyBrandActivity's views and click handlers from a root view and undoes both in unbind. The
 * constructor looks up each required id and casts it into the matching activity field. For
 * clickable ids it wires a DebouncingOnClickListener that forwards to the activity's onClick. Each
 * clickable view is also kept here so unbind can detach its listener; unbind nulls the activity
 * fields and listeners and works only once.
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

public class MyBrandActivity_ViewBinding implements Unbinder {
  private MyBrandActivity target;

  private View viewRbRsl;

  private View viewRbXg;

  private View viewRbJzg;

  private View viewLlBack;

  private View viewLlNext;

  private View viewRbGw;

  @UiThread
  public MyBrandActivity_ViewBinding(MyBrandActivity target) {
    // Searches the whole window from its decor view, so the content layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrandActivity_ViewBinding(final MyBrandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRvDelete = Utils.findRequiredViewAsType(source, R.id.rv_delete, "field 'mRvDelete'", RecyclerView.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_rsl, "field 'mRbRsl' and method 'onClick'");
    target.mRbRsl = Utils.castView(view, R.id.rb_rsl, "field 'mRbRsl'", RadioButton.class);
    viewRbRsl = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // handled one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_xg, "field 'mRbXg' and method 'onClick'");
    target.mRbXg = Utils.castView(view, R.id.rb_xg, "field 'mRbXg'", RadioButton.class);
    viewRbXg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jzg, "field 'mRbJzg' and method 'onClick'");
    target.mRbJzg = Utils.castView(view, R.id.rb_jzg, "field 'mRbJzg'", RadioButton.class);
    viewRbJzg = view;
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
    // ll_back, ll_next and rb_gw have no activity field; only their listener is wired, and each
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onClick'");
    viewLlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gw, "method 'onClick'");
    viewRbGw = view;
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
    MyBrandActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity from keeping the old hierarchy after unbind.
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

    // Listeners are detached before the views are dropped, so later clicks no longer reach the
    // released activity.
    viewRbRsl.setOnClickListener(null);
    viewRbRsl = null;
    viewRbXg.setOnClickListener(null);
    viewRbXg = null;
    viewRbJzg.setOnClickListener(null);
    viewRbJzg = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlNext.setOnClickListener(null);
    viewLlNext = null;
    viewRbGw.setOnClickListener(null);
    viewRbGw = null;
  }
}
