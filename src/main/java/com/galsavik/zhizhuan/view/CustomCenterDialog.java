/*
 * Shows a centered menu dialog with four text rows and reports the tapped row as a position
 * constant. createDialog sets the layout and makes the dialog the click handler for each row.
 * onClick maps the row id to a position, closes the dialog, and then passes the dialog, the view
 * and the position to the listener if one is set.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.galsavik.zhizhuan.R;

/**
 * 职传条目的“更多”对话框。每一项点了先关掉对话框，再把位置交给监听：
 * POSITION_NO_LOOK 不看ta、POSITION_CANCEL 取消、POSITION_NO_SEE 不让ta看、POSITION_REPORT 举报。
 */
public class CustomCenterDialog extends Dialog implements View.OnClickListener {

    public static final int POSITION_NO_LOOK = 0;
    public static final int POSITION_CANCEL = 1;
    public static final int POSITION_NO_SEE = 2;
    public static final int POSITION_REPORT = 3;

    private OnCenterClickListener onCenterClickListener;

    public CustomCenterDialog(@NonNull Context context) {
        super(context);
    }

    public CustomCenterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Sets the content and wires the four rows; the listener is read at click time.
     */
    public void createDialog() {
        setContentView(R.layout.dlg_center_custom);
        // Touching outside closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_no_look).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_no_see).setOnClickListener(this);
        findViewById(R.id.tv_report).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position;
        switch (v.getId()) {
            case R.id.tv_no_look:
                position = POSITION_NO_LOOK;
                break;
            case R.id.tv_no_see:
                position = POSITION_NO_SEE;
                break;
            case R.id.tv_report:
                position = POSITION_REPORT;
                break;
            // Only the four rows use this handler, so the default case is the cancel row.
            default:
                position = POSITION_CANCEL;
                break;
        }
        // The dialog is dismissed first, so it is already gone when the listener runs.
        dismiss();
        if (onCenterClickListener != null) {
            // A null listener is allowed, and the tap still closes the dialog.
            onCenterClickListener.onClick(this, v, position);
        }
    }

    public interface OnCenterClickListener {
        void onClick(CustomCenterDialog dialog, View view, int position);
    }

    /**
     * Returns this so createDialog can be chained.
     */
    public CustomCenterDialog setOnCenterClickListener(OnCenterClickListener onCenterClickListener) {
        this.onCenterClickListener = onCenterClickListener;
        return this;
    }
}
