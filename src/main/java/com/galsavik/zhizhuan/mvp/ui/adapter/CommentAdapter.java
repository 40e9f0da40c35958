/*
 * Shows a list of comments in a RecyclerView, each row with author name, round portrait, like
 * count, comment text and date. setCompanyInfos swaps in a list and redraws every row.
 * onBindViewHolder reads the row's bean and installs click listeners that report the row's current
 * position: avatar clicks go to an OnRecyclerViewItemClick, and clicks on name, tv_bottom or
 * comment go to a delete listener. remove drops one entry by index and redraws.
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
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private OnRecyclerViewItemClick onRecyclerViewItemClick;//点击事件

    /**
     * Typed as CommentBottomAdapter's delete listener, so setOnDeleteListener accepts that
     * interface rather than the one nested in this class; while it is null, clicks on name,
     * tv_bottom and comment do nothing.
     */
    CommentBottomAdapter.OnDeleteListener onDeleteListener;

    /**
     * Starts as an empty list so the adapter can be attached before data arrives; setCompanyInfos
     * replaces the reference.
     */
    private List<SimilarMemoirInfo.MemoirCommentsBean> expBeans=new ArrayList<>();

    public CommentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the live list, not a copy; changes made through it need a notify call before the
     * screen matches.
     */
    public List<SimilarMemoirInfo.MemoirCommentsBean> getCompanyInfos(){
        return expBeans;
    }


    /**
     * Keeps the given reference as is; passing null makes getItemCount report zero rows.
     */
    public void setCompanyInfos(List<SimilarMemoirInfo.MemoirCommentsBean> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //绑定相应布局的ViewHolder
        View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_layout, parent, false);
        CompanyHolder textHolder = new CompanyHolder(view);
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final CompanyHolder companyHolder = (CompanyHolder) holder;
        companyHolder.tv_top.setText(expBeans.get(position).getUserName());

        // An id of zero means there is no portrait to fetch, so the placeholder is set directly,
        // which also replaces a previous user's portrait on a recycled holder. Otherwise the URL
        // embeds the id, e.g. id 42 gives .../user/download/42/portrait.jpg.
        if (expBeans.get(position).getUserId()!=0){
            GlideUtils.loadRound(mContext, "https://www.sample-host.example/user/download/" + expBeans.get(position).getUserId() + "/portrait.jpg", companyHolder.iv_user,R.drawable.bg_write);
        } else {
            companyHolder.iv_user.setImageResource(R.drawable.bg_write);
        }

       companyHolder.tv_love.setText(String.valueOf(expBeans.get(position).getLikeNum()));
        // Setting empty text on null matters because holders are reused; leaving the view
        // untouched would show an earlier row's comment.
        if (expBeans.get(position).getComment() != null) {
            companyHolder.tv_comment.setText(expBeans.get(position).getComment());
        } else {
            companyHolder.tv_comment.setText("");
        }
        if (expBeans.get(position).getCreateDate() != null) {
            companyHolder.tv_time.setText(expBeans.get(position).getCreateDate());
        } else {
            companyHolder.tv_time.setText("");
        }

        // Listeners are set anew on each bind and replace those from the holder's previous row, so
        // a reused view never fires twice. getLayoutPosition is read at click time, so after
        // remove shifts rows the callback still gets the row's current index.
        companyHolder.iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, companyHolder.getLayoutPosition());
                }
            }
        });



        // Name, tv_bottom and comment all call the same delete callback, passing the tapped view
        // and the current position.
        companyHolder.tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDeleteComment(view, companyHolder.getLayoutPosition());
                }
            }
        });


        companyHolder.tv_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDeleteComment(view, companyHolder.getLayoutPosition());
                }
            }
        });


        companyHolder.tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDeleteComment(view, companyHolder.getLayoutPosition());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView binds nothing and no get(position)
        // runs.
        return expBeans == null ? 0 : expBeans.size();
    }


    //item点击事件
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setOnDeleteListener(CommentBottomAdapter.OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Positions at or past the end are ignored. notifyDataSetChanged redraws every row instead of
     * animating a single removal.
     */
    public void remove(int position) {
        if (position<expBeans.size()){
            expBeans.remove(position);
            notifyDataSetChanged();
        }
    }


    //用于存储RecyclerView中的子布局中的View 提高效率

    //主布局
    class CompanyHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind in the constructor fills these through
         * CommentAdapter$CompanyHolder_ViewBinding, so they are set before any onBindViewHolder
         * call.
         */
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.tv_love)
        TextView tv_love;
        @BindView(R.id.iv_love)
        ImageView iv_love;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_time)
        TextView tv_time;
        public CompanyHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //删除评论
    public interface OnDeleteListener {
        /**
         * Receives the tapped view and its adapter position at tap time.
         */
        void onDeleteComment(View view, int position);
    }

}
