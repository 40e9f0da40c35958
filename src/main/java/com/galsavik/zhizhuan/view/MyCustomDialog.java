/*
 * Builds a two-button confirm dialog from the dlg_custom layout, using texts stored by chained
 * setters. Callers set the texts and the right-button listener, then call createDialog, which
 * inflates the layout, applies the non-empty texts and wires both buttons. createDialog reads the
 * text fields only once, so text setters called after it do not change what is shown.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

/**
 * 资料不完整时的提示框：内容 + 左右两个按钮，与 CustomDialog 同一布局。
 * 左按钮只关闭，右按钮先回调再关闭。点外部不关闭。
 */
public class MyCustomDialog extends Dialog {

    private String mLeft;
    private String mRight;
    private String mContent;
    private OnRightListener onRightListener;

    public MyCustomDialog(@NonNull Context context) {
        super(context);
    }

    public MyCustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The setters must run first; empty texts keep the labels from the layout.
     */
    public void createDialog() {
        setContentView(R.layout.dlg_custom);
        // A tap outside the dialog no longer closes it. The back key keeps the default Dialog
        // behaviour.
        setCanceledOnTouchOutside(false);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tvLeft = (TextView) findViewById(R.id.tv_left);
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        if (!TextUtils.isEmpty(mContent)) {
            tvContent.setText(mContent);
        }
        if (!TextUtils.isEmpty(mLeft)) {
            tvLeft.setText(mLeft);
        }
        if (!TextUtils.isEmpty(mRight)) {
            tvRight.setText(mRight);
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener receives the dialog and the tapped view and runs before dismiss. With no
        // listener set, the button only closes the dialog.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightListener != null) {
                    onRightListener.onClick(MyCustomDialog.this, v);
                }
                dismiss();
            }
        });
    }

    public MyCustomDialog setDialogLeft(String mLeft) {
        this.mLeft = mLeft;
        return this;
    }

    public MyCustomDialog setDialogRight(String mRight) {
        this.mRight = mRight;
        return this;
    }

    public MyCustomDialog setDialogContent(String mContent) {
        this.mContent = mContent;
        return this;
    }

    public interface OnRightListener {
        void onClick(MyCustomDialog dialog, View view);
    }

    /**
     * This listener is read at tap time, so unlike the texts it can still be set after
     * createDialog.
     */
    public MyCustomDialog setOnRightListener(OnRightListener onRightListener) {
        this.onRightListener = onRightListener;
        return this;
    }
}
