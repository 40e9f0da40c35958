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
 * 个人资料页的工作经历列表（只读展示）：公司、职位、起止时间。
 */
public class UserInfoExpAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<UserInfo.AffiliationsBean> affiliationsBeans = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public UserInfoExpAdapter(Context context) {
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
        UserInfo.AffiliationsBean bean = affiliationsBeans.get(position);
        recordHolder.tv_name.setText(bean.getName() == null ? "" : bean.getName());
        recordHolder.tv_desc.setText(bean.getPositionName() == null ? "" : bean.getPositionName());
        recordHolder.tv_time.setText(time(bean.getStartDate(), bean.getEndDate()));
        recordHolder.tv_right.setVisibility(View.GONE);
    }

    /**
     * "2015-09-01" and "2019-06-01" give "2015.09-2019.06"; an empty end date reads "至今".
     */
    private String time(String startDate, String endDate) {
        String start = month(startDate);
        String end = TextUtils.isEmpty(endDate) ? "至今" : month(endDate);
        return start + "-" + end;
    }

    /**
     * Keeps year and month of a "yyyy-MM..." date as "yyyy.MM"; other text is kept as it is.
     */
    private String month(String date) {
        if (date == null) {
            return "";
        }
        if (date.length() >= 7 && date.charAt(4) == '-') {
            return date.substring(0, 4) + "." + date.substring(5, 7);
        }
        return date;
    }

    @Override
    public int getItemCount() {
        return affiliationsBeans == null ? 0 : affiliationsBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_desc;
        TextView tv_time;
        TextView tv_right;

        public RecordHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_right = itemView.findViewById(R.id.tv_right);
        }
    }
}
