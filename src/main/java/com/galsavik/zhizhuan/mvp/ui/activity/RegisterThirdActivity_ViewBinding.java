/*
 * Binds the annotated view fields of RegisterThirdActivity to views found by id and forwards
 * clicks on seven views to its onClick switch. Each clickable view is also kept in a field here so
 * that unbind can remove its listener. The binding needs the activity's layout already in place.
 * unbind may run only once; a second call throws IllegalStateException.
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

public class RegisterThirdActivity_ViewBinding implements Unbinder {
  private RegisterThirdActivity target;

  /**
   * Holds the click targets as assigned in the constructor: view2131296395 is et_name,
   * view2131297176 tv_next, view2131297223 tv_start, view2131297122 tv_end, view2131296790 rl,
   * view2131296625 ll_back and view2131296649 ll_gw.
   */
  private View view2131296395;

  private View view2131296649;

  private View view2131297176;

  private View view2131297223;

  private View view2131297122;

  private View view2131296790;

  private View view2131296625;

  @UiThread
  public RegisterThirdActivity_ViewBinding(RegisterThirdActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterThirdActivity_ViewBinding(final RegisterThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when no view has this
    // id, so a layout that lacks any of these ids fails here rather than later.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'et_name' and method 'onClick'");
    target.et_name = Utils.castView(view, R.id.et_name, "field 'et_name'", EditText.class);
    view2131296395 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // handled the first, then calls the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_gw, cardView and recyclerView are only found and cast; no listener is attached to them.
    target.tv_gw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tv_gw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'onClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", TextView.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'recyclerView'", RecyclerView.class);
    // rl, ll_back and ll_gw have no field on the activity; they are kept here only so that unbind
    // can clear their listeners.
    view = Utils.findRequiredView(source, R.id.rl, "method 'onClick'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gw, "method 'onClick'");
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RegisterThirdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind call throw. The resets below remove every reference
    // the views hold back to the activity.
    this.target = null;

    target.et_name = null;
    target.tv_gw = null;
    target.tv_next = null;
    target.tv_start = null;
    target.tv_end = null;
    target.cardView = null;
    target.recyclerView = null;

    // Each listener holds the activity, so each one is removed before its view reference is
    // dropped.
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
  }
}
