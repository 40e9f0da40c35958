/*
 * Lists replies to one comment, each row being a single TextView that reads "name 回复了 reply-name:
 * comment", built as colored HTML. setMemoirCommentsBeans installs the list and redraws.
 * onBindViewHolder escapes the three values, renders them with Html.fromHtml, and sets a click
 * listener that hands the row view, its bind-time position and its bean to an
 * OnRecycleViewItemClick. commentId is held alongside the list for callers.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CommentInfo;

import java.util.ArrayList;
import java.util.List;

//底下评论的适配器
public class CommentSecondAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Null until setOnRecyclerViewItemClick is called; taps are ignored while it is null.
     */
    private OnRecycleViewItemClick onRecyclerViewItemClick;//点击事件

    private List<CommentInfo.MemoirCommentsBean> memoirCommentsBeans=new ArrayList<>();

    /**
     * Set and read only through its getter and setter; row binding does not use it.
     */
    private int commentId;//评论id

    public CommentSecondAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public List<CommentInfo.MemoirCommentsBean> getMemoirCommentsBeans() {
        return memoirCommentsBeans;
    }

    /**
     * Keeps the reference as given; null yields zero rows.
     */
    public void setMemoirCommentsBeans(List<CommentInfo.MemoirCommentsBean> memoirCommentsBeans) {
        this.memoirCommentsBeans = memoirCommentsBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //绑定相应布局的ViewHolder
        View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_second, parent, false);
        CompanyHolder textHolder = new CompanyHolder(view);
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // For userName Ann, replyUserName Bo and comment hi, the row shows Ann, then 回复了, then Bo
        // and a colon, then hi, with the names in #656565 and the rest in #989898.
        final CompanyHolder companyHolder = (CompanyHolder) holder;

        // Fetched once and captured as final so the click listener hands over this exact bean.
        final CommentInfo.MemoirCommentsBean memoirCommentsBean = memoirCommentsBeans.get(position);

            //用户输入的内容先转义，避免被当作HTML解析
            String html = "<font color='#656565' size='15px'>"+TextUtils.htmlEncode(String.valueOf(memoirCommentsBean.getUserName()))+"</font><font color='#989898' size='15px'>回复了</font><font color='#656565' size='15px'>"+TextUtils.htmlEncode(String.valueOf(memoirCommentsBean.getReplyUserName()))+":  " +"</font><font color='#989898' size='15px'>"+TextUtils.htmlEncode(String.valueOf(memoirCommentsBean.getComment()))+"</font>";
            // String.valueOf shows a null name or comment as the text "null". Escaping turns a
            // name like a<b into a&lt;b, which fromHtml then shows as a<b.
            companyHolder.tv_comment.setText(Html.fromHtml(html));

        companyHolder.tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClick != null) {
                    // Passes the position and bean captured at bind time, plus the whole itemView
                    // rather than the tapped TextView.
                    onRecyclerViewItemClick.onItemClick(companyHolder.itemView, position,memoirCommentsBean);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return memoirCommentsBeans == null ? 0 : memoirCommentsBeans.size();
    }


    //item点击事件
    public void setOnRecyclerViewItemClick(OnRecycleViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }


    //用于存储RecyclerView中的子布局中的View 提高效率

    public interface OnRecycleViewItemClick {
        void onItemClick(View view, int position, CommentInfo.MemoirCommentsBean companyInfo);
    }

    /**
     * ButterKnife fills tv_comment through CommentSecondAdapter$CompanyHolder_ViewBinding during
     * construction.
     */
    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        public CompanyHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
