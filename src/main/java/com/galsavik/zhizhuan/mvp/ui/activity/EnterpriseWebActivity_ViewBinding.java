/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and sends
 * clicks from six views to the activity's single onClick method. The constructor does all lookups
 * and listener wiring. Each clickable view is also kept in its own field here, so unbind can
 * detach its listener later. unbind clears the activity's view fields and the listeners, and may
 * run only once per binding.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class EnterpriseWebActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and that null is how a second unbind call is detected.
   */
  private EnterpriseWebActivity target;

  /**
   * This field and the five like it hold the views that received a click listener, so unbind can
   * remove each one; the number in each name is used only as a label.
   */
  private View view2131296548;

  private View view2131297092;

  private View view2131297181;

  private View view2131296625;

  private View view2131297217;

  private View view2131296684;

  @UiThread
  public EnterpriseWebActivity_ViewBinding(EnterpriseWebActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseWebActivity_ViewBinding(final EnterpriseWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the hierarchy or the view has
    // another type; the quoted description goes into that error message.
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'mFrameLayout'", FrameLayout.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    // This view is both a field and a click source, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view2131296548 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which tells them apart by the id of the view
        // passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tv_notice' and method 'onClick'");
    target.tv_notice = Utils.castView(view, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back, tv_send and ll_share get only a click listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    view2131296684 = view;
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
    EnterpriseWebActivity target = this.target;
    // target is read and cleared first, so a second call throws instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.mWebView = null;
    target.rv_comment = null;
    target.mFrameLayout = null;
    target.tv_top = null;
    target.tv_content = null;
    target.tv_comment_num = null;
    target.et_content = null;
    target.iv_like = null;
    target.iv_head = null;
    target.tv_comment = null;
    target.tv_notice = null;

    // Removing each listener drops the anonymous listener that refers to the activity, so the
    // views no longer keep it reachable.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
  }
}
