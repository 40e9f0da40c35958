/*
 * A bottom dialog with three text items whose labels and callbacks are configured through chaining
 * setters before createDialog is called. createDialog inflates the layout, and initView copies any
 * non-empty labels onto the views, so labels set later are never shown. Each item runs its own
 * optional listener, passing this dialog and the tapped view, and then dismisses the dialog.
 * Touches outside the dialog leave it open.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

public class CustomBottomDialog extends Dialog {

    public CustomBottomDialog(@NonNull Context context) {
        super(context);
    }

    public CustomBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void createDialog() {
        setContentView(R.layout.dlg_custom_bottom);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        // The content text is held by the view with id tv_cancel, while left and right map to the
        // top and bottom items.
        mTvContent = (TextView) findViewById(R.id.tv_cancel);
        mTvLeft = findViewById(R.id.tv_top);
        mTvRight = (TextView) findViewById(R.id.tv_bottom);

        // A null or empty label leaves the text that the layout already defines.
        if (!TextUtils.isEmpty(mLeft)) {
            mTvLeft.setText(mLeft);
        }

        if (!TextUtils.isEmpty(mRight)) {
            mTvRight.setText(mRight);
        }
        if (!TextUtils.isEmpty(mContent)) {
            mTvContent.setText(mContent);
        }
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightListener != null) {
                    onRightListener.onClick(CustomBottomDialog.this, v);
                }
                // dismiss() runs after the callback, so the listener runs while the dialog is
                // still showing. The dialog closes whether or not a listener was set.
                dismiss();
            }
        });
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftListener != null) {
                    onLeftListener.onClick(CustomBottomDialog.this, v);
                }
                dismiss();
            }
        });

        // The content item calls the cancel listener, if set, and closes the dialog.
        mTvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelListener != null) {
                    onCancelListener.onClick(CustomBottomDialog.this, v);
                }
                dismiss();
            }
        });
    }

    /**
     * Read only once, in initView, so changing a label after createDialog has no visible effect.
     */
    private String mLeft;
    private String mRight;
    private String mContent;

    public CustomBottomDialog setDialogLeft(String mLeft) {
        this.mLeft = mLeft;
        return this;
    }

    public CustomBottomDialog setDialogRight(String mRight) {
        this.mRight = mRight;
        return this;
    }

    public CustomBottomDialog setDialogContent(String mContent) {
        this.mContent = mContent;
        return this;
    }

    public interface OnLeftClickListener {
        void onClick(CustomBottomDialog dialog, View view);
    }

    public interface OnRightListener {
        void onClick(CustomBottomDialog dialog, View view);
    }

    /**
     * Looked up at click time, so these listeners may be set before or after createDialog.
     */
    private OnLeftClickListener onLeftListener;
    private OnRightListener onRightListener;

    public CustomBottomDialog setOnLeftClickListener(OnLeftClickListener onLeftListener) {
        this.onLeftListener = onLeftListener;
        return this;
    }

    public CustomBottomDialog setOnRightListener(OnRightListener onRightListener) {
        this.onRightListener = onRightListener;
        return this;
    }

    private TextView mTvLeft, mTvRight, mTvContent;

    /**
     * This nested interface hides DialogInterface.OnCancelListener inside the class. The
     * setOnCancelListener below is therefore an overload of Dialog's method with a different
     * parameter type, and it fires only on a tap of the content item.
     */
    public interface OnCancelListener {
        void onClick(CustomBottomDialog dialog, View view);
    }

    private OnCancelListener onCancelListener;

    public CustomBottomDialog setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }
}
