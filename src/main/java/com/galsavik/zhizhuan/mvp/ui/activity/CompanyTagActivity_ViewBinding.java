/*
 * ButterKnife binding for CompanyTagActivity: it finds a text view, four radio buttons, a radio
 * group and five lists by id, and sends clicks on the radio buttons, ll_next and ll_back to the
 * activity's onClick(View). unbind nulls those fields, removes the six click listeners, and can
 * run only once.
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

public class CompanyTagActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind sees the null and throws.
   */
  private CompanyTagActivity target;

  /**
   * These are the raw views kept for unbind. ll_next and ll_back have no activity field, so these
   * are their only references.
   */
  private View view_ll_next;

  private View view_ll_back;

  private View view_rb_gw;

  private View view_rb_jzg;

  private View view_rb_xg;

  private View view_rb_rsl;

  @UiThread
  public CompanyTagActivity_ViewBinding(CompanyTagActivity target) {
    // Binds against the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyTagActivity_ViewBinding(final CompanyTagActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another class.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRvDelete = Utils.findRequiredViewAsType(source, R.id.rv_delete, "field 'mRvDelete'", RecyclerView.class);
    // Each radio button is found once as a View so it can be cast into its field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.rb_rsl, "field 'mRbRsl' and method 'onClick'");
    target.mRbRsl = Utils.castView(view, R.id.rb_rsl, "field 'mRbRsl'", RadioButton.class);
    view_rb_rsl = view;
    // A RadioButton toggles itself to checked before its click listener runs, so onClick sees the
    // new selection. The debouncing wrapper drops clicks that arrive before its posted re-enable
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_xg, "field 'mRbXg' and method 'onClick'");
    target.mRbXg = Utils.castView(view, R.id.rb_xg, "field 'mRbXg'", RadioButton.class);
    view_rb_xg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jzg, "field 'mRbJzg' and method 'onClick'");
    target.mRbJzg = Utils.castView(view, R.id.rb_jzg, "field 'mRbJzg'", RadioButton.class);
    view_rb_jzg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gw, "field 'mRbGw' and method 'onClick'");
    target.mRbGw = Utils.castView(view, R.id.rb_gw, "field 'mRbGw'", RadioButton.class);
    view_rb_gw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    target.mRvTabInsideRsl = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_rsl, "field 'mRvTabInsideRsl'", RecyclerView.class);
    target.mRvTabInsideXg = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_xg, "field 'mRvTabInsideXg'", RecyclerView.class);
    target.mRvTabInsideJzg = Utils.findRequiredViewAsType(source, R.id.rv_tab_inside_jzg, "field 'mRvTabInsideJzg'", RecyclerView.class);
    // Bound only for clicks, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onClick'");
    view_ll_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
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
    CompanyTagActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any callback that runs later and
    // reads them must check for null.
    target.mTvNum = null;
    target.mRvDelete = null;
    target.mRbRsl = null;
    target.mRbXg = null;
    target.mRbJzg = null;
    target.mRbGw = null;
    target.mRgTab = null;
    target.mRvTab = null;
    target.mRvTabInsideRsl = null;
    target.mRvTabInsideXg = null;
    target.mRvTabInsideJzg = null;

    // Clearing the listeners releases the anonymous classes that hold target, so the views no
    // longer point back at the activity.
    view_ll_next.setOnClickListener(null);
    view_ll_next = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_rb_gw.setOnClickListener(null);
    view_rb_gw = null;
    view_rb_jzg.setOnClickListener(null);
    view_rb_jzg = null;
    view_rb_xg.setOnClickListener(null);
    view_rb_xg = null;
    view_rb_rsl.setOnClickListener(null);
    view_rb_rsl = null;
  }
}
