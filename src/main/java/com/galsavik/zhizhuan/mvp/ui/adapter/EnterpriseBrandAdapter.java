/*
 * Shows one row per company tag as a single text: the tag name cut to four characters, then its
 * count, capped as "99+". setTagsBeans replaces the list and refreshes every row. Clicks go to an
 * optional OnRecyclerViewItemClick with the row's current position.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

/**
 * 企业品牌列表适配器
 */
public class EnterpriseBrandAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private List<EnterpriseInfo.CompanyTagsBean> tagsBeans = new ArrayList<>();

    public EnterpriseBrandAdapter(Context context) {
        this.mContext = context;
    }

    public List<EnterpriseInfo.CompanyTagsBean> getTagsBeans() {
        return tagsBeans;
    }

    public void setTagsBeans(List<EnterpriseInfo.CompanyTagsBean> tagsBeans) {
        this.tagsBeans = tagsBeans;
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_brand, parent, false);
        BrandHolder brandHolder = new BrandHolder(view1);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, and the position comes from
                // getLayoutPosition at that moment, so recycled holders report their present row.
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view1, brandHolder.getLayoutPosition());
                }
            }
        });
        return brandHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BrandHolder brandHolder = (BrandHolder) holder;

        String name = tagsBeans.get(position).getTagName();

        // A name longer than four characters keeps only its first four, so "Shanghai" shows as
        // "Shan". A null or empty name is left as it is, and a null turns into the text "null" in
        // the concatenation below.
        if (!TextUtils.isEmpty(name)) {
            if (name.length() > 4) {
                name = name.substring(0, 4);
            }
        }

        String num = "";

        // Counts up to 99 appear as digits, and anything from 100 up appears as "99+". A tag
        // "Design" with num 150 yields "Desi 99+", and with num 42 it yields "Desi 42".
        if (tagsBeans.get(position).getNum() < 100) {
            num = String.valueOf(tagsBeans.get(position).getNum());
        } else {
            num = "99+";
        }

        brandHolder.tv_top.setText(name + " " + num);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return tagsBeans == null ? 0 : tagsBeans.size();
    }

    class BrandHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_top)
        TextView tv_top;
        public BrandHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
