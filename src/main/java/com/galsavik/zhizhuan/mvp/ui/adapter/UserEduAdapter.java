/*
 * Feeds a RecyclerView with education records, one item_user_record row each: institute name, a
 * major-and-degree line and a date range. The list is held by reference. setEducationsBeans swaps
 * it, and onBindViewHolder reads it by position. Row clicks reach the optional
 * OnRecyclerViewItemClick with the layout position. The static time helper and RecordHolder also
 * serve UserExpAdapter.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料页的教育经历列表：学校、专业与学历、起止时间；点一行进入编辑。
 */
public class UserEduAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before data arrives; setEducationsBeans may later replace
     * it with null.
     */
    private List<UserInfo.EducationsBean> educationsBeans = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public UserEduAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns the held list itself, not a copy, and null after setEducationsBeans(null).
     */
    public List<UserInfo.EducationsBean> getEducationsBeans() {
        return educationsBeans;
    }

    /**
     * Keeps the caller's list itself, so the caller can edit it and call notifyDataSetChanged.
     * Null gives zero rows.
     */
    public void setEducationsBeans(List<UserInfo.EducationsBean> educationsBeans) {
        this.educationsBeans = educationsBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView adds the row itself, while the parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_record, parent, false);
        final RecordHolder recordHolder = new RecordHolder(view);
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
        RecordHolder recordHolder = (RecordHolder) holder;
        // The list must still hold this position, which stays true while every change to it is
        // followed by a notify call.
        UserInfo.EducationsBean bean = educationsBeans.get(position);
        recordHolder.tv_name.setText(bean.getInstituteName() == null ? "" : bean.getInstituteName());
        // Major and degree share the second line, e.g. "计算机 · 本科".
        StringBuilder desc = new StringBuilder();
        // TextUtils.isEmpty treats null and "" alike: with no major the line is just the degree
        // with no separator, and with neither it is empty.
        if (!TextUtils.isEmpty(bean.getMajor())) {
            desc.append(bean.getMajor());
        }
        if (!TextUtils.isEmpty(bean.getDegree())) {
            if (desc.length() > 0) {
                desc.append(" · ");
            }
            desc.append(bean.getDegree());
        }
        recordHolder.tv_desc.setText(desc.toString());
        recordHolder.tv_time.setText(time(bean.getStartDate(), bean.getEndDate()));
        // Set on every bind so a recycled holder starts visible; the read-only subclass hides it
        // again afterwards.
        recordHolder.tv_right.setVisibility(View.VISIBLE);
    }

    /**
     * "2015-09-01" and "2019-06-01" give "2015.09-2019.06"; an empty end date reads "至今".
     */
    static String time(String startDate, String endDate) {
        // month(null) gives "", so a null start with end "2019-06" reads "-2019.06".
        String start = month(startDate);
        String end = TextUtils.isEmpty(endDate) ? "至今" : month(endDate);
        return start + "-" + end;
    }

    /**
     * Keeps year and month of a "yyyy-MM..." date as "yyyy.MM"; other text is kept as it is.
     */
    private static String month(String date) {
        if (date == null) {
            return "";
        }
        // "2015-09" becomes "2015.09", while "2015-9" (6 chars) and "2015/09/01" (no dash at index
        // 4) come back unchanged.
        if (date.length() >= 7 && date.charAt(4) == '-') {
            return date.substring(0, 4) + "." + date.substring(5, 7);
        }
        return date;
    }

    @Override
    public int getItemCount() {
        return educationsBeans == null ? 0 : educationsBeans.size();
    }

    /**
     * One listener at a time; a later call replaces it, and null makes row clicks do nothing.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Static and package-visible, so UserExpAdapter and the read-only subclasses reuse it for the
     * same row layout.
     */
    static class RecordHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_desc;
        TextView tv_time;
        TextView tv_right;

        public RecordHolder(@NonNull View itemView) {
            super(itemView);
            // All four ids must exist in the row layout, since binding uses every field without a
            // null check.
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_right = itemView.findViewById(R.id.tv_right);
        }
    }
}
