/*
 * Shows company tag entries as rows of name, count and an arrow icon whose selected state marks a
 * count above zero. The owner fills it with setDataBeans, which swaps the list reference and
 * redraws everything, and remove deletes one entry in place. Row clicks go to the listener set
 * with setOnRecyclerViewItemClick, if one is set, along with the row's current position.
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
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

// 更多品牌 adapter
public class CompanyMoreBrandAdapter extends RecyclerView.Adapter{

    /**
     * Starts empty rather than null; setDataBeans may still store null, which getItemCount treats
     * as zero rows.
     */
    private List<EnterpriseInfo.CompanyTagsBean> dataBeans  = new ArrayList<>();
    private Context mContext;

    public CompanyMoreBrandAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Returns the live list, so changes made through it show only after the adapter is notified.
     */
    public List<EnterpriseInfo.CompanyTagsBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<EnterpriseInfo.CompanyTagsBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_brand, parent,false);
        final NewChainHolder textHolder = new NewChainHolder(view);

        // One listener per created holder; getLayoutPosition is read at click time, so a recycled
        // holder reports the row it currently shows.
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

        NewChainHolder holder = (NewChainHolder) viewHolder;
        EnterpriseInfo.CompanyTagsBean tagsBean = dataBeans.get(i);
        if (tagsBean.getTagName() != null){
            holder.tv_name.setText(tagsBean.getTagName());
        }
        // For example, a count of 3 shows "3" with the icon selected, while 0 or a negative count
        // shows the number with the icon unselected.
        holder.tv_num_brand.setText(String.valueOf(tagsBean.getNum()));

        if (tagsBean.getNum() > 0){
            holder.iv_right.setSelected(true);
        } else {
            holder.iv_right.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }


    class NewChainHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_num_brand)
        TextView tv_num_brand;
        @BindView(R.id.iv_right)
        ImageView iv_right;

        public NewChainHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick){

        this.onRecyclerViewItemClick = onRecyclerViewItemClick;

    }


    /**
     * Removes the entry at position only when the list is non-empty and position is below its
     * size, then redraws all rows; otherwise nothing changes.
     */
    public void remove(int position){

        if (dataBeans != null && dataBeans.size() > 0){

            if (position < dataBeans.size()){

                dataBeans.remove(position);
                notifyDataSetChanged();
            }
        }
    }
}
