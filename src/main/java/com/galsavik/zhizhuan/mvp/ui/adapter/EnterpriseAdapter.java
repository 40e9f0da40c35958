/*
 * Shows a list of DataBean rows, each with an icon, a title and a content text. The content
 * appears either in a plain TextView or in an ExpandableTextView. The list is replaced through
 * setList, which refreshes the whole RecyclerView, and every row uses the same CompanyHolder and
 * layout. Clicks on a row go to an optional OnRecyclerViewItemClick together with the row's
 * current position.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.bean.DataBean;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.view.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseAdapter extends RecyclerView.Adapter {

    /*Item类型*/
    public static final int TYPE_HEAD = 1;//顶部
    public static final int TYPE_CONTENT = 2;//内容

    /**
     * Held for callers through the getter and setter; replacing it with setEnterpriseInfo triggers
     * a full refresh of the rows.
     */
    private EnterpriseInfo enterpriseInfo = new EnterpriseInfo();
    private List<DataBean> list = new ArrayList<>();

    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public EnterpriseAdapter(Context context) {
        this.mContext = context;

    }

    public EnterpriseInfo getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public void setEnterpriseInfo(EnterpriseInfo enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
        notifyDataSetChanged();
    }

    public List<DataBean> getList() {
        return list;
    }

    /**
     * Null is accepted here: getItemCount then returns 0, so no row is ever bound against it.
     */
    public void setList(List<DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is not consulted, so every row inflates item_company_info and gets a
        // CompanyHolder.
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_info, parent, false);
        CompanyHolder companyHolder = new CompanyHolder(view1);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the rows were created still
                // takes effect. getLayoutPosition gives the row's position at the moment of the
                // click rather than when this holder was made, which matters once holders are
                // recycled.
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view1, companyHolder.getLayoutPosition());
                }
            }
        });
        return companyHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CompanyHolder) {

            CompanyHolder companyHolder = (CompanyHolder) holder;
            // getDrawable() supplies a drawable resource id, which is resolved against mContext
            // here.
            companyHolder.iv_icon.setImageDrawable(ContextCompat.getDrawable(mContext, list.get(position).getDrawable()));
            companyHolder.tv_top.setText(list.get(position).getTitle());

            // isHtml decides whether the content is parsed with Html.fromHtml or shown as raw
            // text. isExpand decides which of the two views shows it, and the other view is set
            // GONE. Both views are set on every bind because a recycled holder may still show the
            // other one. For example, an item with isHtml true and isExpand false puts the parsed
            // content in tv_bottom and hides expand_text_view.
            if (list.get(position).isHtml()) {
                if (list.get(position).isExpand()) {
                    companyHolder.expand_text_view.setText(Html.fromHtml(list.get(position).getContent()));
                    companyHolder.expand_text_view.setVisibility(View.VISIBLE);
                    companyHolder.tv_bottom.setVisibility(View.GONE);
                } else {
                    companyHolder.tv_bottom.setText(Html.fromHtml(list.get(position).getContent()));
                    companyHolder.expand_text_view.setVisibility(View.GONE);
                    companyHolder.tv_bottom.setVisibility(View.VISIBLE);
                }

            } else {
                if (list.get(position).isExpand()) {
                    companyHolder.expand_text_view.setText(list.get(position).getContent());
                    companyHolder.expand_text_view.setVisibility(View.VISIBLE);
                    companyHolder.tv_bottom.setVisibility(View.GONE);
                } else {
                    companyHolder.tv_bottom.setText(list.get(position).getContent());
                    companyHolder.expand_text_view.setVisibility(View.GONE);
                    companyHolder.tv_bottom.setVisibility(View.VISIBLE);
                }

            }

        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expand_text_view;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
