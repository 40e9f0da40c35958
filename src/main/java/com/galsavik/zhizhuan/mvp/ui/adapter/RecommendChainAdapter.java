/*
 * Shows a list of NewChainInfo.DataBean entries as rows with a round portrait, a user name, a
 * position name and a follow button. Callers pass the list in through setDataBeans, which keeps
 * that same list and redraws every row; remove deletes one entry from it in place. One
 * OnRecyclerViewItemClick listener receives both whole-row clicks and clicks on the tv_notice
 * button, so it must tell them apart by the view it is given. setNoticeVisible restyles any given
 * text view as followed or not followed, and nothing inside the adapter calls it.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendChainAdapter extends RecyclerView.Adapter {

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private Context mContext;
    /**
     * Starts as an empty list so the adapter can be shown before any data arrives, but
     * setDataBeans may still store null.
     */
    private List<NewChainInfo.DataBean> dataBeans = new ArrayList<>();

    public RecommendChainAdapter(final Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes shows only after a notify
     * call.
     */
    public List<NewChainInfo.DataBean> getDataBeans() {
        return dataBeans;
    }

    /**
     * Keeps the caller's list itself, so a later remove() also deletes the entry from the caller's
     * list.
     */
    public void setDataBeans(List<NewChainInfo.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_chain, parent, false);
        final NewChainHolder textHolder = new NewChainHolder(view);
        // The row listener is set once per holder. The position is read at click time, so a
        // recycled holder reports its current row.
        view.setOnClickListener(new View.OnClickListener() {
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NewChainHolder newChainHolder = (NewChainHolder) holder;
        NewChainInfo.DataBean dataBean = dataBeans.get(position);
        ImageView imageView = newChainHolder.iv_icon;
        TextView tv_top = newChainHolder.tv_top;
        TextView tv_bottom = newChainHolder.tv_bottom;
        int id = dataBean.getUserId();
        dataBean.getUserName();

        // The button listener is replaced on each bind and captures the bind-time position.
        // remove() redraws all rows, which keeps this value current.
        newChainHolder.tv_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(v, position);
                }
            }
        });

        // A user id of 0 counts as having no portrait, so no image load starts.
        if (id != 0) {
            // The portrait path is built from the id, so id 42 gives a path ending in
            // "/42/portrait.jpg".
            String url = "https://www.portal.example/user/download/" + id + "/" + "portrait.jpg";
            GlideUtils.loadRound(mContext, url, imageView, R.drawable.bg_write);
        }
        if (dataBean.getUserName() != null) {
            tv_top.setText(dataBean.getUserName());
        }

        // Both the affiliation and its position name must be non-null before the bottom text is
        // set.
        if (dataBean.getAffiliation() != null) {
            if (dataBean.getAffiliation().getPositionName() != null) {
                tv_bottom.setText(dataBean.getAffiliation().getPositionName());
            }
        }

    }

    @Override
    public int getItemCount() {
        // Guards against a null list stored through setDataBeans.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class NewChainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.tv_notice)
        TextView tv_notice;

        public NewChainHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * true shows "已关注" ("followed") in grey on the selected background. false shows "关注"
     * ("follow") in white on the normal background.
     */
    public void setNoticeVisible(Context context, TextView textView, boolean noticeVisible) {

        if (noticeVisible) {
            textView.setText("已关注");
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_CCCCCC));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_notice_selected));
        } else {
            textView.setText("关注");
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.notice_bg));
        }
    }

    public void remove(int position) {
        // Null lists, empty lists and positions at or past the end are ignored. For example, with
        // 3 entries, remove(3) does nothing.
        if (dataBeans != null && dataBeans.size() > 0 && position < dataBeans.size()) {
            dataBeans.remove(position);
            // A full redraw, not a single-item removal, so every button listener rebinds with its
            // new position.
            notifyDataSetChanged();
        }
    }
}
