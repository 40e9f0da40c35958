/*
 * A confirmation dialog with a message and two buttons. Labels and left/right callbacks are set
 * through chaining setters, and then createDialog inflates the layout, applies the non-empty
 * labels and binds the buttons. Each button calls its optional listener with this dialog and the
 * tapped view, then dismisses the dialog. Touches outside are ignored, and label changes made
 * after createDialog are not applied.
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

public class CustomDialog extends Dialog {

    public CustomDialog(@NonNull Context context) {
        super(context);
    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Passes the cancelable flag and a DialogInterface cancel listener straight to Dialog. It is
     * available only to subclasses and to code in the same package.
     */
    protected CustomDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Must be called before show(), because initView needs the inflated layout. Setters that
     * change text have to run before this call.
     */
    public void createDialog() {
        setContentView(R.layout.dlg_custom);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mTvRight = (TextView) findViewById(R.id.tv_right);

        // A null or empty label keeps the layout's default text.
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
                    onRightListener.onClick(CustomDialog.this, v);
                }
                // dismiss() runs even when no listener is set, so every button tap closes the
                // dialog, always after the callback.
                dismiss();
            }
        });
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftListener != null) {
                    onLeftListener.onClick(CustomDialog.this, v);
                }
                dismiss();
            }
        });

    }

    /**
     * Read once in initView, not on later changes.
     */
    private String mLeft;
    private String mRight;
    private String mContent;

    public CustomDialog setDialogLeft(String mLeft) {
        this.mLeft = mLeft;
        return this;
    }

    public CustomDialog setDialogRight(String mRight) {
        this.mRight = mRight;
        return this;
    }

    public CustomDialog setDialogContent(String mContent) {
        this.mContent = mContent;
        return this;
    }

    public interface OnLeftClickListener {
        void onClick(CustomDialog dialog, View view);
    }

    public interface OnRightListener {
        void onClick(CustomDialog dialog, View view);
    }

    /**
     * Looked up at click time, so they can be registered before or after createDialog.
     */
    private OnLeftClickListener onLeftListener;
    private OnRightListener onRightListener;

    public CustomDialog setOnLeftClickListener(OnLeftClickListener onLeftListener) {
        this.onLeftListener = onLeftListener;
        return this;
    }

    public CustomDialog setOnRightListener(OnRightListener onRightListener) {
        this.onRightListener = onRightListener;
        return this;
    }

    private TextView mTvLeft, mTvRight, mTvContent;
}
