/*
 * A message dialog with two buttons. Chaining setters store the labels and left/right callbacks,
 * and createDialog inflates the layout, copies the non-empty labels onto the views and binds the
 * buttons. Each button calls its optional listener with this dialog and the tapped view, then
 * dismisses the dialog. Touches outside are ignored, and labels changed after createDialog are not
 * shown.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

public class CustomNoticeMsgDialog extends Dialog {

    public CustomNoticeMsgDialog(@NonNull Context context) {
        super(context);
    }

    public CustomNoticeMsgDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Hands the cancelable flag and the cancel listener to Dialog unchanged. It is reachable only
     * by subclasses and package code.
     */
    protected CustomNoticeMsgDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Must precede show(), and the text setters must precede this call, because initView reads
     * them only once.
     */
    public void createDialog() {
        setContentView(R.layout.dlg_custom_notice_msg);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mTvRight = (TextView) findViewById(R.id.tv_right);

        // A null or empty label leaves the layout's own text.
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
                    onRightListener.onClick(CustomNoticeMsgDialog.this, v);
                }
                // Closing always follows the callback, and it happens even when no listener is
                // registered.
                dismiss();
            }
        });
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftListener != null) {
                    onLeftListener.onClick(CustomNoticeMsgDialog.this, v);
                }
                dismiss();
            }
        });

    }

    /**
     * Consumed only in initView.
     */
    private String mLeft;
    private String mRight;
    private String mContent;

    public CustomNoticeMsgDialog setDialogLeft(String mLeft) {
        this.mLeft = mLeft;
        return this;
    }

    public CustomNoticeMsgDialog setDialogRight(String mRight) {
        this.mRight = mRight;
        return this;
    }

    public CustomNoticeMsgDialog setDialogContent(String mContent) {
        this.mContent = mContent;
        return this;
    }

    public interface OnLeftClickListener {
        void onClick(CustomNoticeMsgDialog dialog, View view);
    }

    public interface OnRightListener {
        void onClick(CustomNoticeMsgDialog dialog, View view);
    }

    /**
     * Resolved at click time, so they can be assigned before or after createDialog.
     */
    private OnLeftClickListener onLeftListener;
    private OnRightListener onRightListener;

    public CustomNoticeMsgDialog setOnLeftClickListener(OnLeftClickListener onLeftListener) {
        this.onLeftListener = onLeftListener;
        return this;
    }

    public CustomNoticeMsgDialog setOnRightListener(OnRightListener onRightListener) {
        this.onRightListener = onRightListener;
        return this;
    }

    private TextView mTvLeft, mTvRight, mTvContent;
}
