/*
 * Shows company tags as styled labels, each a name cut to four characters plus its raw count, on a
 * tinted background. When the list holds exactly three tags, a fourth grey "更多标签" label is added
 * after them. Any other size shows the tags only. getItemCount and onBindViewHolder must agree on
 * this rule, because the extra position has no tag behind it.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
public class EnterpriseBrandBottomAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private List<EnterpriseInfo.CompanyTagsBean> tagsBeans = new ArrayList<>();

    public EnterpriseBrandBottomAdapter(Context context) {
        this.mContext = context;
    }

    public List<EnterpriseInfo.CompanyTagsBean> getTagsBeans() {
        return tagsBeans;
    }

    /**
     * Refreshes all rows, which also re-decides whether the extra label is shown for the new list
     * size.
     */
    public void setTagsBeans(List<EnterpriseInfo.CompanyTagsBean> tagsBeans) {
        this.tagsBeans = tagsBeans;
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_brand_bottom, parent, false);
        BrandHolder brandHolder = new BrandHolder(view1);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    // A click on the extra label reports position 3, one past the last tag, so a
                    // listener must not index tagsBeans with that value.
                    onRecyclerViewItemClick.onItemClick(view1, brandHolder.getLayoutPosition());
                }
            }
        });
        return brandHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BrandHolder brandHolder = (BrandHolder) holder;

        // With three tags, positions 0 to 2 are tags. Position 3 equals the list size, so it is
        // bound as the extra label instead of being read from tagsBeans.
        if (tagsBeans != null && tagsBeans.size() == 3) {

            if (position == tagsBeans.size()) {
                brandHolder.tv_top.setText("更多标签");
                // Every branch sets both the background and the text colour, since a recycled
                // holder may still carry the other style.
                brandHolder.rl_brand.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f3f3f3_2));
                brandHolder.tv_top.setTextColor(ContextCompat.getColor(mContext, R.color.color_919191));

            } else {
                String name = tagsBeans.get(position).getTagName();
                if (!TextUtils.isEmpty(name)) {
                    if (name.length() > 4) {
                        name = name.substring(0, 4);
                    }
                }
                // Unlike EnterpriseBrandAdapter, the count is not capped here, so 150 shows as
                // "150".
                brandHolder.tv_top.setText(name + " " + tagsBeans.get(position).getNum());
                brandHolder.rl_brand.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f0e1c9_2));
                brandHolder.tv_top.setTextColor(ContextCompat.getColor(mContext, R.color.color_5F4620));
            }


        } else {
            // With any size other than three, every position maps to one tag: a tag "Marketing"
            // with num 7 reads "Mark 7".
            String name = tagsBeans.get(position).getTagName();
            if (!TextUtils.isEmpty(name)) {
                if (name.length() > 4) {
                    name = name.substring(0, 4);
                }
            }
            brandHolder.tv_top.setText(name + " " + tagsBeans.get(position).getNum());
            brandHolder.rl_brand.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f0e1c9_2));
            brandHolder.tv_top.setTextColor(ContextCompat.getColor(mContext, R.color.color_5F4620));

        }

    }

    @Override
    public int getItemCount() {
        // A null list gives no rows. Other sizes show as they are, except three: 2 tags give 2
        // rows, 3 give 4, and 5 give 5.
        if (tagsBeans == null) {
            return 0;
        } else {

            // 正好三个标签时末尾多一项“更多标签”
            if (tagsBeans.size() == 3) {
                return 4;
            } else {
                return tagsBeans.size();
            }

        }
    }

    class BrandHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.rl_brand)
        RelativeLayout rl_brand;
        public BrandHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
