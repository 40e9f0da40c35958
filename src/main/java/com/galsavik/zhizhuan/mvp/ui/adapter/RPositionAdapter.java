/*
 * Lists positions as rows where at most one is highlighted at a time. A SparseBooleanArray keyed
 * by position id holds the checked flags, and onBindViewHolder reads it to pick each row's text
 * colour. A row tap clears every flag, sets the tapped id and redraws all rows, so the earlier
 * pick loses its colour. The click listener hears every tap, including taps on the row already
 * checked. setmSelectedPositions can restore a saved flag map before the list is drawn.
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
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class RPositionAdapter extends RecyclerView.Adapter {

    List<RPositionInfo.DataBean> dataBeans = new ArrayList<>();
    /**
     * Keys are position ids taken from the beans, so a checked flag survives reordering of
     * dataBeans.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public RPositionAdapter(Context context) {
        mContext = context;
    }

    public List<RPositionInfo.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<RPositionInfo.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    /**
     * 选中
     */
    public void setItemChecked(int position, boolean isChecked) {
        // Callers pass a position id. False is stored as an explicit entry, not as a removal.
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * 是否被选中
     */
    public boolean isItemChecked(int position) {
        // Ids that were never stored read as false.
        return mSelectedPositions.get(position);
    }

    /**
     * 清除所有选中项
     */
    public void cleanSelected() {
        // Empties the map so nothing is highlighted at the next bind. It does not redraw by
        // itself.
        if (mSelectedPositions != null) {
            mSelectedPositions.clear();
        }
    }

    /**
     * 获取CheckBox选中状态的集合
     */
    public SparseBooleanArray getmSelectedPositions() {
        return mSelectedPositions;
    }

    /**
     * 恢复CheckBox选中状态的数据
     */
    public void setmSelectedPositions(SparseBooleanArray mSelectedPositions) {
        this.mSelectedPositions = mSelectedPositions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_first_position, parent, false);
        return new JobFirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof JobFirstViewHolder) {
            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            // Only a non-null name is written to the text view.
            if (dataBeans.get(position).getPositionName() != null) {
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getPositionName());
            }
            // Captured at bind time. The listener below uses this id and the bound position until
            // the row is bound again.
            final int key = dataBeans.get(position).getPositionId();
            // Checked rows get color_DAB075 and all others get color_919191.
            if (isItemChecked(key)) {
                setItemChecked(key, true);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
            } else {
                setItemChecked(key, false);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_919191));
            }
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fires before the selection check, so the listener also sees repeat taps on
                    // the checked row. It receives the bind-time position rather than
                    // getLayoutPosition.
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(v, position);
                    }
                    // single selection: clear the others before checking this one
                    if (!isItemChecked(key)) {
                        // Example: with id 4 checked, a tap on the row for id 9 clears 4 and sets
                        // 9. The full redraw then repaints row 4 in color_919191 and row 9 in
                        // color_DAB075.
                        cleanSelected();
                        setItemChecked(key, true);
                        notifyDataSetChanged();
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

    class JobFirstViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View itemView) {
            super(itemView);
            // Binds mTvItem through RPositionAdapter$JobFirstViewHolder_ViewBinding before the
            // first bind call reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
