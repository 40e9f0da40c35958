/*
 * Shows a list of FollowInfo users as rows with a name, a company and position line, a round
 * avatar and a follow button. Tapping a row opens BiographyActivity for that user and then informs
 * the optional item-click listener. Tapping the button hands the button and its bound position to
 * OnNoticeListener, which can later call refresh to restyle that button without rebinding.
 * holderHashMap links each bound position to its holder so refresh can find the button. setNotice
 * is the single place that maps a follow state code to the button's label and selected state.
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

public class OtherNoticeMeAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<FollowInfo> expBeans;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Last holder bound at each adapter position. Entries are overwritten on rebind and not
     * removed, so a stored holder may since have been recycled for another row, which refresh
     * checks.
     */
    private HashMap<Integer,CompanyHolder> holderHashMap;
    OnNoticeListener onNoticeListener;
    public OtherNoticeMeAdapter(Context context) {
        this.expBeans = new ArrayList<>();
        holderHashMap = new HashMap<>();
        this.mContext = context;
    }

    public List<FollowInfo> getCompanyInfos() {
        return expBeans;
    }

    /**
     * Keeps the given list reference, not a copy, and redraws every row; null shows zero rows
     * because getItemCount treats it as empty.
     */
    public void setCompanyInfos(List<FollowInfo> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_other, parent, false);
        CompanyHolder textHolder = new CompanyHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's layout position at tap time, so a recycled holder opens the
                // user now shown, not the one at creation. The profile opens before the listener
                // runs.
                BiographyActivity.start(mContext,expBeans.get(textHolder.getLayoutPosition()).getUserId());
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CompanyHolder companyHolder = (CompanyHolder) holder;
        FollowInfo.AffiliationBean affiliation = expBeans.get(position).getAffiliation();
        FollowInfo followInfo = expBeans.get(position);
        // Null names and affiliation parts become empty strings so the text views never receive
        // null.
        String name_cn = "";
        if (followInfo.getUserName()!=null){
            name_cn = followInfo.getUserName();
        }
        String position_name = "";
        String company_name_cn = "";
        if (affiliation!=null){
            if (affiliation.getPositionName()!=null){
                position_name = affiliation.getPositionName();
            }
            if (affiliation.getName()!=null){
                company_name_cn = affiliation.getName();
            }
        }
        companyHolder.tv_top.setText(name_cn);
        // Company and position are joined by one space; with company "Acme" and no position the
        // line reads "Acme ", and with neither it is a single space.
        companyHolder.tv_bottom.setText(company_name_cn +" "+position_name );
        //图片url
        String iconUrl = "https://www.portal.example/user/download/" + followInfo.getUserId() + "/portrait.jpg";
        GlideUtils.loadRound(mContext,iconUrl,companyHolder.iv_user,R.drawable.bg_white);
        final TextView textView = companyHolder.tv_notice;
        // Binding only uses state 2 (mutual) or 0 (not followed); state 1 is only reachable
        // through a direct setNotice call.
        if (followInfo.isMutual()){//相互关注
            setNotice(textView,2);
        }else {
            setNotice(textView,0);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoticeListener!=null){
                    // Passes the position captured at bind time, so the listener gets the row
                    // index as it was when this row was last bound.
                    onNoticeListener.onNotice(textView,position);
                }
            }
        });
        // Recorded after binding so refresh can reach this row's button later.
        holderHashMap.put(position,companyHolder);
    }
    /**
     * Restyles only the holder last bound at position and does nothing if none is recorded or
     * that holder now shows another position.
     * FollowInfo is not changed, so a later rebind again uses isMutual().
     */
    public void refresh(int position,boolean isMutual){
        if (holderHashMap!=null){
            CompanyHolder companyHolder = holderHashMap.get(position);
            // The adapter-position check skips a holder now reused for a different row, so the
            // wrong button is not restyled.
            if (companyHolder!=null && companyHolder.getAdapterPosition()==position){
                TextView tv_notice = companyHolder.tv_notice;
                if (isMutual){//相互关注
                    setNotice(tv_notice,2);
                }else {
                    setNotice(tv_notice,0);
                }
            }
        }
    }
    /**
     * 设置关注按钮
     */
    public void setNotice(TextView tv_notice,int mutual){
        // Code 0 gives an unselected "+ 关注" button, 1 and 2 give a selected button; any other code
        // leaves the view unchanged. Text stays white in every case, so the selected-state
        // background must supply the contrast.
        switch (mutual){
            case 0:
                tv_notice.setText("+ 关注");
                tv_notice.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_notice.setSelected(false);
                break;
            case 1:
                tv_notice.setText("已关注");
                tv_notice.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_notice.setSelected(true);
                break;
            case 2:
                tv_notice.setText("相互关注");
                tv_notice.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_notice.setSelected(true);
                break;
        }
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, giving no rows.
        return expBeans == null ? 0 : expBeans.size();
    }

    /**
     * Row views; the fields are filled by the generated ButterKnife binding when the holder is
     * created.
     */
    class CompanyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_top)
        TextView tv_top;        // 顶部提示文字
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;        // 底部提示文字    公司
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_notice)
        TextView tv_notice;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
    public void setOnNoticeListener(OnNoticeListener onNoticeListener){
        this.onNoticeListener = onNoticeListener;
    }
    public interface OnNoticeListener{
        /**
         * Receives the follow button and the row's bound position.
         */
        void onNotice(TextView tv_notice,int postion);
    }
}
