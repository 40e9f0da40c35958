// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a small working replacement written from this app's calls.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * What ClassicsHeader and ClassicsFooter share: a spinner and a line of text that follows the pull
 * state. Each passes its vertical padding and its texts for the idle, release, working and
 * finished states.
 */
public abstract class InternalClassics extends LinearLayout {

    protected final ProgressBar mProgress;
    protected final TextView mTitle;
    private final String[] mTexts;

    protected InternalClassics(Context context, AttributeSet attrs, int defStyleAttr, int paddingDp,
                               String idle, String release, String working, String finished) {
        super(context, attrs, defStyleAttr);
        mTexts = new String[]{idle, release, working, finished};
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = dp(paddingDp);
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

    public View getView() {
        return this;
    }

    public void onStateChanged(int state) {
        // Only a spinner and one line of text change with the state here; the library's classic
        // header and footer also show an arrow that turns when the pull passes the release point.
        mProgress.setVisibility(state == RefreshLayout.STATE_WORKING ? VISIBLE : GONE);
        switch (state) {
            case RefreshLayout.STATE_RELEASE:
                mTitle.setText(mTexts[1]);
                break;
            case RefreshLayout.STATE_WORKING:
                mTitle.setText(mTexts[2]);
                break;
            case RefreshLayout.STATE_FINISHED:
                mTitle.setText(mTexts[3]);
                break;
            default:
                mTitle.setText(mTexts[0]);
                break;
        }
    }

    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitle.setTextColor(colors[1]);
        }
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
