/*
 * Shows industry entries as tappable text rows and lets the user pick at most three of them.
 * Selection is held in two places: a SparseBooleanArray keyed by industry id, which drives the row
 * text color, and the selecteds list, which holds the picked entries themselves. A tap on an
 * unpicked row updates both and notifies the click listener. Taps never unpick a row; remove
 * clears both for an id and rebinds every row.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.IToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelecteZJAdapter extends RecyclerView.Adapter {
    List<RIndustryInfo.DataBean> dataBeans = new ArrayList<>();
    List<RIndustryInfo.DataBean> selecteds = new ArrayList<>();

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private Context mContext;

    /**
     * Keys are industry ids, not adapter positions, so a pick stays attached to its industry when
     * dataBeans is reloaded or reordered; an id never put here reads as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public SelecteZJAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<RIndustryInfo.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<RIndustryInfo.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public List<RIndustryInfo.DataBean> getSelecteds() {
        return selecteds;
    }


    /**
     * Replaces the picked list without rebinding, so row colors still follow mSelectedPositions;
     * passing null makes every later tap show the limit toast instead of picking.
     */
    public void setSelecteds(List<RIndustryInfo.DataBean> selecteds) {
        this.selecteds = selecteds;
    }

    /**
     * Every caller in this class passes an industry id here, not a position.
     */
    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }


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


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first, parent, false);
        return new JobFirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof JobFirstViewHolder) {
            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getName());
            final int key = dataBeans.get(position).getIndustryId();
            // Blue text marks a picked industry and black an unpicked one; the put below gives the
            // id an explicit entry.
            boolean isChecked = isItemChecked(key);
            if (isChecked) {
                setItemChecked(key, true);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.bottom_blue));
            } else {
                setItemChecked(key, false);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
            }
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on an already picked row do nothing. With three entries in selecteds,
                    // for example after picking ids 4, 7 and 9, a fourth tap fails the size check
                    // and only shows the string_36 toast.
                    if (!isItemChecked(key)) {
                        if (!(selecteds == null || selecteds.size() >= 3)) {
                            setItemChecked(key, true);
                            jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.bottom_blue));
                            if (onRecyclerViewItemClick != null) {
                                // The listener runs before the entry is added, so during the
                                // callback selecteds still has its old size.
                                onRecyclerViewItemClick.onItemClick(v, jobFirstViewHolder.getLayoutPosition());
                            }
                            selecteds.add(dataBeans.get(position));
                        } else {
                            IToast.show(R.string.string_36);
                        }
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
     * 移除行业
     *
     * @param key
     */
    public void remove(int key) {
        // Unmarks the id, then drops every entry with that id from selecteds through the iterator,
        // so duplicates go too and no ConcurrentModificationException arises; the full rebind
        // repaints the row black.
        setItemChecked(key, false);
        if (selecteds != null && selecteds.size() > 0) {
            Iterator<RIndustryInfo.DataBean> iterator = selecteds.iterator();
            while (iterator.hasNext()) {
                if (key == iterator.next().getIndustryId()) {
                    iterator.remove();
                }
            }
        }

        notifyDataSetChanged();
    }


    /**
     * Row holder whose single text view is filled in by ButterKnife.bind in the constructor.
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
