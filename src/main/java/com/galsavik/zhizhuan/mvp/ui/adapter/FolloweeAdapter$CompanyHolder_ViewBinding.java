/*
 * Binds tv_top, tv_bottom and iv_user of a FolloweeAdapter.CompanyHolder from the inflated item
 * view, and clears them on unbind. A second call to unbind throws, because the first call nulls
 * the target.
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

public class FolloweeAdapter$CompanyHolder_ViewBinding implements Unbinder {

    private FolloweeAdapter.CompanyHolder target;

    @UiThread
    public FolloweeAdapter$CompanyHolder_ViewBinding(FolloweeAdapter.CompanyHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, with the field named in
        // the message.
        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
        target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
        target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FolloweeAdapter.CompanyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first is what makes a repeated unbind fail at the null check above.
        this.target = null;

        target.tv_top = null;
        target.tv_bottom = null;
        target.iv_user = null;
    }
}
