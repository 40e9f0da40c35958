/*
 * Feeds a RecyclerView with work records (company name, position name and date range) through the
 * same row layout, RecordHolder and time formatter as UserEduAdapter. The list is held by
 * reference, swapped by setAffiliationsBeans and read by position on bind. Row clicks reach the
 * optional OnRecyclerViewItemClick with the layout position.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料页的工作经历列表：公司、职位、起止时间；点一行进入编辑。
 */
public class UserExpAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Starts empty, so there are zero rows before data arrives.
     */
    private List<UserInfo.AffiliationsBean> affiliationsBeans = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public UserExpAdapter(Context context) {
        mContext = context;
    }

    public List<UserInfo.AffiliationsBean> getAffiliationsBeans() {
        return affiliationsBeans;
    }

    /**
     * Keeps the caller's list itself, so the caller can edit it and call notifyDataSetChanged.
     * Null gives zero rows.
     */
    public void setAffiliationsBeans(List<UserInfo.AffiliationsBean> affiliationsBeans) {
        this.affiliationsBeans = affiliationsBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_record, parent, false);
        // Borrowing UserEduAdapter's holder ties this adapter to the same view ids; here tv_name
        // is the company and tv_desc the position.
        final UserEduAdapter.RecordHolder recordHolder = new UserEduAdapter.RecordHolder(view);
        // The position is read at click time, so a recycled holder reports its current row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(v, recordHolder.getLayoutPosition());
                }
            }
        });
        return recordHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserEduAdapter.RecordHolder recordHolder = (UserEduAdapter.RecordHolder) holder;
        // The list must still hold this position, which stays true while each change to it is
        // followed by a notify call.
        UserInfo.AffiliationsBean bean = affiliationsBeans.get(position);
        recordHolder.tv_name.setText(bean.getName() == null ? "" : bean.getName());
        recordHolder.tv_desc.setText(bean.getPositionName() == null ? "" : bean.getPositionName());
        // E.g. start "2018-03-15" with a null end gives "2018.03-至今".
        recordHolder.tv_time.setText(UserEduAdapter.time(bean.getStartDate(), bean.getEndDate()));
        recordHolder.tv_right.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return affiliationsBeans == null ? 0 : affiliationsBeans.size();
    }

    /**
     * One listener at a time; a later call replaces it, and null turns clicks off.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
