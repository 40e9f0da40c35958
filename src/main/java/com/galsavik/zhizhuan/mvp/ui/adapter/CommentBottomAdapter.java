/*
 * Binds memoir comments into rows showing author name, round portrait, comment text, date and a
 * user badge. The list comes in through setMemoirCommentsBeans, which redraws all rows. Each bind
 * reads the bean at that position, resets every text so recycled rows drop old values, and
 * reinstalls the click listeners. Avatar clicks go to an OnRecyclerViewItemClick, and clicks on
 * name, date or comment go to an OnDeleteListener, each with the row's position at click time.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.util.UserUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

//底下评论的适配器
public class CommentBottomAdapter extends RecyclerView.Adapter {

    /**
     * Passed to GlideUtils and UserUtil when portrait and badge images are set during binding.
     */
    private Context mContext;

    private OnRecyclerViewItemClick onRecyclerViewItemClick;//点击事件

    /**
     * Package-private, and also the type that CommentAdapter stores for its own delete callbacks;
     * while null, those clicks are ignored.
     */
    OnDeleteListener onDeleteListener;


    /**
     * Empty until set, so getItemCount starts at zero and the list can be shown before data loads.
     */
    private List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans=new ArrayList<>();

    public CommentBottomAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the live list; edits made through it need a notify call to reach the screen.
     */
    public List<SimilarMemoirInfo.MemoirCommentsBean> getMemoirCommentsBeans() {
        return memoirCommentsBeans;
    }

    /**
     * Keeps the given reference; a null list makes getItemCount return zero.
     */
    public void setMemoirCommentsBeans(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans) {
        this.memoirCommentsBeans = memoirCommentsBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //绑定相应布局的ViewHolder
        final View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        CommentHolder textHolder = new CommentHolder(view);

        // Setting any click listener marks the row root clickable; this one has an empty body, so
        // taps on the row outside the child views trigger no callback.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final CommentHolder commentHolder = (CommentHolder) holder;

        // A null name, comment or date empties that view's text.
        String username = memoirCommentsBeans.get(position).getUserName();
        if (username!=null){
            commentHolder.tv_top.setText(username);
        } else {
            commentHolder.tv_top.setText("");
        }

        // Zero means no portrait, so the placeholder is set directly, which also replaces a
        // previous row's portrait on a recycled holder. Otherwise the URL embeds the id, e.g. 7
        // gives .../user/download/7/portrait.jpg.
        int userid =  memoirCommentsBeans.get(position).getUserId();
        if (userid!=0){
            GlideUtils.loadRound(mContext, "https://www.sample-host.example/user/download/" + userid + "/portrait.jpg", commentHolder.iv_user,R.drawable.bg_write);
        } else {
            commentHolder.iv_user.setImageResource(R.drawable.bg_write);
        }


        String context = memoirCommentsBeans.get(position).getComment();
        if (context!=null){
            commentHolder.tv_comment.setText(context);
        } else {
            commentHolder.tv_comment.setText("");
        }

        // In this layout the date goes into tv_bottom, which is also one of the delete-click
        // targets.
        String datetime = memoirCommentsBeans.get(position).getCreateDate();
        if (datetime!=null){
            commentHolder.tv_bottom.setText(datetime);
        } else {
            commentHolder.tv_bottom.setText("");
        }


        // The badge value and its ImageView go to UserUtil.setImage2 on every bind, so a recycled
        // row is always handled with the current user's badge.
        UserUtil.setImage2(mContext,commentHolder.iv_user_bage,memoirCommentsBeans.get(position).getUserBadge());


        //头像点击
        commentHolder.iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at tap time, so a listener set after binding still takes
                // effect; getLayoutPosition gives the index after any removals.
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, commentHolder.getLayoutPosition());
                }
            }
        });

        // Name, date and comment all call onDeleteComment with the tapped view and the current
        // position.
        commentHolder.tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDeleteComment(view, commentHolder.getLayoutPosition());
                }
            }
        });


        commentHolder.tv_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDeleteComment(view, commentHolder.getLayoutPosition());
                }
            }
        });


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
        // A null list counts as no rows.
        return memoirCommentsBeans == null ? 0 : memoirCommentsBeans.size();
    }


    //item点击事件
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    //删除评论监听
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Indices at or beyond the size are skipped. The whole list redraws after removal, which
     * rebinds visible rows with fresh positions.
     */
    public void remove(int position) {
        if (position<memoirCommentsBeans.size()){
            memoirCommentsBeans.remove(position);
            notifyDataSetChanged();
        }
    }

    //用于存储RecyclerView中的子布局中的View 提高效率

    //主布局
    class CommentHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind in the constructor fills these through
         * CommentBottomAdapter$CommentHolder_ViewBinding; a layout missing any of the five ids
         * fails when the holder is created.
         */
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.tv_top)
        TextView tv_top;

        @BindView(R.id.iv_user_bage)
        ImageView iv_user_bage;

        public CommentHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //删除评论
    public interface OnDeleteListener {
        /**
         * Called with the tapped view and its adapter position at tap time.
         */
        void onDeleteComment(View view, int position);
    }
}
