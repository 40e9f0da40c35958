/*
 * Shows one user's memoir entries in a scrolling list, taking the target user id, an optional "is
 * mine" flag and an optional memoir id from the starting intent. The flag chooses whether rows
 * load through loadUserSelf or loadUser, and the results come back in setSelfMemoirInfo or
 * setMemoirInfo. Each adapter callback for follow, favourite, delete, comment or block records the
 * row it touched in a position field, then calls an injected presenter. The matching view callback
 * later uses that field to update mMemoirInfos or a row's comment adapter. Pull-to-refresh clears
 * the list and reloads, and load-more is tied to the last visible row reaching the list end.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.MyCommentAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SimilarMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserMemoirAdapter;
import com.galsavik.zhizhuan.mvp.view.BeautyView;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.CommentView;
import com.galsavik.zhizhuan.mvp.view.FavoriteView;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.UserMemoirView;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.BottomSheetBar;
import com.galsavik.zhizhuan.view.CustomBottomCommentDialog;
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Describe : 如果是当前用户：标题（我的职传集合）
 *            如果是其他用户：标题（职传集合）
 */
public class UserMemoirActivity extends BaseActivity implements UserMemoirView, FollowView, FavoriteView, BlockView, BeautyView, CommentView {

    /**
     * Main-looper handler used to close the load-more footer after a delay, so each posted
     * runnable runs on the UI thread where the SmartRefreshLayout calls are made.
     */
    Handler handler =new Handler(Looper.getMainLooper());

    /**
     * Loads the memoir rows; results arrive in setMemoirInfo for another user's list and in
     * setSelfMemoirInfo for the user's own list.
     */
    @Inject
    UserMemoirPresenterImpl userMemoirPresenter;
    /**
     * Its results arrive in follow and unFollow, which update the row recorded in mPos.
     */
    @Inject FollowPresenterImpl followPresenter;
    /**
     * Its results arrive in addFavoriteMemoirs and deleteFavoriteMemoir, which update the row
     * recorded in mPosF.
     */
    @Inject FavoritePresenterImpl favoritePresenter;
    /**
     * Also handed to the adapter, which posts comments through it; the results return here in
     * setPostComment and deleteUser.
     */
    @Inject CommentPresenterImpl commentPresenter;

    /**
     * Handed to the adapter for block actions; of its callbacks here, only block reacts, and it
     * only shows a toast.
     */
    @Inject BlockPresenterImpl blockPresenter;
    /**
     * Used in this screen only for deleteRegistration, whose result removes the row recorded in
     * deletePos.
     */
    @Inject
    BeautyPresenterImpl beautyPresenter;

    @BindView(R.id.rv_personal) RecyclerView mRvPersonal;
    /**
     * Overlay holding the tv_me, tv_he and ll_close choices; the adapter's empty listener shows it
     * and dismiss hides it.
     */
    @BindView(R.id.rl_push) RelativeLayout mRlPush;

    @BindView(R.id.loading_view) LoadingView mLoadingView;

    @BindView(R.id.tv_title) TextView tv_title;
    /**
     * Toggles the adapter's edit mode; initPos hides it when the list belongs to another user.
     */
    @BindView(R.id.tv_edit) TextView tv_edit;

    /**
     * One-time guide image, shown only until the GUIDE_1 preference is set.
     */
    @BindView(R.id.iv_guide_1) ImageView iv_guide_1;

    private UserMemoirAdapter memoirAdapter;
    /**
     * Accumulates every loaded batch. The first batch is passed to the adapter through
     * setMemoirInfos, while load-more batches are appended and followed only by
     * notifyDataSetChanged.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();

    /**
     * Index just past the last visible row, set when the scroll state changes. Load-more compares
     * it to the list size: with 10 rows and row 9 visible last, it becomes 10, equals the size,
     * and a load is requested.
     */
    private int mCurrentPos = 0;
    /**
     * Row of the latest follow click. Only one pending row is kept, so a second click before the
     * first reply overwrites it.
     */
    int mPos = 0;
    /**
     * Row of the latest favourite click, kept the same single-slot way as mPos.
     */
    int mPosF = 0;
    /**
     * Memoir to scroll to once rows arrive; -1, the default of EXTRA_MEMOIR_ID, means no scroll.
     */
    int memoirId = -1;
    /**
     * Picks the self or other-user load call, the title, and whether load-more sends a request.
     */
    boolean isMy = false;

    /**
     * Mirrors the adapter's edit mode; each tv_edit click flips it and passes the new state to
     * setShow.
     */
    boolean isEdit = false;


    @BindView(R.id.srl) SmartRefreshLayout smartRefreshLayout;
    /**
     * Built once from EXTRA_USER (0 when the extra is absent) and reused by every initial load,
     * refresh and load-more request.
     */
    UserBody userBody;

    /**
     * Opens another user's list and scrolls to memoirId after the first batch loads; EXTRA_IS_MY
     * stays false.
     */
    public static void start(Context context, int userId, int memoirId) {
        Intent intent = new Intent(context, UserMemoirActivity.class);
        intent.putExtra("EXTRA_USER", userId);
        intent.putExtra("EXTRA_MEMOIR_ID", memoirId);
        context.startActivity(intent);
    }

    /**
     * Opens another user's list without a scroll target, because EXTRA_MEMOIR_ID falls back to -1.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, UserMemoirActivity.class);
        intent.putExtra("EXTRA_USER", userId);
        context.startActivity(intent);
    }

    /**
     * The isMy flag decides which load call runs and whether the edit toggle is shown; no memoir
     * id is passed, so no scroll happens.
     */
    public static void start(Context context, int userId, boolean isMy) {
        Intent intent = new Intent(context, UserMemoirActivity.class);
        intent.putExtra("EXTRA_USER", userId);
        intent.putExtra("EXTRA_IS_MY", isMy);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_memoir;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Read before anything else because it chooses the load call below and the title in
        // initPos.
        isMy = getIntent().getBooleanExtra("EXTRA_IS_MY", false);
        // basePresenter is pointed at each presenter in turn only to attach this view. Counting
        // the assignments in initAdapter, it ends up holding beautyPresenter.
        basePresenter = userMemoirPresenter;
        basePresenter.attachView(this);
        basePresenter = commentPresenter;
        basePresenter.attachView(this);
        int userId = getIntent().getIntExtra("EXTRA_USER", 0);
        userBody = new UserBody(userId);
        // The first batch is requested before the adapter exists; its rows are applied in
        // setMemoirInfo or setSelfMemoirInfo.
        if(isMy){
            userMemoirPresenter.loadUserSelf(userBody);
        }else{
            userMemoirPresenter.loadUser(userBody);
        }
        initSmartRefreshLayout();
        initAdapter();
        initPos();
        basePresenter = beautyPresenter;
        basePresenter.attachView(this);
    }


    /**
     * Makes the loading view visible in its success state; showProgress delegates here.
     */
    private void show() {
        if(mLoadingView != null){
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    /**
     * Reads the scroll target, shows the guide on first launch only, and sets the title and edit
     * toggle according to isMy.
     */
    private void initPos() {
        memoirId = getIntent().getIntExtra("EXTRA_MEMOIR_ID", -1);
        // The flag is stored as soon as the guide is shown, so the guide appears on the first open
        // only, even if it is never tapped.
        if (!SharedPreferencesUtil.getInstance().getBoolean("GUIDE_1")) {
            iv_guide_1.setVisibility(View.VISIBLE);
            iv_guide_1.bringToFront();
            SharedPreferencesUtil.getInstance().putBoolean("GUIDE_1", true);
        } else {
            iv_guide_1.setVisibility(View.GONE);
        }

        if (isMy) {
            tv_title.setText("我的职传集合");
        } else {
            tv_edit.setVisibility(View.GONE);
            tv_title.setText("职传集合");
        }

        // The extra defaults to -1, which skips the scroll, and an empty list returns early. The
        // scroll targets the row whose memoir id equals the extra, and is repeated once rows load.
        if (memoirId != -1 && mMemoirInfos != null) {
            if (mMemoirInfos == null || mMemoirInfos.size() <= 0) {
                return;
            }
            for (int i = 0; i < mMemoirInfos.size(); i++) {
                if (mMemoirInfos.get(i).getMemoirId() == memoirId) {
                    mRvPersonal.smoothScrollToPosition(i);
                }
            }
        }
    }

    /**
     * Scrolls to the first row whose memoir id matches the intent extra, and breaks at that first
     * match. The scroll is posted so it runs after the adapter has taken the new rows, and the
     * null check covers the view field being cleared before the post runs.
     */
    private void scrollToMemoir() {
        if (memoirId == -1) {
            return;
        }
        for (int i = 0; i < mMemoirInfos.size(); i++) {
            if (mMemoirInfos.get(i).getMemoirId() == memoirId) {
                final int pos = i;
                mRvPersonal.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRvPersonal != null) {
                            mRvPersonal.smoothScrollToPosition(pos);
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * The adapter's map from an outer row position to that row's comment adapter; setPostComment
     * and deleteUser look entries up by mOutPos and fetch the map again if it is null.
     */
    HashMap<Integer, MyCommentAdapter> hashMap;

    //创建UserMemoirAdapter
    private void initAdapter() {
        // Besides building the adapter, this wires each adapter callback to a presenter and
        // attaches this view to the follow, favourite and block presenters.
        memoirAdapter = new UserMemoirAdapter(this);
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
        // The adapter reports an empty list through this listener, which brings up the push
        // overlay.
        memoirAdapter.setOnEmptyListener(new UserMemoirAdapter.OnEmptyListener() {
            @Override
            public void onEmpty(View view) {
                showPopWindow();
            }
        });
        mRvPersonal.setLayoutManager(new LinearLayoutManager(this));
        mRvPersonal.setAdapter(memoirAdapter);
        mRvPersonal.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // When scrolling settles with the final row visible, the footer is closed and
                    // isLoadMore is cleared one second later.
                    int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    if (last == mMemoirInfos.size() - 1) {

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(smartRefreshLayout != null){
                                    smartRefreshLayout.finishLoadMore();
                                }
                                isLoadMore= false;
                            }
                        },1000);

                    }
                    // Set on every scroll-state change, including the start of a drag, so the
                    // value reflects the most recent change.
                    mCurrentPos = last + 1;
                }
            }
        });
        memoirAdapter.setCommentPresenter(commentPresenter);
        basePresenter = followPresenter;
        basePresenter.attachView(this);
        // A userId of 0 sends no request, but mPos is still recorded. isFollow true requests a
        // follow and false requests an unfollow.
        memoirAdapter.setOnNoticeListener(new SimilarMemoirAdapter.OnNoticeListener() {
            @Override
            public void onClick(View view, int i, int userId, boolean isFollow) {
                if (userId != 0) {
                    if (isFollow) {
                        followPresenter.loadFollow(new UserBody(userId));
                    } else {
                        followPresenter.loadUnFollow(new UserBody(userId));
                    }
                }
                mPos = i;
            }
        });
        basePresenter = favoritePresenter;
        basePresenter.attachView(this);
        // Same pattern as the follow listener: memoirId 0 skips the request, true adds a favourite
        // and false removes it, and mPosF is always recorded.
        memoirAdapter.setOnCollectionListener(new SimilarMemoirAdapter.OnCollectionListener() {
            @Override
            public void onClick(View view, int i, int memoirId, boolean isFavorite) {
                if (memoirId != 0) {
                    if (isFavorite) {
                        favoritePresenter.addFavoriteMemoirs(new MemoirIdBody(memoirId));
                    } else {
                        favoritePresenter.deleteFavoriteMemoir(new MemoirIdBody(memoirId));
                    }
                }
                mPosF = i;
            }
        });
        memoirAdapter.setOnDeleteListener(new UserMemoirAdapter.OnDeleteListener() {
            @Override
            public void onDelete(View view, int position, SimilarMemoirInfo similarMemoirInfo) {
                // The position is stored before the request so deleteRegistration knows which row
                // to remove when the reply comes.
                deletePos = position;
                beautyPresenter.deleteRegistration(new MemoirIdBody(similarMemoirInfo.getMemoirId()));
            }
        });
        // outPos is the memoir row and inPos is the comment inside that row's comment adapter. The
        // delete dialog is offered only when the signed-in user owns the memoir or wrote the
        // comment, and nothing happens when no user is signed in.
        memoirAdapter.setOnDeleteCommentListener(new UserMemoirAdapter.OnDeleteCommentListener() {
            @Override
            public void onDeleteComment(View view, int outPos, int inPos, MyCommentAdapter myCommentAdapter) {
                mInPos = inPos;
                mOutPos = outPos;
                List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = myCommentAdapter.getMemoirCommentsBeans();
                if (memoirCommentsBeans != null && memoirCommentsBeans.size() > 0) {
                    int memoirCommentId = memoirCommentsBeans.get(inPos).getMemoirCommentId();
                    SimilarMemoirInfo similarMemoirInfo = mMemoirInfos.get(outPos);
                    int memoirId = similarMemoirInfo.getMemoirId();
                    int userId = memoirCommentsBeans.get(inPos).getUserId();
                    if (UserManager.getInstance().getUser() != null) {
                        int myUserId = UserManager.getInstance().getUser().getUserId();
                        if (similarMemoirInfo.getUserId() == myUserId) {
                            CommentBody commentBody = new CommentBody(memoirId, memoirCommentId);
                            showPop(commentBody);
                        } else if (myUserId == userId) {
                            CommentBody commentBody = new CommentBody(memoirId, memoirCommentId);
                            showPop(commentBody);
                        }
                    }
                }
            }
        });
        memoirAdapter.setOnAddCommentListener(new UserMemoirAdapter.OnAddCommentListener() {
            @Override
            public void onAddComment(String text, int outPos, int memoirId, MyCommentAdapter myCommentAdapter, RecyclerView recyclerView, BottomSheetBar bottomSheetBar) {
                // mOutPos is recorded even when the text is empty and the method returns without
                // posting.
                mOutPos = outPos;
                if (TextUtils.isEmpty(text.toString())) {
                    return;
                }
                mBottomSheetBar = bottomSheetBar;
                // The row's comment list is made visible before the reply arrives, so the new
                // comment appears there once setPostComment adds it.
                recyclerView.setVisibility(View.VISIBLE);
                CommentBody commentBody = new CommentBody();
                commentBody.setComment(text.toString());
                commentBody.setMemoirId(memoirId);
                commentPresenter.pushCommentInfo(commentBody);

                // Pending comment built from the current user's id, name and text. setPostComment
                // completes it with the server's comment id and the current time.
                memoirCommentsBean = new SimilarMemoirInfo.MemoirCommentsBean();
                memoirCommentsBean.setUserId(UserManager.getInstance().getUserId());
                memoirCommentsBean.setComment(text);
                memoirCommentsBean.setUserName(UserManager.getInstance().getUserName());
            }
        });
        basePresenter = blockPresenter;
        basePresenter.attachView(this);
        memoirAdapter.setBlockPresenter(blockPresenter);
        // The map is cached now; the comment callbacks fetch it again if it is still null.
        hashMap = memoirAdapter.getMyCommentAdapterHashMap();
    }

    private void initSmartRefreshLayout() {
        // Load-more starts switched off here, although onLoadMore below still registers its
        // listener.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both indicators are closed at once instead of waiting for the reload to finish.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(mMemoirInfos!= null && mMemoirInfos.size()>0){
                    // The list is cleared first so the reloaded batch does not land after the old
                    // rows.
                    mMemoirInfos.clear();
                    memoirAdapter.notifyDataSetChanged();
                }
                if(isMy){
                    userMemoirPresenter.loadUserSelf(userBody);
                }else {
                    userMemoirPresenter.loadUser(userBody);
                }
            }
        });
        onLoadMore();
    }

    /**
     * True between a load-more request and its delayed footer close. While it is set,
     * setMemoirInfo and setSelfMemoirInfo append the batch and call notifyDataSetChanged instead
     * of setMemoirInfos.
     */
    private boolean isLoadMore =false;
    /**
     * Does nothing unless isLoadMore is set; otherwise it closes the footer and clears the flag
     * after 1.5 seconds.
     */
    public void finishLoadMore(){
        if(isLoadMore){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(smartRefreshLayout != null){
                        smartRefreshLayout.finishLoadMore();
                    }
                    isLoadMore= false;
                }
            },1500);
        }
    }

    /**
     * Registers the load-more listener; despite its name, it does not load anything itself.
     */
    public void onLoadMore(){
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtil.i("hrx","-onLoadMore-"+mCurrentPos+isLoadMore);
                // A request is made only when the last visible row was the final one, and only for
                // another user's list. isLoadMore is set in both cases, while any other position
                // closes the footer at once.
                if(mCurrentPos == mMemoirInfos.size()){
                    LogUtil.i("hrx","-onLoadMore--loadMemoir--");
                    if(!isMy){
                        userMemoirPresenter.loadUser(userBody);
                    }
                    isLoadMore =true;
                } else if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                // Schedules the delayed close when mCurrentPos is a multiple of 10, for example 10
                // or 20, and also 0. It only acts if isLoadMore was set.
                if(mCurrentPos%10 ==0){
                    finishLoadMore();
                }
            }
        });
    }

    @Override
    public void showProgress() {
        show();
    }

    @Override
    public void hideProgress() {
        if(mLoadingView != null){
            mLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // The message is ignored; only the loading view's failure state is shown.
        if(mLoadingView != null){
            mLoadingView.showFail();
        }
    }

    @OnClick({R.id.ll_close, R.id.tv_me, R.id.tv_he, R.id.iv_guide_1, R.id.tv_edit, R.id.ll_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.tv_me://去自己添加的
                CommitMemoirActivity.start(this);
                dismiss();
                break;
            case R.id.tv_he:
                CommitBeautyMemoirActivity.start(this);
                dismiss();
                break;
            case R.id.iv_guide_1:
                iv_guide_1.setVisibility(View.GONE);
                break;
            case R.id.tv_edit:
                if (isEdit) {
                    memoirAdapter.setShow(false);
                } else {
                    memoirAdapter.setShow(true);
                }
                isEdit = !isEdit;
                break;
        }
    }

    private void showPopWindow() {
        // Brought to the front so the overlay draws above the list.
        mRlPush.bringToFront();
        mRlPush.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        mRlPush.setVisibility(View.GONE);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfo) {
        LogUtil.i("hrx","-setMemoirInfo-");
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (similarMemoirInfo != null && similarMemoirInfo.size() > 0) {
            LogUtil.i("hrx","-setMemoirInfo-"+similarMemoirInfo.size());
            mRvPersonal.setVisibility(View.VISIBLE);
            if(isLoadMore){
                finishLoadMore();
                mMemoirInfos.addAll(similarMemoirInfo);
                memoirAdapter.notifyDataSetChanged();
            }else {
                mMemoirInfos.addAll(similarMemoirInfo);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
                scrollToMemoir();
            }
        } else {
            mRvPersonal.setVisibility(View.GONE);
            if(smartRefreshLayout!= null){
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setSelfMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfo) {
        LogUtil.i("hrx","-setSelfMemoirInfo-");
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (similarMemoirInfo != null && similarMemoirInfo.size() > 0) {
            LogUtil.i("hrx","--setSelfMemoirInfo-"+similarMemoirInfo.size());
            if(isLoadMore){
                finishLoadMore();
                mMemoirInfos.addAll(similarMemoirInfo);
                memoirAdapter.notifyDataSetChanged();
            }else {
                mMemoirInfos.addAll(similarMemoirInfo);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
                scrollToMemoir();
            }
        } else {
            if(smartRefreshLayout!= null){
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void follow(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            IToast.show(R.string.string_3);
            if (mPos < mMemoirInfos.size()) {
                mMemoirInfos.get(mPos).setIsFollow(true);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unFollow(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            IToast.show(R.string.string_5);
            if (mPos < mMemoirInfos.size()) {
                mMemoirInfos.get(mPos).setIsFollow(false);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addFavoriteMemoirs(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            IToast.show(R.string.string_6);
            mMemoirInfos.get(mPosF).setFavorite(true);
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFavoriteMemoirs(List<SimilarMemoirInfo> similarMemoirInfo) {

    }

    @Override
    public void getFolloweeMemoirs(List<SimilarMemoirInfo> mSimilarMemoirInfos) {

    }

    @Override
    public void isFollow(IsFollowInfo isFollowInfo) {

    }

    @Override
    public void deleteFavoriteMemoir(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            IToast.show(R.string.string_7);
            mMemoirInfos.get(mPosF).setFavorite(false);
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void block(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            IToast.show(R.string.string_8);
        }
    }

    @Override
    public void blockList(List<BlockInfo> blockInfo) {

    }

    @Override
    public void unBlock(Response<CodeInfo> codeInfoResponse) {

    }

    /**
     * Row chosen for deletion, set by the adapter's delete listener before the request is sent.
     */
    int deletePos;

    @Override
    public void deleteRegistration(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            memoirAdapter.remove(deletePos);
        }
    }

    @Override
    public void getBeautyMemoirs(BeautyInfo beautyInfo) {

    }

    @Override
    public void activateRegistration(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void activateUnregistration(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void deleteUnregistration(Response<CodeInfo> codeInfoResponse) {

    }

    /**
     * Input bar of the most recent comment post, cleared once the server confirms the comment.
     */
    BottomSheetBar mBottomSheetBar;

    @Override
    public void deleteCompany(CommentIdInfo commentIdInfo) {

    }

    @Override
    public void setCommentInfo(List<SimilarMemoirInfo.MemoirCommentsBean> commentIdInfo) {

    }

    @Override
    public void setNewCommentInfo(CommentInfo memoirCommentsBeans) {

    }

    @Override
    public void setCommentInfoCompany(List<SimilarMemoirInfo.MemoirCommentsBean> commentIdInfo) {

    }

    @Override
    public void setPostCommentCompany(CommentIdInfo commentIdInfo) {

    }

    @Override
    public void setNewCommentInfoCompany(CommentInfo memoirCommentInfo) {

    }

    /**
     * Shows a bottom dialog whose delete action sends the captured commentBody to
     * commentPresenter.deleteUser; the result arrives in deleteUser.
     */
    public void showPop(CommentBody commentBody) {
        CustomBottomCommentDialog customBottomCommentDialog = new CustomBottomCommentDialog(this, R.style.Custom_dialog);
        customBottomCommentDialog.setOnDeleteListener(new CustomBottomCommentDialog.OnDeleteListener() {
            @Override
            public void onDelete(View view) {
                commentPresenter.deleteUser(commentBody);
            }
        }).createDialog();

        customBottomCommentDialog.show();
    }

    @Override
    public void setPostComment(CommentIdInfo commentIdInfo) {
        if (commentIdInfo != null) {
            if (hashMap == null) {
                hashMap = memoirAdapter.getMyCommentAdapterHashMap();
            }
            IToast.show(R.string.string_14);
            memoirCommentsBean.setMemoirCommentId(commentIdInfo.getCommentId());
            Date nowTime = Calendar.getInstance().getTime();
            String timeStr = DateUtil.parseDateToStr(nowTime, "yyyy-MM-dd HH:mm:ss");
            memoirCommentsBean.setCreateDate(timeStr);
            memoirCommentsBean.setMemoirCommentId(commentIdInfo.getCommentId());
            if (hashMap.get(mOutPos) != null) {
                hashMap.get(mOutPos).getMemoirCommentsBeans().add(memoirCommentsBean);
                hashMap.get(mOutPos).notifyDataSetChanged();
            }
            if (mBottomSheetBar != null) {
                mBottomSheetBar.clear();
            }
        }
    }

    @Override
    public void deleteUser(CommentIdInfo commentIdInfo) {
        IToast.show(R.string.string_15);
        if (commentIdInfo != null) {
            try {
                if (hashMap == null) {
                    hashMap = memoirAdapter.getMyCommentAdapterHashMap();
                }
                if (hashMap.get(mOutPos) != null) {
                    hashMap.get(mOutPos).remove(mInPos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Outer row of the latest comment add or delete; both flows write it and both callbacks read
     * it.
     */
    int mOutPos;
    /**
     * Index of the comment chosen for deletion within that row's comment list.
     */
    int mInPos;
    /**
     * Comment waiting for its server id; it is replaced on each new post.
     */
    SimilarMemoirInfo.MemoirCommentsBean memoirCommentsBean;
}
