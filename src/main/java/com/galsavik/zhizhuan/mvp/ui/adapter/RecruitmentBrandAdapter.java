package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.TermInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位详情里的品牌标签，横向一排，每个标签一个文字块。
 */
public class RecruitmentBrandAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<TermInfo.JobBean.TagsBean> tagsBeans = new ArrayList<>();

    public RecruitmentBrandAdapter(Context context) {
        mContext = context;
    }

    public List<TermInfo.JobBean.TagsBean> getTagsBeans() {
        return tagsBeans;
    }

    /**
     * Keeps the caller's list and redraws every row. Null gives zero rows.
     */
    public void setTagsBeans(List<TermInfo.JobBean.TagsBean> tagsBeans) {
        this.tagsBeans = tagsBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_brand, parent, false);
        return new BrandHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String tagName = tagsBeans.get(position).getTagName();
        ((BrandHolder) holder).tv_brand.setText(tagName == null ? "" : tagName);
    }

    @Override
    public int getItemCount() {
        return tagsBeans == null ? 0 : tagsBeans.size();
    }

    /**
     * item_recommend_brand is a single TextView, so the item view itself is the label.
     */
    class BrandHolder extends RecyclerView.ViewHolder {
        TextView tv_brand;

        public BrandHolder(@NonNull View itemView) {
            super(itemView);
            tv_brand = (TextView) itemView;
        }
    }
}
