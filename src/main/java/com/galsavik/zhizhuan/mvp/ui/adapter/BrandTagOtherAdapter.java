/*
 * Shows tags as rows and lets the user add a tag by tapping it, up to a limit shared across the
 * app. setDataBeans supplies the tags and takes the selection map from NewTagManager. It must run
 * before any binding or check lookup, and the map is keyed by tag id. Binding draws each row's
 * icon from that map. A tap on an unchecked row records the tag in TagManager, marks it checked,
 * raises the shared counter TagManager.otherTagNum and notifies the item listener. getSelectedItem
 * reads the same map to return the checked tags.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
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
import com.galsavik.zhizhuan.manager.NewTagManager;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandTagOtherAdapter extends RecyclerView.Adapter {

    List<Tree> dataBeans = new ArrayList<>();
    private Context mContext;
    public boolean isMyBrand = false;
    public boolean isFirst = false;
    /**
     * Passed with each tapped tag to TagManager.addBrand.
     */
    private int mPos;

    public BrandTagOtherAdapter(Context context, boolean isMyBrand,int pos) {
        mContext = context;
        this.isMyBrand = isMyBrand;
        mPos = pos;
    }

    public SparseBooleanArray getmSelectedPositions() {
        return mSelectedPositions;
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    /**
     * 设置数据并刷新
     *
     * @param dataBeans dataBeans
     */
    public void setDataBeans(List<Tree> dataBeans) {
        this.dataBeans = dataBeans;
        // The selection map is replaced along with the data, so the rows show the checks
        // NewTagManager holds at this moment.
        mSelectedPositions = NewTagManager.getInstance().getSpareMyBrand();
        notifyDataSetChanged();
    }
    /**
     * 以数组形式存放选择位置集合
     */
    private SparseBooleanArray mSelectedPositions ;

    public void setItemChecked(int position , boolean isChecked){
        mSelectedPositions.put(position, isChecked);
    }
    /**
     * Absent keys read as false, so a tag that was never touched counts as unchecked.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public void cleanSelected(){
        if(null != mSelectedPositions){
            mSelectedPositions.clear();
        }
    }

    /**
     * Each path leaves the given key false and redraws the list. When dataBeans is set, an
     * exception from the lookup is caught and ignored, and no redraw happens in that case.
     */
    public void resetItemCheck(int position){
        if(null != dataBeans){
            try{
                if(isItemChecked(position)){
                    setItemChecked(position,false);
                    LogUtil.i("h","-resetItemCheck-1"+mSelectedPositions.get(position));
                    notifyDataSetChanged();
                }else{
                    setItemChecked(position,false);
                    LogUtil.i("h","-resetItemCheck-2"+mSelectedPositions.get(position));
                    notifyDataSetChanged();
                }
            }catch (Exception e){
            }
        }else{
            setItemChecked(position,false);
            LogUtil.i("h","-resetItemCheck-3"+mSelectedPositions.get(position));
            notifyDataSetChanged();
        }
    }


    //RecyclerView可以多选
    public List<Tree> getSelectedItem() {
        // Walks dataBeans in order and keeps the rows whose tag id is checked. For example, tags
        // 5, 8 and 12 with map {8: true, 12: false} give [tag 8]. A null or empty list gives an
        // empty result.
        Tree tree;
        List<Tree> itemList = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                tree = dataBeans.get(i);
                if (isItemChecked(tree.getTagId())) {
                    itemList.add(tree);
                }
            }
        }
        return itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_tag_inside, parent, false);
        BrandTagOtherAdapter.JobFirstViewHolder secondViewHolder = new JobFirstViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return secondViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JobFirstViewHolder) {
            JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;

            jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getTagName());
            // Background and icon are set on every bind because a recycled row view keeps whatever
            // the previous tag left on it.
            jobFirstViewHolder.mTvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_unselected_second));
            Tree treeBean = dataBeans.get(position);
            if (isItemChecked(treeBean.getTagId())) {
                jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_selected));
            } else {
                jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_add));

            }

            // The listener is replaced on each bind so the tap acts on this row's tag. Taps on a
            // tag that is already checked do nothing, so this handler only adds tags.
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isItemChecked(treeBean.getTagId())) {
                        // The counter is static and shared. With 0, 1 or 2 tags added the tap
                        // succeeds; at 3 a toast is shown and nothing changes.
                        if (TagManager.otherTagNum < 3) {
                            TagManager.getInstance().addBrand(treeBean.getTagId(),mPos);
                            setItemChecked(treeBean.getTagId(), true);
                            jobFirstViewHolder.mIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_selected));
                            TagManager.otherTagNum++;
                            if (onRecyclerViewItemClick != null) {
                                // getLayoutPosition gives the row's current place, which can
                                // differ from the bound position after the list changes.
                                onRecyclerViewItemClick.onItemClick(view, jobFirstViewHolder.getLayoutPosition());
                            }
                        } else {
                            IToast.show(R.string.tag_commit_tag);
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

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
