/*
 * Base for single-text lists: subclasses supply an item type and name(item), and every row
 * inflates item_recommend_brand and shows that name in its root TextView. Data enters only through
 * setItems, which replaces the list and redraws.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 只显示名称的标签列表：每项一个文字块（item_recommend_brand 本身就是一个 TextView）。
 */
public abstract class NameListAdapter<T> extends RecyclerView.Adapter {

    /**
     * Starts empty, so the adapter shows zero rows before setItems is called.
     */
    private List<T> items = new ArrayList<>();

    /**
     * Keeps the caller's list and redraws every cell. Null gives zero cells.
     */
    protected void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** The text shown for one item. */
    protected abstract String name(T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_brand, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass suffices; binding
        // reaches the text through itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String name = name(items.get(position));
        ((TextView) holder.itemView).setText(name == null ? "" : name);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
