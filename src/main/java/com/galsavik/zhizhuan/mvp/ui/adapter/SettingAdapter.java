/*
 * Shows a list of SettingBean rows, each with an icon and a title, in a RecyclerView and passes
 * row taps to one listener. setSettings swaps the backing list and redraws every row.
 * onCreateViewHolder gives each row a click handler that reads the holder's current position at
 * tap time. onBindViewHolder fills the icon and title from the bean at that position.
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
import com.galsavik.zhizhuan.entity.bean.SettingBean;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter {

    private Context                    mContext;
    /**
     * Starts empty, but setSettings may replace it with null, which getItemCount treats as zero
     * rows.
     */
    private List<SettingBean>          expBeans = new ArrayList<>();
    private OnRecyclerViewItemClick    onRecyclerViewItemClick;

    public SettingAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the live backing list itself, so changes made by callers show up after the next
     * notify call.
     */
    public List<SettingBean> getCompanyInfos() {
        return expBeans;
    }

    public void setSettings(List<SettingBean> expBeans) {
        this.expBeans = expBeans;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at creation, because the holder is reused
                // for other rows; with no listener set, taps are ignored.
                if (onRecyclerViewItemClick != null)
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((CompanyHolder) holder).iv_icon.setImageResource(expBeans.get(position).getDrawable());
        ((CompanyHolder) holder).tv_title.setText(expBeans.get(position).getTitle());
        // Only the third row (index 2) shows its divider line. Visibility is set in both branches
        // because a recycled holder may still carry VISIBLE from an earlier row.
        if (position==2) {
            ((CompanyHolder) holder).line.setVisibility(View.VISIBLE);
        }else
            ((CompanyHolder) holder).line.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return expBeans == null ? 0 : expBeans.size();
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.line)
        View line;


        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class; until this runs they
            // are null.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off tap forwarding.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

}
