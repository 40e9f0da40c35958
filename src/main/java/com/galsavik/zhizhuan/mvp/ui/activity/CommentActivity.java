/*
 * Screen that lists the comments on one memoir and lets the user post a comment or delete one.
 * start passes the memoir id, a company flag and the author's id as extras. initViews attaches the
 * presenter and loads the list through either the company call or the user call, depending on the
 * flag. The presenter answers through the CommentView callbacks. On a successful post, a local
 * entry is added with the returned id. On a successful delete, the row stored in commentPos is
 * removed.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.CommentAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.CommentBottomAdapter;
import com.galsavik.zhizhuan.mvp.view.CommentView;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.SoftHideKeyBoardUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CustomBottomCommentDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class CommentActivity extends BaseActivity implements CommentView {
    CommentAdapter commentAdapter;
    /**
     * Read once in initViews. It picks the company or user presenter call for loading, posting and
     * deleting.
     */
    boolean isCompany;
    /**
     * Replaced by each non-null list from the load callbacks. setPostComment appends the new
     * comment here before notifying the adapter.
     */
    List<SimilarMemoirInfo.MemoirCommentsBean> mCommentInfos = new ArrayList<>();
    SimilarMemoirInfo.MemoirCommentsBean memoirCommentsBean;
    CommentBody commentBody;
    /**
     * Adapter position of the comment picked for deletion. It is set before the dialog opens and
     * read when the delete answer arrives.
     */
    int commentPos;
    /**
     * Memoir id from EXTRA_COMMENT_ID, or 0 when the extra is missing. It is sent with loads and
     * deletes.
     */
    int memoirId;
    /**
     * Written only in onClick. Read by setPostComment and setPostCommentCompany.
     */
    String comment;
    @Inject
    CommentPresenterImpl commentPresenter;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * These extra keys must match the ones read in initViews, onClick and the delete listener. A
     * missing id reads as 0 and a missing flag as false. userId is the memoir's author.
     */
    public static void start(Context context, int id, boolean isCompany, int userId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("EXTRA_COMMENT_ID", id);
        intent.putExtra("EXTRA_COMPANY", isCompany);
        intent.putExtra("EXTRA_USER_ID", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initInjector() {
        // initViews reads commentPresenter, so it relies on this injection having happened first.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        //软键盘弹出时上拉布局
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        this.basePresenter = commentPresenter;
        // The view is attached before the load request below, which answers through this
        // activity's callbacks.
        this.commentPresenter.attachView(this);
        memoirId = getIntent().getIntExtra("EXTRA_COMMENT_ID", 0);
        isCompany = getIntent().getBooleanExtra("EXTRA_COMPANY", false);
        // The flag picks the request. For example, a company memoir with id 5 sends
        // MemoirIdBody(5) through loadCommentInfoCompany.
        if (isCompany) {
            this.commentPresenter.loadCommentInfoCompany(new MemoirIdBody(memoirId));
        } else {
            this.commentPresenter.loadCommentInfo(new MemoirIdBody(memoirId));
        }
        initAdapter();
        initBottom();
    }

    private void initBottom() {
        // A user id of 0 skips the portrait load and leaves ivBottom as laid out. Otherwise the
        // image address is built from the user id.
        if (UserManager.getInstance().getUserId() != 0) {
            GlideUtils.loadRound(this, "https://www.portal.example/user/download/"
                    + UserManager.getInstance().getUserId() + "/portrait.jpg", ivBottom, R.drawable.bg_write);
        }
    }

    private void initAdapter() {
        commentAdapter = new CommentAdapter(this);
        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = commentAdapter.getCompanyInfos();
                // The guard skips a null or empty list, but position is used as the adapter passed
                // it.
                if (memoirCommentsBeans != null && memoirCommentsBeans.size() > 0) {
                    int userId = memoirCommentsBeans.get(position).getUserId();
                    BiographyActivity.start(CommentActivity.this, userId);
                }
            }
        });
        commentAdapter.setOnDeleteListener(new CommentBottomAdapter.OnDeleteListener() {
            @Override
            public void onDeleteComment(View view, int position) {
                SimilarMemoirInfo.MemoirCommentsBean bean = commentAdapter.getCompanyInfos().get(position);
                //回忆录作者或评论者本人可删除评论
                if (UserManager.getInstance().getUser() != null) {
                    int id = UserManager.getInstance().getUser().getUserId();
                    // EXTRA_USER_ID holds the memoir author's id, and a missing extra reads 0. For
                    // example, with author 7 and commenter 12, a user with id 7 or 12 gets the
                    // dialog. A user with id 9 gets nothing, not even a message.
                    if (getIntent().getIntExtra("EXTRA_USER_ID", 0) == id || bean.getUserId() == id) {
                        // Stored before the dialog opens because the delete callbacks receive no
                        // position. They remove the row at this index.
                        commentPos = position;
                        // The body pairs the memoir id with the comment's own id, taken from the
                        // chosen row.
                        showPop(new CommentBody(memoirId, bean.getMemoirCommentId()));
                    }
                }
            }
        });
        mRvComment.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mRvComment.setAdapter(commentAdapter);
    }

    @Override
    public void setCommentInfo(List<SimilarMemoirInfo.MemoirCommentsBean> lists) {
        // A null list is ignored, so the adapter keeps whatever it showed before.
        if (lists != null) {
            mCommentInfos = lists;
            commentAdapter.setCompanyInfos(mCommentInfos);
        }
    }

    @Override
    public void setCommentInfoCompany(List<SimilarMemoirInfo.MemoirCommentsBean> lists) {
        // Same handling as setCommentInfo, for the company load.
        if (lists != null) {
            mCommentInfos = lists;
            commentAdapter.setCompanyInfos(mCommentInfos);
        }
    }

    @Override
    public void setPostComment(CommentIdInfo info) {
        // The list is not reloaded after a post. Instead a local entry is built from what the
        // screen already knows.
        memoirCommentsBean = new SimilarMemoirInfo.MemoirCommentsBean();

        // The user id is set only when a user object exists. Otherwise the entry keeps its default
        // id.
        if (UserManager.getInstance().getUser() != null) {
            memoirCommentsBean.setUserId(UserManager.getInstance().getUser().getUserId());
        }
        if (!TextUtils.isEmpty(comment)) {
            memoirCommentsBean.setComment(comment.toString());
        }
        memoirCommentsBean.setUserName(UserManager.getInstance().getUserName());
        // The creation time is the device's current time, formatted as yyyy-MM-dd HH:mm:ss. It is
        // not a time sent back by the server.
        String time = DateUtil.parseDateToStr(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
        memoirCommentsBean.setCreateDate(time);
        // The id the server returns is stored, so this entry can be deleted later without a
        // reload.
        memoirCommentsBean.setMemoirCommentId(info.getCommentId());
        // The new entry is appended, so it shows as the last row.
        mCommentInfos.add(memoirCommentsBean);
        commentAdapter.notifyDataSetChanged();
        // The input is cleared only on this success callback. If no success arrives, the typed
        // text stays in the field.
        etComment.setText("");
        IToast.show(R.string.string_14);
    }

    @Override
    public void setPostCommentCompany(CommentIdInfo info) {
        // Same steps as setPostComment, for the company post.
        memoirCommentsBean = new SimilarMemoirInfo.MemoirCommentsBean();

        if (UserManager.getInstance().getUser() != null) {
            memoirCommentsBean.setUserId(UserManager.getInstance().getUser().getUserId());
        }
        if (!TextUtils.isEmpty(comment)) {
            memoirCommentsBean.setComment(comment.toString());
        }
        memoirCommentsBean.setUserName(UserManager.getInstance().getUserName());
        String time = DateUtil.parseDateToStr(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
        memoirCommentsBean.setCreateDate(time);
        memoirCommentsBean.setMemoirCommentId(info.getCommentId());
        mCommentInfos.add(memoirCommentsBean);
        commentAdapter.notifyDataSetChanged();
        etComment.setText("");
        IToast.show(R.string.string_14);
    }

    @Override
    public void setNewCommentInfo(CommentInfo info) {

    }

    @Override
    public void setNewCommentInfoCompany(CommentInfo info) {

    }

    @Override
    public void deleteUser(CommentIdInfo info) {
        IToast.show(R.string.string_15);
        commentAdapter.remove(commentPos);
    }

    @Override
    public void deleteCompany(CommentIdInfo info) {
        IToast.show(R.string.string_15);
        commentAdapter.remove(commentPos);
    }

    @OnClick({R.id.ll_back, R.id.tv_send})
    void onClick(View view) {
        // ll_back closes the screen, and tv_send posts. No other ids are handled.
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.tv_send) {
            // TextUtils.isEmpty only checks for zero length. So "   " (length 3) is sent, and only
            // a truly empty field gets the string_16 message.
            if (!TextUtils.isEmpty(etComment.getText().toString())) {//判断自己内容
                CommentBody body = new CommentBody();
                body.setComment(etComment.getText().toString());
                // Same value as memoirId, read again from the same extra.
                body.setMemoirId(getIntent().getIntExtra("EXTRA_COMMENT_ID", 0));
                // keep the text so the posted comment can be shown once the server answers
                comment = etComment.getText().toString();
                if (isCompany) {
                    commentPresenter.pushCommentInfoCompany(body);
                } else {
                    commentPresenter.pushCommentInfo(body);
                }
                // The keyboard is hidden after the request is sent, whatever the answer turns out
                // to be.
                KeyboardUtils.hideKeyboard(etComment);
            } else {
                IToast.show(R.string.string_16);
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * Opens a bottom dialog; choosing delete asks the presenter to delete the given comment, through
     * the company call for a company memoir.
     */
    public void showPop(final CommentBody commentBody) {
        final CustomBottomCommentDialog mDialog = new CustomBottomCommentDialog(this, R.style.Custom_dialog);
        mDialog.setOnDeleteListener(new CustomBottomCommentDialog.OnDeleteListener() {
            @Override
            public void onDelete(View v) {
                // The flag picks deleteCompany or deleteUser. Either answers through deleteCompany
                // or deleteUser above, which remove the row at commentPos.
                if (isCompany) {
                    commentPresenter.deleteCompany(commentBody);
                } else {
                    commentPresenter.deleteUser(commentBody);
                }
            }
        }).createDialog();
        mDialog.show();
    }
}
