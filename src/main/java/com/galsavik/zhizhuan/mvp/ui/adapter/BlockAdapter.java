/*
 * Lists BlockInfo entries. Each card shows the user's portrait, name, affiliation name and
 * position name. Tapping the ll_right area reports the card's current position to the item click
 * listener. setCompanyInfos replaces the list and rebinds it, and remove(id) deletes entries by
 * user id. Each bind sets every view on both branches, so recycled holders show only the current
 * entry.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BlockAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    /**
     * setCompanyInfos keeps the caller's list itself, so remove() also changes the caller's list.
     */
    private List<BlockInfo> expBeans = new ArrayList<>();

    public BlockAdapter(Context context) {
        mContext = context;
    }

    public List<BlockInfo> getCompanyInfos() {
        return expBeans;
    }

    public void setCompanyInfos(List<BlockInfo> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_block, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        // Only ll_right reacts to taps, but the listener receives the whole item view and the
        // position read at tap time.
        textHolder.ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null)
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final CompanyHolder companyHolder = ((CompanyHolder) holder);
        BlockInfo companyInfo = expBeans.get(position);
        // User id 0 gets the placeholder image, which replaces any portrait left from the holder's
        // previous entry.
        if (companyInfo.getUserId() != 0) {
            String imgUrl = "https://www.host.example/user/download/" + companyInfo.getUserId() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, imgUrl, companyHolder.iv_user, R.drawable.bg_write);
        } else {
            companyHolder.iv_user.setImageResource(R.drawable.bg_write);
        }
        // A null name clears tv_top.
        if (expBeans.get(position).getUserName() != null) {
            companyHolder.tv_top.setText(expBeans.get(position).getUserName());
        } else {
            companyHolder.tv_top.setText("");
        }
        BlockInfo.AffiliationBean affiliationBean = companyInfo.getAffiliation();
        // Without an affiliation, tv_mid and tv_bottom are cleared.
        if(affiliationBean!=null){
            companyHolder.tv_mid.setText(affiliationBean.getName());
            companyHolder.tv_bottom.setText(affiliationBean.getPositionName());
        } else {
            companyHolder.tv_mid.setText("");
            companyHolder.tv_bottom.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero items.
        return expBeans == null ? 0 : expBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_mid)
        TextView tv_mid;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.ll_right)
        LinearLayout ll_right;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Walks the list by index and removes the entry at the current index when its user id equals
     * id. It calls notifyDataSetChanged on every pass, not only after a removal, and an empty list
     * makes no call.
     */
    public void remove(int id) {
        for (int i = 0; i < expBeans.size(); i++) {
            if (expBeans.get(i).getUserId() == id)
                expBeans.remove(i);
            notifyDataSetChanged();
        }
    }
}
