/*
 * Lists user tags with their trophy counts, one row per tag showing a count line and the tag name.
 * onBindViewHolder picks the count text and its style from whether the count is zero. The list
 * comes from setCompanyInfos, which swaps the reference and redraws, and clicks reach the optional
 * listener with the row's current position.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class CupAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty; a null list set later yields zero rows through getItemCount.
     */
    private List<UserInfo.TagsBean> expBeans = new ArrayList<>();
    private Context mContext;

    public CupAdapter(Context context){
        this.mContext = context;
    }

    public List<UserInfo.TagsBean> getCompanyInfos() {
        return expBeans;
    }

    public void setCompanyInfos(List<UserInfo.TagsBean> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cup, parent,false);
        final CompanyHolder textHolder = new CompanyHolder(view);

        // Position is read at click time, so recycled holders report the row they currently show.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onRecyclerViewItemClick != null)
                    onRecyclerViewItemClick.onItemClick(view,textHolder.getLayoutPosition());
            }
        });

        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        CompanyHolder holder = (CompanyHolder) viewHolder;
        int num = expBeans.get(i).getNum();
        StringBuilder builder = new StringBuilder();
        // A zero count shows the fixed message at 12 sp in color_7B7B7B; any other count, such as
        // 7, shows "+ 7" at 16 sp in color_333333.
        if (num == 0){

            builder.append("该标签暂未获得奖杯");
            // Both branches set size and color, because a recycled row would otherwise keep the
            // other branch's style.
            holder.tv_cup.setTextSize(12);
            // mContext, the context passed to the constructor, resolves the color resource.
            holder.tv_cup.setTextColor(ContextCompat.getColor(mContext,R.color.color_7B7B7B));
        } else {
            builder.append("+ ").append(String.valueOf(num));
            holder.tv_cup.setTextSize(16);
            holder.tv_cup.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
        }

        holder.tv_cup.setText(builder.toString());

        // A null tag name clears a recycled row's previous text.
        if (expBeans.get(i).getTagName() != null){
            holder.tv_tag.setText(expBeans.get(i).getTagName());
        } else {
            holder.tv_tag.setText("");
        }
    }

    @Override
    public int getItemCount() {

        // Null counts as empty, so setting null clears the list.
        if (expBeans == null){
            return 0;
        } else {
            return expBeans.size();
        }
    }

    class CompanyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_cup)
        TextView tv_cup;
        @BindView(R.id.tv_tag)
        TextView tv_tag;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick){

        this.onRecyclerViewItemClick = onRecyclerViewItemClick;

    }


}
