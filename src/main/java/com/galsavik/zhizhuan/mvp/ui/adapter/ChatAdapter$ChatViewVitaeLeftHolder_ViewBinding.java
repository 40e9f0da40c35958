/*
 * Binds an ImageView and three TextViews from the source view into the holder by id and, in
 * unbind, writes null back into each of those four fields after dropping its own target. Call
 * order is construct then unbind, with unbind at most once.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

/**
 * Binds the views of item_chat_vitae_left into the holder when ButterKnife.bind runs in its constructor.
 */
public class ChatAdapter$ChatViewVitaeLeftHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ChatViewVitaeLeftHolder target;

    @UiThread
    public ChatAdapter$ChatViewVitaeLeftHolder_ViewBinding(ChatAdapter.ChatViewVitaeLeftHolder target, View source) {
        this.target = target;

        // A lookup failure, whether a missing id or a wrong view class, throws here, so the
        // inflated item layout must match these four ids and types.
        target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
        target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatAdapter.ChatViewVitaeLeftHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_user = null;
        target.tv_time = null;
        target.tv_top = null;
        target.tv_bottom = null;
    }
}
