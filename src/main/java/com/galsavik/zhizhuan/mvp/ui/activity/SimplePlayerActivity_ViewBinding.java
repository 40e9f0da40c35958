/*
 * Binds SimplePlayerActivity's back container and video player by id into the activity's fields,
 * and routes clicks on the back container to the activity's onClick. The one-argument constructor
 * searches the window's decor view, and the two-argument constructor searches any given root.
 * unbind reverses this: it nulls the fields and detaches the listener, and calling it a second
 * time throws.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SimplePlayerActivity_ViewBinding implements Unbinder {
    private SimplePlayerActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View llBackView;

    @UiThread
    public SimplePlayerActivity_ViewBinding(SimplePlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimplePlayerActivity_ViewBinding(final SimplePlayerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
        target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimplePlayerActivity target = this.target;
        // Nulling this.target first turns it into the bound flag, so a repeated unbind fails here
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlBack = null;
        target.videoPlayer = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
