/*
 * Lists users in a RecyclerView as one header row followed by one row per data entry. The header
 * shows the entry count through a format string picked by the constructor's index. Each content
 * row shows a round portrait, the user's name and position, and a tv_neitui view that opens
 * ChatActivity with the user and the job set through setJobBean. Taps on whole rows go to the
 * OnRecyclerViewItemClick listener with the adapter position; this position counts the header, so
 * the data index is one less.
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
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ChatActivity;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class NewChainAdapter extends RecyclerView.Adapter {

    private List<NewChainInfo.DataBean> dataBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Header format strings, each taking the entry count through %d. The constructor's index
     * selects one, so it must be 0, 1 or 2, or binding the header throws.
     */
    private static String[] head = {"\u627e\u5230%d\u4e2a\u5173\u6ce8\u4f60\u7684\u4eba\u5165\u804c\u8fc7\u8be5\u516c\u53f8",
            "\u627e\u5230%d\u4e2a\u6821\u53cb\u5165\u804c\u8fc7\u8be5\u516c\u53f8",
            "\u627e\u5230%d\u4e2a\u5173\u6ce8\u4f60\u7684\u4eba\u5165\u804c\u8fc7\u8be5\u516c\u53f8"};
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Chooses the header string and is also passed on to ChatActivity.start.
     */
    private int pos;
    private TermInfo.JobBean jobBean;

    public TermInfo.JobBean getJobBean() {
        return jobBean;
    }

    public void setJobBean(TermInfo.JobBean jobBean) {
        this.jobBean = jobBean;
        notifyDataSetChanged();
    }

    public NewChainAdapter(Context context, int i) {
        mContext = context;
        pos = i;
    }

    public List<NewChainInfo.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<NewChainInfo.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch attaches its row listener once per created view. The listener reads the
        // layout position at click time, so a recycled holder reports its current row.
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chain_head, parent, false);
            NewChainHeadHolder viewHolder = new NewChainHeadHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            return viewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_chain, parent, false);
            NewChainHolder viewHolder = new NewChainHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewChainHolder) {
            NewChainHolder holder_chain = (NewChainHolder) holder;
            // position 0 is the header row
            NewChainInfo.DataBean dataBean = dataBeans.get(position - 1);
            ImageView iv_icon = holder_chain.iv_icon;
            TextView top = holder_chain.tv_top;
            TextView bottom = holder_chain.tv_bottom;
            int userId = dataBean.getUserId();
            String userName = dataBean.getUserName();
            // userId and userName are captured at bind time, and each bind replaces the listener,
            // so a recycled row never opens the previous user's chat.
            holder_chain.tv_neitui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chat opens only for a non-zero user id with a name, and only once
                    // setJobBean has supplied a job; otherwise the tap does nothing.
                    if (userId != 0 && userName != null && jobBean != null) {
                        ChatActivity.start(mContext, String.valueOf(userId), userName, ChatMessage.UserType.PERSONAL_USER, pos, jobBean);
                    }
                }
            });
            // With a zero userId, no portrait is requested, the icon shows the placeholder and
            // has no click handler.
            if (userId != 0) {
                // The portrait address is built from the user id and loaded rounded, with bg_write
                // as the placeholder; tapping the icon opens that user's biography.
                String imageUrl = "https://www.app-host.example/user/download/" + userId + "/portrait.jpg";
                GlideUtils.loadRound(mContext, imageUrl, iv_icon, R.drawable.bg_write);
                iv_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BiographyActivity.start(mContext, userId);
                    }
                });
            } else {
                // The image and listener are both reset so a recycled holder keeps neither the
                // previous user's portrait nor its click target.
                iv_icon.setImageResource(R.drawable.bg_write);
                iv_icon.setOnClickListener(null);
            }
            if (dataBean.getUserName() != null) {
                top.setText(dataBean.getUserName());
            } else {
                // The text is cleared for the same recycling reason, since the view may still show
                // another row's name.
                top.setText("");
            }
            if (dataBean.getAffiliation() != null && dataBean.getAffiliation().getPositionName() != null) {
                bottom.setText(dataBean.getAffiliation().getPositionName());
            } else {
                bottom.setText("");
            }
        } else {
            NewChainHeadHolder headHolder = (NewChainHeadHolder) holder;
            // Example: with pos 1 and three entries, the header shows the second format string
            // with %d replaced by 3.
            headHolder.tv_head.setText(String.format(head[pos], dataBeans.size()));
        }
    }

    @Override
    public int getItemCount() {
        // Example: a null list gives 0 rows and no header; an empty list gives 1, the header
        // alone; three entries give 4.
        return dataBeans == null ? 0 : dataBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEAD;
        return TYPE_CONTENT;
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
        @BindView(R.id.tv_neitui)
        TextView tv_neitui;

        public NewChainHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NewChainHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tv_head;

        public NewChainHeadHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * These are the values returned by getItemViewType; onCreateViewHolder treats any value other
     * than TYPE_HEAD as a content row.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_CONTENT = 2;
}
