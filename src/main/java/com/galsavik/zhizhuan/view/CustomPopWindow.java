/*
 * Builds a PopupWindow from a content view and a size through a nested builder, then shows and
 * dismisses it. The builder writes straight into the private fields of one CustomPopWindow, and
 * create copies them into a new PopupWindow. showAtLocation and dissmiss act only on that window,
 * so they work only on an instance returned by create.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow 的简单封装，由 PopupWindowBuilder 建出：
 * new CustomPopWindow.PopupWindowBuilder(context).setView(v).size(w, h).create()。
 * 窗口可获得焦点，点外部或按返回键关闭。
 */
public class CustomPopWindow {

    private Context mContext;
    private View mContentView;
    /**
     * Width and height stay WRAP_CONTENT unless size is called.
     */
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        this.mContext = context;
    }

    private CustomPopWindow build() {
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        // Being focusable lets the window take the back key and outside touches, both of which
        // close it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background is what lets an outside touch dismiss the window on older versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    /**
     * Same as PopupWindow.showAtLocation; returns this.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * 关闭弹窗；未显示时不做任何事。
     */
    public void dissmiss() {
        // The isShowing check makes a second call do nothing.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        private CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            // The view must be set before create, because build hands it to the window at that
            // point.
            mCustomPopWindow.mContentView = view;
            return this;
        }

        /**
         * Width and height in pixels or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT.
         */
        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public CustomPopWindow create() {
            // Each call to create builds a new PopupWindow on the same instance, replacing the one
            // held before.
            return mCustomPopWindow.build();
        }
    }
}
