/*
 * Binds TermFragment's drop-down menu and tab list from its layout and routes clicks on ll_add to
 * the fragment's onClick. unbind clears both fields and removes that click listener.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.DropDownMenu;

public class TermFragment_ViewBinding implements Unbinder {
  private TermFragment target;

  /**
   * Kept so that unbind can remove the click listener; the fragment itself holds no field for this
   * view.
   */
  private View llAddView;

  @UiThread
  public TermFragment_ViewBinding(final TermFragment target, View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    // Required lookup: a layout without ll_add throws, and the message names method 'onClick'.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
    llAddView = view;
    // DebouncingOnClickListener filters out clicks that follow each other too closely, so a quick
    // double tap reaches onClick once.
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
    TermFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.mRvTab = null;

    // Removing the listener drops the anonymous listener's reference to target, so the view no
    // longer keeps the fragment reachable.
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
