/*
 * Finds both check boxes by id under the source view, stores them in CheckBoxView's fields and
 * sends clicks on either one to its onClick through debouncing listeners. Each box view is kept so
 * unbind can detach its listener. unbind may run once and throws on a second call.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CheckBoxView_ViewBinding implements Unbinder {
  private CheckBoxView target;

  private View viewFemale;

  private View viewMale;

  @UiThread
  public CheckBoxView_ViewBinding(CheckBoxView target) {
    // The view inflates its layout into itself, so target and source are the same.
    this(target, target);
  }

  @UiThread
  public CheckBoxView_ViewBinding(final CheckBoxView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cb_female, "field 'mCbFemale' and method 'onClick'");
    target.mCbFemale = Utils.castView(view, R.id.cb_female, "field 'mCbFemale'", CheckBox.class);
    viewFemale = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_male, "field 'mCbMale' and method 'onClick'");
    target.mCbMale = Utils.castView(view, R.id.cb_male, "field 'mCbMale'", CheckBox.class);
    viewMale = view;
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
    CheckBoxView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbFemale = null;
    target.mCbMale = null;

    // Detaching the listeners stops both boxes from holding a reference to the check box view.
    viewFemale.setOnClickListener(null);
    viewFemale = null;
    viewMale.setOnClickListener(null);
    viewMale = null;
  }
}
