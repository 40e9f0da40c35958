/*
 * Share sheet built on a plain Dialog. createDialog must be called with the host activity before
 * showing, since it installs the dlg_share layout and every click handler. Each share button
 * passes its TYPE constant and the dialog to the optional OnShareListener, then dismisses. The
 * close area only dismisses, the cancel area also finishes the activity, and the message entry
 * sends the logged-in user's name through SendMessageUtil.
 */
package com.galsavik.zhizhuan.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.util.SendMessageUtil;

/**
 * 分享dialog
 */


public class ShareDialog extends Dialog {

    private Activity activity;
    private TextView tv_wechat;
    private TextView tv_wechat_circle;
    private TextView tv_qq;
    private RelativeLayout rl_close;

    /**
     * Channel codes passed to onShare; TYPE_PYQ is 0, TYPE_WX is 1 and TYPE_QQ is 2, so listeners
     * must compare against the constants, not rely on order.
     */
    public static final int TYPE_WX = 1;
    public static final int TYPE_PYQ = 0;
    public static final int TYPE_QQ = 2;


    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ShareDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void createDialog(Activity activity) {
        this.activity = activity;
        // requestFeature has to come before setContentView, because Android rejects it once
        // content has been added, so a second createDialog call fails here.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_share);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Together with the full-screen layout above, a tap outside the layout's content cancels
        // the sheet.
        setCanceledOnTouchOutside(true);
        initView();
    }


    private void initView() {
        tv_wechat = findViewById(R.id.tv_wechat);
        tv_wechat_circle = findViewById(R.id.tv_wechat_circle);
        tv_qq = findViewById(R.id.tv_qq);
        rl_close = findViewById(R.id.rl_close);

        tv_wechat_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one the tap only dismisses. Dismissal comes
                // after the callback, so the listener sees the dialog still showing.
                if (onShareListener != null) {
                    onShareListener.onShare(ShareDialog.TYPE_PYQ, ShareDialog.this);
                }
                dismiss();
            }
        });

        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareListener != null) {
                    onShareListener.onShare(ShareDialog.TYPE_QQ, ShareDialog.this);
                }
                dismiss();
            }
        });

        tv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareListener != null) {
                    onShareListener.onShare(ShareDialog.TYPE_WX, ShareDialog.this);
                }
                dismiss();
            }
        });

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // activity comes from createDialog; finishing it also closes the screen that
                // opened the sheet.
                activity.finish();
            }
        });

        findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserManager.getInstance().isLogin()){
                    UserInfo user = UserManager.getInstance().getUser();
                    if (user != null) {
                        // The name is last name followed by first name with no separator, and
                        // empty parts are skipped: "Li" and "Ming" give "LiMing". Only a non-empty
                        // result is sent.
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(user.getLastName())) {
                            builder.append(user.getLastName());
                        }
                        if (!TextUtils.isEmpty(user.getFirstName())) {
                            builder.append(user.getFirstName());
                        }
                        if (!TextUtils.isEmpty(builder.toString())) {
                            SendMessageUtil.sendMessage(getContext(),builder.toString());
                        }
                    } else {
                        MyLoginActivity.start(getContext());
                    }
                }

            }
        });
    }


    /**
     * Returns this, so it can be chained after construction or createDialog.
     */
    public ShareDialog setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    /**
     * Stays null until setOnShareListener is called; share taps then only dismiss.
     */
    OnShareListener onShareListener;

    public interface OnShareListener {
         public void onShare(int type, ShareDialog dialog);
    }
}
