package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 空数据 / 出错时占位：居中一行提示。callers switch its visibility and call showError().
 */
public class ErrorView extends LinearLayout {

    private TextView mTvMsg;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTvMsg = new TextView(context);
        mTvMsg.setTextColor(Color.parseColor("#999999"));
        mTvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvMsg.setGravity(Gravity.CENTER);
        addView(mTvMsg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the "nothing here" text; callers use it both for an empty list and a failed load.
     */
    public void showError() {
        mTvMsg.setText("暂无数据");
        mTvMsg.setVisibility(VISIBLE);
    }
}
