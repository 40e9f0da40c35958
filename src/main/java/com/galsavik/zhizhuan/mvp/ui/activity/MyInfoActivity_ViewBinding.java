/*
 * Binds MyInfoActivity's views from a layout root and routes their clicks to the activity. The
 * constructor finds each required view by id, casts and stores it in the activity's fields, and
 * gives six clickable views a debounced listener that forwards to the activity's single onClick
 * method. Those six views are also kept in this binder's own fields so unbind can detach their
 * listeners later. unbind clears the activity's view fields and the listeners, and a second call
 * throws. Construction must run on the UI thread after the layout exists, because a required id
 * missing from the view tree makes the lookup throw.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class MyInfoActivity_ViewBinding implements Unbinder {


    /**
     * Activity that receives the bindings; unbind sets this to null, and that is how a repeated
     * unbind is detected.
     */
    private MyInfoActivity target;
    /**
     * Clickable views kept only so unbind can remove their listeners; iv_user and tv_notice are
     * also stored on the activity, while the other four are held nowhere else.
     */
    private View viewIvUser;
    private View viewTvNotice;
    private View viewLlBack;
    private View viewLlZz;
    private View viewTvChat;
    private View viewLlChain;

    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity activity) {
        // Uses the window's decor view as the search root, so every bound id must be in the
        // activity's content hierarchy and setContentView must already have run.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, when the id is absent; castView then
        // checks that the view is an ImageView before it is assigned.
        view = Utils.findRequiredView(source, R.id.iv_user, "field 'mIvUser' and method 'onClick'");
        target.mIvUser = Utils.castView(view, R.id.iv_user, "field 'mIvUser'", ImageView.class);
        viewIvUser = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; every
        // handler here calls the same onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are only looked up and type-checked; none of them gets a listener.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPos'", TextView.class);
        target.mTvCupNum = Utils.findRequiredViewAsType(source, R.id.tv_cup_num, "field 'mTvCupNum'", TextView.class);
        target.mTvNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'mTvNoticeNum'", TextView.class);
        target.mTvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'mTvLoaction'", TextView.class);
        target.mRvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mRvBrand'", RecyclerView.class);
        target.mRvExp = Utils.findRequiredViewAsType(source, R.id.rv_exp, "field 'mRvExp'", RecyclerView.class);
        target.mRvEdu = Utils.findRequiredViewAsType(source, R.id.rv_edu, "field 'mRvEdu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onClick'");
        target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        viewTvNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with only a click binding are not assigned to the activity, so the binder field is
        // their only reference here.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zz, "method 'onClick'");
        viewLlZz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
        viewTvChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chain, "method 'onClick'");
        viewLlChain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoActivity target = this.target;
        // Clearing target right after the check makes any later call fail, so the bindings are
        // released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view references so the views can be collected; the activity must
        // not use these fields after unbind.
        target.mIvUser = null;
        target.mTvName = null;
        target.mTvCompany = null;
        target.mTvPos = null;
        target.mTvCupNum = null;
        target.mTvNoticeNum = null;
        target.mTvLoaction = null;
        target.mRvBrand = null;
        target.mRvExp = null;
        target.mRvEdu = null;
        target.tvNotice = null;

        // Removing each listener also drops the anonymous listener's captured reference back to
        // the activity.
        viewIvUser.setOnClickListener(null);
        viewIvUser = null;
        viewTvNotice.setOnClickListener(null);
        viewTvNotice = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewLlZz.setOnClickListener(null);
        viewLlZz = null;
        viewTvChat.setOnClickListener(null);
        viewTvChat = null;
        viewLlChain.setOnClickListener(null);
        viewLlChain = null;
    }
}
