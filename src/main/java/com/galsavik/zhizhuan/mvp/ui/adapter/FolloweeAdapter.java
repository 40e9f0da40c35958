/*
 * Lists followed users, showing the name and position above, the company below and a round
 * portrait, and opens the user's biography on tap. setCompanyInfos replaces the backing list and
 * refreshes. getCompanyInfos hands back that same list object, so changes made through it show
 * after the next refresh.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class FolloweeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Starts empty, so binding before any data arrives yields zero rows; setCompanyInfos may
     * replace it with null, which getItemCount tolerates.
     */
    private List<FollowInfo> expBeans = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public FolloweeAdapter(Context context) {
        mContext = context;
    }

    public List<FollowInfo> getCompanyInfos() {
        return expBeans;
    }

    public void setCompanyInfos(
            List<FollowInfo> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow, parent, false);
        CompanyHolder textHolder = new CompanyHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects the current layout; the
                // biography screen opens first, and the listener, if set, is told afterwards with
                // the same position.
                BiographyActivity.start(mContext, expBeans.get(textHolder.getLayoutPosition()).getUserId());
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyHolder textHolder = (CompanyHolder) holder;
        FollowInfo.AffiliationBean affiliationBean = expBeans.get(position).getAffiliation();
        FollowInfo savedUserInfo = expBeans.get(position);

        // Missing values fall back to empty strings, so a user named Kai with no affiliation shows
        // Kai followed by a space on top and an empty bottom line.
        String name = "";
        if (savedUserInfo.getUserName() != null) {
            name = savedUserInfo.getUserName();
        }

        String position_name = "";
        String company_name = "";
        if(affiliationBean != null){
            if (affiliationBean.getPositionName() != null) {
                position_name = affiliationBean.getPositionName();
            }
            if (affiliationBean.getName() != null) {
                company_name = affiliationBean.getName();
            }
        }
        textHolder.tv_top.setText(name+" "+position_name);
        textHolder.tv_bottom.setText(company_name);

        // The portrait address is built from the user id under a fixed download path ending in
        // portrait.jpg, and the bg_white drawable is passed to GlideUtils.loadRound along with it.
        String userPortraitUrl = "https://www.app-host.example/user/download/" + savedUserInfo.getUserId()
                + "/portrait.jpg";
        GlideUtils.loadRound(mContext,userPortraitUrl,textHolder.iv_user,R.drawable.bg_white);
    }

    @Override
    public int getItemCount() {
        return expBeans == null ? 0 : expBeans.size();
    }

    public void setOnRecyclerViewItemClick(
            OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Holds the two text views and the portrait view, set by ButterKnife.bind when the holder is
     * created.
     */
    class CompanyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.iv_user)
        ImageView iv_user;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
