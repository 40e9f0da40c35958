/*
 * Shows level entries as single-choice text items in a RecyclerView. setDataBeans swaps the list
 * and redraws every row. onBindViewHolder writes each name and picks selected or plain styling
 * from mSelectedPositions, which is keyed by level id rather than by row position. A tap on an
 * unselected item clears all flags, marks that id and restyles the tapped view at once. It then
 * passes the bind-time position to the optional OnRecyclerViewItemClick.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class NewTermLevelAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Replaced wholesale by setDataBeans; getItemCount reports 0 when it is null.
     */
    List<LevelInfo.DataBean> dataBeans = new ArrayList<>();

    public List<LevelInfo.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<LevelInfo.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    /**
     * Maps a level id to true when that level is selected; ids never stored read as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public void clearSelected() {
        // Does nothing on an empty array. Otherwise it drops every entry, so isItemChecked reads
        // false for all ids until one is set again, and then it rebinds all rows.
        if (mSelectedPositions != null && mSelectedPositions.size() > 0) {
            mSelectedPositions.clear();
            notifyDataSetChanged();
        }
    }

    public SparseBooleanArray getmSelectedPositions() {
        return mSelectedPositions;
    }

    public void setmSelectedPositions(SparseBooleanArray mSelectedPositions) {
        this.mSelectedPositions = mSelectedPositions;
    }

    public NewTermLevelAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_level, parent, false);
        return new JobFirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof JobFirstViewHolder) {
            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            if (dataBeans.get(position).getName() != null)
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getName());
            // Keying by level id keeps a selection attached to its entry even if the list order
            // changes.
            final int key = dataBeans.get(position).getLevelId();
            if (isItemChecked(key)) {
                setItemChecked(key, true);
                jobFirstViewHolder.mTvItem.setSelected(true);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_5F4620));
            } else {
                // Stores an explicit false, so each bound id gains an entry and size() counts
                // every bound id, not only the selected ones.
                setItemChecked(key, false);
                jobFirstViewHolder.mTvItem.setSelected(false);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_282828));
            }
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an item that is already selected leaves it selected, and the click
                    // is still forwarded. Clearing first keeps at most one id true. Example: with
                    // id 5 selected, tapping id 7 clears 5 and sets 7, and the rebind that
                    // clearSelected triggers then styles only 7 as selected.
                    if (!isItemChecked(key)) {
                        clearSelected();

                        setItemChecked(key, true);
                        jobFirstViewHolder.mTvItem.setSelected(true);
                        jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_5F4620));
                    }

                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Holds the single text view of an item_new_level row, filled in by ButterKnife from the
     * inflated view.
     */
    class JobFirstViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
