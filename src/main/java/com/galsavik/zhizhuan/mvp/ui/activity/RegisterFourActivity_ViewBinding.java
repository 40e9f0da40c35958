/*
 * Binds RegisterFourActivity's views through ButterKnife: it finds each required view under the
 * given root, casts it into the activity's fields, and sends clicks on seven views to the
 * activity's onClick through debouncing listeners. The clickable views are kept in private fields
 * so unbind can detach their listeners later. unbind clears the view fields and the listeners and
 * may run only once, because a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class RegisterFourActivity_ViewBinding implements Unbinder {
  private RegisterFourActivity target;

  private View viewTvStart;

  private View viewTvEnd;

  private View viewTvNext;

  private View viewRl;

  private View viewLlBack;

  private View viewLlXl;

  private View viewLlJump;

  @UiThread
  public RegisterFourActivity_ViewBinding(RegisterFourActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterFourActivity_ViewBinding(final RegisterFourActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, and the message names the field.
    target.et_school = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'et_school'", EditText.class);
    target.et_major = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'et_major'", EditText.class);
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    // Views that are both fields and click targets are looked up once, cast into the field, kept
    // for unbind, and then given their listener.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    viewTvStart = view;
    // The debouncing listener filters out rapid repeated taps before they reach onClick, so one
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'onClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", TextView.class);
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'recyclerView'", RecyclerView.class);
    // rl, ll_back, ll_xl and ll_jump have no field in the activity; only their click listener is
    // bound.
    view = Utils.findRequiredView(source, R.id.rl, "method 'onClick'");
    viewRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xl, "method 'onClick'");
    viewLlXl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jump, "method 'onClick'");
    viewLlJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first means a repeated unbind throws instead of touching views that were
    // already released.
    RegisterFourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_school = null;
    target.et_major = null;
    target.tv_xl = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_next = null;
    target.cardView = null;
    target.recyclerView = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewRl.setOnClickListener(null);
    viewRl = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlXl.setOnClickListener(null);
    viewLlXl = null;
    viewLlJump.setOnClickListener(null);
    viewLlJump = null;
  }
}
