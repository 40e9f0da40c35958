/*
 * Folds a long text to five lines behind a toggle. setText raises mRelayout and resets to the
 * folded state. The next onMeasure measures the full text and, only if it runs past five lines,
 * caps the lines and shows the toggle. onClick then flips mCollapsed, sets the matching line cap
 * and tells the listener.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

/**
 * 可折叠的长文本。布局里放两个子 view：R.id.expandable_text 显示正文，R.id.expand_collapse
 * 是“全文/收起”开关。正文超过 MAX_COLLAPSED_LINES 行时先折叠并显示开关，点开关展开或收起，
 * 短文本不显示开关。
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 5;
    private static final String TEXT_EXPAND = "全文";
    private static final String TEXT_COLLAPSE = "收起";

    private TextView mTv;
    private TextView mButton;

    /**
     * Set by setText so that the next measure works out again whether the text needs folding.
     */
    private boolean mRelayout;
    /**
     * Matters only for text longer than MAX_COLLAPSED_LINES. onClick flips it and setText sets it
     * back to true.
     */
    private boolean mCollapsed = true;

    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    /**
     * The toggle is optional: without an expand_collapse child, a tap on the text itself folds and
     * unfolds it.
     */
    private void findViews() {
        mTv = (TextView) findViewById(R.id.expandable_text);
        mButton = (TextView) findViewById(R.id.expand_collapse);
        if (mButton != null) {
            mButton.setText(TEXT_EXPAND);
            mButton.setOnClickListener(this);
        } else {
            mTv.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A hidden toggle means the text fits, so taps are ignored. With no toggle at all this
        // check is skipped, and every tap on the text flips the state.
        if (mButton != null && mButton.getVisibility() != View.VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        if (mButton != null) {
            mButton.setText(mCollapsed ? TEXT_EXPAND : TEXT_COLLAPSE);
        }
        mTv.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        if (mListener != null) {
            mListener.onExpandStateChanged(mTv, !mCollapsed);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ordinary measure passes skip the line-count work. It runs once per setText, and not
        // while the view is GONE, so the count is taken on the first measure of a visible view.
        if (!mRelayout || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;

        // Measure the whole text first to learn its line count.
        if (mButton != null) {
            mButton.setVisibility(View.GONE);
        }
        // Lifting the line cap first means the line count read below comes from the whole text.
        mTv.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text of five lines or fewer keeps the toggle GONE, and the first measurement stands.
        if (mTv.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        if (mCollapsed) {
            mTv.setMaxLines(MAX_COLLAPSED_LINES);
        }
        if (mButton != null) {
            mButton.setVisibility(View.VISIBLE);
        }
        // A second measure is needed because the cap and the now visible toggle change the heights
        // from the first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * New text starts folded.
     */
    public void setText(CharSequence text) {
        mRelayout = true;
        mCollapsed = true;
        if (mButton != null) {
            mButton.setText(TEXT_EXPAND);
        }
        mTv.setText(text);
        // Null or empty text hides the whole view. While it is GONE, onMeasure also skips the fold
        // check.
        setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    public interface OnExpandStateChangeListener {
        /**
         * @param textView   the text child
         * @param isExpanded true when the text was just unfolded
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
