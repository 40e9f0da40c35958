/*
 * A RecyclerView that keeps its normal constructors and changes one thing: it intercepts every
 * hover event, so hover input is handled by the list itself rather than by its item views.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DisableRecycleView extends RecyclerView {
    public DisableRecycleView(@NonNull Context context) {
        super(context);
    }

    public DisableRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning true for every hover event routes hover input to this view's own onHoverEvent
     * instead of its children; touch and scroll handling are not changed here.
     */
    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return true;
    }
}
