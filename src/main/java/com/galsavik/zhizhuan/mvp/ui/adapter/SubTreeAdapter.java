/*
 * Shows a list of CompanyInfo entries in a RecyclerView, one row per company with only its name.
 * Callers replace the whole list through setCompanyInfos, which redraws every row. Each row's
 * click goes to an optional OnRecyclerViewItemClick listener. The listener is read at click time,
 * so it can be set before or after rows exist.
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
import com.galsavik.zhizhuan.entity.CompanyInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class SubTreeAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list so the adapter can be attached before any data arrives.
     * setCompanyInfos may later replace it with null, which getItemCount treats as zero rows.
     */
    private List<CompanyInfo> expBeans = new ArrayList<>();
    private Context mContext;

    public SubTreeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it only appear after the
     * caller notifies the adapter.
     */
    public List<CompanyInfo> getCompanyInfos() {
        return expBeans;
    }

    /**
     * Stores the caller's list reference as-is and redraws all rows, because no per-item change
     * information is available.
     */
    public void setCompanyInfos(List<CompanyInfo> companyInfos) {
        this.expBeans = companyInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company, parent, false);
        final CompanyHolder holder = new CompanyHolder(view);
        // The click listener is attached once per created holder, not on every bind.
        // getLayoutPosition is read at click time, so a recycled holder reports its current row
        // and not the row it was first made for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyHolder companyHolder = (CompanyHolder) holder;
        // A null company name is shown as an empty string. This also clears text left over from
        // the row this recycled holder showed before.
        if (expBeans.get(position).getCompanyName() != null) {
            companyHolder.mTvCompany.setText(expBeans.get(position).getCompanyName());
        } else {
            companyHolder.mTvCompany.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setCompanyInfos. With zero items, onBindViewHolder
        // is never called, so its unguarded list access is not reached.
        return expBeans == null ? 0 : expBeans.size();
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company)
        TextView mTvCompany;

        public CompanyHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional; when null, row clicks are ignored.
     */
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
