/*
 * Feeds a RecyclerView with job recommendation rows. Each row shows position and level, degree,
 * experience and city, a company logo and name, a salary range, a horizontal strip of company
 * tags, a level badge, and a footer on the last row. setRecommendInfo replaces the list as a whole
 * and redraws every row; onCreateViewHolder inflates a row and wires the row click, and
 * onBindViewHolder fills it from the JobBean at that index. Each bind builds a fresh
 * RecommendBottomAdapter for the tag strip and forwards tag taps, with the company id and tag id,
 * to the listener set through setOnTagClickListener.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyBiographyActivity;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<TermInfo.JobBean> recommendInfo = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    /**
     * Optional. Tag taps are dropped while it is unset.
     */
    OnTagClickListener onTagClickListener;
    /**
     * Callback for a tap on one company tag. It carries the tapped view, the enterprise user id of
     * the row's company and the tag's id.
     */
    public interface OnTagClickListener{
        public void onTagListener(View view,int companyId,int tagId);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener){
        this.onTagClickListener = onTagClickListener;
    }

    public RecommendAdapter(Context context) {
        mContext = context;
    }

    public List<TermInfo.JobBean> getRecommendInfo() {
        return recommendInfo;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show up on the next
     * bind. A null list gives zero rows through getItemCount.
     */
    public void setRecommendInfo(List<TermInfo.JobBean> recommendInfo) {
        this.recommendInfo = recommendInfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        // Only rl_content triggers the row callback. The reported view is the whole row, and the
        // position is read at click time, so it stays correct after items move.
        textHolder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if(onRecyclerViewItemClick!=null){
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });

        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CompanyHolder rv_holder = ((CompanyHolder) holder);
        final TermInfo.JobBean jobBean = recommendInfo.get(position);

        //职位
        String s = "";
        StringBuilder pos_builder = new StringBuilder();
        // The position object must be non-null; only its name may be empty.
        s = recommendInfo.get(position).getPosition().getPositionName();
        String level = recommendInfo.get(position).getLevel();
        if (!TextUtils.isEmpty(s)) {
            pos_builder.append(s);
        }
        // Example: name "Java" and level "高级合伙人" give "Java · 合伙人", because any level containing
        // "合伙人" is shortened to exactly that word. With an empty name the text starts with the
        // separator, and with an empty level only the name remains.
        if (!TextUtils.isEmpty(level)) {
            pos_builder.append(" · ");
            //展示合伙人
            if(!TextUtils.isEmpty(level) && level.contains("合伙人")){
                level = "合伙人";
            }
            pos_builder.append(level);
        }
        rv_holder.tv_pos.setText(pos_builder.toString());

        //描述(学历+经验+地点)
        StringBuilder desc_builder = new StringBuilder();
        // The degree, experience and city objects are assumed present. A null name drops that part
        // together with its separator, so degree "本科", experience null and city "上海" give "本科 |
        // 上海".
        desc_builder.append(jobBean.getDegree1().getName()==null?"":jobBean.getDegree1().getName()+" | ")
                .append(jobBean.getExperience1().getName()==null?"":jobBean.getExperience1().getName()+" | ")
                .append(jobBean.getCity().getCityName()==null?"":jobBean.getCity().getCityName());
        rv_holder.tv_desc.setText(desc_builder.toString());

        //公司头像
        final TermInfo.JobBean.EnterpriseUserBean enterpriseUser = jobBean.getEnterpriseUser();
        int enterpriseUserId = enterpriseUser == null ? 0 : enterpriseUser.getEnterpriseUserId();
        // An id of 0 loads nothing, so the placeholder is shown instead.
        if(enterpriseUserId != 0){
            String logoUrl = "https://www.app.example/company/download/"+enterpriseUserId+"/portrait.jpg";
            GlideUtils.load(mContext,logoUrl, rv_holder.iv_icon,R.drawable.bg_write,8);
        } else {
            rv_holder.iv_icon.setImageResource(R.drawable.bg_write);
        }

        //公司
        if(recommendInfo.get(position).getEnterpriseUser() != null){
            if(recommendInfo.get(position).getEnterpriseUser().getName() != null){
                String company = recommendInfo.get(position).getEnterpriseUser().getName();
                rv_holder.tv_company.setText(company);
            } else {
                rv_holder.tv_company.setText("");
            }
        } else {
            rv_holder.tv_company.setText("");
        }

        //薪资范围
        int salaryDown = recommendInfo.get(position).getSalaryDown();
        int salaryUp = recommendInfo.get(position).getSalaryUp();
        // Both bounds print as whole numbers followed by the unit, so 20 and 40 give "20-40万/年".
        rv_holder.tv_money.setText(String.format("%d-%d万/年",salaryDown,salaryUp));

        //标签
        final List<TermInfo.JobBean.CompanyTagsBeanX> companyTagsBeanXList = jobBean.getCompanyTags();
        final RecyclerView rv_bottom = rv_holder.rv_bottom;
        // The tag strip gets a new horizontal layout manager and a new adapter on every bind, so
        // no tag state carries over from the row this view showed before.
        LinearLayoutManager layoutManager_bottom = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rv_bottom.setLayoutManager(layoutManager_bottom);
        RecommendBottomAdapter recommendBottomAdapter = new RecommendBottomAdapter(mContext);
        rv_bottom.setAdapter(recommendBottomAdapter);
        // The position here is the tag's index within the strip, not the row index. The company id
        // comes from the row's enterprise user captured at bind time, and taps are ignored when
        // the row has no company.
        recommendBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if(onTagClickListener != null && enterpriseUser != null){
                    onTagClickListener.onTagListener(view,enterpriseUser.getEnterpriseUserId(),companyTagsBeanXList.get(position).getTagId());
                }
            }
        });
        // A null or empty tag list hides the strip entirely instead of leaving an empty gap.
        if (companyTagsBeanXList != null && companyTagsBeanXList.size() > 0) {
            recommendBottomAdapter.setCompanyTagsBeanXs(companyTagsBeanXList);
            rv_bottom.setVisibility(View.VISIBLE);
        } else {
            rv_bottom.setVisibility(View.GONE);
        }

        //级别
        String type2 = jobBean.getType();
        // The "联合创始人" check runs first, so a type containing both phrases gets that badge. A type
        // containing only "合伙人" is shown as "股权激励" with its own color and background, and any
        // other type hides the badge.
        if(!TextUtils.isEmpty(type2) && type2.contains("联合创始人")){
            rv_holder.tv_level.setText("联合创始人");
            rv_holder.tv_level.setVisibility(View.VISIBLE);
            rv_holder.tv_level.setTextColor(ContextCompat.getColor(mContext,R.color.color_EEBD32));
            rv_holder.tv_level.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_level));
        } else if(!TextUtils.isEmpty(type2) && type2.contains("合伙人")) {
            rv_holder.tv_level.setText("股权激励");
            rv_holder.tv_level.setVisibility(View.VISIBLE);
            rv_holder.tv_level.setTextColor(ContextCompat.getColor(mContext,R.color.color_02DE79));
            rv_holder.tv_level.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_level_2));
        } else {
            rv_holder.tv_level.setVisibility(View.GONE);
        }

        if(recommendInfo == null){
            rv_holder.bottom.setVisibility(View.GONE);
        }else{
            // Only the last row shows the footer; with five items, only position 4 does.
            if (position == recommendInfo.size() -1) {
                rv_holder.bottom.setVisibility(View.VISIBLE);
            } else {
                rv_holder.bottom.setVisibility(View.GONE);
            }
        }

        // Uses the position passed to this bind, not the holder's current position.
        rv_holder.tv_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(recommendInfo.get(position).getEnterpriseUser() != null){
                    CompanyBiographyActivity.start(mContext,recommendInfo.get(position).getEnterpriseUser().getEnterpriseUserId());
                }
            }
        });
        boolean expand = true;
        // expand is always true here, so the project link and its companion view are always shown.
        detail(expand,rv_holder.tv_project, rv_holder.view_project);
    }

    /**
     * Shows or hides the text and its companion view together.
     */
    public void detail(boolean expand, TextView textView, View view){
        if(expand){
            view.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return recommendInfo == null ? 0 : recommendInfo.size();
    }

    /**
     * Row views are filled by ButterKnife when the holder is created. The fields are
     * package-visible so the binding class can assign them.
     */
    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.view_project)
        View view_project;
        @BindView(R.id.tv_project)
        TextView tv_project;
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.rv_bottom)
        RecyclerView rv_bottom;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.bottom)
        RelativeLayout bottom;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional. Row taps are dropped while it is unset.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

}
