/*
 * A dialog that lists company tags in a vertical RecyclerView, with a cancel row that closes it.
 * Callers pass the list through notice(), may register an OnNoticeListener, and then call
 * createDialog, which inflates the layout and builds the adapter. The adapter is filled only
 * during createDialog, so data handed to notice() afterwards is not shown. Item taps forward the
 * view and position to the listener without dismissing the dialog.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.adapter.CompanyMoreBrandAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomCompanyBrandDialog extends Dialog {
    /**
     * Kept so that initAdapter can build the layout manager and the adapter.
     */
    Context mContext;

    public CustomCompanyBrandDialog(@NonNull Context context) {
        super(context);
        mContext = context;

    }

    public CustomCompanyBrandDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    String content;

    /**
     * Stores the caller's list reference in place of the empty default. A null argument is later
     * treated the same as no data.
     */
    public CustomCompanyBrandDialog notice(List<EnterpriseInfo.CompanyTagsBean> mDatas) {
        this.mDatas = mDatas;
        return this;
    }


    public void createDialog() {
        setContentView(R.layout.dlg_more_brand);
        // Tapping outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private RecyclerView rv_notice;
    private LinearLayout ll_cancel;
    private List<EnterpriseInfo.CompanyTagsBean> mDatas = new ArrayList<>();

    private void initView() {
        rv_notice = findViewById(R.id.rv_notice);
        ll_cancel = findViewById(R.id.ll_cancel);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initAdapter();

    }

    CompanyMoreBrandAdapter companyMoreBrandAdapter;

    private void initAdapter() {
        rv_notice.setLayoutManager(new LinearLayoutManager(mContext));
        companyMoreBrandAdapter = new CompanyMoreBrandAdapter(mContext);
        rv_notice.setAdapter(companyMoreBrandAdapter);
        companyMoreBrandAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // An item tap leaves the dialog open; the listener has to dismiss it if that is
                // wanted.
                if (onNoticeListener != null) {
                    onNoticeListener.onNotice(v, position);
                }
            }
        });

        // A null or empty list skips setDataBeans, so the adapter keeps its initial state.
        if (mDatas != null && mDatas.size() > 0) {
            companyMoreBrandAdapter.setDataBeans(mDatas);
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

    public CustomCompanyBrandDialog setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
        return this;
    }
}
