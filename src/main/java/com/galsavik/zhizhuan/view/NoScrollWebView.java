/*
 * WebView subclass that refuses every touch event; all constructors pass straight through to
 * WebView, so only touch handling differs.
 */
package com.galsavik.zhizhuan.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 不可滚动的WebView
 */

public class NoScrollWebView extends WebView {
    public NoScrollWebView(Context context) {
        super(context);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * 重写onTouchEvent方法，不处理触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false, even for ACTION_DOWN, tells the framework this view didn't take the
        // gesture, so no later events of that gesture arrive here and the parent may handle them.
        // As a result the page doesn't scroll or react to taps by touch.
        return false;
    }
}
