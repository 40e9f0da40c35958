/*
 * Shows up to three tag names of one memoir as a small grid, one item per non-null tag.
 * setTagBeans stores the tags and refreshes the grid, and getCount derives the item count from
 * them. onBindViewHolder maps each position to the tag it shows and writes that tag's name into
 * the row's text view. Row clicks go to an optional OnRecyclerViewItemClick with the row's layout
 * position, and setSelected restyles a given text view as chosen or plain.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

//底部标签
public class BeautyBottomAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    //三种标签
    BeautyInfo.MemoirsBean.Tag1Bean tag1Bean;
    BeautyInfo.MemoirsBean.Tag2Bean tag2Bean;
    BeautyInfo.MemoirsBean.Tag3Bean tag3Bean;

    /**
     * Any of the three tags may be null. The item count is the number of non-null tags, so tag1
     * and tag3 alone give 2 items, showing tag1 and tag3. The whole grid is refreshed after every
     * set.
     */
    public void setTagBeans(BeautyInfo.MemoirsBean.Tag1Bean tag1Bean, BeautyInfo.MemoirsBean.Tag2Bean tag2Bean, BeautyInfo.MemoirsBean.Tag3Bean tag3Bean) {
        this.tag1Bean = tag1Bean;
        this.tag2Bean = tag2Bean;
        this.tag3Bean = tag3Bean;
        notifyDataSetChanged();
    }

    public BeautyBottomAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bottom_beauty, viewGroup, false);
        MemoirBottomHolder memoirBottomHolder = new MemoirBottomHolder(view);
        // Set once per created view, it reads the holder's layout position at click time, so it
        // stays correct after the view is recycled for another position.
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Positions skip the null tags: with tag2 null, 0 reads tag1 and 1 reads tag3.
        switch (SimilarMemoirBottomAdapter.slotOf(position, tag1Bean, tag2Bean)) {
            // Each case checks its tag for null before reading the name, so a missing tag never
            // throws here.
            case 0:
                if (tag1Bean != null) {
                    ((MemoirBottomHolder) viewHolder).tv_expression.setText(tag1Bean.getTagName());
                }
                break;
            case 1:
                if (tag2Bean != null) {
                    ((MemoirBottomHolder) viewHolder).tv_expression.setText(tag2Bean.getTagName());
                }
                break;
            case 2:
                if (tag3Bean != null) {
                    ((MemoirBottomHolder) viewHolder).tv_expression.setText(tag3Bean.getTagName());
                }
                break;
        }
    }

    class MemoirBottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_expression)
        public TextView tv_expression;

        public MemoirBottomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Switches the given text view between the selected background and text color and the plain
     * ones. A null view is ignored, and the adapter's own rows are not touched.
     */
    public void setSelected(boolean selected, TextView textView) {
        if (selected) {
            if (textView != null) {
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_brand_selected));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_5F4620));
            }
        } else {
            if (textView != null) {
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_brand));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_A5A29D));
            }
        }
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * Counts the non-null tags, so the result is always between 0 and 3, and with all three null
     * the grid shows nothing.
     */
    public int getCount() {
        int count = 0;
        if (tag1Bean != null) {
            count++;
        }
        if (tag2Bean != null) {
            count++;
        }
        if (tag3Bean != null) {
            count++;
        }
        return count;
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
