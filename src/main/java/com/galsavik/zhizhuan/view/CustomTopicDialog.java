/*
 * Shows a dialog with a text field and two buttons for entering a topic name. createDialog must
 * run before the dialog is shown. It sets the layout, keeps the EditText, and wires the left
 * button to close the dialog and the right button to check and deliver the text.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

/**
 * 自定义话题输入框。确定时把去掉首尾空白的文字交给 OnStringListener 并关闭；
 * 空文字不回调，对话框保持打开。取消直接关闭。
 */
public class CustomTopicDialog extends Dialog {

    private EditText mEtTopic;
    private OnStringListener onStringListener;

    public CustomTopicDialog(@NonNull Context context) {
        super(context);
    }

    public CustomTopicDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void createDialog() {
        setContentView(R.layout.dlg_topic_custom);
        // Outside touches do not close the dialog, so the only exits are the two buttons and the
        // back key.
        setCanceledOnTouchOutside(false);
        mEtTopic = (EditText) findViewById(R.id.et_topic);
        TextView tvLeft = (TextView) findViewById(R.id.tv_left);
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, "  work  " becomes "work", while input of only spaces is empty
                // after trim and leaves the dialog open.
                String topic = mEtTopic.getText().toString().trim();
                if (TextUtils.isEmpty(topic)) {
                    return;
                }
                // Without a listener, a non-empty topic is dropped, but the dialog still closes.
                if (onStringListener != null) {
                    onStringListener.onString(topic);
                }
                dismiss();
            }
        });
    }

    public interface OnStringListener {
        void onString(String string);
    }

    public void setOnStringListener(OnStringListener onStringListener) {
        this.onStringListener = onStringListener;
    }
}
