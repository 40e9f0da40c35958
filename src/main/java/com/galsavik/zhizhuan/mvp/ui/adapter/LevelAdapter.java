/*
 * Shows a list of levels as tappable text rows and lets the user pick up to three of them. Check
 * state lives in a SparseBooleanArray taken from TagManager at construction and keyed by each
 * item's level id. The chosen DataBean objects are collected in selecteds, and a tap updates both
 * and then recolours the row. Callers supply rows through setDataBeans and read the picks through
 * getSelecteds, and an optional OnRecyclerViewItemClick is told of every tap.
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
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.util.IToast;

import java.util.ArrayList;
import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter  {

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    List<LevelInfo.DataBean> dataBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Maps level id to checked flag; SparseBooleanArray.get returns false for ids never stored.
     */
    private SparseBooleanArray mSelectedPositions;
    /**
     * Chosen items in tap order; the click handler caps the list at three and removes entries by
     * level id.
     */
    List<LevelInfo.DataBean> selecteds = new ArrayList<>();

    public LevelAdapter(Context mContext) {
        this.mContext = mContext;
        mSelectedPositions = TagManager.getInstance().getLevelArray();
    }

    public List<LevelInfo.DataBean> getSelecteds() {
        return selecteds;
    }

    public void setSelecteds(List<LevelInfo.DataBean> selecteds) {
        this.selecteds = selecteds;
    }


    public List<LevelInfo.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<LevelInfo.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    /**
     * Despite the parameter name, callers here pass a level id, not an adapter position.
     */
    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Clears only the check map; selecteds and the colours already drawn stay as they are until
     * rows are rebound.
     */
    public void cleanSelected() {
        if (mSelectedPositions != null) {
            mSelectedPositions.clear();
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
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_first_position, parent, false);
        return new JobFirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JobFirstViewHolder) {
            JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            if (dataBeans.get(position).getName() != null) {
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getName());
            } else {
                jobFirstViewHolder.mTvItem.setText("");
            }
            // The level id, not the position, is the key, so a level keeps its check even if the
            // list order changes.
            int key = dataBeans.get(position).getLevelId();
            if (isItemChecked(key)) {
                setItemChecked(key, true);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
            } else {
                // Besides colouring the text grey, this stores an explicit false for ids not seen
                // before.
                setItemChecked(key, false);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_919191));
            }

            // A fresh listener is set on every bind, capturing this row's key and position.
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isItemChecked(key)) {
                        setItemChecked(key, false);
                        jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_919191));
                        if (selecteds != null && selecteds.size() > 0) {
                            for (int i = 0; i < selecteds.size(); i++) {
                                if (selecteds.get(i).getLevelId() == dataBeans.get(position).getLevelId()) {
                                    selecteds.remove(i);
                                }
                            }
                        }
                    } else {
                        // Example: with three items already chosen, tapping a fourth unchecked row
                        // only shows the tag_commit_tag toast and leaves the map, the list and the
                        // colour unchanged.
                        if (selecteds != null && selecteds.size() >= 3) {
                            IToast.show(R.string.tag_commit_tag);
                        } else {
                            selecteds.add(dataBeans.get(position));
                            setItemChecked(key, true);
                            jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
                        }
                    }

                    // Runs after every tap, including one refused by the three-item limit.
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class JobFirstViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
