/*
 * Lists company tags with trophy counts, using the same row layout as CupAdapter and showing a
 * count line and the tag name. Unlike CupAdapter, it changes only the text per count, not the size
 * or color. Data arrives through setCompanyInfos, which swaps the list reference and redraws, and
 * row clicks go to the optional listener with the current position.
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
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class CupCompanyAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty; a null list stored later gives zero rows.
     */
    private List<EnterpriseInfo.CompanyTagsBean> expBeans = new ArrayList<>();
    private Context mContext;

    public CupCompanyAdapter(Context context){
        this.mContext = context;
    }

    public List<EnterpriseInfo.CompanyTagsBean> getCompanyInfos() {
        return expBeans;
    }

    public void setCompanyInfos(List<EnterpriseInfo.CompanyTagsBean> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_cup, so that layout must hold tv_cup and tv_tag for the holder's binding
        // to succeed.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cup, parent,false);
        final CompanyHolder textHolder = new CompanyHolder(view);

        // The position is read when clicked, so a recycled holder reports its current row.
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
        // A count of 0 shows the fixed message, and 12, for instance, becomes "+ 12"; the text
        // style stays as the layout sets it.
        if (num == 0){

            builder.append("该标签暂未获得奖杯");
        } else {
            builder.append("+ ").append(String.valueOf(num));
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

        // Null means no rows, so setting null empties the list view.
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
