// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a small working replacement written from this app's calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 经典下拉头: a spinner and a line of text that follows the pull state.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = dp(16);
        setPadding(0, pad, 0, pad);
        mProgress = new ProgressBar(context);
        int size = dp(20);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = dp(8);
        addView(mProgress, lp);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onStateChanged(RefreshLayout.STATE_NONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        mProgress.setVisibility(state == RefreshLayout.STATE_WORKING ? VISIBLE : GONE);
        switch (state) {
            case RefreshLayout.STATE_RELEASE:
                mTitle.setText("释放立即刷新");
                break;
            case RefreshLayout.STATE_WORKING:
                mTitle.setText("正在刷新...");
                break;
            case RefreshLayout.STATE_FINISHED:
                mTitle.setText("刷新完成");
                break;
            default:
                mTitle.setText("下拉可以刷新");
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitle.setTextColor(colors[1]);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
