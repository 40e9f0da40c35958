/*
 * Feeds an ExpandableListView whose groups come from groupData. Only group 3 (institutes) and
 * group 4 (companies) have children. Group view holders are remembered by group position, so
 * setIndicatorState and setCheckBoxVisible can change a drawn group directly. Child holders are
 * remembered by institute or company id, so the XY and TS setters can toggle a child's selection
 * mark. Selection flags live in two id-keyed SparseBooleanArrays that getChildView reads on every
 * bind. Those setters act only on views that getGroupView or getChildView have already drawn.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.WatchInfo;
import com.galsavik.zhizhuan.entity.bean.ItemWatchBean;
import com.galsavik.zhizhuan.listener.OnGroupExpandedListener;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

/**
 * Describe:带指示器图标的可展开列表Adapter
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "IndicatorExpandableList";

    private List<ItemWatchBean> groupData;
    private List<WatchInfo.CompaniesBean> companies;//公司
    private List<WatchInfo.InstitutesBean> institutes;//学校
    /**
     * Keyed by group position. Each getGroupView call overwrites the entry for its group with the
     * holder now showing it.
     */
    private SparseArray<GroupViewHolder> mIndicators;
    /**
     * mXYChilders is keyed by institute id and mTSChilders by company id. Each holder sits under
     * at most one key across both maps, because unmapHolder removes it before it is stored again.
     */
    private SparseArray<ChildViewHolder> mXYChilders, mTSChilders;

    /**
     * Selection flags keyed by institute id (XY) or company id (TS). SparseBooleanArray.get
     * returns false for a missing key, so an id that was never set shows no mark.
     */
    private SparseBooleanArray mXYPositions = new SparseBooleanArray();
    private SparseBooleanArray mTSPositions = new SparseBooleanArray();
    OnCheckBoxClickListener onCheckBoxClickListener;

    private OnGroupExpandedListener mOnGroupExpandedListener;

    /**
     * With this constructor companies and institutes stay null until setData, so groups 3 and 4
     * report no children.
     */
    public ExpandableListAdapter(List<ItemWatchBean> groupData) {
        this.groupData = groupData;
        this.mIndicators = new SparseArray<>();
        this.mXYChilders = new SparseArray<>();
        this.mTSChilders = new SparseArray<>();
    }

    public ExpandableListAdapter(List<ItemWatchBean> groupData, List<WatchInfo.CompaniesBean> companies, List<WatchInfo.InstitutesBean> institutes) {
        this.groupData = groupData;
        this.mIndicators = new SparseArray<>();
        this.mXYChilders = new SparseArray<>();
        this.mTSChilders = new SparseArray<>();
        this.companies = companies;
        this.institutes = institutes;
    }

    /**
     * Replaces both child lists and redraws. Stale id entries in the holder maps are removed only
     * when their holder is reused in getChildView.
     */
    public void setData(List<WatchInfo.CompaniesBean> companies, List<WatchInfo.InstitutesBean> institutes) {
        this.companies = companies;
        this.institutes = institutes;
        notifyDataSetChanged();
    }

    public void setOnGroupExpandedListener(OnGroupExpandedListener listener) {
        this.mOnGroupExpandedListener = listener;
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener onCheckBoxClickListener) {
        this.onCheckBoxClickListener = onCheckBoxClickListener;
    }

    /**
     * The group must have been drawn once, because its holder is read from mIndicators.
     * getGroupView stores that holder just before calling this.
     */
    public void setIndicatorState(int groupPosition, boolean isExpand) {
        if (isExpand) {
            mIndicators.get(groupPosition).ivIndicator.setImageResource(R.drawable.icon_up);
        } else {
            mIndicators.get(groupPosition).ivIndicator.setImageResource(R.drawable.icon_down);
        }
    }

    /**
     * Despite its name, this sets the checked state of the group's check box, not its visibility.
     * The group must already be drawn, for the same reason as setIndicatorState.
     */
    public void setCheckBoxVisible(int groupPosition, boolean isChecked) {
        if (isChecked) {
            mIndicators.get(groupPosition).cb_watch.setChecked(true);
        } else {
            mIndicators.get(groupPosition).cb_watch.setChecked(false);
        }
    }

    /**
     * The key is the one getChildView stores, an institute id, so this takes an id despite the
     * parameter name. An id with no stored holder is ignored.
     */
    public void setXYImageVisible(int groupPosition, boolean isVisible) {
        if (mXYChilders.get(groupPosition) == null) {
            return;
        }
        // Only the on-screen mark changes here. getChildView redraws from mXYPositions, so the
        // flag there must be updated too, or the mark reverts on the next bind.
        if (isVisible) {
            if (null != mXYChilders.get(groupPosition).selected) {
                mXYChilders.get(groupPosition).selected.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != mXYChilders.get(groupPosition).selected) {
                mXYChilders.get(groupPosition).selected.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The key is a company id, stored by getChildView. An id with no stored holder is ignored.
     */
    public void setTSImageVisible(int groupPosition, boolean isVisible) {
        if (mTSChilders.get(groupPosition) == null) {
            return;
        }
        // Like the XY variant, this leaves mTSPositions untouched, so a rebind restores whatever
        // that array says.
        if (isVisible) {
            if (null != mTSChilders.get(groupPosition).selected) {
                mTSChilders.get(groupPosition).selected.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != mTSChilders.get(groupPosition).selected) {
                mTSChilders.get(groupPosition).selected.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getGroupCount() {
        // One group per groupData item. The group number fixes its role, so 3 and 4 are expected
        // to be the institute and company groups.
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Group 4 counts companies and group 3 counts institutes. A null list counts 0, for
        // example before setData. Every other group has no children.
        if (i == 4) {
            LogUtil.i("hrx", "-groupPosition-" + i + "-companies-" + (companies != null ? companies.size() : 0));
            return companies != null ? companies.size() : 0;
        } else if (i == 3) {
            LogUtil.i("hrx", "-groupPosition-" + i + "-institutes-" + (institutes != null ? institutes.size() : 0));
            return institutes != null ? institutes.size() : 0;
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Groups below 3 have no children. Groups above 4 also fall through to the final null.
        if (groupPosition < 3) {
            return null;
        }
        if (groupPosition == 4) {
            if (companies != null && companies.size() > 0) {
                LogUtil.i("hrx", "-groupPosition-" + groupPosition + "-childPosition-" + childPosition);
                // childPosition stays below companies.size(), because getChildrenCount reported
                // that size for group 4.
                return this.companies.get(childPosition);
            }
        } else if (groupPosition == 3) {
            if (institutes != null && institutes.size() > 0) {
                LogUtil.i("hrx", "-groupPosition-" + groupPosition + "-childPosition-" + childPosition);
                return this.institutes.get(childPosition);
            }
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are simply positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int i, int i1) {
        // The child id is the child position alone, so groups 3 and 4 share ids 0, 1, 2 and so on.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpand, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A fresh row is inflated with its holder stored as the view tag. A recycled row gives its
        // holder back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group_indicator, parent, false);
            holder = new GroupViewHolder();
            holder.tv_top = convertView.findViewById(R.id.tv_top);
            holder.tv_bottom = convertView.findViewById(R.id.tv_bottom);
            holder.ivIndicator = convertView.findViewById(R.id.iv_indicator);
            holder.cb_watch = convertView.findViewById(R.id.cb_watch);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tv_top.setText(groupData.get(groupPosition).getTop());
        holder.tv_bottom.setText(groupData.get(groupPosition).getBottom());
        // Groups 0 to 2 hide the arrow and make the box unclickable. Groups from 3 show the arrow
        // and get a new click handler on each bind, which captures the current groupPosition.
        if (groupPosition < 3) {
            holder.ivIndicator.setVisibility(View.GONE);
            holder.cb_watch.setClickable(false);
        } else {
            holder.ivIndicator.setVisibility(View.VISIBLE);
            holder.cb_watch.setClickable(true);
            holder.cb_watch.setEnabled(true);
            // A final copy of the holder for use inside the anonymous listener.
            GroupViewHolder finalHolder = holder;
            holder.cb_watch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches write back the state the click already gave the box, so it
                    // stays as toggled.
                    if (finalHolder.cb_watch.isChecked()) {
                        finalHolder.cb_watch.setChecked(true);
                    } else {
                        finalHolder.cb_watch.setChecked(false);
                    }
                    // The listener gets the group position and the box's state as it stands after
                    // the click.
                    if (onCheckBoxClickListener != null) {
                        onCheckBoxClickListener.onCheckListener(groupPosition, finalHolder.cb_watch.isChecked());
                    }
                }
            });
        }
        //保存指示器图标
        mIndicators.put(groupPosition, holder);
        //根据展开状态设置指示器图标
        setIndicatorState(groupPosition, isExpand);
        // At this point mIndicators holds this holder for groupPosition, and the arrow reflects
        // isExpand.
        return convertView;
    }

    public interface OnCheckBoxClickListener {
        void onCheckListener(int position, boolean isChecked);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        // Same reuse scheme as the group view: inflate and tag a new row, or read the holder back
        // from a recycled one.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.label_expand_child);
            holder.selected = convertView.findViewById(R.id.iv_mark);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
            // A reused holder may still be stored under the id of the child it showed before.
            // Removing that entry stops a setter for the old id from toggling the mark on a row
            // that now shows another child.
            unmapHolder(holder);
        }
        // Example: a company with id 7 is stored in mTSChilders under 7. If mTSPositions maps 7 to
        // true the mark is shown; if 7 is absent, get returns false and the mark is hidden.
        if (groupPosition == 4) {
            if (companies != null && companies.size() > 0) {
                holder.tvTitle.setText(companies.get(childPosition).getName());
                mTSChilders.put(companies.get(childPosition).getId(), holder);
                // If the flag array was set to null, the mark keeps whatever visibility the reused
                // view last had.
                if (mTSPositions != null) {
                    if (mTSPositions.get(companies.get(childPosition).getId())) {
                        holder.selected.setVisibility(View.VISIBLE);
                    } else {
                        holder.selected.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Same as the company branch, but keyed by institute id into mXYChilders and mXYPositions.
        if (groupPosition == 3) {
            if (institutes != null && institutes.size() > 0) {
                holder.tvTitle.setText(institutes.get(childPosition).getName());
                mXYChilders.put(institutes.get(childPosition).getId(), holder);
                if (mXYPositions != null) {
                    if (mXYPositions.get(institutes.get(childPosition).getId())) {
                        holder.selected.setVisibility(View.VISIBLE);
                    } else {
                        holder.selected.setVisibility(View.GONE);
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * indexOfValue matches by identity with a linear scan. Each map loses at most one entry,
     * because a holder is stored under a single key.
     */
    private void unmapHolder(ChildViewHolder holder) {
        int index = mXYChilders.indexOfValue(holder);
        if (index >= 0) {
            mXYChilders.removeAt(index);
        }
        index = mTSChilders.indexOfValue(holder);
        if (index >= 0) {
            mTSChilders.removeAt(index);
        }
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row can be selected and receive click events.
        return true;
    }

    /**
     * Returns the live array, so a caller's edits show up at the next getChildView for the
     * matching institute ids.
     */
    public SparseBooleanArray getmXYPositions() {
        return mXYPositions;
    }

    public void setmXYPositions(SparseBooleanArray mXYPositions) {
        this.mXYPositions = mXYPositions;
    }

    public SparseBooleanArray getmTSPositions() {
        return mTSPositions;
    }

    /**
     * Replaces the company flags outright. Rows already drawn keep their marks until they are
     * bound again.
     */
    public void setmTSPositions(SparseBooleanArray mTSPositions) {
        this.mTSPositions = mTSPositions;
    }

    /**
     * Kept as the group row's tag and in mIndicators, so the same holder can be reached from
     * either place.
     */
    private static class GroupViewHolder {

        TextView tv_top;
        TextView tv_bottom;
        ImageView ivIndicator;//指示图标
        CheckBox cb_watch;
    }

    /**
     * Kept as the child row's tag and in one of the id-keyed maps.
     */
    private static class ChildViewHolder {

        TextView tvTitle;
        ImageView selected;//图标选择标记
    }

    /**
     * Forwards expansion to the registered listener after logging it. Collapse is only logged.
     */
    @Override
    public void onGroupExpanded(int groupPosition) {
        Log.d(TAG, "onGroupExpanded() called with: groupPosition = [" + groupPosition + "]");
        if (mOnGroupExpandedListener != null) {
            mOnGroupExpandedListener.onGroupExpanded(groupPosition);
        }
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        Log.d(TAG, "onGroupCollapsed() called with: groupPosition = [" + groupPosition + "]");
    }
}
