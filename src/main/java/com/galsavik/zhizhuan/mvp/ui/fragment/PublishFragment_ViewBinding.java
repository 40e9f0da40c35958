/*
 * Wires PublishFragment's two clickable views to its onClick method and undoes that wiring on
 * unbind. The constructor looks up both views in source, keeps each in a field and sets a listener
 * that forwards the clicked view to target.onClick. unbind() clears target first, so a second call
 * fails. It then removes both listeners and drops the view fields.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;

public class PublishFragment_ViewBinding implements Unbinder {
  private PublishFragment target;

  private View view_tv_me;

  private View view_tv_he;

  @UiThread
  public PublishFragment_ViewBinding(final PublishFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The text "method 'onClick'" only
    // names the binding in that error message.
    view = Utils.findRequiredView(source, R.id.tv_me, "method 'onClick'");
    view_tv_me = view;
    // DebouncingOnClickListener ignores further clicks until the main thread gets to its next
    // message, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_he, "method 'onClick'");
    view_tv_he = view;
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
    PublishFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the fragment.
    view_tv_me.setOnClickListener(null);
    view_tv_me = null;
    view_tv_he.setOnClickListener(null);
    view_tv_he = null;
  }
}
