/*
 * Finds the nine views a ChatSnapshotViewHolder uses inside its item view and stores them in the
 * holder's fields, and unbind sets every one of them back to null. Binding happens in the
 * constructor. unbind works only once, because it forgets the holder and a later call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.swipemenulib.SwipeMenuLayout;

public class ChatSnapshotAdapter$ChatSnapshotViewHolder_ViewBinding implements Unbinder {
    private ChatSnapshotAdapter.ChatSnapshotViewHolder target;

    @UiThread
    public ChatSnapshotAdapter$ChatSnapshotViewHolder_ViewBinding(ChatSnapshotAdapter.ChatSnapshotViewHolder target, View source) {
        this.target = target;

        // The lookup also checks the class, so this id must be a SwipeMenuLayout and not just any
        // view.
        target.swipe_menu_layout = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipe_menu_layout'", SwipeMenuLayout.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        // Field names differ from view ids from here on: mImageView is iv_user, mMessageTextView
        // is tv_msg and mLlNum is ll_msg_num. The quoted text names the field in the failure
        // message.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mImageView'", ImageView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
        target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTextView'", TextView.class);
        target.mMsgNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'mMsgNumTextView'", TextView.class);
        target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMessageTextView'", TextView.class);
        target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_msg_num, "field 'mLlNum'", LinearLayout.class);
        // Every lookup is required, so a layout that lacks btnDelete fails the whole binding
        // instead of leaving the field null.
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatSnapshotAdapter.ChatSnapshotViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means a second unbind throws at the check above instead of
        // clearing fields again.
        this.target = null;

        target.swipe_menu_layout = null;
        target.rl_content = null;
        target.mImageView = null;
        target.mNameTextView = null;
        target.mTimeTextView = null;
        target.mMsgNumTextView = null;
        target.mMessageTextView = null;
        target.mLlNum = null;
        target.btnDelete = null;
    }
}
