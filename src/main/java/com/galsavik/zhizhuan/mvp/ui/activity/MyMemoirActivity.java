/*
 * Shows a scrollable list of one user's memoirs, the viewer's own or someone else's, and handles
 * the actions the list offers: follow, favorite, delete, comment, and changing who may view a
 * memoir. Each action starts in a MyMemoirAdapter listener, which records the affected position or
 * id in a field and calls a presenter. The matching view callback later reads that field to update
 * mMemoirInfos and refresh the adapter. Because of this, a second tap before the first response
 * arrives overwrites the stored position. Visibility changes arrive as a PermissionEvent over
 * EventBus and finish in setMemoirWatch.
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
import android.widget.LinearLayout;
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
import com.galsavik.zhizhuan.entity.body.MemoirWatchBody;
import com.galsavik.zhizhuan.entity.body.PermissionBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.MemoirWatchPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.PermissionEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.MyCommentAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.MyMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SimilarMemoirAdapter;
import com.galsavik.zhizhuan.mvp.view.BeautyView;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.CommentView;
import com.galsavik.zhizhuan.mvp.view.FavoriteView;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.MemoirWatchView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MyMemoirActivity extends BaseActivity implements
        UserMemoirView, FollowView, FavoriteView, BlockView,
        BeautyView, CommentView, MemoirWatchView {
    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;
    /**
     * Bound to the main looper so the delayed load-more closing runnables touch views on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    BottomSheetBar mBottomSheetBar;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    UserMemoirPresenterImpl userMemoirPresenter;
    @Inject
    CommentPresenterImpl commentPresenter;
    @Inject
    FollowPresenterImpl followPresenter;
    @Inject
    FavoritePresenterImpl favoritePresenter;
    @Inject
    BlockPresenterImpl blockPresenter;
    @Inject
    BeautyPresenterImpl beautyPresenter;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @Inject
    MemoirWatchPresenterImpl memoirWatchPresenter;
    @BindView(R.id.rl_push)
    RelativeLayout mRlPush;
    @BindView(R.id.iv_guide_1)
    ImageView iv_guide_1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_look)
    TextView mTvLook;
    private MyMemoirAdapter memoirAdapter;
    /**
     * The list the adapter displays. It is handed to the adapter by setMemoirInfos, and each load
     * clears and refills it.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();
    /**
     * One past the last visible item, set by the scroll listener; onLoadMore compares it with the
     * list size to tell whether the bottom was reached.
     */
    private int mCurrentPos = 0;
    UserBody userBody;
    /**
     * Position of the last follow or unfollow tap, read by follow and unFollow when the response
     * arrives.
     */
    int mPos = 0;
    /**
     * Position of the last favorite tap, read by addFavoriteMemoirs and deleteFavoriteMemoir.
     */
    int mPosF = 0;
    /**
     * Comment built before the server answers; setPostComment adds its id and creation time and
     * then inserts it.
     */
    SimilarMemoirInfo.MemoirCommentsBean memoirCommentsBean;
    /**
     * Adapter position of the memoir whose deletion is pending, removed in deleteRegistration on
     * success.
     */
    int deletePos;
    /**
     * Nested comment adapters from MyMemoirAdapter, keyed by the outer memoir position, so a
     * comment can be added or removed without rebinding the whole list.
     */
    HashMap<Integer, MyCommentAdapter> hashMap;
    /**
     * Outer memoir position and inner comment position of the pending comment action, used by
     * setPostComment and deleteUser.
     */
    int mInPos, mOutPos;
    /**
     * List position to scroll to after loading, or -1 for none; scrollToMemoir resets it so the
     * scroll happens once.
     */
    int memoirId = -1;
    boolean isMy = false;
    boolean isEdit = false;

    private boolean isLoadMore = false;
    /**
     * Id of the single memoir whose visibility is being changed; 0 means none.
     */
    int myWatchMemoirId = 0;
    /**
     * True when the visibility change targets one memoir from its own button, false when it
     * targets the edit-mode selection.
     */
    boolean isWatch = false;
    /**
     * Memoir ids sent in the visibility request; setMemoirWatch matches them against mMemoirInfos
     * on success.
     */
    List<Integer> mList = new ArrayList<>();
    /**
     * Visibility value from the last PermissionEvent, written into each matching memoir once the
     * server accepts it.
     */
    int open;

    /**
     * Also passes the memoir position that is scrolled to once the list loads.
     */
    public static void start(Context context, int uId, int memoirId) {
        Intent intent = new Intent(context, MyMemoirActivity.class);
        intent.putExtra("EXTRA_USER", uId);
        intent.putExtra("EXTRA_MEMOIR_ID", memoirId);
        context.startActivity(intent);
    }

    /**
     * Without EXTRA_MEMOIR_ID, initPos reads the default -1, so no scroll is done after loading.
     */
    public static void start(Context context, int uId) {
        Intent intent = new Intent(context, MyMemoirActivity.class);
        intent.putExtra("EXTRA_USER", uId);
        context.startActivity(intent);
    }

    /**
     * When isMy is true, onResume loads through loadUserSelf and the edit controls stay visible.
     */
    public static void start(Context context, int uId, boolean isMy) {
        Intent intent = new Intent(context, MyMemoirActivity.class);
        intent.putExtra("EXTRA_USER", uId);
        intent.putExtra("EXTRA_IS_MY", isMy);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_memoir;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    /**
     * The isRegistered check avoids registering twice, which EventBus rejects with an exception.
     * isMy is read before initAdapter and initPos because initPos sets the title and edit button
     * from it. basePresenter is only a handle for attaching each presenter in turn.
     */
    @Override
    protected void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        isMy = getIntent().getBooleanExtra("EXTRA_IS_MY", false);
        basePresenter = userMemoirPresenter;
        basePresenter.attachView(this);
        basePresenter = commentPresenter;
        basePresenter.attachView(this);
        initSmartRefreshLayout();
        initAdapter();
        initPos();
        basePresenter = beautyPresenter;
        basePresenter.attachView(this);
    }

    /**
     * Reloads on every resume, so returning from the composer or visibility screens shows fresh
     * data. The user id defaults to 0 when the extra is absent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int uId = getIntent().getIntExtra("EXTRA_USER", 0);
        userBody = new UserBody(uId);
        if (isMy) {
            userMemoirPresenter.loadUserSelf(userBody);
        } else {
            userMemoirPresenter.loadUser(userBody);
        }
    }

    private void show() {
        if (null != mLoadingView) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    private void initPos() {
        memoirId = getIntent().getIntExtra("EXTRA_MEMOIR_ID", -1);
        // The guide image shows only on the first visit, because the flag is saved as soon as it
        // is shown.
        boolean guider = SharedPreferencesUtil.getInstance().getBoolean("GUIDE_1");
        if (!guider) {
            iv_guide_1.setVisibility(View.VISIBLE);
            iv_guide_1.bringToFront();
            SharedPreferencesUtil.getInstance().putBoolean("GUIDE_1", true);
        } else {
            iv_guide_1.setVisibility(View.GONE);
        }
        // Other users' lists get a different title and no edit button.
        if (isMy) {
            tv_title.setText("我的职传集合");
        } else {
            tv_edit.setVisibility(View.GONE);
            tv_title.setText("职传集合");
        }
        if (memoirId != -1) {
            if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                for (int i = 0; i < mMemoirInfos.size(); i++) {
                    if (i == memoirId) {
                        mRvPersonal.smoothScrollToPosition(memoirId);
                    }
                }
            }
        }
    }

    /**
     * The bounds check skips positions the loaded list does not have yet. For example, with
     * memoirId 3 it scrolls once 5 items are loaded, but with 2 items it does nothing and keeps
     * memoirId for a later, larger load. post delays the scroll until the RecyclerView has handled
     * the new data.
     */
    private void scrollToMemoir() {
        if (memoirId >= 0 && memoirId < mMemoirInfos.size()) {
            final int pos = memoirId;
            memoirId = -1;
            mRvPersonal.post(new Runnable() {
                @Override
                public void run() {
                    mRvPersonal.smoothScrollToPosition(pos);
                }
            });
        }
    }

    private void initAdapter() {
        memoirAdapter = new MyMemoirAdapter(this);
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
        // An empty list offers the panel for creating a memoir.
        memoirAdapter.setOnEmptyListener(new MyMemoirAdapter.OnEmptyListener() {
            @Override
            public void onEmpty(View v) {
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
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    if (lastVisibleItemPosition == mMemoirInfos.size() - 1) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null != smartRefreshLayout) {
                                    smartRefreshLayout.finishLoadMore();
                                }
                                isLoadMore = false;
                            }
                        }, 1000);
                    }
                    mCurrentPos = lastVisibleItemPosition + 1;
                }

            }
        });
        //准备计入评论
        memoirAdapter.setCommentPresenter(commentPresenter);
        basePresenter = followPresenter;
        basePresenter.attachView(this);
        //准备计入关注
        memoirAdapter.setOnNoticeListener(new SimilarMemoirAdapter.OnNoticeListener() {
            @Override
            public void onClick(View view, int position, int uId, boolean isFollow) {
                if (uId != 0) {
                    if (isFollow) {
                        followPresenter.loadFollow(new UserBody(uId));
                    } else {
                        followPresenter.loadUnFollow(new UserBody(uId));
                    }
                }
                mPos = position;
            }
        });
        basePresenter = favoritePresenter;
        basePresenter.attachView(this);
        //准备计入收藏
        memoirAdapter.setOnCollectionListener(new SimilarMemoirAdapter.OnCollectionListener() {
            @Override
            public void onClick(View view, int position, int memoirId, boolean isFavorite) {
                if (memoirId != 0) {
                    if (isFavorite) {
                        favoritePresenter.addFavoriteMemoirs(new MemoirIdBody(memoirId));
                    } else {
                        favoritePresenter.deleteFavoriteMemoir(new MemoirIdBody(memoirId));
                    }
                }
                mPosF = position;
            }
        });
        // Marks the single-memoir flow so onEvent sends only this id. The id also goes to
        // WatchCommitActivity as a string.
        memoirAdapter.setOnWatchClick(new MyMemoirAdapter.OnWatchClick() {
            @Override
            public void onWatchClick(View view, int pos) {
                isWatch = true;
                if (memoirAdapter.getMemoirInfos().get(pos) != null) {
                    if (memoirAdapter.getMemoirInfos().size() > 0) {
                        myWatchMemoirId = memoirAdapter.getMemoirInfos().get(pos).getMemoirId();
                        WatchCommitActivity.start(MyMemoirActivity.this, String.valueOf(myWatchMemoirId));
                    }

                }
            }
        });
        // The row is removed only after deleteRegistration reports success, using the stored
        // deletePos.
        memoirAdapter.setOnDeleteListener(new MyMemoirAdapter.OnDeleteListener() {
            @Override
            public void onDelete(View v, int pos, SimilarMemoirInfo memoirInfo) {
                deletePos = pos;
                beautyPresenter.deleteRegistration(new MemoirIdBody(memoirInfo.getMemoirId()));
            }
        });
        memoirAdapter.setOnDeleteCommentListener(new MyMemoirAdapter.OnDeleteCommentListener() {
            @Override
            public void onDeleteComment(View view, int outPos, int inPos, MyCommentAdapter adapter) {
                mInPos = inPos;
                mOutPos = outPos;
                List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = adapter.getMemoirCommentsBeans();
                if (memoirCommentsBeans != null && memoirCommentsBeans.size() > 0) {
                    int memoirCommentId = memoirCommentsBeans.get(inPos).getMemoirCommentId();
                    SimilarMemoirInfo info = mMemoirInfos.get(outPos);
                    int memoirId = info.getMemoirId();
                    int userId = memoirCommentsBeans.get(inPos).getUserId();
                    if (UserManager.getInstance().getUser() != null) {
                        int uid = UserManager.getInstance().getUser().getUserId();
                        // the memoir's owner or the comment's author may delete it
                        if (info.getUserId() == uid) {
                            CommentBody commentBody = new CommentBody(memoirId, memoirCommentId);
                            showPop(commentBody);
                        } else if (uid == userId) {
                            CommentBody commentBody = new CommentBody(memoirId, memoirCommentId);
                            showPop(commentBody);
                        }
                    }
                }
            }
        });
        memoirAdapter.setOnAddCommentListener(new MyMemoirAdapter.OnAddCommentListener() {
            @Override
            public void onAddComment(String text, int outPos, int memoirId, MyCommentAdapter adapter, RecyclerView rv, BottomSheetBar bsb) {
                mOutPos = outPos;
                if (!TextUtils.isEmpty(text.toString())) {
                    mBottomSheetBar = bsb;
                    rv.setVisibility(View.VISIBLE);
                    CommentBody commentBody = new CommentBody();
                    commentBody.setComment(text.toString());
                    commentBody.setMemoirId(memoirId);
                    commentPresenter.pushCommentInfo(commentBody);
                    memoirCommentsBean = new SimilarMemoirInfo.MemoirCommentsBean();
                    memoirCommentsBean.setUserId(UserManager.getInstance().getUserId());
                    memoirCommentsBean.setComment(text);
                    memoirCommentsBean.setUserName(UserManager.getInstance().getUserName());
                }
            }
        });
        // The adapter receives blockPresenter and calls it from its rows, while this activity gets
        // its callbacks.
        basePresenter = blockPresenter;
        basePresenter.attachView(this);
        memoirAdapter.setBlockPresenter(blockPresenter);
        // Taken once here; setPostComment and deleteUser fetch it again if it is still null.
        hashMap = memoirAdapter.getMyCommentAdapterHashMap();
    }

    /**
     * Load-more is switched off here, so the listener set by onLoadMore fires only while it is
     * enabled.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // Both indicators close at once instead of waiting for data. The old items are cleared
        // first so stale rows disappear before the reload fills the list again.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();
                    memoirAdapter.notifyDataSetChanged();
                }
                if (isMy) {
                    userMemoirPresenter.loadUserSelf(userBody);
                } else {
                    userMemoirPresenter.loadUser(userBody);
                }
                if (memoirAdapter != null) {
                    memoirAdapter.setmType(2);
                }
            }
        });
        onLoadMore();
    }

    /**
     * Closes the footer 1.5 seconds later and clears isLoadMore, but only while a load-more is in
     * progress.
     */
    public void finishLoadMore() {
        if (isLoadMore == true) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != smartRefreshLayout) {
                        smartRefreshLayout.finishLoadMore();
                    }
                    isLoadMore = false;
                }
            }, 1500);
        }
    }

    /**
     * More data is requested only when the visible end equals the list size; for the user's own
     * list nothing is requested, yet isLoadMore is still set. When mCurrentPos is a multiple of
     * 10, for example 20, a delayed close is also scheduled.
     */
    public void onLoadMore() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtil.i("dev", "-onLoadMore-" + mCurrentPos + isLoadMore);
                if (mCurrentPos == mMemoirInfos.size()) {
                    LogUtil.i("dev", "-onLoadMore--loadMemoir--");
                    if (!isMy) {
                        userMemoirPresenter.loadUser(userBody);
                    }
                    isLoadMore = true;
                } else if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                if (mCurrentPos % 10 == 0) {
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
        if (null != mLoadingView) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The message text is not shown; the loading view switches to its failure state.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (null != mLoadingView) {
            mLoadingView.showFail();
        }
    }


    /**
     * The composer buttons also close the creation panel.
     */
    @OnClick({R.id.ll_back, R.id.tv_me, R.id.tv_he, R.id.ll_close, R.id.tv_look, R.id.ll_edit, R.id.iv_guide_1})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_me:
                CommitMemoirActivity.start(this);
                dismiss();
                break;
            case R.id.tv_he:
                CommitBeautyMemoirActivity.start(this);
                dismiss();
                break;
            case R.id.ll_close:
                dismiss();
                break;
            // Needs at least one selected memoir. Edit mode is left without clearing the
            // selection, because onEvent reads it after WatchCommitActivity reports the chosen
            // visibility.
            case R.id.tv_look:
                if (memoirAdapter.getSelectedItem() != null && memoirAdapter.getSelectedItem().size() > 0) {
                    isEdit = false;
                    memoirAdapter.setShow(false);
                    mTvLook.setVisibility(View.GONE);
                    tv_edit.setText("编辑");
                    isWatch = false;
                    WatchCommitActivity.start(this);
                } else {
                    IToast.show(R.string.string_44);
                }
                break;
            // Entering edit mode clears any earlier selection first. Leaving it keeps the
            // selection until setMemoirWatch clears it.
            case R.id.ll_edit:
                if (isEdit) {
                    isEdit = false;
                    memoirAdapter.setShow(false);
                    mTvLook.setVisibility(View.GONE);
                    tv_edit.setText("编辑");
                } else {
                    memoirAdapter.cleanSelected();
                    memoirAdapter.setShow(true);
                    isEdit = true;
                    mTvLook.setVisibility(View.VISIBLE);
                    tv_edit.setText("取消");
                    memoirAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_guide_1:
                iv_guide_1.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void showPopWindow() {
        mRlPush.bringToFront();
        mRlPush.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        mRlPush.setVisibility(View.GONE);
    }

    /**
     * The list is always cleared before addAll, so a load-more result replaces the items rather
     * than adding to them. The two branches differ only in whether the adapter is notified or
     * handed the list again. ll_edit is hidden when items exist and shown when the list is empty.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setMemoirInfo(List<SimilarMemoirInfo> infos) {
        LogUtil.i("dev", "-setMemoirInfo-");
        if (null != mLoadingView) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mMemoirInfos != null) {
            mMemoirInfos.clear();
        }
        if (infos != null && infos.size() > 0) {
            LogUtil.i("dev", "-setMemoirInfo-" + infos.size());
            mRvPersonal.setVisibility(View.VISIBLE);
            ll_edit.setVisibility(View.GONE);
            if (isLoadMore == true) {
                finishLoadMore();
                mMemoirInfos.addAll(infos);
                memoirAdapter.notifyDataSetChanged();
            } else {
                mMemoirInfos.addAll(infos);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
            }
            scrollToMemoir();

        } else {
            ll_edit.setVisibility(View.VISIBLE);
            mRvPersonal.setVisibility(View.GONE);
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
        }
        if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
            ll_edit.setVisibility(View.GONE);
        } else ll_edit.setVisibility(View.VISIBLE);
    }

    /**
     * Same load path as setMemoirInfo, but for the user's own list ll_edit works the other way
     * round: it is visible only while there are memoirs to edit. The RecyclerView's visibility is
     * not changed here.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setSelfMemoirInfo(List<SimilarMemoirInfo> infos) {
        LogUtil.i("dev", "-setSelfMemoirInfo-");
        if (null != mLoadingView) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mMemoirInfos != null) {
            mMemoirInfos.clear();
        }
        if (infos != null && infos.size() > 0) {
            ll_edit.setVisibility(View.VISIBLE);
            LogUtil.i("dev", "--setSelfMemoirInfo-" + infos.size());
            if (isLoadMore == true) {
                finishLoadMore();
                mMemoirInfos.addAll(infos);
                memoirAdapter.notifyDataSetChanged();
            } else {
                mMemoirInfos.addAll(infos);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
            }
            scrollToMemoir();
        } else {
            ll_edit.setVisibility(View.GONE);
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
        }
        if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
            ll_edit.setVisibility(View.VISIBLE);
        } else ll_edit.setVisibility(View.GONE);
    }

    /**
     * Only a 200 response updates the item; the mPos check ignores a position outside the current
     * list.
     */
    @Override
    public void follow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_3);
            if (mPos < mMemoirInfos.size()) {
                mMemoirInfos.get(mPos).setIsFollow(true);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unFollow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_5);

            if (mPos < mMemoirInfos.size()) {
                mMemoirInfos.get(mPos).setIsFollow(false);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Marks the memoir at the last tapped favorite position, mPosF.
     */
    @Override
    public void addFavoriteMemoirs(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_6);
            mMemoirInfos.get(mPosF).setFavorite(true);
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteFavoriteMemoir(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_7);
            mMemoirInfos.get(mPosF).setFavorite(false);
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void blockList(List<BlockInfo> blockInfoList) {

    }

    @Override
    public void block(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_8);
        }
    }

    @Override
    public void unBlock(Response<CodeInfo> response) {

    }

    @Override
    public void deleteUnregistration(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void activateRegistration(Response<CodeInfo> codeInfoResponse) {

    }

    /**
     * On success, the row at deletePos is removed through the adapter, and the edit control's
     * visibility is recomputed from mMemoirInfos.
     */
    @Override
    public void deleteRegistration(Response<CodeInfo> response) {
        if (response.code() == 200) {
            memoirAdapter.remove(deletePos);
            if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                ll_edit.setVisibility(View.VISIBLE);
            } else ll_edit.setVisibility(View.GONE);
        }
    }

    @Override
    public void activateUnregistration(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void isFollow(IsFollowInfo info) {

    }

    @Override
    public void getFolloweeMemoirs(List<SimilarMemoirInfo> info) {

    }

    @Override
    public void getFavoriteMemoirs(List<SimilarMemoirInfo> info) {

    }

    @Override
    public void setCommentInfo(List<SimilarMemoirInfo.MemoirCommentsBean> bean) {

    }

    @Override
    public void setCommentInfoCompany(List<SimilarMemoirInfo.MemoirCommentsBean> bean) {

    }

    @Override
    public void setNewCommentInfo(CommentInfo info) {

    }

    @Override
    public void setNewCommentInfoCompany(CommentInfo info) {

    }

    /**
     * Completes the pending comment with the server's id and a yyyy-MM-dd HH:mm:ss timestamp of
     * the local time. It then appends it to the comment adapter of memoir mOutPos and clears the
     * input bar.
     */
    @Override
    public void setPostComment(CommentIdInfo info) {
        if (info != null) {
            if (hashMap == null) {
                hashMap = memoirAdapter.getMyCommentAdapterHashMap();
            }
            IToast.show(R.string.string_14);
            memoirCommentsBean.setMemoirCommentId(info.getCommentId());
            Date date2 = Calendar.getInstance().getTime();
            String format = DateUtil.parseDateToStr(date2, "yyyy-MM-dd HH:mm:ss");
            memoirCommentsBean.setCreateDate(format);
            memoirCommentsBean.setMemoirCommentId(info.getCommentId());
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
    public void setPostCommentCompany(CommentIdInfo info) {

    }

    @Override
    public void getBeautyMemoirs(BeautyInfo info) {

    }

    /**
     * The dialog only sends the delete request; the comment is removed when deleteUser receives
     * the response.
     */
    public void showPop(CommentBody commentBody) {
        CustomBottomCommentDialog dialog = new CustomBottomCommentDialog(this, R.style.Custom_dialog);
        dialog.setOnDeleteListener(new CustomBottomCommentDialog.OnDeleteListener() {
            @Override
            public void onDelete(View view) {
                commentPresenter.deleteUser(commentBody);
            }
        }).createDialog();
        dialog.show();
    }

    /**
     * The toast appears even when info is null. The comment at mInPos is removed from memoir
     * mOutPos's comment adapter, and any exception from the lookup or removal is printed instead
     * of thrown.
     */
    @Override
    public void deleteUser(CommentIdInfo info) {
        IToast.show(R.string.string_15);
        if (info != null) {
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

    @Override
    public void deleteCompany(CommentIdInfo info) {

    }

    /**
     * Runs on the main thread. In the single-memoir flow, mList is cleared and refilled with just
     * myWatchMemoirId, and nothing is sent if that id is 0. Otherwise the adapter's selection
     * becomes mList. memoirWatchPresenter is attached on each event before the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PermissionEvent event) {
        if (event != null) {
            PermissionBody permissionBody = event.getPermissionBody();
            open = permissionBody.getOpen();
            if (isWatch) {
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }
                if (myWatchMemoirId != 0) {
                    mList.add(myWatchMemoirId);
                    MemoirWatchBody memoirWatchBody = new MemoirWatchBody(permissionBody, mList);
                    basePresenter = memoirWatchPresenter;
                    basePresenter.attachView(this);
                    memoirWatchPresenter.loadMemoirWatch(memoirWatchBody);
                }
            } else {
                mList = memoirAdapter.getSelectedItem();
                MemoirWatchBody memoirWatchBody = new MemoirWatchBody(permissionBody, mList);
                basePresenter = memoirWatchPresenter;
                basePresenter.attachView(this);
                memoirWatchPresenter.loadMemoirWatch(memoirWatchBody);
            }

        }
    }

    /**
     * Unregisters so EventBus does not deliver events to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * On success, the single-memoir state is reset and each memoir whose id is in mList gets the
     * new open value. For example, with mList [7] and the item at index 2 having id 7, only that
     * item changes. Edit mode's selection display is then switched off and the selection cleared.
     */
    @Override
    public void setMemoirWatch(Response<CodeInfo> response) {
        if (response.code() == 200) {
            isWatch = false;
            myWatchMemoirId = 0;
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mMemoirInfos.size(); j++) {
                        if (mMemoirInfos.get(j).getMemoirId() == mList.get(i)) {
                            mMemoirInfos.get(j).setOpen(open);
                        }
                    }
                }
            }
            memoirAdapter.setShow(false);
            memoirAdapter.cleanSelected();
            mTvLook.setVisibility(View.GONE);
            memoirAdapter.notifyDataSetChanged();
            IToast.show(R.string.string_45);
        }
    }
}
