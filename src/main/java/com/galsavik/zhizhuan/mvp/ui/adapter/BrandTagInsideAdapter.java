/*
 * Displays a flat list of tags that the user adds to a selection by tapping the tag text, with an
 * icon showing selected or add. Selection lives in a SparseBooleanArray keyed by each tag's tagId,
 * so it follows the tag rather than its row; getSelectedItem reads it back and resetItemCheck
 * unmarks one key. The adapter registers on the default EventBus when built and unregisters when
 * detached from its RecyclerView; while registered, BooleanEvent posts set isTagFull, which stops
 * new tags being marked.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandTagInsideAdapter extends RecyclerView.Adapter {
    List<Tree> dataBeans = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Keys are tag ids, not positions; keys never put read as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    public boolean isMyBrand = false;
    public boolean isFirst = false;
    /**
     * Written only by onEvent; while true, taps still reach the listener but no longer mark tags.
     */
    private boolean isTagFull = false;

    public BrandTagInsideAdapter(Context mContext, boolean isMyBrand) {
        this.mContext = mContext;
        this.isMyBrand = isMyBrand;
        // The isRegistered check avoids registering this instance twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Returns the live array, so callers that change it change what binding and getSelectedItem
     * read.
     */
    public SparseBooleanArray getmSelectedPositions() {
        return mSelectedPositions;
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<Tree> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    /**
     * The first argument is used as a key; binding and getSelectedItem look keys up by tag id, so
     * callers need to pass a tag id for the mark to show.
     */
    public void setItemChecked(int position, boolean isChecked) {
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

    /**
     * Both branches end in the same state: the key is stored as false and every row is rebound, so
     * the call works whether or not the key was marked. Any exception in that path is swallowed.
     */
    public void resetItemCheck(int position) {
        if (dataBeans != null) {
            try {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    LogUtil.i("h", "-resetItemCheck-1" + mSelectedPositions.get(position));
                    notifyDataSetChanged();
                } else {
                    setItemChecked(position, false);
                    LogUtil.i("h", "-resetItemCheck-2" + mSelectedPositions.get(position));
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                // ignored
            }
        } else {
            setItemChecked(position, false);
            LogUtil.i("h", "-resetItemCheck-3" + mSelectedPositions.get(position));
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the tag id of each item in the list as a key. Returns an empty list, never null,
     * when there is no data.
     */
    public List<Tree> getSelectedItem() {
        List<Tree> mSelectedDataBeans = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                // The result follows dataBeans order, not the order in which tags were chosen.
                if (isItemChecked(dataBeans.get(i).getTagId())) {
                    mSelectedDataBeans.add(dataBeans.get(i));
                }
            }
        }
        return mSelectedDataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_tag_inside, parent, false);
        JobFirstViewHolder jobFirstViewHolder = new JobFirstViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are handled on the tag text in onBindViewHolder.
            }
        });
        return jobFirstViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof JobFirstViewHolder) {
            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getTagName());
            // Background and icon are set on every bind, so a recycled row takes on the state of
            // its new tag.
            jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_unselected_second));

            // Selection is keyed by the tag id, not by the adapter position.
            final Tree treeBean = dataBeans.get(position);
            if (isItemChecked(treeBean.getTagId())) {
                jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_selected));
            } else {
                jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_add));
            }
            // Each bind replaces the previous listener; the new one captures this bind's tag, so a
            // tap acts on the tag now shown in the row.
            jobFirstViewHolder.mTvItem.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps on an already-selected tag do nothing; nothing here unselects
                            // it.
                            if (!isItemChecked(treeBean.getTagId())) {
                                if (onRecyclerViewItemClick != null) {
                                    // The listener is called before isTagFull is read, so it hears
                                    // of every attempted add, including ones refused because the
                                    // selection is full.
                                    onRecyclerViewItemClick.onItemClick(v, jobFirstViewHolder.getLayoutPosition());
                                }
                                LogUtil.i("TagSelect", "-isTagFull-" + position);
                                if (!isTagFull) {
                                    LogUtil.i("TagSelect", "-isTagFull-" + position);
                                    setItemChecked(treeBean.getTagId(), true);
                                    // The icon is changed directly instead of through a notify, so
                                    // only this row redraws.
                                    jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_selected));
                                }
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

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregistering on detach stops the bus from holding this adapter; after that, isTagFull
        // no longer changes.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        LogUtil.i("TagSelect", "-isTagFull-onEvent-" + event);
        this.isTagFull = event.isFlag();
    }
}
