/*
 * Connects a FavoriteMemoirFragment to the memoir RecyclerView and the ErrorView of its inflated
 * layout, and unbind releases both again.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ErrorView;

public class FavoriteMemoirFragment_ViewBinding implements Unbinder {
  private FavoriteMemoirFragment target;

  @UiThread
  public FavoriteMemoirFragment_ViewBinding(FavoriteMemoirFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, and names the field in its message.
    target.rv_memoir = Utils.findRequiredViewAsType(source, R.id.rv_memoir, "field 'rv_memoir'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteMemoirFragment target = this.target;
    // A second unbind fails here, because the first one cleared target before nulling the view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_memoir = null;
    target.errorView = null;
  }
}
