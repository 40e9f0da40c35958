/*
 * Shows a list of tag names in a RecyclerView, one item_recommend_bottom row per
 * ChatPostBody.TagsBean, and passes row taps to an optional click listener. setTagsBeans swaps in
 * a new list and triggers a full redraw. getItemCount and onBindViewHolder then read that same
 * list, so changes made to it elsewhere appear only after another notify call. Each row's text
 * view is filled through MemoirBottomHolder, whose constructor binds it with ButterKnife.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.body.ChatPostBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "JavaDoc"})
public class PostBottomAdapter extends RecyclerView.Adapter {

    // Starts empty rather than null, so the adapter shows zero rows before data arrives.
    // setTagsBeans may still store null, which getItemCount counts as zero rows.
    List<ChatPostBody.TagsBean> tagsBeans = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public PostBottomAdapter(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unused")
    public List<ChatPostBody.TagsBean> getTagsBeans() {
        return tagsBeans;
    }

    public void setTagsBeans(List<ChatPostBody.TagsBean> tagsBeans) {
        // Keeps the caller's list object itself, so getTagsBeans returns that same list.
        this.tagsBeans = tagsBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommend_bottom, parent, false);
        final MemoirBottomHolder memoirBottomHolder = new MemoirBottomHolder(view);
        // The listener is attached once per created view and reads getLayoutPosition at tap time.
        // A recycled holder therefore reports the row it shows now, not the row it was created
        // for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, memoirBottomHolder.getLayoutPosition());
                }
            }
        });
        return memoirBottomHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemoirBottomHolder memoirBottomHolder=(MemoirBottomHolder)holder;
        // A null tag name is shown as empty text, so a recycled row doesn't keep the previous
        // row's label.
        if(tagsBeans.get(position).getTagName()!=null){
            memoirBottomHolder.tv_expression.setText(tagsBeans.get(position).getTagName());
        } else {
            memoirBottomHolder.tv_expression.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return tagsBeans == null ? 0 : tagsBeans.size();
    }

    @SuppressWarnings("unused")
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    @SuppressWarnings("WeakerAccess")
    class MemoirBottomHolder extends RecyclerView.ViewHolder {

       @BindView(R.id.tv_expression)
       public  TextView tv_expression;

        @SuppressWarnings("unused")
        public MemoirBottomHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class and assigns tv_expression
            // before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }

}
