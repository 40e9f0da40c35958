/*
 * Shows TermInfo.JobBean entries as rows with a position name, company, city and yearly salary
 * range. It uses the same item_recommend layout as RecommendDetailAdapter but never binds that
 * layout's tag list. The list stays null until setRecommendInfo runs, and getItemCount reports
 * zero until then. Each bind first clears the three optional texts and then fills those whose data
 * is present, so a recycled row shows no text from the entry it showed before. Row clicks go to
 * the listener with the holder's layout position.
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

import java.util.List;

public class RecommendHeadAdapter extends RecyclerView.Adapter {

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private Context mContext;
    /**
     * Null until setRecommendInfo; getItemCount checks for that.
     */
    private List<TermInfo.JobBean> recommendInfo;

    public RecommendHeadAdapter(final Context mContext) {
        this.mContext = mContext;
    }

    public List<TermInfo.JobBean> getRecommendInfo() {
        return recommendInfo;
    }

    public void setRecommendInfo(List<TermInfo.JobBean> recommendInfo) {
        this.recommendInfo = recommendInfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        // Set once per holder; the layout position is read at click time, so recycled rows report
        // their current index.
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

        // Each text is set only when every link in its chain is non-null. Otherwise the view is
        // left empty.
        companyHolder.tv_pos.setText("");
        companyHolder.tv_company.setText("");
        companyHolder.tv_location.setText("");
        if (recommendInfo.get(position).getPosition() != null) {
            if (recommendInfo.get(position).getPosition().getPositionName() != null) {
                companyHolder.tv_pos.setText(recommendInfo.get(position).getPosition().getPositionName());
            }
        }

        if (recommendInfo.get(position).getEnterpriseUser() != null) {
            if (recommendInfo.get(position).getEnterpriseUser().getName() != null) {
                companyHolder.tv_company.setText(recommendInfo.get(position).getEnterpriseUser().getName());
            }
        }
        if (recommendInfo.get(position).getCity() != null) {
            if (recommendInfo.get(position).getCity().getCityName() != null) {
                companyHolder.tv_location.setText(recommendInfo.get(position).getCity().getCityName());
            }
        }

        // The salary is always written, so it needs no clearing. For example, down 15 and up 25
        // give "15-25万/年". %d needs integral arguments.
        companyHolder.tv_money.setText(String.format("%d-%d万/年",recommendInfo.get(position).getSalaryDown(),recommendInfo.get(position).getSalaryUp()));

    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return recommendInfo == null ? 0 : recommendInfo.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.tv_location)
        TextView tv_location;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
