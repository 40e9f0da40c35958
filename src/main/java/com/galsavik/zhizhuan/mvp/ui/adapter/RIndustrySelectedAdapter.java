/*
 * Shows a plain list of industries, one item_tree row per RIndustryInfo.DataBean name, and reports
 * row taps to an optional listener. setRIndustryInfo stores the given list and redraws.
 * getCompanyInfos returns that same list object, so edits made through it need a notify call
 * before they appear. Rows keep no selection state of their own.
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
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "JavaDoc"})
public class RIndustrySelectedAdapter extends RecyclerView.Adapter {

    // Starts empty, so zero rows show before data is set. A null list set later also counts as
    // zero rows.
    private List<RIndustryInfo.DataBean> expBeans = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public RIndustrySelectedAdapter(Context context) {
        mContext = context;
    }

    public List<RIndustryInfo.DataBean> getCompanyInfos() {
        return expBeans;
    }

    public void setRIndustryInfo(List<RIndustryInfo.DataBean> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tree, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        // The position is read through getLayoutPosition when the row is tapped, so a recycled
        // holder reports its current row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyHolder companyHolder = (CompanyHolder) holder;
        // A null name becomes empty text, which clears whatever a recycled row showed before.
        if (expBeans.get(position).getName() != null) {
            companyHolder.mTvCompany.setText(expBeans.get(position).getName());
        } else {
            companyHolder.mTvCompany.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return expBeans == null ? 0 : expBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    @SuppressWarnings("WeakerAccess")
    class CompanyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tree)
        TextView mTvCompany;

        @SuppressWarnings("unused")
        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            // Assigns mTvCompany from R.id.tv_tree through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
