/*
 * Lists industries as tappable rows and lets up to three be picked. Two structures hold the
 * selection and must stay in step: mSelectedPositions maps an industry id to its checked flag and
 * drives the highlight colour, while selecteds holds the picked DataBean objects in tap order. A
 * tap on an unchecked row sets the flag, recolours the row, notifies the listener and appends the
 * bean. remove(key) undoes both for one id and redraws. Tapping a row that is already checked does
 * nothing here, so unpicking goes only through remove.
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
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.IToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RIndustryAdapter extends RecyclerView.Adapter {

    List<RIndustryInfo.DataBean> dataBeans = new ArrayList<>();
    /**
     * Its size is what the three-item cap checks. setSelecteds replaces it without touching
     * mSelectedPositions, so a caller restoring state should set both.
     */
    List<RIndustryInfo.DataBean> selecteds = new ArrayList<>();
    /**
     * Keyed by industry id rather than list index, so a flag follows its industry even if
     * dataBeans is reordered or replaced.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public RIndustryAdapter(Context context) {
        mContext = context;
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

    public void setSelecteds(List<RIndustryInfo.DataBean> selecteds) {
        this.selecteds = selecteds;
    }

    /**
     * 选中
     */
    public void setItemChecked(int position, boolean isChecked) {
        // Callers pass an industry id here. A false value is kept as an explicit entry rather than
        // removing the key.
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * 是否被选中
     */
    public boolean isItemChecked(int position) {
        // Ids never recorded read as false, SparseBooleanArray's default.
        return mSelectedPositions.get(position);
    }

    /**
     * 清除所有选中项
     */
    public void cleanSelected() {
        if (mSelectedPositions != null) {
            mSelectedPositions.clear();
        }
    }

    /**
     * 获取CheckBox选中状态的集合
     */
    public SparseBooleanArray getmSelectedPositions() {
        return mSelectedPositions;
    }

    /**
     * 恢复CheckBox选中状态的数据
     */
    public void setmSelectedPositions(SparseBooleanArray mSelectedPositions) {
        this.mSelectedPositions = mSelectedPositions;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_first, parent, false);
        return new JobFirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof JobFirstViewHolder) {
            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            // A null name clears the text, so a recycled row shows no stale label.
            if (dataBeans.get(position).getName() != null) {
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getName());
            } else {
                jobFirstViewHolder.mTvItem.setText("");
            }
            // Captured once per bind. The click listener below uses this id and the bound
            // position, both fixed until the row is bound again.
            final int key = dataBeans.get(position).getIndustryId();
            // Colour follows the flag. For example, when id 7 is checked, any row bound to
            // industry 7 is drawn in color_DAB075; unchecked rows use color_000000.
            if (isItemChecked(key)) {
                setItemChecked(key, true);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
            } else {
                setItemChecked(key, false);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
            }
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with selecteds holding two beans, a tap on an unchecked row adds
                    // the third (size 3). The next tap on another unchecked row fails size < 3 and
                    // shows the toast instead.
                    if (!isItemChecked(key)) {
                        // at most three industries can be selected
                        if (selecteds != null && selecteds.size() < 3) {
                            setItemChecked(key, true);
                            jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
                            if (onRecyclerViewItemClick != null) {
                                onRecyclerViewItemClick.onItemClick(v, jobFirstViewHolder.getLayoutPosition());
                            }
                            // Uses the position captured at bind time, so the bean added is the
                            // one this row was last bound to.
                            selecteds.add(dataBeans.get(position));
                        } else {
                            // Reached when three beans are already picked or selecteds is null.
                            // Nothing is flagged, added or reported.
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
     * Clears the flag for this industry id and drops every bean with that id from selecteds. It
     * then redraws all rows so the matching row loses its highlight.
     */
    public void remove(int key) {
        setItemChecked(key, false);
        if (selecteds != null && selecteds.size() > 0) {
            Iterator<RIndustryInfo.DataBean> iterator = selecteds.iterator();
            while (iterator.hasNext()) {
                if (key == iterator.next().getIndustryId()) {
                    // Removing through the iterator lets the list shrink during the loop without a
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
        notifyDataSetChanged();
    }


    class JobFirstViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View itemView) {
            super(itemView);
            // Binds mTvItem through RIndustryAdapter$JobFirstViewHolder_ViewBinding before any
            // bind call touches it.
            ButterKnife.bind(this, itemView);
        }
    }
}
