/*
 * Looks up the chat screen's resume list, error view and upload text inside a root view, stores
 * them in VitaeChatActivity's fields, and sends clicks on the upload text and the back container
 * to the activity's onClick. The constructor needs the layout already inflated, because each
 * required lookup throws if its view is absent. unbind reverses all of this and may run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ErrorView;

public class VitaeChatActivity_ViewBinding implements Unbinder {
  private VitaeChatActivity target;

  private View view2131297247;

  private View view2131296625;

  @UiThread
  public VitaeChatActivity_ViewBinding(VitaeChatActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VitaeChatActivity_ViewBinding(final VitaeChatActivity target, View source) {
    this.target = target;

    View view;
    target.rv_vitae = Utils.findRequiredViewAsType(source, R.id.rv_vitae, "field 'rv_vitae'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    // One lookup serves both the field and the click listener, and the description names both if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onClick'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    view2131297247 = view;
    // A debouncing listener ignores a click that arrives before an earlier debounced click has
    // finished posting, so a quick double tap reaches onClick once.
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
    // Clearing target first means a second unbind finds null and throws instead of silently
    // clearing again.
    VitaeChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_vitae = null;
    target.errorView = null;
    target.tv_upload = null;

    // The listeners are detached because each anonymous listener holds the activity.
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
