/*
 * Connects a MyMemoirActivity to its layout. The constructor stores nine looked-up views in the
 * activity's fields and puts a debounced click listener on seven views, all of which forward to
 * the activity's onClick. Three of those, ll_edit, iv_guide_1 and tv_look, are also fields, so
 * each is found once and then cast. unbind clears the nine fields and the seven listeners, and
 * throws if the binding was already released.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMemoirActivity_ViewBinding implements Unbinder {
  private MyMemoirActivity target;

  /**
   * References to the clicked views, held only so unbind can detach their listeners.
   */
  private View view_ll_back;

  private View view_tv_me;

  private View view_tv_he;

  private View view_ll_close;

  private View view_tv_look;

  private View view_ll_edit;

  private View view_iv_guide_1;

  @UiThread
  public MyMemoirActivity_ViewBinding(MyMemoirActivity target) {
    // The decor view is the search root, so every id bound below must be present in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMemoirActivity_ViewBinding(final MyMemoirActivity target, View source) {
    this.target = target;

    View view;
    target.mRvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'mRvPersonal'", RecyclerView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    // LoadingView and SmartRefreshLayout are checked by class as well as by id, so a layout that
    // uses another view type under these ids throws here at bind time.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Looked up once and then cast, so ll_edit and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'll_edit' and method 'onClick'");
    target.ll_edit = Utils.castView(view, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    view_ll_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'mRlPush'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_guide_1, "field 'iv_guide_1' and method 'onClick'");
    target.iv_guide_1 = Utils.castView(view, R.id.iv_guide_1, "field 'iv_guide_1'", ImageView.class);
    view_iv_guide_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field name differs from the id: the view with id tv_look lands in mTvLook, and the
    // quoted string only shapes the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'mTvLook' and method 'onClick'");
    target.mTvLook = Utils.castView(view, R.id.tv_look, "field 'mTvLook'", TextView.class);
    view_tv_look = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are click targets only, and the activity reaches them solely through the
    // view passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me, "method 'onClick'");
    view_tv_me = view;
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
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    view_ll_close = view;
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
    MyMemoirActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails fast here and never
    // touches released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPersonal = null;
    target.tv_edit = null;
    target.mLoadingView = null;
    target.smartRefreshLayout = null;
    target.ll_edit = null;
    target.mRlPush = null;
    target.iv_guide_1 = null;
    target.tv_title = null;
    target.mTvLook = null;

    // Each view reference is nulled right after its listener is removed, so the binding holds no
    // views once unbind returns.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_me.setOnClickListener(null);
    view_tv_me = null;
    view_tv_he.setOnClickListener(null);
    view_tv_he = null;
    view_ll_close.setOnClickListener(null);
    view_ll_close = null;
    view_tv_look.setOnClickListener(null);
    view_tv_look = null;
    view_ll_edit.setOnClickListener(null);
    view_ll_edit = null;
    view_iv_guide_1.setOnClickListener(null);
    view_iv_guide_1 = null;
  }
}
