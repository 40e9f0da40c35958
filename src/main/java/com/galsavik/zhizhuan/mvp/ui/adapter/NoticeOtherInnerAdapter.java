/*
 * Shows a list of users, one per row, with a name, an organization and position line, a round
 * portrait loaded by user id, and a follow-state button. setCompanyInfos replaces the list and
 * redraws. onBindViewHolder fills a row and records its holder by position, so refresh can later
 * restyle just that row's button. Tapping a row opens the user's profile and then notifies the
 * optional item listener. Tapping the button is only forwarded to the optional OnNoticeListener.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import java.util.HashMap;
import java.util.List;

public class NoticeOtherInnerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<FollowInfo> expBeans = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private HashMap<Integer,CompanyHolder> holderHashMap = new HashMap<>();

    public NoticeOtherInnerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the live list rather than a copy, so callers that change it must notify the adapter
     * themselves.
     */
    public List<FollowInfo> getCompanyInfos() {
        return expBeans;
    }

    /**
     * The list is kept by reference.
     */
    public void setCompanyInfos(List<FollowInfo> workinfos) {
        this.expBeans = workinfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_other, parent, false);
        CompanyHolder companyHolder = new CompanyHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, so a recycled holder opens the user
                // it shows now.
                BiographyActivity.start(mContext,expBeans.get(companyHolder.getLayoutPosition()).getUserId());
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, companyHolder.getLayoutPosition());
                }
            }
        });
        return companyHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyHolder companyHolder = (CompanyHolder) holder;
        FollowInfo.AffiliationBean affiliationBean = expBeans.get(position).getAffiliation();
        // A null user name shows as empty text. With no affiliation the bottom line is a single
        // space, while org "A" and title "B" give "A B".
        String top = expBeans.get(position).getUserName()==null?"" : expBeans.get(position).getUserName();
        String org = "";
        String title = "";
        if(affiliationBean != null){
            title = affiliationBean.getPositionName()==null?"" : affiliationBean.getPositionName();
            org = affiliationBean.getName()==null?"" : affiliationBean.getName();
        }

        companyHolder.tv_top.setText(top);
        companyHolder.tv_bottom.setText(org+" "+title);
        // The portrait address depends only on the user id, so each row loads its own user's
        // image.
        String url2 = "https://www.app-host.example/user/download/" + expBeans.get(position).getUserId() + "/portrait.jpg";
        GlideUtils.loadRound(mContext,url2,companyHolder.iv_user, R.drawable.bg_white);
        TextView tv_notice = companyHolder.tv_notice;

        // A bound row starts in state 2 or 1, never 0.
        if(expBeans.get(position).isMutual()){
            setNotice(tv_notice,2);
        }else {
            setNotice(tv_notice,1);
        }

        // The listener keeps the position from bind time and passes this button, so the caller can
        // restyle it.
        tv_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onNoticeListener != null){
                    onNoticeListener.onNotice(tv_notice,position);
                }

            }
        });

        // Remembers the holder most recently bound at each position, for refresh.
        holderHashMap.put(position,companyHolder);
    }

    /**
     * Restyles one row's button without rebinding it. isFollow false gives state 0; otherwise
     * mutual picks 2 or 1. It does nothing when no holder was recorded for the position, or when
     * the recorded holder now sits at another adapter position after recycling.
     */
    public void refresh(int position,boolean mutual,boolean isFollow){
        if(holderHashMap != null){
            CompanyHolder companyHolder = holderHashMap.get(position);
            if(companyHolder != null && companyHolder.getAdapterPosition() == position){
                TextView tv_notice = companyHolder.tv_notice;
                if (isFollow){
                    if(mutual){
                        setNotice(tv_notice,2);
                    }else {
                        setNotice(tv_notice,1);
                    }
                }else {
                    setNotice(tv_notice,0);
                }
            }
        }
    }

    // 0: not followed, 1: followed, 2: mutual follow
    public void setNotice(TextView tv_notice,int notice){
        // Any other value leaves the button unchanged. States 1 and 2 differ only in their text.
        switch (notice){
            case 0:
                tv_notice.setText("+ 关注");
                tv_notice.setTextColor(ContextCompat.getColor(mContext,R.color.color_3E84EA));
                tv_notice.setSelected(false);
                break;
            case 1:
                tv_notice.setText("已关注");
                tv_notice.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                tv_notice.setSelected(true);
                break;
            case 2:
                tv_notice.setText("相互关注");
                tv_notice.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                tv_notice.setSelected(true);
                break;
        }
    }

    @Override
    public int getItemCount() {

        // A null list from setCompanyInfos yields zero rows instead of an exception.
        if (expBeans != null) {
            return expBeans.size();
        } else {
            return 0;
        }
    }


    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_notice)
        TextView tv_notice;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * May be null, in which case button taps do nothing.
     */
    OnNoticeListener onNoticeListener;
    public void setOnNoticeListener(OnNoticeListener onNoticeListener){
        this.onNoticeListener = onNoticeListener;
    }
    public interface OnNoticeListener{
        void onNotice(TextView textView,int position);
    }
}
