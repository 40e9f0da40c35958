/*
 * Shows a list of BaseBean rows in a RecyclerView, each an icon on the left and a line of text.
 * setBaseBeans swaps the list as a whole and redraws all rows. onCreateViewHolder inflates a row
 * and makes the whole row clickable, and onBindViewHolder copies the bean's text and drawable
 * resource into it. Row taps go to the listener set through setOnRecyclerViewItemClick, with the
 * position read at tap time.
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
import com.galsavik.zhizhuan.entity.bean.BaseBean;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class RecommendBaseAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<BaseBean> baseBeans = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;


    public RecommendBaseAdapter(Context context) {
        mContext = context;
    }

    public List<BaseBean> getBaseBeans() {
        return baseBeans;
    }

    /**
     * Keeps the given list itself rather than a copy. A null list yields no rows.
     */
    public void setBaseBeans(List<BaseBean> baseBeans) {
        this.baseBeans = baseBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        // The whole row is the click target. The callback gets the clicked row and the holder's
        // position at the moment of the tap.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onRecyclerViewItemClick!=null){
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });

        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyHolder companyHolder = (CompanyHolder) holder;
        companyHolder.mTvBase.setText(baseBeans.get(position).getContent());
        // getDrawable must return a valid drawable resource id, since the value goes straight to
        // setImageResource.
        companyHolder.mIvLeft.setImageResource(baseBeans.get(position).getDrawable());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return baseBeans == null ? 0 : baseBeans.size();
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_left)
        ImageView mIvLeft;
        @BindView(R.id.tv_base)
        TextView mTvBase;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

}
