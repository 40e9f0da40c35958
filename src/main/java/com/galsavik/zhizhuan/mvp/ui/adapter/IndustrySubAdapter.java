/*
 * Lists industry tags as RecyclerView text rows and lets the user pick up to three of them. The
 * checked state lives in a SparseBooleanArray taken from the TagManager singleton and is keyed by
 * each Tree's tag id, not by row position, so writes here go into that shared array. A static
 * counter on TagManager enforces the limit on click, while getSelectedItem and resetItemCheck read
 * and clear the same array. Rows appear only after setDataBeans supplies a list, since
 * getItemCount treats a null list as empty.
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
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.util.IToast;

import java.util.ArrayList;
import java.util.List;

public class IndustrySubAdapter extends RecyclerView.Adapter {
    List<Tree> dataBeans;
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    /**
     * Keys are tag ids. SparseBooleanArray.get returns false for an absent key, so tags never seen
     * count as unchecked.
     */
    private SparseBooleanArray mSelectedPositions;

    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public void cleanSelected() {
        if (mSelectedPositions != null)
            mSelectedPositions.clear();
    }

    /**
     * Finds the last row whose tag name equals name, unchecks its tag id if it is set, and redraws
     * only that row. When no name matches, pos stays 0 and the first row is tested instead. On an
     * empty list 0 < 0 fails and nothing happens.
     */
    public void resetItemCheck(String name) {
        if (dataBeans != null) {
            int pos = 0;
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).getTagName().equals(name))
                    pos = i;
            }
            if (pos < dataBeans.size() && isItemChecked(dataBeans.get(pos).getTagId())) {
                setItemChecked(dataBeans.get(pos).getTagId(), false);
                notifyItemChanged(pos);
            }
        }
    }

    /**
     * Walks the current list in order and returns the Trees whose tag id is checked. Null or empty
     * data gives an empty list.
     */
    public List<Tree> getSelectedItem() {
        List<Tree> familiar = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++)
                if (isItemChecked(dataBeans.get(i).getTagId()))
                    familiar.add(dataBeans.get(i));
        }
        return familiar;
    }

    public IndustrySubAdapter(Context context) {
        mContext = context;
        mSelectedPositions = TagManager.getInstance().getIndustryArray();
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<Tree> data) {
        this.dataBeans = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first, parent, false);
        return new JobFirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof JobFirstViewHolder) {
            JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) viewHolder;
            if (dataBeans.get(position).getTagName() != null)
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getTagName());

            int key = dataBeans.get(position).getTagId();
            // Writing back the value just read also stores an explicit false entry for tags seen
            // for the first time, then picks the highlight or the plain text color.
            if (isItemChecked(key)) {
                setItemChecked(key, true);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
            } else {
                setItemChecked(key, false);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
            }

            // Clicks only select; a row that is already checked ignores them. With the counter at
            // 2, a click checks the tag, reports the row's current layout position to the listener
            // and raises the counter to 3. Any later click on an unchecked row then shows the
            // string_36 toast.
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isItemChecked(key)) {
                        // at most three industries can be selected
                        if (TagManager.industryIndustry < 3){
                            setItemChecked(key, true);
                            jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
                            if (onRecyclerViewItemClick != null)
                                onRecyclerViewItemClick.onItemClick(view, jobFirstViewHolder.getLayoutPosition());
                            TagManager.industryIndustry = TagManager.industryIndustry+1;
                        }else {
                            IToast.show( R.string.string_36);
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

    class JobFirstViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
