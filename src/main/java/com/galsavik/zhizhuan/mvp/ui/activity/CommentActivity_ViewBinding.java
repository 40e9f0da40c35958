/*
 * ButterKnife binder for CommentActivity. It stores rv_comment, iv_bottom, et_comment and tv_send
 * in the activity's fields. It sends clicks on tv_send and ll_back to the activity's single
 * onClick, which branches on the view id. Both clickable views are kept in private fields so
 * unbind can detach their listeners. unbind can run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View view2131297217;

  private View view2131296625;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of another type fails at bind time, with a message naming the
    // field.
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // tv_send is both the tvSend field and a click target, so it is looked up once and then cast.
    // The same view object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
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
    CommentActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvComment = null;
    target.ivBottom = null;
    target.etComment = null;
    target.tvSend = null;

    // Each listener captures target, so removing it keeps these views from holding the activity
    // after unbind.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
