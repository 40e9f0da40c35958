/*
 * An invite dialog whose only wired control is a close icon. createDialog inflates the layout,
 * turns off cancel on outside touch and binds the icon to dismiss().
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.galsavik.zhizhuan.R;

public class CustomInviteDialog extends Dialog {
    public CustomInviteDialog(@NonNull Context context) {
        super(context);
    }

    public CustomInviteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Forwards the cancelable flag and the cancel listener to Dialog. It can be reached only from
     * subclasses or the same package.
     */
    protected CustomInviteDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void createDialog() {
        setContentView(R.layout.dlg_invite);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);

        // Since touches outside the dialog are ignored, this icon and the back key are what close
        // it.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private ImageView iv_close;
}
