/*
 * Binds the three views of a FirmMemoirBottomAdapter.MemoirBottomHolder. The constructor looks up
 * tv_expression, textview and image in the item view and stores them on the holder, and unbind
 * clears them again. Only one unbind may happen, because the first call drops the target
 * reference.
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

public class FirmMemoirBottomAdapter$MemoirBottomHolder_ViewBinding implements Unbinder {

    private FirmMemoirBottomAdapter.MemoirBottomHolder target;

    @UiThread
    public FirmMemoirBottomAdapter$MemoirBottomHolder_ViewBinding(FirmMemoirBottomAdapter.MemoirBottomHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the item view or the view has another type,
        // and the quoted field name goes into that error.
        target.tv_expression = Utils.findRequiredViewAsType(source, R.id.tv_expression, "field 'tv_expression'", TextView.class);
        target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmMemoirBottomAdapter.MemoirBottomHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_expression = null;
        target.textview = null;
        target.imageView = null;
    }
}
