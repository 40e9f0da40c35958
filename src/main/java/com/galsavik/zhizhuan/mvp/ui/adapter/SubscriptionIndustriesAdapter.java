package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅设置里已选的行业，四列网格，只显示名称。
 */
public class SubscriptionIndustriesAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MemiorSubscriptionInfo.IndustriesBean> industriesBeans = new ArrayList<>();

    public SubscriptionIndustriesAdapter(Context context) {
        mContext = context;
    }

    public List<MemiorSubscriptionInfo.IndustriesBean> getIndustriesBeans() {
        return industriesBeans;
    }

    /**
     * Keeps the caller's list and redraws every cell. Null gives zero cells.
     */
    public void setIndustriesBeans(List<MemiorSubscriptionInfo.IndustriesBean> industriesBeans) {
        this.industriesBeans = industriesBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_brand, parent, false);
        return new NameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String name = industriesBeans.get(position).getIndustryName();
        ((NameHolder) holder).tv_name.setText(name == null ? "" : name);
    }

    @Override
    public int getItemCount() {
        return industriesBeans == null ? 0 : industriesBeans.size();
    }

    /**
     * item_recommend_brand is a single TextView, so the item view itself is the label.
     */
    class NameHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public NameHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView;
        }
    }
}
