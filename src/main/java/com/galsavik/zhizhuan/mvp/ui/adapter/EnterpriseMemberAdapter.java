/*
 * Lists project members, each row showing a name and a job side by side, with a detail text in an
 * ExpandableTextView below. The list comes from setMembersBeans, and rows are bound straight from
 * it by position. Clicks go to an optional OnRecyclerViewItemClick with the row's current
 * position.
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
import com.galsavik.zhizhuan.entity.EnterpriseProjectInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.view.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目成员列表适配器
 */
public class EnterpriseMemberAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Starts as an empty list, so the adapter has no rows until setMembersBeans supplies one.
     */
    private List<EnterpriseProjectInfo.DataBean.MembersBean> membersBeans = new ArrayList<>();

    public EnterpriseMemberAdapter(Context context) {
        this.mContext = context;
    }

    public List<EnterpriseProjectInfo.DataBean.MembersBean> getMembersBeans() {
        return membersBeans;
    }

    /**
     * Unlike the setters in the other adapters, this one does not call notifyDataSetChanged. Rows
     * already on screen keep their old data until the adapter is notified. A list set before the
     * adapter is first laid out is picked up by that first layout.
     */
    public void setMembersBeans(List<EnterpriseProjectInfo.DataBean.MembersBean> membersBeans) {
        this.membersBeans = membersBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member, parent, false);
        CompanyHolder companyHolder = new CompanyHolder(view1);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, and getLayoutPosition gives the row's
                // present position even after the holder has been recycled.
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view1, companyHolder.getLayoutPosition());
                }
            }
        });
        return companyHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CompanyHolder companyHolder = (CompanyHolder) holder;

        // position always falls in 0 to size-1, because getItemCount reports membersBeans.size().
        EnterpriseProjectInfo.DataBean.MembersBean membersBean = membersBeans.get(position);

        // Each field is set only when non-null. A null clears the text the view already
        // holds.
        if (membersBean.getName() != null) {
            companyHolder.tv_left.setText(membersBean.getName());
        } else {
            companyHolder.tv_left.setText("");
        }

        if (membersBean.getJob() != null) {
            companyHolder.tv_right.setText(membersBean.getJob());
        } else {
            companyHolder.tv_right.setText("");
        }

        if (membersBean.getDetail() != null){
            companyHolder.expand_text_view.setText(membersBean.getDetail());
        } else {
            companyHolder.expand_text_view.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never indexes into it.
        return membersBeans == null ? 0 : membersBeans.size();
    }

    class CompanyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expand_text_view;
        @BindView(R.id.expandable_text)
        TextView expandable_text;
        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
