/*
 * Pulls ten required views out of the source view by id, seven TextViews, one ImageView, a
 * RecyclerView and a RelativeLayout, and writes each into the holder's field of the same name.
 * unbind forgets the target first and then nulls all ten fields, so the holder no longer keeps the
 * item views. The constructor has to run before unbind, and unbind only once.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

/**
 * Binds the views of item_recommend_notice into the holder when ButterKnife.bind runs in its constructor.
 */
public class ChatAdapter$CompanyHolder_ViewBinding implements Unbinder {
    private ChatAdapter.CompanyHolder target;

    @UiThread
    public ChatAdapter$CompanyHolder_ViewBinding(ChatAdapter.CompanyHolder target, View source) {
        this.target = target;

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        // rv_bottom is typed RecyclerView and rl_guquan RelativeLayout, so the views with those
        // ids must be of those classes or subclasses, or the lookup throws.
        target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.rl_guquan = Utils.findRequiredViewAsType(source, R.id.rl_guquan, "field 'rl_guquan'", RelativeLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // tv_time and tv_time_top are distinct ids; both must exist in the inflated layout.
        target.tv_time_top = Utils.findRequiredViewAsType(source, R.id.tv_time_top, "field 'tv_time_top'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatAdapter.CompanyHolder target = this.target;
        // Throws on a repeated unbind since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;
        target.tv_company = null;
        target.tv_money = null;
        target.tv_pos = null;
        target.tv_desc = null;
        target.rv_bottom = null;
        target.tv_level = null;
        target.rl_guquan = null;
        target.tv_time = null;
        target.tv_time_top = null;
    }
}
