/*
 * Lists user tags with their name and count and lets callers delete rows. setDataBeans installs a
 * list and redraws everything. onBindViewHolder fills each row from one tag. Row clicks go to the
 * registered listener with the clicked position. remove deletes an entry from the same list and
 * redraws.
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
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class UserMoreBrandAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Begins empty; setDataBeans stores the caller's list itself, so remove later changes that
     * caller-held list.
     */
    private List<UserInfo.TagsBean> dataBeans=new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    public UserMoreBrandAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<UserInfo.TagsBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<UserInfo.TagsBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_brand, parent, false);
        final NewChainHolder textHolder = new NewChainHolder(view);
        // The position is read from the holder when clicked, so it matches the item the reused row
        // currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick!=null){
                    onRecyclerViewItemClick.onItemClick(view,textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewChainHolder holder1 = (NewChainHolder) holder;
         UserInfo.TagsBean bean = dataBeans.get(position);
         // A null name clears the text so a reused row never shows the previous row's name.
         if (bean.getTagName() != null){
             holder1.tv_name.setText(bean.getTagName());
         }else {
             holder1.tv_name.setText("");
         }

         // The count is shown in full with no upper cap, e.g. 150 stays "150".
         holder1.tv_num_brand.setText(String.valueOf(bean.getNum()));

         // Any positive count marks the arrow image selected, while zero and negative counts clear
         // it. Both branches set the state, so a recycled row never keeps the one from its last
         // item.
         if (bean.getNum() > 0){
             holder1.iv_right.setSelected(true);
         }else {
             holder1.iv_right.setSelected(false);
         }
    }

    @Override
    public int getItemCount() {
        // A null list from setDataBeans yields no rows rather than an exception.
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
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void remove(int position) {
        // The guard skips removal on a null or empty list or on a position at or past the end,
        // e.g. position 3 with three items does nothing.
        if (dataBeans != null && dataBeans.size() > 0 && position < dataBeans.size()){
            dataBeans.remove(position);
            // Every row is redrawn after the removal, so later rows rebind to their shifted
            // positions.
            notifyDataSetChanged();
        }
    }
}
