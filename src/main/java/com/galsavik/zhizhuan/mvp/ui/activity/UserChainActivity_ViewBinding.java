/*
 * Connects UserChainActivity's chainLayout field and its OnClick handler to views in a layout.
 * unbind clears both and throws if it is called a second time.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ChainLayout;

public class UserChainActivity_ViewBinding implements Unbinder {
    private UserChainActivity target;

    private View view2131296625;

    @UiThread
    public UserChainActivity_ViewBinding(UserChainActivity target) {
        // Looks views up under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserChainActivity_ViewBinding(final UserChainActivity target, View source) {
        this.target = target;

        View view;
        target.chainLayout = Utils.findRequiredViewAsType(source, R.id.chain_layout, "field 'chainLayout'", ChainLayout.class);
        // Throws if the layout has no ll_back view; the description names the OnClick method.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        view2131296625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserChainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chainLayout = null;

        // Clearing the listener drops the view's reference to the listener, which holds the
        // activity.
        view2131296625.setOnClickListener(null);
        view2131296625 = null;
    }
}
