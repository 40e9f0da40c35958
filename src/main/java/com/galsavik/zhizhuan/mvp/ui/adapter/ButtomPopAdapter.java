/*
 * Fills a list from a string array: the first row uses a top layout, the last a bottom layout, and
 * every row between uses a content layout. getItemViewType picks the layout from the position.
 * onCreateViewHolder inflates the matching holder and wires a click that reports the row position
 * to one shared listener. onBindViewHolder writes the array entry into that holder's text, and
 * setStatusBeans swaps the array and redraws everything.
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
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

public class ButtomPopAdapter extends RecyclerView.Adapter {
    public static final int TYPE_TOP = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_BOTTOM = 2;
    /**
     * Starts as nine null entries, so nine rows exist before setStatusBeans is called.
     */
    private String[] statusBeans = new String[9];
    private Context mContext;

    public ButtomPopAdapter(Context context) {
        mContext = context;
    }

    public String[] getStatusBeans() {
        return statusBeans;
    }

    /**
     * 设置数据 更新
     *
     * @param statusBeans
     */
    public void setStatusBeans(String[] statusBeans) {
        // A null array gives an item count of zero, which also keeps getItemViewType from reading
        // its length.
        this.statusBeans = statusBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so a one-item array shows only a top row. For length 9, row
        // 0 is top, row 8 is bottom and rows 1 to 7 are content.
        int maxPosition = statusBeans.length - 1;
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == maxPosition) {
            return TYPE_BOTTOM;
        }
        return TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_TOP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top, parent, false);
            TopHolder topHolder = new TopHolder(view);
            // All three row kinds report to the same listener, so the receiver can tell top,
            // content and bottom apart only by position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerViewItemClick != null) {
                        // getLayoutPosition is read at click time, so it reflects any moves since
                        // the row was bound.
                        onRecyclerViewItemClick.onItemClick(view, topHolder.getLayoutPosition());
                    }

                }
            });
            return topHolder;
        }
        if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, parent, false);
            ContentHolder contentHolder = new ContentHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, contentHolder.getLayoutPosition());
                    }
                }
            });
            return contentHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_bottom, parent, false);
            BottomHolder bottomHolder = new BottomHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, bottomHolder.getLayoutPosition());
                    }
                }
            });
            return bottomHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder class, fixed by the view type, decides which text view receives
        // statusBeans[position].
        if (holder instanceof TopHolder) {
            ((TopHolder) holder).mTvTop.setText(statusBeans[position]);
        } else if (holder instanceof ContentHolder) {
            ((ContentHolder) holder).mTvContent.setText(statusBeans[position]);
        } else {
            ((BottomHolder) holder).mTvBottom.setText(statusBeans[position]);
        }


    }

    @Override
    public int getItemCount() {
        return statusBeans == null ? 0 : statusBeans.length;
    }


    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ContentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top)
        TextView mTvTop;

        public TopHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class BottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bottom)
        TextView mTvBottom;

        public BottomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {

        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }
}
