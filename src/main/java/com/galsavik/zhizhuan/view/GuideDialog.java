/*
 * Shows a full-screen guide layer that says how many more photos can be added. Any tap on
 * guide_view closes it and then passes the constructor's activity to StatusBarUtil.
 */
package com.galsavik.zhizhuan.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.List;

/**
 * 相册页的全屏引导浮层：提示还能再加几张照片，点任意处关闭并恢复页面的沉浸式状态栏。
 * 返回键被吞掉，引导不能跳过。
 */
public class GuideDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Same limit as the gallery screen, which offers adding only below 9 photos.
     */
    private static final int MAX_PHOTOS = 9;

    private Activity mActivity;
    private TextView mTvGuide;

    public GuideDialog(Context context, Activity activity) {
        super(context, R.style.GuideDialog);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide);
        // Stretches the window over the whole screen instead of letting it wrap the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTvGuide = findView(R.id.tv_guide);
        findViewById(R.id.guide_view).setOnClickListener(this);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for the back key, on both press and release, consumes it, so back
                // never cancels the dialog. Other keys get the default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    /**
     * show() comes first, because the first show runs onCreate, which finds the views.
     */
    public void showGuide4(List<String> photos) {
        show();
        // Example: 4 photos leave 5 and show the add prompt. 9 or more photos leave 0 or fewer and
        // show the limit message instead.
        int left = MAX_PHOTOS - photos.size();
        if (left > 0) {
            mTvGuide.setText("点击这里继续添加照片，还可以添加" + left + "张");
        } else {
            mTvGuide.setText("最多可以添加" + MAX_PHOTOS + "张照片");
        }
    }

    @Override
    public void onClick(View v) {
        // The activity passed to StatusBarUtil is the one given to the constructor, not the
        // dialog's own context.
        dismiss();
        StatusBarUtil.setImmersiveStatusBar(mActivity, true);
    }
}
