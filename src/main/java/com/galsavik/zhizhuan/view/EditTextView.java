/*
 * Holds two linked percentage fields whose values add up to 100, and reports the right-hand share
 * on each edit. create builds the labels and fields and attaches a Follower to each field. A
 * Follower rewrites the other field and then calls the ClickListener. The shared mUpdating flag
 * stops that write from starting a second round. setLeft and setRight raise the same flag to fill
 * one field without touching the other.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 薪资比例输入：左右两个 0–100 的百分比，改一边另一边自动补足 100。
 * create() 建出子 view，之后才能调用其余方法。getPercent() 返回右边的值。
 */
public class EditTextView extends LinearLayout {

    private EditText mEtLeft;
    private EditText mEtRight;
    private ClickListener mClickListener;
    /**
     * Set while one field writes the other, so that write does not echo back.
     */
    private boolean mUpdating;

    public EditTextView(Context context) {
        super(context);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds "固定 [left] %    浮动 [right] %". Call once.
     */
    public void create() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(label("固定"));
        mEtLeft = percentField();
        addView(mEtLeft);
        addView(label("%"));
        // The empty weighted view takes all the spare width, which pushes the right-hand group to
        // the far end.
        LayoutParams gap = new LayoutParams(0, 1, 1);
        addView(new TextView(getContext()), gap);
        addView(label("浮动"));
        mEtRight = percentField();
        addView(mEtRight);
        addView(label("%"));

        // The watchers are attached only after both fields exist, because each Follower reads the
        // opposite field.
        mEtLeft.addTextChangedListener(new Follower(mEtLeft, false));
        mEtRight.addTextChangedListener(new Follower(mEtRight, true));
    }

    private TextView label(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(Color.parseColor("#333333"));
        return tv;
    }

    private EditText percentField() {
        EditText et = new EditText(getContext());
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The number input type and the three-character limit keep typed values within 0 to 999.
        // Follower cuts anything above 100.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et.setGravity(Gravity.CENTER);
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        et.setTextColor(Color.parseColor("#333333"));
        et.setMinEms(3);
        return et;
    }

    /**
     * Keeps the other field at 100 minus this one; values above 100 are cut to 100. Every change
     * reports the right-hand value to the listener.
     */
    private class Follower implements TextWatcher {
        private final EditText self;
        private final boolean isRight;

        Follower(EditText self, boolean isRight) {
            this.self = self;
            this.isRight = isRight;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mUpdating) {
                return;
            }
            mUpdating = true;
            // Example: typing 30 on the left writes 70 on the right and reports 70. Typing 150
            // cuts the field to 100, writes 0 on the right and reports 0. Clearing either field
            // empties the other and reports 0.
            int value = parse(s.toString());
            if (value > 100) {
                value = 100;
                // This rewrite fires afterTextChanged again, but mUpdating is already set, so that
                // nested call returns at once.
                self.setText(String.valueOf(value));
                self.setSelection(self.getText().length());
            }
            EditText other = isRight ? mEtLeft : mEtRight;
            other.setText(TextUtils.isEmpty(s) ? "" : String.valueOf(100 - value));
            // The flag is cleared before the listener runs, so edits the listener makes are
            // handled normally.
            mUpdating = false;
            if (mClickListener != null) {
                mClickListener.onClick(getPercent());
            }
        }
    }

    /**
     * Empty text counts as 0, which getPercent also relies on for an empty right field.
     */
    private static int parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        return Integer.parseInt(text);
    }

    public void setLeft(String left) {
        // Filling a field this way skips both the other field and the listener. For example,
        // setLeft("30") leaves the right field as it was.
        mUpdating = true;
        mEtLeft.setText(left);
        mUpdating = false;
    }

    public void setRight(String right) {
        mUpdating = true;
        mEtRight.setText(right);
        mUpdating = false;
    }

    /**
     * 右边（浮动）比例，空时为 0。
     */
    public int getPercent() {
        return parse(mEtRight.getText().toString());
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(int percent);
    }
}
