// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement written from this app's calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择器: a dialog with one to three wheel columns. The second column shows the list of the
 * first column's selected entry, the third that of the first two. Entries are shown by their
 * toString(). Submitting hands the three selected positions to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private final String mSubmitText;
    private final String mCancelText;
    private final Integer mBgColor;

    private List<T> mOptions1 = new ArrayList<>();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    private OptionsPickerView(Builder builder) {
        mContext = builder.context;
        mListener = builder.listener;
        mTitle = builder.title;
        mSubmitText = builder.submitText;
        mCancelText = builder.cancelText;
        mBgColor = builder.bgColor;
    }

    /** Two linked columns. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Up to three linked columns; pass null for unused columns. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items != null ? options1Items : new ArrayList<T>();
        mOptions2 = options2Items;
        mOptions3 = options3Items;
    }

    public void show() {
        LinearLayout columns = new LinearLayout(mContext);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);
        if (mBgColor != null) {
            columns.setBackgroundColor(mBgColor);
        }
        final NumberPicker picker1 = addColumn(columns);
        final NumberPicker picker2 = mOptions2 != null ? addColumn(columns) : null;
        final NumberPicker picker3 = mOptions3 != null ? addColumn(columns) : null;
        fill(picker1, mOptions1);
        fillSecond(picker1, picker2, picker3);
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(picker1, picker2, picker3);
            }
        });
        if (picker2 != null) {
            picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillThird(picker1, picker2, picker3);
                }
            });
        }

        final View content = columns;
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext)
                .setView(columns)
                .setPositiveButton(mSubmitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (mListener != null && !mOptions1.isEmpty()) {
                            mListener.onOptionsSelect(picker1.getValue(),
                                    picker2 != null ? picker2.getValue() : 0,
                                    picker3 != null ? picker3.getValue() : 0, content);
                        }
                    }
                })
                .setNegativeButton(mCancelText, null);
        if (!TextUtils.isEmpty(mTitle)) {
            dialog.setTitle(mTitle);
        }
        dialog.show();
    }

    /** Shows in the second column the list of the first column's entry. */
    private void fillSecond(NumberPicker picker1, NumberPicker picker2, NumberPicker picker3) {
        if (picker2 == null) {
            return;
        }
        int i1 = picker1.getValue();
        fill(picker2, i1 < mOptions2.size() ? mOptions2.get(i1) : null);
        fillThird(picker1, picker2, picker3);
    }

    /** Shows in the third column the list of the first two columns' entries. */
    private void fillThird(NumberPicker picker1, NumberPicker picker2, NumberPicker picker3) {
        if (picker3 == null) {
            return;
        }
        int i1 = picker1.getValue();
        int i2 = picker2.getValue();
        List<List<T>> lists = i1 < mOptions3.size() ? mOptions3.get(i1) : null;
        fill(picker3, lists != null && i2 < lists.size() ? lists.get(i2) : null);
    }

    private NumberPicker addColumn(LinearLayout columns) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void fill(NumberPicker picker, List<T> items) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                texts[i] = String.valueOf(items.get(i));
            }
        }
        // The displayed values must be replaced only while they fit the current range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }

    /**
     * Called with the selected position of each column (0 for a missing column) and the picker
     * view.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Settings of an OptionsPickerView.
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private String submitText = "确定";
        private String cancelText = "取消";
        private Integer bgColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String textContentTitle) {
            this.title = textContentTitle;
            return this;
        }

        /** The columns are always linked in this stand-in: each list follows the one before. */
        public Builder setLinkage(boolean linkage) {
            return this;
        }

        /** Background colour (a colour value) of the wheels. */
        public Builder setBgColor(int bgColorWheel) {
            this.bgColor = bgColorWheel;
            return this;
        }

        public Builder setSubmitText(String textContentConfirm) {
            this.submitText = textContentConfirm;
            return this;
        }

        public Builder setCancelText(String textContentCancel) {
            this.cancelText = textContentCancel;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
