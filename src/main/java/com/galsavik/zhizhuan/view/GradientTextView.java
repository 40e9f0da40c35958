/*
 * Paints its text with a horizontal two-colour gradient that spans the view's width.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 文字颜色为从左到右渐变的 TextView（选中 tab 的标题）。
 */
public class GradientTextView extends AppCompatTextView {

    private static final int START_COLOR = Color.parseColor("#0090EE");
    private static final int END_COLOR = Color.parseColor("#00C6FF");

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The gradient spans the measured width, so it is rebuilt whenever the width changes.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            // The shader on the paint replaces the text colour. It runs from x = 0 to x = w, so at
            // w = 200 the middle of the blend falls at x = 100, and CLAMP holds the end colours
            // beyond the edges. A width of 0 keeps the previous shader.
            getPaint().setShader(new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
        }
    }
}
