/*
 * Lists ItemWatchBean entries as item_watch rows, each with top and bottom text and a check box,
 * and keeps at most one row selected. The first bind for an adapter instance stores position 0 as
 * selected. After that, each row's box is drawn from a position-keyed SparseBooleanArray, which
 * the box's click handler clears and then refills with the tapped position. Taps are also reported
 * to an optional OnRecyclerViewItemClick.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.ItemWatchBean;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class WatchAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private boolean mIsSelectable = false;
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    /**
     * Turned false by the first onBindViewHolder, so position 0 is preselected once per adapter
     * instance, not again after setDatas.
     */
    boolean isFirst = true;


    private List<ItemWatchBean> datas = new ArrayList<>();

    public WatchAdapter(Context context) {
        mContext = context;

    }

    public List<ItemWatchBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object and the existing selection. A null list gives zero items.
     */
    public void setDatas(List<ItemWatchBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    private boolean isSelectable() {
        return mIsSelectable;
    }

    private void setSelectable(boolean selectable) {
        mIsSelectable = selectable;
    }



    public void clearSelected() {
        if (mSelectedPositions != null && mSelectedPositions.size() > 0) {
            mSelectedPositions.clear();
            notifyDataSetChanged();
        }
    }

    public final static int TEX_TYPE = 0;
    public final static int MALE_TYPE = 1;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout and one holder type, and viewType is not read.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch, parent, false);
        return new TextHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        final TextHolder textHolder = (TextHolder) viewHolder;
        // Text comes from index i. The selection below is keyed by the holder's layout position
        // instead.
        textHolder.tvBottom.setText(datas.get(i).getBottom());
        textHolder.tvTop.setText(datas.get(i).getTop());
        // On the first bind the current box is ticked and position 0 is stored. The block below
        // then resets the box from the map, so the box stays ticked only if this holder sits at
        // layout position 0.
        if (isFirst) {
            textHolder.cbWatch.setChecked(true);
            setItemChecked(0, true);
            isFirst = false;
        }
        // Both branches write back the value just read, so every bound position gets an explicit
        // entry and the box always matches the map.
        if (!isItemChecked(viewHolder.getLayoutPosition())) {
            setItemChecked(viewHolder.getLayoutPosition(), false);
            textHolder.cbWatch.setChecked(false);
        } else {
            setItemChecked(viewHolder.getLayoutPosition(), true);
            textHolder.cbWatch.setChecked(true);
        }

        textHolder.cbWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onRecyclerViewItemClick != null) {
                    // Reported before the selection changes, using the current layout position
                    // rather than i.
                    onRecyclerViewItemClick.onItemClick(v, viewHolder.getLayoutPosition());
                }

                // Clearing before marking keeps at most one selection. clearSelected rebinds every
                // row, so the previously selected box unchecks. A tap on the selected row keeps it
                // ticked, since the CheckBox has already toggled itself off.
                if (!isItemChecked(viewHolder.getLayoutPosition())) {
                    clearSelected();
                    setItemChecked(viewHolder.getLayoutPosition(), true);
                }
                textHolder.cbWatch.setChecked(true);


            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }


    class TextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.cb_watch)
        CheckBox cbWatch;


        public TextHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
