/*
 * Shows memoir comments in a RecyclerView, one TextView row per list entry, each reading as user
 * name and comment text. The caller hands in the list through setMemoirCommentsBeans and may
 * register an OnDeleteListener, which receives the row position when a comment is tapped. That
 * position can then go to remove, which drops the entry and redraws the list. The list reference
 * is stored as given, so remove also changes the caller's list.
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
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class MyCommentAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so binding and counting work before any list is set; a later null from
     * setMemoirCommentsBeans makes getItemCount report 0.
     */
    private List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = new ArrayList<>();
    private Context mContext;
    private int count = 0;

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public MyCommentAdapter(Context context) {
        mContext = context;
    }

    public List<SimilarMemoirInfo.MemoirCommentsBean> getMemoirCommentsBeans() {
        return memoirCommentsBeans;
    }

    public void setMemoirCommentsBeans(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans) {
        this.memoirCommentsBeans = memoirCommentsBeans;
        notifyDataSetChanged();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_comment, parent, false);
        CommentHolder viewHolder = new CommentHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentHolder commentHolder = (CommentHolder) holder;
        String name = memoirCommentsBeans.get(position).getUserName();
        String name1 = memoirCommentsBeans.get(position).getComment();
        // Example: name "Ann" with comment "hi" gives "Ann : hi"; a null name gives " : hi"; a
        // null comment gives just "Ann"; both null give an empty row.
        StringBuilder builder = new StringBuilder();
        if (name != null) {
            builder.append(name);
        }
        if (name1 != null) {
            builder.append(" : ");
            builder.append(name1);
        }
        commentHolder.tv_comment.setText(builder.toString());
        // The listener is replaced on every bind, and it reads the layout position at click time
        // rather than the bound position, so the index reported is the row's current one.
        commentHolder.tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDeleteComment(view, commentHolder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return memoirCommentsBeans == null ? 0 : memoirCommentsBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * ButterKnife.bind fills tv_comment from the inflated item_my_comment view through the
     * matching ViewBinding class.
     */
    class CommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment)
        TextView tv_comment;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnDeleteListener is called; taps on a comment are ignored until then.
     */
    OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDeleteComment(View view, int position);
    }

    /**
     * A null or empty list, or a position at or past the end, is ignored. A valid removal redraws
     * every row with notifyDataSetChanged rather than an item-level notice.
     */
    public void remove(int position) {
        if (memoirCommentsBeans != null && memoirCommentsBeans.size() > 0) {
            if (position < memoirCommentsBeans.size()) {
                memoirCommentsBeans.remove(position);
                notifyDataSetChanged();
            }
        }
    }
}
