/*
 * A notice dialog that lists NewChainInfo.DataBean items in a vertical RecyclerView and shows an
 * empty-state text when there are none. Callers pass data through notice(), register listeners,
 * and then call createDialog. createDialog inflates the layout, builds a fresh
 * RecommendChainAdapter, chooses between the list and the empty text, and installs the back-key
 * handler. The close icon and a back press both report to OnCloseListener, while item taps go to
 * OnNoticeListener and leave the dialog open.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.adapter.RecommendChainAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomNoticeDialog extends Dialog {
    Context mContext;

    public CustomNoticeDialog(@NonNull Context context) {
        super(context);
        mContext = context;

    }

    public CustomNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    String content;

    /**
     * Stores the caller's list reference. The list is only read in initAdapter, so it must be set
     * before createDialog.
     */
    public CustomNoticeDialog notice(List<NewChainInfo.DataBean> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    /**
     * Returns whatever the field holds, which is the adapter built in initAdapter once
     * createDialog has run, so callers can update the list later.
     */
    public RecommendChainAdapter getNewChainAdapter() {
        return newChainAdapter;
    }

    /**
     * An adapter set before createDialog is replaced by initAdapter. One set afterwards is stored
     * but never attached to the RecyclerView.
     */
    public void setNewChainAdapter(RecommendChainAdapter newChainAdapter) {
        this.newChainAdapter = newChainAdapter;
    }

    public void createDialog() {
        setContentView(R.layout.dlg_notice_center);
        // Touches outside do not cancel, so the close icon and the back key are the ways out.
        setCanceledOnTouchOutside(false);
        initView();
        // Replaces any key listener that was set on this dialog earlier.
        setOnKeyListener(keylistener);
    }

    private RecyclerView rv_notice;
    private TextView tv_empty;
    private ImageView iv_close;
    private List<NewChainInfo.DataBean> mDatas = new ArrayList<>();

    private void initView() {
        tv_empty = findViewById(R.id.tv_empty);
        rv_notice = findViewById(R.id.rv_notice);
        iv_close = findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() comes before onClose, so the listener runs after the dialog has been
                // asked to close.
                dismiss();
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
            }
        });

        initAdapter();

    }

    RecommendChainAdapter newChainAdapter;

    private void initAdapter() {
        rv_notice.setLayoutManager(new LinearLayoutManager(mContext));
        newChainAdapter = new RecommendChainAdapter(mContext);
        rv_notice.setAdapter(newChainAdapter);
        newChainAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                if (onNoticeListener != null) {
                    onNoticeListener.onNotice(v, position);
                }
            }
        });

        // Null and empty lists are treated the same. For example, an empty list shows tv_empty and
        // hides the list, while three items hide the text and hand all three to the adapter.
        if (mDatas != null && mDatas.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            rv_notice.setVisibility(View.VISIBLE);
            newChainAdapter.setDataBeans(mDatas);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            rv_notice.setVisibility(View.GONE);
        }
    }

    public interface OnStringListener {
        void onString(String comment);
    }

    OnStringListener onStringListener;

    public void setOnStringListener(OnStringListener onStringListener) {
        this.onStringListener = onStringListener;
    }

    public interface OnNoticeListener {
        void onNotice(View v, int position);
    }

    OnNoticeListener onNoticeListener;

    public CustomNoticeDialog setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
        return this;
    }

    OnCloseListener onCloseListener;

    public CustomNoticeDialog setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
        return this;
    }

    public interface OnCloseListener {
        void onClose();
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {  //监听返回键
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the key-up of a back event with repeat count 0 notifies onClose. Returning
            // false for back events with repeat count 0 lets Dialog handle back and dismiss. All
            // other keys, including repeated back events, return true and are consumed here.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                // A back press arrives as a down event and then an up event. Checking ACTION_UP
                // makes onClose fire once per press instead of twice.
                if (onCloseListener != null && event.getAction() == KeyEvent.ACTION_UP) {
                    onCloseListener.onClose();
                }

                return false;
            } else {
                return true;
            }
        }
    };
}
