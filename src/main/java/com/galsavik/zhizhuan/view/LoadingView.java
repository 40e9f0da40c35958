/*
 * Shows a spinner above a message line on a white background, and switches between several loading
 * messages and a failed state. initialize builds both children and starts with the default loading
 * text. Each public show method goes through show, which sets the spinner's visibility and the
 * message together.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载视图：居中的转圈加一行文字，盖在列表上方。可见时吃掉点击，下面的内容点不到。
 * Callers make it VISIBLE or GONE themselves; the show methods only switch what it says.
 */
public class LoadingView extends LinearLayout {

    private ProgressBar mProgressBar;
    private TextView mTvMsg;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setClickable(true);

        mProgressBar = new ProgressBar(context);
        // dp drops the fraction: 36 dp gives 54 px at density 1.5 and 94 px at density 2.625.
        int size = dp(36);
        addView(mProgressBar, new LayoutParams(size, size));

        mTvMsg = new TextView(context);
        mTvMsg.setTextColor(Color.parseColor("#999999"));
        mTvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(10);
        addView(mTvMsg, params);

        // A new view already shows the default loading text before any caller picks a message.
        showSuccess();
    }

    /**
     * 正常加载中（页面打开时）。
     */
    public void showSuccess() {
        show(true, "加载中...");
    }

    /**
     * 加载失败：停掉转圈，只留提示文字。
     */
    public void showFail() {
        // This is the only state without the spinner. Any of the other show methods brings the
        // spinner back.
        show(false, "加载失败，请稍后重试");
    }

    public void showLoading() {
        show(true, "正在加载...");
    }

    /**
     * 上传简历 PDF 时。
     */
    public void showLoadingPDF() {
        show(true, "正在上传...");
    }

    /**
     * 发布职传时。
     */
    public void showLodingPush() {
        show(true, "正在发布...");
    }

    private void show(boolean loading, String msg) {
        // GONE rather than INVISIBLE, so the centred message moves up into the spinner's place
        // when the spinner is hidden.
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        mTvMsg.setText(msg);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
