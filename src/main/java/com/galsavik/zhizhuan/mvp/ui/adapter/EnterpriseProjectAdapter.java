/*
 * Shows a company's published projects as a list of DataBean rows, where each row's isFoot flag
 * decides between two layouts. Content rows show an icon, a title and the content text, placed
 * either in an expandable view or in a plain bottom line depending on the item's isExpand flag.
 * Footer rows show an icon, a title and a nested vertical list of members driven by
 * EnterpriseMemberAdapter. Clicks on either kind of row go to the single OnRecyclerViewItemClick
 * listener with the row's current layout position. setList swaps the whole backing list and
 * redraws every row.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.DataBean;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.view.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司发布项目适配器
 */
public class EnterpriseProjectAdapter extends RecyclerView.Adapter {
    public static final int TYPE_FOOT = 1;//脚布局
    public static final int TYPE_CONTENT = 2;//内容布局
    /**
     * Starts empty, so getItemCount is 0 before setList is called. getItemCount also reports 0 if
     * setList was given null.
     */
    List<DataBean> list = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;


    public EnterpriseProjectAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns the adapter's own list reference. Edits made through it are not shown until a notify
     * call.
     */
    public List<DataBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than copying it. notifyDataSetChanged then rebinds
     * all visible rows from it.
     */
    public void setList(List<DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or an out-of-range position yields -1. onCreateViewHolder checks only
        // TYPE_CONTENT, so -1 ends up with the foot layout.
        if (null != list && position < list.size()) {
            return list.get(position).isFoot() ? TYPE_FOOT : TYPE_CONTENT;
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Every type other than TYPE_CONTENT, including -1, takes the else branch and gets a
        // footer holder.
        if (viewType == TYPE_CONTENT) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_company_info, parent, false);
            final CompanyHolder holder = new CompanyHolder(view);
            // The listener is attached once per created holder. Both the position and the click
            // listener are read when the click happens, so a recycled holder reports its new
            // position, and a listener set later still receives clicks.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, holder.getLayoutPosition());
                    }
                }
            });
            return holder;
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_foot, parent, false);
            final CompanyFootHolder holder = new CompanyFootHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, holder.getLayoutPosition());
                    }
                }
            });
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class. onCreateViewHolder creates only these two holder
        // kinds, so the else cast always matches.
        if (holder instanceof CompanyHolder) {
            CompanyHolder companyHolder = (CompanyHolder) holder;
            //设置 icon
            companyHolder.iv_icon.setImageDrawable(ContextCompat.getDrawable(mContext, list.get(position).getDrawable()));
            companyHolder.tv_top.setText(list.get(position).getTitle());
            // Both views get their visibility set on every bind because holders are recycled.
            // Without this, a collapsed row could keep the expanded view of the row it showed
            // before.
            if (list.get(position).isExpand) {
                //已展开
                companyHolder.expand_text_view.setVisibility(View.VISIBLE);
                companyHolder.expand_text_view.setText(list.get(position).getContent());
                companyHolder.tv_bottom.setVisibility(View.GONE);
            } else {
                //未展开
                companyHolder.expand_text_view.setVisibility(View.GONE);
                companyHolder.tv_bottom.setVisibility(View.VISIBLE);
                companyHolder.tv_bottom.setText(list.get(position).getContent());
            }
        } else {
            CompanyFootHolder footHolder = (CompanyFootHolder) holder;
            // 设置 icon
            footHolder.iv_icon.setImageDrawable(ContextCompat.getDrawable(mContext, list.get(position).getDrawable()));
            footHolder.tv_top.setText(list.get(position).getTitle());

            RecyclerView rv_foot = footHolder.rv_foot;
            // A new member adapter and layout manager are created on every bind, replacing
            // whatever the recycled inner RecyclerView held before. The members are handed over
            // after setAdapter.
            EnterpriseMemberAdapter adapter = new EnterpriseMemberAdapter(mContext);
            rv_foot.setLayoutManager(new LinearLayoutManager(mContext));
            rv_foot.setAdapter(adapter);
            adapter.setMembersBeans(list.get(position).getMembersBeans());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Holder for content rows. ButterKnife.bind fills the annotated fields from the row view
     * through the matching _ViewBinding class.
     */
    class CompanyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        // 内容展开布局
        @BindView(R.id.expand_text_view)
        ExpandableTextView expand_text_view;
        @BindView(R.id.expandable_text)
        TextView expandable_text;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for footer rows, which adds the nested member list rv_foot. Its fields are filled by
     * ButterKnife.bind in the same way as the content holder.
     */
    class CompanyFootHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rv_foot)
        RecyclerView rv_foot;

        public CompanyFootHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Can be set before or after rows exist, because the click handlers read this field only when
     * a click happens.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
