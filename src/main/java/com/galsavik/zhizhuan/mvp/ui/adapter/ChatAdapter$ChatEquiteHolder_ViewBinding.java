/*
 * Fills the holder's tv_time and tv_content with TextViews found by id in the source view, and
 * unbind sets both back to null along with its own target reference. Binding happens once in the
 * constructor; unbind may run only once after it.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

/**
 * Binds the views of item_equite into the holder when ButterKnife.bind runs in its constructor.
 */
public class ChatAdapter$ChatEquiteHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ChatEquiteHolder target;

    @UiThread
    public ChatAdapter$ChatEquiteHolder_ViewBinding(ChatAdapter.ChatEquiteHolder target, View source) {
        this.target = target;

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatAdapter.ChatEquiteHolder target = this.target;
        // A second unbind finds target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.tv_content = null;
    }
}
