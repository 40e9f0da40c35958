/*
 * Displays Tree tags as add/check chips, reading selection state from NewTagManager's array and
 * recording each new pick with TagManager under the group index mPos given at construction.
 * setDataBeans has to run before anything that touches the selection map, because that is where
 * the map is fetched. EventBus registration follows the RecyclerView's window attachment.
 * Attaching the adapter installs a listener that registers and unregisters as the view enters and
 * leaves the window, and detaching the adapter removes that listener and unregisters. A
 * BooleanEvent decides whether new picks are blocked, and TagManager.isBrandAdd can also refuse a
 * pick, which shows a toast.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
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
import com.galsavik.zhizhuan.manager.NewTagManager;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandTagNewAdapter extends RecyclerView.Adapter {
    List<Tree> dataBeans = new ArrayList<>();
    private Context mContext;
    public boolean isMyBrand = false;//是否是我的品牌
    public boolean isFirst = false;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Null until setDataBeans assigns it from NewTagManager; all selection reads and writes go
     * through it, keyed by tag id.
     */
    private SparseBooleanArray mSelectedPositions;
    /**
     * Group index passed to TagManager.isBrandAdd and addBrand on each pick; resetItemCheck's
     * parameter of the same name hides it.
     */
    private int mPos;
    /**
     * Set by BooleanEvent; while true, clicks on unselected tags do nothing at all.
     */
    private boolean isTagFull = false;

    public BrandTagNewAdapter(Context mContext, boolean isMyBrand,int mPos) {
        this.mContext = mContext;
        this.isMyBrand = isMyBrand;
        this.mPos=mPos;
    }

    /**
     * Ties bus registration to the RecyclerView being attached to a window, so events arrive only
     * while it is attached.
     */
    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            registerBus();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            unregisterBus();
        }
    };

    private void registerBus() {
        // Both the attach callback and onAttachedToRecyclerView can call this, and EventBus throws
        // when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(mAttachListener);
        // Covers a RecyclerView that is already in a window, since the attach callback fires only
        // on a later attach.
        if (ViewCompat.isAttachedToWindow(recyclerView)) {
            registerBus();
        }
    }

    /**
     * Returns the map itself, which is null before setDataBeans.
     */
    public SparseBooleanArray getmSelectedPositions() {
        return mSelectedPositions;
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    /**
     * Fetches the selection map again on every call, so the rows show whatever NewTagManager
     * currently holds.
     */
    public void setDataBeans(List<Tree> dataBeans) {
        this.dataBeans = dataBeans;
        mSelectedPositions=NewTagManager.getInstance().getSpareMyBrand();
        notifyDataSetChanged();
    }

    /**
     * 选中某个position的item
     *
     * @param position
     * @param isChecked
     */
    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position,isChecked);

    }

    /**
     * @param position
     * @return 判断某个position的item状态
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }
    public void cleanSelected(){
        if (mSelectedPositions!=null)
            mSelectedPositions.clear();
    }

    /**
     * Every path sets key mPos (the parameter, not the field) to false and redraws, whether or not
     * it was checked. Exceptions on the first path are ignored, and the last path runs only when
     * dataBeans is null.
     */
    public void resetItemCheck(int mPos) {
        if (dataBeans != null) {
            try {
                if (isItemChecked(mPos)) {
                    setItemChecked(mPos, false);
                    LogUtil.i("h", "-resetItemCheck-1"+mSelectedPositions.get(mPos));
                    notifyDataSetChanged();
                } else {
                    setItemChecked(mPos, false);
                    LogUtil.i("h", "-resetItemCheck-2"+mSelectedPositions.get(mPos));
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                //错误行为
            }
        } else {
            setItemChecked(mPos, false);
            LogUtil.i("h", "-resetItemCheck-3"+mSelectedPositions.get(mPos));
            notifyDataSetChanged();
        }
    }

    /**
     * Uses each item's tag id as a key and returns the items whose key is true, in list
     * order. Returns an empty list when there is no data.
     */
    public List<Tree> getSelectedItem() {
        List<Tree> tagDataBeans = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0)
            for (int i = 0; i < dataBeans.size(); i++) {
                if (isItemChecked(dataBeans.get(i).getTagId()))
                    tagDataBeans.add(dataBeans.get(i));
            }
        return tagDataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_brand_tag_inside, parent, false);
        JobFirstViewHolder jobFirstViewHolder = new JobFirstViewHolder(view);
        // Makes the row clickable with no effect; only the text view's listener changes selection.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return jobFirstViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof JobFirstViewHolder) {
            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getTagName());
            // Background and icon are reset on every bind because recycled holders keep the
            // previous row's drawables.
            jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_unselected_second));
            final Tree tree = dataBeans.get(position);
            if (isItemChecked(tree.getTagId())) {
                jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_selected));
            } else {
                jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_add));
            }
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A pick succeeds only when the tag is unselected, isTagFull is false and
                    // TagManager accepts another brand for mPos. Then the tag is added to
                    // TagManager, marked here, its icon switched in place and the listener told.
                    // position is only logged; the listener gets the live layout position.
                    if (!isItemChecked(tree.getTagId())) {
                        LogUtil.i("wgz","-isTagFull-"+ position);
                        if (!isTagFull) {
                            LogUtil.i("wgz","-isTagFull-"+ position);
                            if (TagManager.getInstance().isBrandAdd(mPos)) {
                                TagManager.getInstance().addBrand(tree.getTagId(),mPos);
                                setItemChecked(tree.getTagId(), true);
                                jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_selected));
                                if (onRecyclerViewItemClick != null)
                                    onRecyclerViewItemClick.onItemClick(view, jobFirstViewHolder.getLayoutPosition());
                            }else {
                                // TagManager refused another brand for this group, so nothing is
                                // marked and the listener is not called.
                                IToast.show(R.string.string_12);
                            }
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
        // Removing the listener stops a later window attach from registering an adapter that has
        // left its RecyclerView.
        recyclerView.removeOnAttachStateChangeListener(mAttachListener);
        unregisterBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        LogUtil.i("wgz","-isTagFull-onEvent-"+ event);
        isTagFull = event.isFlag();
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
