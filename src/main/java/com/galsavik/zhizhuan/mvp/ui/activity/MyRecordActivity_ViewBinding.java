/*
 * Butter Knife binding for MyRecordActivity: the constructor finds each required view by id under
 * the given root, assigns ten of them to the activity's fields and attaches a debouncing click
 * listener to eight views. Every listener calls the activity's single onClick, so that method must
 * tell the sources apart by view id. The iv_user view is both a field and a click source, so it is
 * found once and then cast. unbind clears all ten fields, removes each listener and may run only
 * once; a view added to the layout needs matching lines in the constructor and in unbind.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.CheckBoxView;

public class MyRecordActivity_ViewBinding implements Unbinder {
  private MyRecordActivity target;

  private View viewIvUser;

  private View viewRl5;

  private View viewLlBack;

  private View viewRl2;

  private View viewRl3;

  private View viewTvSave;

  private View viewTvAddEdu;

  private View viewTvAddExp;

  @UiThread
  public MyRecordActivity_ViewBinding(MyRecordActivity target) {
    // The decor view is the lookup root, so this must run after the content view is set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecordActivity_ViewBinding(final MyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    // Looked up untyped first because the same view serves as the click source and, after the
    // cast, as the mIvUser field.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'mIvUser' and method 'onClick'");
    target.mIvUser = Utils.castView(view, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    viewIvUser = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mRvExp = Utils.findRequiredViewAsType(source, R.id.rv_exp, "field 'mRvExp'", RecyclerView.class);
    target.mRvEdu = Utils.findRequiredViewAsType(source, R.id.rv_edu, "field 'mRvEdu'", RecyclerView.class);
    target.mTvHy = Utils.findRequiredViewAsType(source, R.id.tv_hy, "field 'mTvHy'", TextView.class);
    target.mTvCz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'mTvCz'", TextView.class);
    target.mCtvMale = Utils.findRequiredViewAsType(source, R.id.ctv_male, "field 'mCtvMale'", CheckBoxView.class);
    target.mCtvMarry = Utils.findRequiredViewAsType(source, R.id.ctv_marry, "field 'mCtvMarry'", CheckBoxView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    // rl_5 and the views after it are click sources only, kept in private fields so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_5, "method 'onClick'");
    viewRl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onClick'");
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onClick'");
    viewRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_edu, "method 'onClick'");
    viewTvAddEdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_exp, "method 'onClick'");
    viewTvAddExp = view;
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
    MyRecordActivity target = this.target;
    // A second unbind throws instead of clearing the activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContent = null;
    target.mIvUser = null;
    target.mEtName = null;
    target.mRvExp = null;
    target.mRvEdu = null;
    target.mTvHy = null;
    target.mTvCz = null;
    target.mCtvMale = null;
    target.mCtvMarry = null;
    target.tv_upload = null;

    // Each listener is removed before its reference is dropped, so no view still points back to
    // the activity.
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewRl5.setOnClickListener(null);
    viewRl5 = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRl3.setOnClickListener(null);
    viewRl3 = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvAddEdu.setOnClickListener(null);
    viewTvAddEdu = null;
    viewTvAddExp.setOnClickListener(null);
    viewTvAddExp = null;
  }
}
