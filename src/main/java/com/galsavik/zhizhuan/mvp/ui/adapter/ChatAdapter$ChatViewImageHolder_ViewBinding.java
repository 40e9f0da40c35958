/*
 * Looks up one TextView and two ImageViews by id in the source view and writes them into the
 * holder's iv_user, iv_icon and tv_time fields; unbind nulls those fields and drops the target.
 * The constructor must run first, and unbind only once.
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
 * Binds the views of item_chat_image into the holder when ButterKnife.bind runs in its constructor.
 */
public class ChatAdapter$ChatViewImageHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ChatViewImageHolder target;

    @UiThread
    public ChatAdapter$ChatViewImageHolder_ViewBinding(ChatAdapter.ChatViewImageHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view is of another
        // type; the quoted name is used in that error.
        target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatAdapter.ChatViewImageHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_user = null;
        target.iv_icon = null;
        target.tv_time = null;
    }
}
