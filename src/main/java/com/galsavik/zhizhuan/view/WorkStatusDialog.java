/*
 * Lists the status choices from Constant.yyStrs in a vertical RecyclerView and passes the tapped
 * index to the caller's listener. createDialog must run before the dialog is used, because it
 * inflates the layout and wires both the list and the cancel button.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.adapter.ButtomPopAdapter;

/**
 * 求职状态选择框：列出 Constant.yyStrs，点一项先关闭再回调该项下标；取消只关闭。
 */
public class WorkStatusDialog extends Dialog {

    private OnRecyclerViewItemClick mListener;

    public WorkStatusDialog(@NonNull Context context) {
        super(context);
    }

    public WorkStatusDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void createDialog() {
        setContentView(R.layout.layout_pop_yy);
        // Unlike MyCustomDialog, a tap outside closes this dialog.
        setCanceledOnTouchOutside(true);
        RecyclerView rvTop = (RecyclerView) findViewById(R.id.rv_top);
        rvTop.setLayoutManager(new LinearLayoutManager(getContext()));
        ButtomPopAdapter adapter = new ButtomPopAdapter(getContext());
        adapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // The dialog starts dismissing before the listener runs. The listener gets the
                // adapter's view and position unchanged, and nothing happens when no listener is
                // set.
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
        adapter.setStatusBeans(Constant.yyStrs);
        rvTop.setAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Read when an item is tapped, so it may be set before or after createDialog.
     */
    public void setListener(OnRecyclerViewItemClick listener) {
        this.mListener = listener;
    }
}
