/*
 * Shows a list of Tree tags as chips in a RecyclerView, each with a check or add icon depending on
 * whether its tag id is marked true in a SparseBooleanArray taken from TagManager. The
 * constructor's type argument picks which TagManager array is used. Every selection read and write
 * (binding, clicks, getSelectedItem, resetItemCheck, the TreeEvent handler) goes through that one
 * array, keyed by whatever int it is given. The adapter registers with the default EventBus at
 * construction and unregisters when detached from its RecyclerView. In between, a BooleanEvent
 * decides whether new selections are blocked and a sticky TreeEvent of type 101 clears one tag.
 * Clicks only add selections.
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
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TreeEvent;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandTagInsideMapAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by reference in setDataBeans, not copied; getItemCount treats null as zero rows.
     */
    List<Tree> dataBeans = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Maps tag id to checked state; assigned only in the constructor and left null when type is
     * not 0, 1 or 2.
     */
    SparseBooleanArray sparseBooleanArray;
    /**
     * Set by BooleanEvent; while true, clicking an unselected tag still notifies the listener but
     * does not select it.
     */
    private boolean isTagFull = false;

    public BrandTagInsideMapAdapter(Context context, int type) {
        mContext = context;
        if (type == 0)
            sparseBooleanArray = TagManager.getInstance().getSpareMyBrand();
        if (type == 1)
            sparseBooleanArray = TagManager.getInstance().getSubscriptionBrand();
        if (type == 2)
            sparseBooleanArray = TagManager.getInstance().getSparseBooleanArray();
        // Registration comes after the array is assigned because registering makes EventBus
        // deliver any pending sticky TreeEvent at once, and that handler writes to the array.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unchecks key mPos and redraws all rows only if it was checked; any exception thrown inside
     * is caught and ignored.
     */
    public void resetItemCheck(int mPos) {
        if (dataBeans != null) {
            try {
                if (isItemChecked(mPos)) {
                    setItemChecked(mPos, false);
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                //错误行为
            }
        }
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    /**
     * Marks every tag in historyTree as selected before the redraw, so earlier picks show the
     * check icon; a null or empty history leaves the selections unchanged.
     */
    public void setDataBeans(List<Tree> treeList,List<Tree> historyTree) {
        dataBeans = treeList;
        if (historyTree!=null&&historyTree.size()>0)
            for (int i = 0; i < historyTree.size(); i++) {
                sparseBooleanArray.put(historyTree.get(i).getTagId(), true);
            }
        notifyDataSetChanged();
    }
    /**
     * Swaps the list without touching the selection map, so ids already marked keep showing as
     * checked.
     */
    public void setDataBeans(List<Tree> treeList) {
        dataBeans = treeList;
        notifyDataSetChanged();
    }

    /**
     * 选中某个position的item
     *
     * @param position
     * @param isChecked
     */
    private void setItemChecked(int position, boolean isChecked) {
        sparseBooleanArray.put(position, isChecked);
    }

    /**
     * @param position
     * @return 判断某个position的item状态
     */
    private boolean isItemChecked(int position) {
        return sparseBooleanArray.get(position);
    }
    /**
     * Does not call notifyDataSetChanged, so visible icons keep their old state until rows are
     * bound again.
     */
    public void cleanSelected() {
        if (sparseBooleanArray != null)
            sparseBooleanArray.clear();
    }

    /**
     * Uses each item's tag id as a key and returns the items whose key is true, in list
     * order. Returns an empty list when there is no data.
     */
    public List<Tree> getSelectedItem() {
        List<Tree> tagDataBeans = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0)
            for (int i = 0; i < dataBeans.size(); i++) {
                // With items of tag ids 4, 9 and 12 and only 9 mapped to true, the result holds
                // just the item with id 9; ids absent from the map read as false.
                if (isItemChecked(dataBeans.get(i).getTagId()))
                    tagDataBeans.add(dataBeans.get(i));
            }
        return tagDataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_brand_tag_inside_map, parent, false);
        JobFirstViewHolder jobFirstViewHolder = new JobFirstViewHolder(view);
        // The empty listener makes the row itself clickable with no effect; selection is handled
        // only by the text view's listener set during binding.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return jobFirstViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JobFirstViewHolder) {
            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getTagName());
            // Background and icon are set on every bind because holders are reused and would
            // otherwise keep the previous row's look.
            jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_unselected_second));
            // The row's tree is captured so the click listener works on this tag id, not on a
            // position that can change.
            final Tree tree = dataBeans.get(position);
            if (isItemChecked(tree.getTagId())) {
                jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_selected));
            } else {
                jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_add));
            }
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks on an already selected tag do nothing. For an unselected one the
                    // listener is called first, even when tags are full, and only then is the id
                    // marked and the icon switched in place without a redraw.
                    if (!isItemChecked(tree.getTagId())) {
                        if (onRecyclerViewItemClick != null)
                            onRecyclerViewItemClick.onItemClick(view, jobFirstViewHolder.getLayoutPosition());
                        if (!isTagFull) {
                            setItemChecked(tree.getTagId(), true);
                            jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_selected));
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

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The constructor is the only place that registers, so after this point the adapter
        // receives no events even if it is attached again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        LogUtil.i("wgz", "-isTagFull-onEvent-" + event);
        isTagFull = event.isFlag();
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(TreeEvent event) {
        // Only type 101 is handled: it unmarks the event tree's tag id and redraws. Because the
        // subscription is sticky, the latest such event is also replayed when the constructor
        // registers.
        if (event.getType()==101) {
            sparseBooleanArray.put(event.getTree().getTagId(),false);
            notifyDataSetChanged();
        }

    }

    /**
     * Holds a row's tag text and status icon, filled by the generated binding when it is
     * constructed.
     */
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
}
