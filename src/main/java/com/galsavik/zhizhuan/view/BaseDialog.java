/*
 * Abstract base for the app's dialogs: it defaults to the MyDialog style, keeps the creating
 * context in mContext for subclasses and offers a generic view lookup.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.galsavik.zhizhuan.R;

public abstract class BaseDialog extends Dialog {

    protected static final float ALPHA = 1.0f;
    protected Context mContext;


    public BaseDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public BaseDialog(Context context, int resId) {
        super(context, resId);
        mContext = context;
    }

    /**
     * The cast is unchecked and takes its type from the assignment, so a wrong type fails with
     * ClassCastException at the caller.
     */
    public <T> T findView(int resId) {
        return (T) findViewById(resId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        // Only a showing dialog is dismissed, and any exception is printed instead of thrown.
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
