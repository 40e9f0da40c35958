package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

/**
 * Fills the holder's fields from the item view; findRequiredViewAsType throws if an id is absent
 * or the view has another type.
 */
public class MemoirBottomAdapter$MemoirBottomHolder_ViewBinding implements Unbinder {
  private MemoirBottomAdapter.MemoirBottomHolder target;

  @UiThread
  public MemoirBottomAdapter$MemoirBottomHolder_ViewBinding(
      MemoirBottomAdapter.MemoirBottomHolder target, View source) {
    this.target = target;

    target.tv_expression = Utils.findRequiredViewAsType(source, R.id.tv_expression, "field 'tv_expression'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoirBottomAdapter.MemoirBottomHolder target = this.target;
    // unbind may run only once; a second call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_expression = null;
    target.textview = null;
    target.imageView = null;
  }
}
