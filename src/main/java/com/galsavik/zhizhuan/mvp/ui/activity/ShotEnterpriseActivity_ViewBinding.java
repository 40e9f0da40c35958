/*
 * Connects ShotEnterpriseActivity's annotated view fields to views under a root and clears them on
 * unbind; no click handlers are bound here. The one-argument constructor takes the window decor
 * view as the root, so the content view has to be set first. Every lookup is required, so a
 * missing id or a wrong view type fails construction.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ShotEnterpriseActivity_ViewBinding implements Unbinder {
  private ShotEnterpriseActivity target;

  @UiThread
  public ShotEnterpriseActivity_ViewBinding(ShotEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShotEnterpriseActivity_ViewBinding(ShotEnterpriseActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    target.iv_shot = Utils.findRequiredViewAsType(source, R.id.iv_shot, "field 'iv_shot'", ImageView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShotEnterpriseActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws. Each field is then reset so
    // the activity stops holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.iv_shot = null;
    target.scroll_view = null;
    target.mWebView = null;
    target.tv_top = null;
    target.tv_content = null;
    target.iv_head = null;
  }
}
