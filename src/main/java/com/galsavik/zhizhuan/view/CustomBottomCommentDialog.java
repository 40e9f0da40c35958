/*
 * A bottom sheet with two text items. Tapping the top item notifies an optional delete listener
 * and then closes the dialog, and tapping the bottom item only closes it. Callers construct the
 * dialog and may register the listener through the chaining setter. They must call createDialog
 * before showing it, so that the layout is inflated and the click handlers are bound.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

public class CustomBottomCommentDialog extends Dialog {

    public CustomBottomCommentDialog(@NonNull Context context) {
        super(context);
    }

    public CustomBottomCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Must run before show(), because initView looks up views that exist only after
     * setContentView. Tapping outside the dialog cancels it.
     */
    public void createDialog() {
        setContentView(R.layout.dlg_custom_bottom_comment);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        mTvTop = findViewById(R.id.tv_top);
        mTvBottom = findViewById(R.id.tv_bottom);

        mTvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap simply dismisses the dialog.
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(v);
                }
                dismiss();
            }
        });
    }

    private TextView mTvTop, mTvBottom;

    public interface OnDeleteListener {
        public void onDelete(View view);
    }

    /**
     * The handler reads this field when the tap happens, so a listener set after createDialog
     * still takes effect.
     */
    OnDeleteListener onDeleteListener;

    public CustomBottomCommentDialog setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
        return this;
    }
}
