/*
 * Shows levels as text rows with at most one selected, keyed by level id rather than row position.
 * On bind, a row reads its id's selection to set the selected state and text color. Tapping an
 * unselected row clears all selection, which rebinds every row, then marks that id. Every tap is
 * also reported to the item-click listener.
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

public class NewLevelAdapter extends RecyclerView.Adapter {

    class JobFirstViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context mContext;

    List<LevelInfo.DataBean> dataBeans = new ArrayList<>();

    /**
     * Keyed by getLevelId values, so a selection follows the level even if its row position
     * changes.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public List<LevelInfo.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<LevelInfo.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public NewLevelAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Does not refresh the list, so callers who change selection outside a tap must notify it
     * themselves.
     */
    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * SparseBooleanArray.get returns false for an id never stored.
     */
    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Refreshes only when some key is stored, and a key stored as false still counts.
     */
    public void clearSelected() {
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_level, parent, false);
        return new JobFirstViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof JobFirstViewHolder) {

            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            if (dataBeans.get(position).getName() != null) {
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getName());
            }

            final int key = dataBeans.get(position).getLevelId();

            // Writes the current value back, so every bound id has an entry.
            if (isItemChecked(key)) {
                setItemChecked(key, true);
                jobFirstViewHolder.mTvItem.setSelected(true);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_5F4620));
            }
            else {
                setItemChecked(key, false);
                jobFirstViewHolder.mTvItem.setSelected(false);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_282828));
            }

            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the selected row keeps it selected but still reports the click.
                    // Example: ids 7 and 9 are shown with 7 selected; tapping 9 clears 7, stores 9
                    // as true, and the scheduled rebind shows 7 in the unselected color.
                    if (!isItemChecked(key)) {
                        clearSelected();
                        setItemChecked(key, true);
                        jobFirstViewHolder.mTvItem.setSelected(true);
                        jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_5F4620));
                    }
                    if (onRecyclerViewItemClick != null) {
                        // position is the one captured when this row was bound.
                        onRecyclerViewItemClick.onItemClick(view, position);
                    }
                }
            });



        }
    }

    @Override
    public int getItemCount() {
        if (dataBeans == null) {
            return 0;
        }
        return dataBeans.size();
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

}
