/*
 * Lists followed users, each with a name, a "company position" line, a round portrait and a
 * follow-state label. A tap anywhere on a row opens BiographyActivity for that user and then
 * notifies OnRecyclerViewItemClick. onBindViewHolder records each holder in holderHashMap by
 * position. After OnNoticeListener reports a label tap, the caller passes the new state to
 * refresh, which restyles that label alone and, unlike the company list, can show the mutual state
 * again.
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
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeOtherAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<FollowInfo> expBeans = new ArrayList<>();
    /**
     * Maps a position to the holder last bound there; an entry is overwritten on rebind and never
     * cleared.
     */
    private HashMap<Integer, CompanyHolder> holderHashMap = new HashMap<>();

    public List<FollowInfo> getCompanyInfos() {
        return expBeans;
    }

    public void setCompanyInfos(List<FollowInfo> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    OnNoticeListener onNoticeListener;

    public NoticeOtherAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_other, parent, false);
        CompanyHolder textHolder = new CompanyHolder(view);

        // Attached once per holder to the whole row. The position is read at tap time, and the
        // activity starts before the optional listener runs.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BiographyActivity.start(mContext, expBeans.get(textHolder.getLayoutPosition()).getUserId());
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

        FollowInfo.AffiliationBean affiliationBean = expBeans.get(position).getAffiliation();
        FollowInfo userInfo = expBeans.get(position);

        // Empty defaults keep null fields from being concatenated as "null". Example: with no
        // affiliation the bottom line becomes a single space; with company "X" and no position
        // name it is "X ".
        String name = "";
        String positionName = "";
        String company = "";
        if (userInfo.getUserName() != null)
            name = userInfo.getUserName();
        if (affiliationBean != null) {
            if (affiliationBean.getPositionName() != null)
                positionName = affiliationBean.getPositionName();
            if (affiliationBean.getName() != null)
                company = affiliationBean.getName();
        }
        companyHolder.tv_top.setText(name);
        companyHolder.tv_bottom.setText(company + " " + positionName);
        //头像
        String url = "https://www.app-host.example/user/download/" + userInfo.getUserId() + "/portrait.jpg";
        // The URL is built from the user id, and R.drawable.bg_white is passed to
        // GlideUtils.loadRound along with it.
        GlideUtils.loadRound(mContext, url, companyHolder.iv_user, R.drawable.bg_white);
        //关注
        final TextView textView = companyHolder.tv_notice;
        // Bound rows show only "相互关注" or "已关注", never "+ 关注".
        if (userInfo.isMutual()) {
            setNotice(textView, 2);
        } else {
            setNotice(textView, 1);
        }
        // Replaced on each bind, so the listener reports that bind's position.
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
    public void refresh(int position, boolean mutual, boolean notice) {
        if (holderHashMap != null) {
            CompanyHolder companyHolder = holderHashMap.get(position);
            // Compares layout position, so a holder recycled to another row since binding is
            // skipped. Example: a holder stored for position 2 but now laid out at 6 gives 6 ≠ 2.
            if (companyHolder != null && companyHolder.getLayoutPosition() == position) {
                TextView textView = companyHolder.tv_notice;
                // notice true with mutual gives "相互关注", notice true alone gives "已关注", and notice
                // false gives "+ 关注" whatever mutual says.
                if (notice) {
                    if (mutual)
                        setNotice(textView, 2);
                    else
                        setNotice(textView, 1);

                } else
                    setNotice(textView, 0);
            }
        }
    }

    //0 + 关注     1 已关注     2 相互关注
    public void setNotice(TextView textView, int type) {
        // Only type 0 clears the selected state; any value other than 0, 1 or 2 changes nothing.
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
        // A null list counts as empty.
        return expBeans == null ? 0 : expBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class CompanyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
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
     * Receives the tapped label and the bind-time position; refresh expects that same position.
     */
    public interface OnNoticeListener {
        void onNotice(TextView textView, int position);
    }
}
