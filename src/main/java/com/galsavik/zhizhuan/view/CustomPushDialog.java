/*
 * Shows a push prompt dialog with a close area and two text buttons. createDialog must run before
 * show, because it sets the layout, stops touches outside from closing the dialog, and wires the
 * three views. Each click first calls the matching listener, if one is set, with this dialog and
 * the tapped view, then dismisses. The listeners are read when the click happens, so the chained
 * setters work before or after createDialog.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

/**
 * 说明：自定义推送弹框
 */
public class CustomPushDialog extends Dialog {
    ImageView mIvBackground;
    TextView mTvMe, mTvHe;
    LinearLayout linearLayout;

    private OnLeftClickListener onLeftListener;
    private OnRightListener onRightListener;
    private OnMyCancelListener mOnCancelListener;

    public CustomPushDialog(@NonNull Context context) {
        super(context);
    }

    public CustomPushDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomPushDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void createDialog() {
        setContentView(R.layout.dlg_push_custom);
        // Touches outside do nothing, so the user leaves only through one of the three views or
        // the back key.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mIvBackground = findViewById(R.id.iv_background);
        mTvMe = findViewById(R.id.tv_me);
        mTvHe = findViewById(R.id.tv_he);
        linearLayout = findViewById(R.id.ll_close);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog showing; with no
                // listener set, the close area only dismisses.
                if (mOnCancelListener != null) {
                    mOnCancelListener.onClick(CustomPushDialog.this, v);
                }
                CustomPushDialog.this.dismiss();
            }
        });

        // tv_he works as the right button and tv_me below as the left one; both follow the same
        // notify-then-dismiss order.
        mTvHe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightListener != null) {
                    onRightListener.onClick(CustomPushDialog.this, v);
                }
                CustomPushDialog.this.dismiss();
            }
        });
        mTvMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftListener != null) {
                    onLeftListener.onClick(CustomPushDialog.this, v);
                }
                CustomPushDialog.this.dismiss();
            }
        });


    }

    public CustomPushDialog setOnLeftClickListener(OnLeftClickListener onLeftListener) {
        this.onLeftListener = onLeftListener;

        return this;
    }

    public CustomPushDialog setOnRightListener(OnRightListener onRightListener) {
        this.onRightListener = onRightListener;
        return this;
    }

    /**
     * This overloads Dialog's own setOnCancelListener by parameter type; the callback fires only
     * for the close area, not when the dialog is cancelled by the back key.
     */
    public CustomPushDialog setOnCancelListener(OnMyCancelListener onCancelListener) {
        this.mOnCancelListener = onCancelListener;

        return this;
    }

    public interface OnRightListener {
        void onClick(CustomPushDialog dialog, View v);
    }

    public interface OnLeftClickListener {
        void onClick(CustomPushDialog dialog, View v);
    }

    public interface OnMyCancelListener {
        void onClick(CustomPushDialog dialog, View v);
    }
}
