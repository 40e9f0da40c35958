/*
 * Lists followed companies, each with a name, a portrait fetched by enterprise id and a
 * follow-state label. onBindViewHolder fills a holder from CompanyNoticeInfo, shows the label as
 * mutual or followed, and records the holder in holderHashMap under its position. When a label is
 * tapped, OnNoticeListener receives the view and the position. The caller later passes the new
 * state to refresh, which restyles just that label instead of rebinding the row. Portrait taps go
 * to OnRecyclerViewItemClick.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CompanyNoticeInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeCompanyAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CompanyNoticeInfo> expBeans = new ArrayList<>();
    /**
     * Holds the holder last bound at each position. A rebind overwrites the entry and nothing
     * removes it, so a stored holder may since show another row.
     */
    private HashMap<Integer, CompanyHolder> holderHashMap = new HashMap<>();

    public List<CompanyNoticeInfo> getCompanyInfos() {
        return expBeans;
    }

    public void setCompanyInfos(List<CompanyNoticeInfo> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    OnNoticeListener onNoticeListener;

    public NoticeCompanyAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_company, parent, false);
        CompanyHolder textHolder = new CompanyHolder(view);
        // Set once per holder. getLayoutPosition is read at tap time, so the reported row stays
        // correct after recycling. The root item view, not the image, is passed on.
        textHolder.iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyHolder companyHolder = (CompanyHolder) holder;

        String name = expBeans.get(position).getName();
        // An empty or null name clears tv_top.
        if (!TextUtils.isEmpty(name)) {
            companyHolder.tv_top.setText(name);
        } else {
            companyHolder.tv_top.setText("");
        }
        //头像
        String url = "https://www.app-host.example/company/download/" + expBeans.get(position).getEnterpriseId()
                + "/portrait.jpg";
        // Passes R.drawable.bg_white and 4dp converted to pixels by DensityUtil for the current
        // screen.
        GlideUtils.load(mContext, url, companyHolder.iv_user, R.drawable.bg_white, DensityUtil.dp2px(4.0F));
        //关注
        final TextView textView = companyHolder.tv_notice;
        // Bound rows show only "相互关注" or "已关注", never "+ 关注".
        if (expBeans.get(position).isIsMutual()) {
            setNotice(textView, 2);
        } else {
            setNotice(textView, 1);
        }
        // Replaced on each bind, capturing that bind's position.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoticeListener != null)
                    onNoticeListener.onNotice(textView, position);
            }
        });
        holderHashMap.put(position, companyHolder);
    }

    //刷新其holder item的关注状态
    public void refresh(int position, boolean notice) {
        if (holderHashMap != null) {
            CompanyHolder companyHolder = holderHashMap.get(position);
            // Example: if the holder stored for position 3 now shows row 8, getAdapterPosition()
            // returns 8 and nothing is restyled.
            if (companyHolder != null && companyHolder.getAdapterPosition() == position) {
                TextView textView = companyHolder.tv_notice;
                // true selects "已关注" and false selects "+ 关注"; refresh never restores the mutual
                // label.
                if (notice)
                    setNotice(textView, 1);
                else
                    setNotice(textView, 0);
            }
        }
    }

    //0 + 关注     1 已关注     2 相互关注
    public void setNotice(TextView textView, int type) {
        // Types other than 0, 1 and 2 leave the view untouched; only type 0 clears the selected
        // state.
        switch (type) {
            case 0:
                textView.setText("+ 关注");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFE));
                textView.setSelected(false);
                break;
            case 1:
                textView.setText("已关注");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                textView.setSelected(true);
                break;
            case 2:
                textView.setText("相互关注");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                textView.setSelected(true);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return expBeans == null ? 0 : expBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class CompanyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_notice)
        TextView tv_notice;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * Receives the label view and the position captured when the row was last bound.
     */
    public interface OnNoticeListener {
        void onNotice(TextView textView, int position);
    }
}
