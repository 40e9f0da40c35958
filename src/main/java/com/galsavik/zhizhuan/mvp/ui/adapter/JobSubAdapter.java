/*
 * Lists tags as text rows that the user can select up to a limit, and reports the selected ones.
 * Selection is kept by tag id in the SparseBooleanArray obtained from TagManager.getJobArray(),
 * and the running count of selections is the static TagManager.subJob, shared by every instance.
 * Taps only select; resetItemCheck is the path that unselects a tag by name, and getSelectedItem
 * collects the selected entries of the current list. setDataBeans swaps the list and redraws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class JobSubAdapter extends RecyclerView.Adapter {
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * 数据
     */
    List<Tree> dataBeans;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * Keys are tag ids; a key that was never set reads as false.
     */
    private SparseBooleanArray mSelectedPositions;

    /**
     * 设置Item选中状态
     *
     * @param position
     * @param isChecked
     */
    public void setItemChecked(int position, boolean isChecked) {

        // Callers in this class pass a tag id as the key.
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * 查询当前item是否被选中
     *
     * @param position
     * @return
     */
    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * 清除所有选中
     */
    public void cleanSelected() {
        // Clears every entry in the array from TagManager and does not redraw the list.
        if (mSelectedPositions != null) {
            mSelectedPositions.clear();
        }
    }

    /**
     * Finds the last entry whose name equals text. If that tag is checked, it is unchecked
     * and only that row is redrawn.
     */
    public void resetItemCheck(String text) {
        if (dataBeans != null) {
            // Stays -1 when no entry's name matches, and then nothing changes; names are compared
            // with TextUtils.equals, so a null text matches an entry whose name is null.
            int position = -1;
            for (int i = 0; i < dataBeans.size(); i++) {
                if (TextUtils.equals(dataBeans.get(i).getTagName(), text))
                    position = i;
            }
            if (position >= 0 && isItemChecked(dataBeans.get(position).getTagId())) {
                setItemChecked(dataBeans.get(position).getTagId(), false);
                JobSubAdapter.this.notifyItemChanged(position);
            }
        }
    }

    /**
     * Returns a new list, empty when there is no data. Entries are chosen by their tag id.
     */
    public List<Tree> getSelectedItem() {
        List<Tree> listTemp = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                if (isItemChecked(dataBeans.get(i).getTagId())) {
                    listTemp.add(dataBeans.get(i));
                }
            }
        }
        return listTemp;

    }


    public JobSubAdapter(Context context) {
        mContext = context;
        // The selection array is taken from TagManager rather than created here, so its contents
        // at construction decide which tags first show as selected.
        mSelectedPositions = TagManager.getInstance().getJobArray();
    }

    public List<Tree> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<Tree> dataBeans) {
        // The list is stored as given; passing null gives an empty list on screen.
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first, parent, false);
        JobFirstViewHolder jobFirstViewHolder = new JobFirstViewHolder(view);
        return jobFirstViewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof JobFirstViewHolder) {
            final JobFirstViewHolder jobFirstViewHolder = (JobFirstViewHolder) holder;
            if (dataBeans.get(position).getTagName() != null) {
                jobFirstViewHolder.mTvItem.setText(dataBeans.get(position).getTagName());
            }
            final int key = dataBeans.get(position).getTagId();

            // Writing the value just read back stores an explicit entry for the key, and the
            // branch picks the highlight or the plain color so a recycled row does not keep an old
            // color.
            if (isItemChecked(key)) {
                setItemChecked(key, true);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
            } else {
                setItemChecked(key, false);
                jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
            }
            jobFirstViewHolder.mTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on an already selected tag does nothing; taps never unselect.
                    if (isItemChecked(key)) {
                        return;
                    }
                    // Caps selections at three: with subJob at 2 a tap selects, the listener runs
                    // and subJob becomes 3, and the next tap on an unselected tag only shows a
                    // toast.
                    if (TagManager.subJob >= 3) {
                        IToast.show(R.string.string_36);
                        return;
                    }

                    setItemChecked(key, true);
                    jobFirstViewHolder.mTvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_DAB075));
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, jobFirstViewHolder.getLayoutPosition());
                    }
                    // The count rises only after the listener has run, so the listener still sees
                    // the value from before this selection.
                    TagManager.subJob++;

                }
            });

        }
    }


    @Override
    public int getItemCount() {
        if (dataBeans == null) {
            return 0;
        } else {
            return dataBeans.size();
        }
    }

    class JobFirstViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView mTvItem;

        public JobFirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick listener) {
        this.onRecyclerViewItemClick = listener;
    }

}
