/*
 * Builds one flat list of rows from two option lists, each preceded by a title row, and tracks
 * which options are picked in two index lists. A tap on an option row maps its adapter position
 * back to a section and index, toggles that index through the overridable toggle, and redraws
 * every row. getItemViewType, onBindViewHolder and the click handler share the same position
 * arithmetic, which depends on firstList.size(). Callers fill options with setScaleFirst, may
 * restore earlier picks with refreshUI, and read picks back with getFirsts and getSecond.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司规模筛选：两组选项（融资阶段、公司规模），每组前有一行标题，组内可多选，
 * getFirsts / getSecond 给出两组选中的下标。
 */
public class ScaleAdapter extends RecyclerView.Adapter {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;

    private Context mContext;
    private List<String> firstList = new ArrayList<>();
    private List<String> secondList = new ArrayList<>();
    /**
     * May be replaced by null or a shorter array through setScaleFirst; onBindViewHolder then
     * shows an empty title.
     */
    private String[] titles = new String[2];
    /**
     * Picked option indices of each section, in the order they were picked.
     */
    private List<Integer> firsts = new ArrayList<>();
    private List<Integer> second = new ArrayList<>();

    public ScaleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Options of the two sections and their two titles; titles[0] heads firstList and titles[1]
     * heads secondList.
     */
    public void setScaleFirst(List<String> firstList, List<String> secondList, String[] titles) {
        this.firstList = firstList == null ? new ArrayList<String>() : firstList;
        this.secondList = secondList == null ? new ArrayList<String>() : secondList;
        this.titles = titles;
        notifyDataSetChanged();
    }

    /**
     * Marks the given indices as picked, e.g. what the caller picked last time. Null leaves that
     * section empty.
     */
    public void refreshUI(List<Integer> firsts, List<Integer> second) {
        // Copies are taken, so later taps never change the caller's lists.
        this.firsts = firsts == null ? new ArrayList<Integer>() : new ArrayList<>(firsts);
        this.second = second == null ? new ArrayList<Integer>() : new ArrayList<>(second);
        notifyDataSetChanged();
    }

    public List<Integer> getFirsts() {
        // Returns the live list: later taps change it, and after refreshUI it is no longer the one
        // in use.
        return firsts;
    }

    public List<Integer> getSecond() {
        return second;
    }

    /**
     * Rows are: title 0, the first options, title 1, the second options.
     */
    @Override
    public int getItemViewType(int position) {
        // With three first options: 0 and 4 are titles, 1 to 3 are first indices 0 to 2, and 5
        // onward are second indices from 0.
        if (position == 0 || position == firstList.size() + 1) {
            return TYPE_TITLE;
        }
        return TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scale_title, parent, false);
            return new TitleHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scale_content, parent, false);
        final ContentHolder contentHolder = new ContentHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, not captured at creation, because the holder is reused for
                // other positions.
                int position = contentHolder.getLayoutPosition();
                if (position <= firstList.size()) {
                    toggle(firsts, position - 1);
                } else {
                    // Subtracts the first section and both titles: with three first options,
                    // position 5 becomes second index 0.
                    toggle(second, position - firstList.size() - 2);
                }
                // Redraws every row, not just this one, since ScaleLimitAdapter's toggle can drop
                // other picks in the section.
                notifyDataSetChanged();
            }
        });
        return contentHolder;
    }

    /**
     * Picks the index if it is not picked yet, or drops it again; ScaleLimitAdapter adds its
     * "不限" rule here.
     */
    protected void toggle(List<Integer> picked, int index) {
        if (picked.contains(index)) {
            // The boxed argument makes List remove the value rather than the element at that
            // position; passing the int would drop the entry at that position instead.
            picked.remove(Integer.valueOf(index));
        } else {
            picked.add(index);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_TITLE) {
            // Only positions 0 and firstList.size() + 1 reach here, so any nonzero position is the
            // second title.
            int index = position == 0 ? 0 : 1;
            String title = titles != null && titles.length > index ? titles[index] : "";
            ((TitleHolder) holder).tv_title.setText(title);
            return;
        }
        boolean selected;
        String text;
        if (position <= firstList.size()) {
            text = firstList.get(position - 1);
            selected = firsts.contains(position - 1);
        } else {
            int index = position - firstList.size() - 2;
            text = secondList.get(index);
            selected = second.contains(index);
        }
        TextView tv_content = ((ContentHolder) holder).tv_content;
        tv_content.setText(text);
        // Both states are set because a recycled view may still carry the other one.
        tv_content.setSelected(selected);
        tv_content.setBackground(ContextCompat.getDrawable(mContext, selected ? R.drawable.bg_selected : R.drawable.bg_unselected));
        tv_content.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.white : R.color.color_333333));
    }

    @Override
    public int getItemCount() {
        // Two title rows plus all options: with three and two options that is seven rows, and even
        // with both lists empty the two titles remain.
        return firstList.size() + secondList.size() + 2;
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        TextView tv_content;

        public ContentHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
