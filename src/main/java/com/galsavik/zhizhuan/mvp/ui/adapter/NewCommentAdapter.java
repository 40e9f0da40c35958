/*
 * Shows a two-level comment thread. setMemoirCommentsBeans groups the flat list by the id each
 * comment replies to, and the group under 0 becomes the rows. Each row gets a nested list of its
 * replies through a CommentSecondAdapter. Clicks on a row or on a nested reply go to the delete
 * listener when the logged-in user wrote that comment, and to the add listener otherwise. Bound
 * holders and nested adapters are remembered by comment id so that addInnerData and
 * removeInnerComment can update one thread. Both of those methods still end with
 * notifyDataSetChanged, which rebinds every row.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.util.UserUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewCommentAdapter extends RecyclerView.Adapter {

    /**
     * Row views for one top-level comment, with rv_second holding its replies. ButterKnife.bind in
     * the constructor fills the fields, so they can be used once construction returns.
     */
    class CommentHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.rv_second)
        RecyclerView rv_second;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context mContext;

    /**
     * Flat list as handed to setMemoirCommentsBeans, replies included; rows are never read from
     * it.
     */
    private List<CommentInfo.MemoirCommentsBean> memoirCommentsBeans = new ArrayList<>();

    /**
     * Top-level comments shown as rows. Once getAllData finds a group under 0, this is the same
     * list object as map.get(0), so removing from one removes from the other.
     */
    private List<CommentInfo.MemoirCommentsBean> memoirOuts = new ArrayList<>();

    public List<CommentInfo.MemoirCommentsBean> getMemoirCommentsBeans() {
        return memoirCommentsBeans;
    }

    /**
     * getAllData must run before notifyDataSetChanged so that memoirOuts is in place when the rows
     * are rebound.
     */
    public void setMemoirCommentsBeans(List<CommentInfo.MemoirCommentsBean> memoirCommentsBeans) {
        this.memoirCommentsBeans = memoirCommentsBeans;
        getAllData(memoirCommentsBeans);
        notifyDataSetChanged();
    }

    public HashMap<Integer, CommentHolder> getCommentHolderHashMap() {
        return commentHolderHashMap;
    }

    public void setCommentHolderHashMap(HashMap<Integer, CommentHolder> commentHolderHashMap) {
        this.commentHolderHashMap = commentHolderHashMap;
    }

    /**
     * Nested adapter built for each top-level comment id during its latest bind; addInnerData and
     * removeInnerComment notify it.
     */
    private HashMap<Integer, CommentSecondAdapter> adapterHashMap = new HashMap<>();

    /**
     * Holder last bound to each top-level comment id, so that a thread's reply list can be shown
     * or hidden by id.
     */
    private HashMap<Integer, CommentHolder> commentHolderHashMap = new HashMap<>();

    public NewCommentAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        CommentHolder holder = new CommentHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final CommentHolder commentHolder = (CommentHolder) viewHolder;
        // With no rows nothing is bound here, but the avatar click listener below is still set.
        if (memoirOuts != null && memoirOuts.size() > 0) {
            final CommentInfo.MemoirCommentsBean memoirCommentsBean = memoirOuts.get(position);
            // Recorded on every bind so that later calls keyed by comment id can reach this row's
            // views.
            commentHolderHashMap.put(memoirCommentsBean.getMemoirCommentId(), commentHolder);
            String username = memoirCommentsBean.getUserName();
            if (username != null) {
                commentHolder.tv_top.setText(username);
            }
            int userId = memoirCommentsBean.getUserId();
            // A user id of 0 skips loading the avatar.
            if (userId != 0) {
                String url = "https://images.example/user/download/" + userId + "/portrait.jpg";
                GlideUtils.loadRound(mContext, url, commentHolder.iv_user, R.drawable.bg_write);
            }
            String comment = memoirCommentsBean.getComment();
            if (comment != null) {
                commentHolder.tv_comment.setText(comment);
            }
            String createDate = memoirCommentsBean.getCreateDate();
            if (createDate != null) {
                // Drops the last three characters, so a 19-character string is shown as its first
                // 16. createDate needs at least 3 characters, or substring throws.
                commentHolder.tv_bottom.setText(createDate.substring(0, createDate.length() - 3));
            }
            UserUtil.setImage2(mContext, commentHolder.iv_user_bage, memoirCommentsBean.getUserBadge());

            final int memoirCommentId = memoirCommentsBean.getMemoirCommentId();

            // Replies exist only if getAllData or addInnerData made a group for this id. Each bind
            // builds a fresh nested adapter and replaces the one stored under that id.
            if (map.get(memoirCommentId) != null) {
                final RecyclerView rv_second = commentHolder.rv_second;
                rv_second.setLayoutManager(new LinearLayoutManager(mContext));
                rv_second.setVisibility(View.VISIBLE);
                List<CommentInfo.MemoirCommentsBean> list = map.get(memoirCommentId);
                final CommentSecondAdapter commentSecondAdapter = new CommentSecondAdapter(mContext);
                commentSecondAdapter.setCommentId(memoirCommentId);
                // Nothing happens for a nested click while logged out. The reply's author gets
                // delete with inner set to true. Anyone else gets add with the parent's id, so an
                // answer to a reply lands in the same thread.
                commentSecondAdapter.setOnRecyclerViewItemClick(new CommentSecondAdapter.OnRecycleViewItemClick() {
                    @Override
                    public void onItemClick(View v, int position, CommentInfo.MemoirCommentsBean bean) {
                        if (UserManager.getInstance().isLogin()) {
                            if (UserManager.getInstance().getUserId() == bean.getUserId()) {
                                if (onDeleteListener != null) {
                                    onDeleteListener.onDeleteComment(v, position, bean, true);
                                }
                            }
                            else {
                                if (onAddListener != null) {
                                    onAddListener.onAddComment(v, position, bean, commentSecondAdapter.getCommentId());
                                }
                            }

                        }
                    }
                });
                adapterHashMap.put(memoirCommentId, commentSecondAdapter);
                rv_second.setAdapter(commentSecondAdapter);
                // An empty group leaves the nested adapter without data while the list stays
                // visible.
                if (list != null && list.size() > 0) {
                    commentSecondAdapter.setMemoirCommentsBeans(list);
                }
            }
            else {
                commentHolder.rv_second.setVisibility(View.GONE);
            }

            // All three text views follow one rule: for your own comment, delete is called with
            // inner false; for anyone else's, add is called keyed by this comment's own id. The
            // position passed is the one from this bind.
            commentHolder.tv_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        if (UserManager.getInstance().getUserId() == memoirCommentsBean.getUserId()) {
                            if (onDeleteListener != null) {
                                onDeleteListener.onDeleteComment(v, position, memoirCommentsBean, false);
                            }
                        }
                        else {
                            if (onAddListener != null) {
                                onAddListener.onAddComment(v, position, memoirCommentsBean, memoirCommentsBean.getMemoirCommentId());
                            }
                        }

                    }
                }
            });
            commentHolder.tv_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        if (UserManager.getInstance().getUserId() == memoirCommentsBean.getUserId()) {
                            if (onDeleteListener != null) {
                                onDeleteListener.onDeleteComment(v, position, memoirCommentsBean, false);
                            }
                        }
                        else {
                            if (onAddListener != null) {
                                onAddListener.onAddComment(v, position, memoirCommentsBean, memoirCommentsBean.getMemoirCommentId());
                            }
                        }

                    }
                }
            });

            commentHolder.tv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        if (UserManager.getInstance().getUserId() == memoirCommentsBean.getUserId()) {
                            if (onDeleteListener != null) {
                                onDeleteListener.onDeleteComment(v, position, memoirCommentsBean, false);
                            }
                        }
                        else {
                            if (onAddListener != null) {
                                onAddListener.onAddComment(v, position, memoirCommentsBean, memoirCommentsBean.getMemoirCommentId());
                            }
                        }

                    }
                }
            });


        }


        // Reports getLayoutPosition at tap time, not the bind-time position that the text
        // listeners use.
        commentHolder.iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(v, commentHolder.getLayoutPosition());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Rows come only from memoirOuts, so a list holding no top-level comments shows nothing.
        if (memoirOuts == null) {
            return 0;
        }
        return memoirOuts.size();
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }


    OnAddOutCommentListener onAddOutListener;

    OnAddCommentListener onAddListener;

    public interface OnAddOutCommentListener {

        public void onAddOutComment(View view, int position, CommentInfo.MemoirCommentsBean bean);
    }

    /**
     * comment_Id is the top-level comment the new reply will belong to.
     */
    public interface OnAddCommentListener {

        public void onAddComment(View view, int position, CommentInfo.MemoirCommentsBean bean, int comment_Id);
    }

    public void setOnAddOutCommentListener(OnAddOutCommentListener onAddOutListener) {
        this.onAddOutListener = onAddOutListener;
    }

    public void setOnAddCommentListener(OnAddCommentListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    /**
     * Works on the list given to setMemoirCommentsBeans, not on memoirOuts, which getItemCount
     * counts, and map is not regrouped here. A position past the end is ignored.
     */
    public void remove(int position) {
        if (position < memoirCommentsBeans.size()) {
            memoirCommentsBeans.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Comments grouped by the id they reply to, with key 0 holding top-level comments. Nothing
     * here clears it, so groups from earlier getAllData calls stay.
     */
    HashMap<Integer, List<CommentInfo.MemoirCommentsBean>> map = new HashMap<>();

    /**
     * Example: A(id 5, reply 0), B(id 8, reply 5) and C(id 9, reply 5) give {0:[A], 5:[B, C]}. A
     * becomes the one row, with B and C as its nested list. memoirOuts keeps its old value when no
     * group under 0 exists.
     */
    public void getAllData(List<CommentInfo.MemoirCommentsBean> list) {
        if (list != null && list.size() > 0) {
            for (CommentInfo.MemoirCommentsBean bean : list) {
                int id = bean.getMemoirCommentId();
                int comment_Id = bean.getReplyCommentId();
                if (map.get(comment_Id) != null) {
                    map.get(comment_Id).add(bean);
                }
                else {
                    List<CommentInfo.MemoirCommentsBean> beans = new ArrayList<>();
                    beans.add(bean);
                    map.put(comment_Id, beans);
                }
            }
        }

        if (map.get(0) != null) {
            memoirOuts = map.get(0);
        }
    }

    public List<CommentInfo.MemoirCommentsBean> getMemoirOuts() {
        return memoirOuts;
    }

    public void setMemoirOuts(List<CommentInfo.MemoirCommentsBean> memoirOuts) {
        this.memoirOuts = memoirOuts;
    }

    OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * inner is true for a reply in a nested list and false for a top-level row, and position is
     * relative to that list.
     */
    public interface OnDeleteListener {

        public void onDeleteComment(View view, int position, CommentInfo.MemoirCommentsBean bean, boolean inner);
    }

    /**
     * commentId is used as a map key, not a row position. 0 is ignored because that key holds
     * the top-level comments.
     */
    public void addInnerData(int commentId, CommentInfo.MemoirCommentsBean bean) {
        // A missing group is created, so a reply can start a thread under a comment that had none.
        if (map != null && commentId != 0) {
            if (map.get(commentId) != null) {
                map.get(commentId).add(bean);
                // Only a row bound earlier has a nested adapter here; otherwise the full refresh
                // below builds it during rebinding.
                if (adapterHashMap != null && adapterHashMap.get(commentId) != null) {
                    adapterHashMap.get(commentId).notifyDataSetChanged();
                }
                if (commentHolderHashMap != null && commentHolderHashMap.get(commentId) != null) {
                    commentHolderHashMap.get(commentId).rv_second.setVisibility(View.VISIBLE);
                }
            }
            else {
                List<CommentInfo.MemoirCommentsBean> beans = new ArrayList<>();
                beans.add(bean);
                map.put(commentId, beans);
                if (adapterHashMap != null && adapterHashMap.get(commentId) != null) {
                    adapterHashMap.get(commentId).setMemoirCommentsBeans(beans);
                }
                if (commentHolderHashMap != null && commentHolderHashMap.get(commentId) != null) {
                    commentHolderHashMap.get(commentId).rv_second.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The index is the row position in memoirOuts, and out-of-range values are ignored.
     */
    public void removeOutComment(int position) {
        if (memoirOuts != null && memoirOuts.size() > 0) {
            if (position < memoirOuts.size()) {
                memoirOuts.remove(position);
                notifyDataSetChanged();
            }
        }
    }

    public void removeInnerComment(CommentInfo.MemoirCommentsBean bean) {


        if (map == null) {
            return;
        }
        // The parent is found from the reply's own replyCommentId. A bean with 0 counts as
        // top-level and is neither removed nor refreshed here.
        int commentId = bean.getReplyCommentId();

        if (commentId != 0) {
            if (map.get(commentId) != null && map.get(commentId).size() > 0) {

                try {
                    // contains and remove use the bean's equals, so the bean must match an entry
                    // of the group.
                    if (map.get(commentId).contains(bean)) {
                        map.get(commentId).remove(bean);
                    }
                    if (adapterHashMap != null && adapterHashMap.get(commentId) != null) {
                        if (commentHolderHashMap != null && commentHolderHashMap.get(commentId) != null) {
                            // Visibility follows the nested adapter's own list size, not the size
                            // of the group in map.
                            if (adapterHashMap.get(commentId).getMemoirCommentsBeans().size() == 0) {
                                commentHolderHashMap.get(commentId).rv_second.setVisibility(View.GONE);
                            }
                            else {
                                commentHolderHashMap.get(commentId).rv_second.setVisibility(View.VISIBLE);
                            }
                        }

                        adapterHashMap.get(commentId).notifyDataSetChanged();
                    }

                }
                catch (Exception e) {

                }
            }
            // Runs whenever commentId is nonzero, even if no group matched.
            notifyDataSetChanged();
        }
    }
}
