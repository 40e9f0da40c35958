/*
 * Lists company tags as a horizontal strip inside one recommendation row. RecommendAdapter creates
 * one per bind, hands it the row's tag list through setCompanyTagsBeanXs, and listens through
 * setOnRecyclerViewItemClick. Each tag shows its name and count, and a tap reports the tapped view
 * and the tag's index in the list.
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

public class RecommendBottomAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Package-visible and replaced as a whole by the setter. It may be set to null, which
     * getItemCount treats as empty.
     */
    List<TermInfo.JobBean.CompanyTagsBeanX> companyTagsBeanXs = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public RecommendBottomAdapter(Context context) {
        mContext = context;
    }

    public List<TermInfo.JobBean.CompanyTagsBeanX> getCompanyTagsBeanXs() {
        return companyTagsBeanXs;
    }

    public void setCompanyTagsBeanXs(List<TermInfo.JobBean.CompanyTagsBeanX> companyTagsBeanXs) {
        this.companyTagsBeanXs = companyTagsBeanXs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_bottom, parent, false);
        final MemoirBottomHolder memoirBottomHolder = new MemoirBottomHolder(view);
        // The whole tag view is the click target. The reported position is the holder's layout
        // position at the moment of the tap.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onRecyclerViewItemClick!=null){
                    onRecyclerViewItemClick.onItemClick(view, memoirBottomHolder.getLayoutPosition());
                }
            }
        });
        return memoirBottomHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemoirBottomHolder rv_holder = ((MemoirBottomHolder) holder);
        // Example: name "团队" and count 12 show "团队 12". A tag with no name leaves the text
        // unchanged.
        if(companyTagsBeanXs.get(position).getTagName()!=null){
            rv_holder.tv_expression.setText(companyTagsBeanXs.get(position).getTagName()+" "+String.valueOf(companyTagsBeanXs.get(position).getNum()));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no tags are drawn.
        return companyTagsBeanXs == null ? 0 : companyTagsBeanXs.size();
    }

    class MemoirBottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_expression)
        public TextView tv_expression;

        public MemoirBottomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

}
