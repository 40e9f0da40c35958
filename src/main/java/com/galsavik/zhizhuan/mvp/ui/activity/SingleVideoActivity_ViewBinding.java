/*
 * Binds SingleVideoActivity's player view and loading view by id, and sends clicks on the back
 * container to the activity's onClick. The back container is not stored on the activity; it is
 * kept here only so the listener can be removed later. unbind nulls both activity fields and the
 * listener, and throws if it is called twice.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.LoadingView;
import com.google.android.exoplayer2.ui.PlayerView;

public class SingleVideoActivity_ViewBinding implements Unbinder {
    private SingleVideoActivity target;

    /**
     * Held only so that unbind can clear the listener it set.
     */
    private View llBackView;

    @UiThread
    public SingleVideoActivity_ViewBinding(SingleVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleVideoActivity_ViewBinding(final SingleVideoActivity target, View source) {
        this.target = target;

        View view;
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
        target.mVideoLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mVideoLoading'", LoadingView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        llBackView = view;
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
        SingleVideoActivity target = this.target;
        // A null target means unbind has already run, so a second call fails here before touching
        // any fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerView = null;
        target.mVideoLoading = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
