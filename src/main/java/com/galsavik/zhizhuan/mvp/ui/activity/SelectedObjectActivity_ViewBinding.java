/*
 * Binds the activity's views by ID into its fields and sends clicks on rl_1, rl_3, ll_phone,
 * ll_back and ll_save to its onClick. Each listener is a DebouncingOnClickListener, which drops
 * repeated clicks that arrive before the next main-thread frame. The views that only carry a
 * listener are kept in fields here so unbind can detach them. unbind nulls every bound field and
 * listener; it may run once, and a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.DataNoneView;

public class SelectedObjectActivity_ViewBinding implements Unbinder {
  private SelectedObjectActivity target;

  /**
   * Click-only views kept so unbind can remove their listeners; rl_1 and rl_3 are also stored in
   * the activity.
   */
  private View rl1View;

  private View rl3View;

  private View llPhoneView;

  private View llBackView;

  private View llSaveView;

  @UiThread
  public SelectedObjectActivity_ViewBinding(SelectedObjectActivity target) {
    // Uses the window's decor view as the root, so every ID is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedObjectActivity_ViewBinding(final SelectedObjectActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view is missing or has the wrong type, so the layout must
    // contain every ID used here.
    target.cb_phone = Utils.findRequiredViewAsType(source, R.id.cb_phone, "field 'cb_phone'", CheckBox.class);
    target.cb_notice = Utils.findRequiredViewAsType(source, R.id.cb_notice, "field 'cb_notice'", CheckBox.class);
    // rl_1 is both a field and a click target, so it is found once, cast for the field and kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl_1' and method 'onClick'");
    target.rl_1 = Utils.castView(view, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl_3' and method 'onClick'");
    target.rl_3 = Utils.castView(view, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_4'", RelativeLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.mRvChain = Utils.findRequiredViewAsType(source, R.id.rv_chain, "field 'mRvChain'", RecyclerView.class);
    target.dataNoneView = Utils.findRequiredViewAsType(source, R.id.data_none_view, "field 'dataNoneView'", DataNoneView.class);
    // ll_phone, ll_back and ll_save have no activity field; they are looked up only to receive
    // click listeners.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
    llSaveView = view;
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
    SelectedObjectActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a later call fails at the check above.
    this.target = null;

    target.cb_phone = null;
    target.cb_notice = null;
    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.rl_4 = null;
    target.et_phone = null;
    target.mRvChain = null;
    target.dataNoneView = null;

    // Detaches each click listener so the views no longer call back into the activity.
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
