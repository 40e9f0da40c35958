/*
 * Fills a ContentHolder3's heading TextView and nested MyRecycleView from its inflated row view,
 * and clears both again on unbind. Its lifecycle is the same as the other holder bindings: bind
 * once, unbind once.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.MyRecycleView;

public class SelecteJobFilterAdapter$ContentHolder3_ViewBinding implements Unbinder {
    private SelecteJobFilterAdapter.ContentHolder3 target;

    @UiThread
    public SelecteJobFilterAdapter$ContentHolder3_ViewBinding(SelecteJobFilterAdapter.ContentHolder3 contentHolder, View view) {
        this.target = contentHolder;
        // Both ids must be present in the inflated row with the stated types, or construction
        // fails with an exception that names the missing field.
        contentHolder.tv_head = Utils.findRequiredViewAsType(view, R.id.tv_head, "field 'tv_head'", TextView.class);
        contentHolder.rv_content = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'rv_content'", MyRecycleView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SelecteJobFilterAdapter.ContentHolder3 contentHolder = this.target;
        // A null target means unbind already ran, so repeating it is an error rather than a silent
        // no-op.
        if (contentHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        contentHolder.tv_head = null;
        contentHolder.rv_content = null;
    }
}
