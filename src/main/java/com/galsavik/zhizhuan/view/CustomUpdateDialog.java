/*
 * Shows an update notice with a version label, body text, an enter button and a close icon. Set
 * the tag and the content through the chained setters before createDialog, because initView reads
 * them only once when it fills the text views; later calls change nothing on screen. The enter
 * button calls the right listener, if one is set, and then dismisses, while the close icon only
 * dismisses.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

/**
 * 说明：自定义提醒弹框
 */
public class CustomUpdateDialog extends Dialog {
    private TextView tv_tag, tv_content, tv_enter;
    private ImageView iv_close;
    private String tag, content;

    private OnLeftClickListener onLeftListener;
    private OnRightListener onRightListener;

    public CustomUpdateDialog(@NonNull Context context) {
        super(context);
    }

    public CustomUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomUpdateDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void createDialog() {
        setContentView(R.layout.dlg_update);
        // Touches outside are ignored, so the notice closes only through the close icon, the enter
        // button or the back key.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tv_content = findViewById(R.id.tv_content);
        tv_tag = findViewById(R.id.tv_tag);
        tv_enter = findViewById(R.id.tv_enter);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomUpdateDialog.this.dismiss();
            }
        });
        // A null or empty tag keeps the layout's own text; otherwise "V" is put in front, so a tag
        // of "2.1" shows as "V2.1".
        if (!TextUtils.isEmpty(tag)) {
            tv_tag.setText("V" + tag);
        }
        // Null or empty content likewise leaves the layout's text in place.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                if (onRightListener != null) {
                    onRightListener.onClick(CustomUpdateDialog.this, v);
                }
                CustomUpdateDialog.this.dismiss();
            }
        });
    }

    public CustomUpdateDialog setDialogTag(String tag) {
        this.tag = tag;

        return this;
    }

    public CustomUpdateDialog setDialogContent(String content) {
        this.content = content;
        return this;
    }


    public CustomUpdateDialog setOnLeftClickListener(OnLeftClickListener onLeftListener) {
        this.onLeftListener = onLeftListener;

        return this;
    }

    public CustomUpdateDialog setOnRightListener(OnRightListener onRightListener) {
        this.onRightListener = onRightListener;
        return this;
    }

    public interface OnRightListener {
        void onClick(CustomUpdateDialog dialog, View v);
    }

    public interface OnLeftClickListener {
        void onClick(CustomUpdateDialog dialog, View v);
    }
}
