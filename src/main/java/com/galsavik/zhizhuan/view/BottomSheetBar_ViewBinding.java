/*
 * Connects BottomSheetBar to its inflated layout. The constructor looks up the edit text, send
 * button and image by id, stores them in the bar's fields and routes send clicks to the bar's
 * onClick. unbind reverses this once, and a second call throws.
 */
package com.galsavik.zhizhuan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class BottomSheetBar_ViewBinding implements Unbinder {
  private BottomSheetBar target;

  private View viewSend;

  @UiThread
  public BottomSheetBar_ViewBinding(BottomSheetBar target) {
    // The bar inflates its layout into itself, so it is also the view searched.
    this(target, target);
  }

  @UiThread
  public BottomSheetBar_ViewBinding(final BottomSheetBar target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = Utils.castView(view, R.id.tv_send, "field 'mBtnCommit'", TextView.class);
    viewSend = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'mIvBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mBtnCommit = null;
    target.mIvBottom = null;

    // Removing the handler stops the button from holding a reference to the bar.
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
