/*
 * An invitation prompt that shows a user's round avatar, a message and two buttons. setDialogId
 * and setDialogMsg must be called before createDialog, since initView reads them once. A nonzero
 * id builds the portrait address and loads it through GlideUtils, and a non-empty message replaces
 * the layout's text. Each button calls its optional listener with this dialog and the view, then
 * dismisses the dialog; touches outside do not close it.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

public class CustomInviteUserDialog extends Dialog {
    public CustomInviteUserDialog(@NonNull Context context) {
        super(context);
    }

    public CustomInviteUserDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomInviteUserDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void createDialog() {
        setContentView(R.layout.dlg_invite_user);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        ll_user = findViewById(R.id.ll_user);
        iv_user = findViewById(R.id.iv_user);
        tv_user = findViewById(R.id.tv_user);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        tv_content = findViewById(R.id.tv_content);

        // Moves the user block to the top of its parent's z-order, so it is drawn over any sibling
        // views that overlap it.
        ll_user.bringToFront();

        // Zero, the int default, means no id was set, so no image request is made. As an example,
        // setDialogId(42) puts 42 as the path segment just before the file name.
        if (userId != 0) {

            String photoUrl = "https://www.portrait-host.example/user/download/" + userId + "/" + "portrait.jpg";
            GlideUtils.loadRound(getContext(), photoUrl, iv_user, R.drawable.bg_write);
        }

        // A null or empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(msg)) {
            tv_content.setText(msg);
        }
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightListener != null) {
                    onRightListener.onClick(CustomInviteUserDialog.this, v);
                }
                // Runs after the callback, so the listener sees the dialog still showing. The
                // dialog closes whether a listener exists or not.
                dismiss();
            }
        });


        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftListener != null) {
                    onLeftListener.onClick(CustomInviteUserDialog.this, v);
                }
                dismiss();
            }
        });

    }

    /**
     * 0 counts as "unset" in initView.
     */
    private int userId;
    private String msg;

    public CustomInviteUserDialog setDialogId(int userId) {
        this.userId = userId;
        return this;
    }

    public CustomInviteUserDialog setDialogMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public interface OnLeftClickListener {
        void onClick(CustomInviteUserDialog dialog, View view);
    }

    public interface OnRightListener {
        void onClick(CustomInviteUserDialog dialog, View view);
    }

    /**
     * Read when a button is tapped, so they may be set after createDialog.
     */
    private OnLeftClickListener onLeftListener;
    private OnRightListener onRightListener;

    public CustomInviteUserDialog setOnLeftClickListener(OnLeftClickListener onLeftListener) {
        this.onLeftListener = onLeftListener;
        return this;
    }

    public CustomInviteUserDialog setOnRightListener(OnRightListener onRightListener) {
        this.onRightListener = onRightListener;
        return this;
    }

    private TextView mTvLeft, mTvRight, tv_content;
    private ImageView iv_user;
    private TextView tv_user;

    private LinearLayout ll_user;
}
