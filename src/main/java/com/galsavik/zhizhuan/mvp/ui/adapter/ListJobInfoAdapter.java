/*
 * Lists job postings as rows with a title, a yearly salary range and a line of degree, experience
 * and city. setJobInfos replaces the backing list and redraws, and onBindViewHolder reads the item
 * at the bound position. A click on any row reports that row's current layout position to the
 * optional OnRecyclerViewItemClick.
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
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class ListJobInfoAdapter extends RecyclerView.Adapter {

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private List<TermInfo.JobBean> jobInfos = new ArrayList<>();
    private Context mContext;

    public ListJobInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<TermInfo.JobBean> getJobInfos() {
        return jobInfos;
    }

    /**
     * The list reference is stored as is, so later changes to it appear only after another notify.
     */
    public void setJobInfos(List<TermInfo.JobBean> jobInfos) {
        this.jobInfos = jobInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_recruitment, parent, false);
        final CompanyHolder textViewHolder = new CompanyHolder(view);
        // The listener is attached once per holder and asks for the position at click time, so
        // recycled rows report the item they currently show.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, textViewHolder.getLayoutPosition());
                }
            }
        });
        return textViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyHolder companyHolder = (CompanyHolder) holder;
        // A missing position object or name leaves the title blank rather than showing stale text
        // from a recycled row.
        if (jobInfos.get(position).getPosition() != null && jobInfos.get(position).getPosition().getPositionName() != null) {
            companyHolder.tv_top.setText(jobInfos.get(position).getPosition().getPositionName());
        } else {
            companyHolder.tv_top.setText("");
        }
        // Salary values are shown as given, e.g. down 20 and up 30 become "20-30万/年";
        // getEnterpriseUser, getDegree1, getExperience1 and getCity must return non-null objects
        // or binding throws.
        int down = jobInfos.get(position).getSalaryDown();
        int up = jobInfos.get(position).getSalaryUp();
        // 工资范围
        companyHolder.tv_mid.setText(String.format("%d-%d万/年", down, up));
        jobInfos.get(position).getEnterpriseUser().getEnterpriseUserId();

        // Each present part except the city is followed by " | ", e.g. degree X, no experience
        // name and city Y give "X | Y"; with no city name the text ends in " | ".
        StringBuilder stringBuilder = new StringBuilder();
        if (jobInfos.get(position).getDegree1().getName() != null) {
            stringBuilder.append(jobInfos.get(position).getDegree1().getName());
            stringBuilder.append(" | ");
        }
        if (jobInfos.get(position).getExperience1().getName() != null) {
            stringBuilder.append(jobInfos.get(position).getExperience1().getName());
            stringBuilder.append(" | ");
        }
        if (jobInfos.get(position).getCity().getCityName() != null) {
            stringBuilder.append(jobInfos.get(position).getCity().getCityName());
        }
        companyHolder.tv_bottom.setText(stringBuilder.toString());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return jobInfos == null ? 0 : jobInfos.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_mid)
        TextView tv_mid;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;

        public CompanyHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
