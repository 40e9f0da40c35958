/*
 * Looks up tv_msg and tv_time as TextViews and iv_user as an ImageView, stores them in
 * mMessageTextView, tv_time and mImageView, and unbind clears those three and the target. The
 * layout must carry all three ids or construction throws.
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
 * Binds the views of item_chat_right into the holder when ButterKnife.bind runs in its constructor.
 */
public class ChatAdapter$ChatViewRightHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ChatViewRightHolder target;

    @UiThread
    public ChatAdapter$ChatViewRightHolder_ViewBinding(ChatAdapter.ChatViewRightHolder target, View source) {
        this.target = target;

        // The id tv_msg fills mMessageTextView; field and id names differ here.
        target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMessageTextView'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mImageView'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatAdapter.ChatViewRightHolder target = this.target;
        // Throws when bindings were already cleared, so unbind is one-shot per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageTextView = null;
        target.mImageView = null;
        target.tv_time = null;
    }
}
