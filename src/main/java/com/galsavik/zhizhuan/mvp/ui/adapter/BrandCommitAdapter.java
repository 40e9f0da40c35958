/*
 * Shows tags as toggleable chips, followed by one trailing add row, and lets the user select up to
 * three. Selection is held twice: in a SparseBooleanArray keyed by tag id and in the ordered list
 * mSelecteds. The chip click handler updates both. setmSelecteds replaces only the list, while
 * resetItemCheck and cleanSelected change only the map. Tapping the add row calls
 * OnAddListener.onAdd. The adapter registers with the default EventBus when constructed and
 * unregisters when detached, receiving BooleanEvent on the main thread.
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
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 展示品牌标签，可选中或取消选中，末尾一项用于添加标签
 */
public class BrandCommitAdapter extends RecyclerView.Adapter{

    /**
     * TYPE_ADD is used for the last row, and for the single row shown when dataBeans is null or
     * empty.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_CONTENT = 2;
    List<Tree> dataBeans = new ArrayList<>();
    public boolean isMyBrand = false;//是否是我的品牌页面
    public boolean isFirst = false;
    OnAddListener onAddListener;
    private Context mContext;
    /**
     * Keyed by tag id; a missing key reads as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Selected trees in the order they were picked; a click adds a tree only while fewer than
     * three are held.
     */
    List<Tree> mSelecteds;
    private boolean isTagFull = false;

    public BrandCommitAdapter(Context mContext, boolean isMyBrand) {
        this.mContext = mContext;
        this.isMyBrand = isMyBrand;
        mSelecteds = new ArrayList<>();
        // This registration pairs with the unregister in onDetachedFromRecyclerView. The
        // isRegistered check matters because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public SparseBooleanArray getmSelectedPositions() {
        return mSelectedPositions;
    }

    public List<Tree> getmSelecteds() {
        return mSelecteds;
    }

    /**
     * Only the list is replaced. The caller must also mark matching tag ids with setItemChecked
     * for those chips to draw as selected.
     */
    public void setmSelecteds(List<Tree> mSelecteds) {
        this.mSelecteds = mSelecteds;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataBeans != null && dataBeans.size() > 0) {
            // Example: with three tags, positions 0–2 are TYPE_CONTENT and position 3 is TYPE_ADD;
            // with no tags, position 0 is TYPE_ADD.
            return position < dataBeans.size() ? TYPE_CONTENT : TYPE_ADD;
        } else {
            return TYPE_ADD;
        }
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    /**
     * The map is kept, so a tag id marked selected still shows as selected in a new list that
     * contains it.
     */
    public void setDataBeans(List<Tree> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public void setItemChecked(int position, boolean checked) {
        mSelectedPositions.put(position, checked);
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
     * Marks the tag id unselected and redraws, whatever its previous state; mSelecteds is left
     * unchanged.
     */
    public void resetItemCheck(int treeId) {
        if (dataBeans != null) {
            try {
                if (isItemChecked(treeId)) {//选中状态
                    setItemChecked(treeId, false);
                    LogUtil.i("h","-resetItemCheck-1"+mSelectedPositions.get(treeId));
                    notifyDataSetChanged();
                } else {
                    setItemChecked(treeId, false);
                    LogUtil.i("h","-resetItemCheck-2"+mSelectedPositions.get(treeId));
                    notifyDataSetChanged();
                }
            }catch (Exception e){

            }
        } else {
            setItemChecked(treeId, false);
            LogUtil.i("h","-resetItemCheck-3"+mSelectedPositions.get(treeId));
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the items whose tag id is marked true in the map.
     */
    public List<Tree> getSelectedItem() {
        List<Tree> selectItems = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                // The result follows dataBeans order, not the order in mSelecteds.
                if (isItemChecked(dataBeans.get(i).getTagId())) {
                    selectItems.add(dataBeans.get(i));
                }
            }
        }

        return selectItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        // Both row types inflate item_commit_brand; they differ only in holder class and click
        // handling.
        if (viewType == TYPE_ADD) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_commit_brand, viewGroup, false);
            BrandCommitAdapter.AddViewHolder holder = new BrandCommitAdapter.AddViewHolder(view);
            // The add row's listener is attached once at creation, because it does not depend on
            // position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onAddListener!=null){
                        onAddListener.onAdd(v);
                    }
                }
            });
            return holder;
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_commit_brand, viewGroup, false);
            JobFirstViewHolder holder = new JobFirstViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof BrandCommitAdapter.JobFirstViewHolder) {
            final BrandCommitAdapter.JobFirstViewHolder jobFirstViewHolder = (BrandCommitAdapter.JobFirstViewHolder) viewHolder;
            // No header offset here: position indexes dataBeans directly, since the add row is the
            // last row and never binds as a chip.
            jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getTagName());
            jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_unselected_second));
            final Tree treeBean = dataBeans.get(position);
            // Text colour and background are set in both branches because recycled holders keep
            // the previous item's look.
            if (isItemChecked(treeBean.getTagId())) {//选中状态
                jobFirstViewHolder.mTvItem.setSelected(true);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_16));
            } else {
                jobFirstViewHolder.mTvItem.setSelected(false);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext,R.color.color_656565));
                jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bf_16));
            }

            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A deselect removes the tree from mSelecteds by tag id, then clears its map
                    // entry and restores the unselected colours.
                    if (isItemChecked(treeBean.getTagId())) {//选中状态
                        if (mSelecteds != null && mSelecteds.contains(treeBean)) {
                            for (int i=0;i<mSelecteds.size();i++){
                                Tree tree=mSelecteds.get(i);
                                if (tree.getTagId()==treeBean.getTagId()){
                                    mSelecteds.remove(i);
                                }
                            }
                        }
                        setItemChecked(treeBean.getTagId(), false);
                        jobFirstViewHolder.mTvItem.setSelected(false);
                        jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext,R.color.color_656565));
                        jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bf_16));
                    } else {
                        LogUtil.i("brand", "-isTagFull-" + position);
                        // Example: with three tags held, a fourth click shows tag_commit_tag and
                        // changes nothing. With two held, the click appends the tree, marks its id
                        // and draws it selected.
                        if (mSelecteds != null && mSelecteds.size() >= 3) {
                            IToast.show(R.string.tag_commit_tag);
                        } else {
                            LogUtil.i("brand", "-isTagFull-" + position);
                            mSelecteds.add(treeBean);
                            setItemChecked(treeBean.getTagId(), true);
                            jobFirstViewHolder.mTvItem.setSelected(true);
                            jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                            jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_16));
                        }
                    }
                    // Unlike BrandAdapter, the listener hears every chip click, including
                    // deselects and refused adds; the position carries no header offset.
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, jobFirstViewHolder.getLayoutPosition());
                    }
                }
            });

        } else {
            ((BrandCommitAdapter.AddViewHolder) viewHolder).mTvItem.setText("+ 标签");
        }
    }

    @Override
    public int getItemCount() {
        if (dataBeans != null && dataBeans.size() > 0) {
            // The extra row is the add row.
            return dataBeans.size() + 1;
        } else {
            return 1;
        }
    }


    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // After unregistering, the adapter gets no more BooleanEvents; this code does not register
        // it again if it is reattached.
        super.onDetachedFromRecyclerView(recyclerView);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; the event's flag is stored in isTagFull.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event){
        LogUtil.i("brand", "-isTagFull-onEvent-" + event);
        isTagFull = event.isFlag();
    }

    /**
     * Set by the owner to react to taps on the add row; it receives the tapped view.
     */
    public interface OnAddListener{
        void onAdd(View view);
    }

    public void setOnAddListener(OnAddListener onAddListener){
        this.onAddListener = onAddListener;
    }

    /**
     * Both holders bind tv_item from the same layout; the holder class is how onBindViewHolder
     * tells a chip from the add row.
     */
    class JobFirstViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Its mTvItem only shows the "+ 标签" label; the tap is handled on the whole row view set up in
     * onCreateViewHolder.
     */
    class AddViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView mTvItem;

        public AddViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
