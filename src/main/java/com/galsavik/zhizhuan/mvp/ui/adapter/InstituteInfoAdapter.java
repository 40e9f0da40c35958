/*
 * Shows a list of InstituteInfo entries as single-text rows and reports row clicks to an optional
 * OnRecyclerViewItemClick listener. setCompanyInfos replaces the whole list and redraws every row,
 * and getItemCount treats a null list as empty.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.InstituteInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class InstituteInfoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<InstituteInfo> expBeans  =new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public InstituteInfoAdapter(Context context) {
        mContext = context;
    }

    public List<InstituteInfo> getCompanyInfos() {
        return expBeans;
    }

    /**
     * Stores the caller's list reference as is, so the adapter reads whatever that list holds at
     * the next bind.
     */
    public void setCompanyInfos(List<InstituteInfo> data) {
        this.expBeans = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        // Attached once per holder when it is created. getLayoutPosition is read at click time, so
        // a recycled holder reports the row it currently shows. A null listener makes clicks do
        // nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick != null)
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever builds CompanyHolder.
        CompanyHolder holder = (CompanyHolder) viewHolder;
        // When the name is null setText is skipped, so a recycled row keeps the text it showed
        // before.
        if (expBeans.get(position).getInstituteName() != null)
            holder.mTvCompany.setText(expBeans.get(position).getInstituteName());
    }

    @Override
    public int getItemCount() {
        return expBeans == null ? 0 : expBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company)
        TextView mTvCompany;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
