/*
 * Draws a grid of tag cells, each showing a tree node's name and toggling a selected state when
 * tapped. Selection is kept by tag id, not by position, in the SparseBooleanArray obtained from
 * TagManager in the constructor, so a cell's look after a rebind comes from that array. setData
 * swaps the list and redraws. The listener set through setOnRecyclerViewItemClick is called on
 * taps on the whole cell view.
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
import com.galsavik.zhizhuan.manager.TagManager;

import java.util.ArrayList;
import java.util.List;

public class JobSecondInnerAdapter extends RecyclerView.Adapter {

    /**
     * 存储数据
     */
    List<Tree> list = new ArrayList<>();
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 自定义点击事件
     */
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * 条目位置
     */
    private int pos;

    /**
     * Keyed by tag id; a key that was never set reads as false, so unknown tags appear unselected.
     */
    SparseBooleanArray sparseBooleanArray;

    public JobSecondInnerAdapter(Context context) {
        mContext = context;
        sparseBooleanArray = TagManager.getInstance().getSelectJobArray();
    }


    /**
     * The code in onBindViewHolder passes a tag id here, not a list position.
     */
    public void setItemChecked(int position, boolean isChecked) {

        sparseBooleanArray.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return sparseBooleanArray.get(position);
    }

    /**
     * 清除所有选中
     */
    public void cleanSelected() {
        // Empties the whole array obtained from TagManager, not just the entries for this
        // adapter's tags; the grid is not redrawn here.
        if (sparseBooleanArray != null) {
            sparseBooleanArray.clear();
        }
    }



    public void setData(List<Tree> singleTreeFilterBeans) {
        // The list is kept as given, not copied; null is allowed and gives zero items.
        this.list = singleTreeFilterBeans;

        notifyDataSetChanged();
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_content, parent, false);
        final CompanyHolder textHolder = new CompanyHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    /**
     * true paints the selected color and false the normal one.
     */
    public void setTextColor(TextView textView, boolean color) {
        if (color) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_5F4620));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_282828));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CompanyHolder textHolder = (CompanyHolder) holder;
        // The tag id, captured as final for the click listener, is the key into the selection
        // array.
        final int finalId = list.get(position).getTagId();
        final String tagName = list.get(position).getTagName();
        if (tagName != null) {
            textHolder.tv_job_filter.setText(tagName);
        }
        // Both branches set the selection and the color, so a recycled view never keeps the state
        // of the item it showed before.
        if (isItemChecked(finalId)) {
            textHolder.tv_job_filter.setSelected(true);
            setTextColor(textHolder.tv_job_filter, true);
        } else {
            textHolder.tv_job_filter.setSelected(false);
            setTextColor(textHolder.tv_job_filter, false);
        }

        textHolder.tv_job_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the tag, updating the array first and then the view; e.g. tag id 12
                // stored as true becomes false and its text turns back to the normal color.
                if (isItemChecked(finalId)) {
                    setItemChecked(finalId, false);
                    textHolder.tv_job_filter.setSelected(false);
                    setTextColor(textHolder.tv_job_filter, false);
                } else {
                    setItemChecked(finalId, true);
                    textHolder.tv_job_filter.setSelected(true);
                    setTextColor(textHolder.tv_job_filter, true);

                }
            }
        });
    }


    @Override
    public int getItemCount() {

        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_job_filter)
        TextView tv_job_filter;

        public CompanyHolder(@NonNull View itemView) {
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
