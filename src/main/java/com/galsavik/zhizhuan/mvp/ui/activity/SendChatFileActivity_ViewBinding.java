/*
 * Connects SendChatFileActivity's views to its fields and its click handler, and later undoes
 * that. The constructor looks up the list and the loading view, and it routes clicks on the back
 * row and the send button to onClick. unbind clears the fields and the listeners and may run only
 * once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.LoadingView;

public class SendChatFileActivity_ViewBinding implements Unbinder {
  private SendChatFileActivity target;

  private View view_ll_back;

  private View view_tv_send;

  @UiThread
  public SendChatFileActivity_ViewBinding(SendChatFileActivity target) {
    // Searches for the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendChatFileActivity_ViewBinding(final SendChatFileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or holds another view type; the quoted
    // text names the field in that error.
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on send is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view_tv_send = view;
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
    SendChatFileActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFile = null;
    target.loadingView = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_send.setOnClickListener(null);
    view_tv_send = null;
  }
}
