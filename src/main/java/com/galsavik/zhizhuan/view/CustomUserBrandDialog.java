/*
 * Shows a list of a user's tag entries in a RecyclerView, with a heading and a cancel area. Call
 * notice before createDialog, because initView reads the list and the isMe flag once to fill the
 * adapter and choose the heading; the list reference itself is stored, not copied. A touch outside
 * or on the cancel area dismisses the dialog. An item tap passes the view and position to the
 * notice listener, if one is set, and keeps the dialog open.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserMoreBrandAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：自定义用户优势dialog
 */
public class CustomUserBrandDialog extends Dialog {
    private TextView tv_brand;
    private RecyclerView rv_notice;
    private LinearLayout ll_cancel;
    Context mContext;
    String content;
    boolean isMe;

    UserMoreBrandAdapter companyMoreBrandAdapter;

    private List<UserInfo.TagsBean> mDatas = new ArrayList<>();

    OnNoticeListener onNoticeListener;
    OnStringListener onStringListener;

    public CustomUserBrandDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public CustomUserBrandDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Returns this so the call can chain into setOnNoticeListener and createDialog.
     */
    public CustomUserBrandDialog notice(List<UserInfo.TagsBean> data, boolean isMe) {
        mDatas = data;
        this.isMe = isMe;
        return this;
    }

    public void createDialog() {
        setContentView(R.layout.dlg_user_more_brand);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {

        tv_brand = findViewById(R.id.tv_brand);
        rv_notice = findViewById(R.id.rv_notice);
        ll_cancel = findViewById(R.id.ll_cancel);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomUserBrandDialog.this.dismiss();
            }
        });

        // The adapter is attached first; then isMe picks the heading, giving the "my" wording when
        // true and the "Ta" wording otherwise.
        initAdapter();

        if (isMe) {
            tv_brand.setText("我的优势");
        } else {
            tv_brand.setText("Ta的优势");
        }
    }

    private void initAdapter() {
        // The adapter is created and attached even without data, so an empty list still shows.
        rv_notice.setLayoutManager(new LinearLayoutManager(mContext));
        companyMoreBrandAdapter = new UserMoreBrandAdapter(mContext);
        rv_notice.setAdapter(companyMoreBrandAdapter);
        companyMoreBrandAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int postion) {
                // The listener is read at click time, so it can be set after createDialog.
                if (onNoticeListener != null) {
                    onNoticeListener.onNotice(view, postion);
                }
            }
        });
        // A null or empty list skips setDataBeans, so this dialog gives the adapter no data.
        if (mDatas != null && mDatas.size() > 0) {
            companyMoreBrandAdapter.setDataBeans(mDatas);
        }

    }

    public void setOnStringListener(OnStringListener onStringListener) {
        this.onStringListener = onStringListener;
    }

    public CustomUserBrandDialog setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;

        return this;
    }

    public interface OnStringListener {
        void onString(String string);
    }

    public interface OnNoticeListener {
        void onNotice(View view, int postion);
    }
}
