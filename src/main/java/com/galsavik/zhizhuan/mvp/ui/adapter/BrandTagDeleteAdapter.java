/*
 * Shows a flat list of tags, one row each with text and an icon, always drawn with the same
 * unselected-style background. Row clicks are forwarded to the OnRecyclerViewItemClick listener
 * with the row view and its position. getSelectedItem collects the tags whose positions are marked
 * true in a SparseBooleanArray, and cleanSelected empties those marks.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandTagDeleteAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list so getItemCount and getSelectedItem work before any data is set.
     */
    List<Tree> dataBeans = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Position to checked flag; positions never put read as false, since SparseBooleanArray.get
     * defaults to false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public BrandTagDeleteAdapter(Context context) {
        this.mContext = context;
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<Tree> dataBeans) {
        // Keeps the caller's list by reference rather than copying it, then redraws every row.
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
        LogUtil.i("TagSelect", "--" + dataBeans.toString());
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public void cleanSelected() {
        if (mSelectedPositions != null) {
            mSelectedPositions.clear();
        }
    }

    public List<Tree> getSelectedItem() {
        List<Tree> mSelectedDataBeans = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            // Walks positions 0 to size-1 in order, so the result keeps list order; with no data
            // the returned list is empty, never null.
            for (int i = 0; i < dataBeans.size(); i++) {
                if (isItemChecked(i)) {
                    mSelectedDataBeans.add(dataBeans.get(i));
                }
            }
        }
        return mSelectedDataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_tag_delete, parent, false);
        JobFirstViewHolder jobFirstViewHolder = new JobFirstViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    // Passes the whole row view, not just the text, with the layout position read
                    // at click time, so a recycled holder reports its current row.
                    onRecyclerViewItemClick.onItemClick(view, jobFirstViewHolder.getLayoutPosition());
                }
            }
        });
        return jobFirstViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof JobFirstViewHolder) {
            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            if (dataBeans != null && dataBeans.size() > 0) {
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getTagName());
            }
            // The background is set again on every bind, so a recycled row never keeps a style
            // from an earlier use.
            jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_unselected_second));
        }
    }

    @Override
    public int getItemCount() {
        if (dataBeans == null) {
            return 0;
        }
        return dataBeans.size();
    }

    class JobFirstViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView mTvItem;
        @BindView(R.id.iv)
        ImageView mIv;

        public JobFirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
