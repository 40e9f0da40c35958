/*
 * Shows the detail page of one organisation memoir and keeps its follow, like, tag and comment
 * state in step with the server and with the recommended list below it. start() passes the request
 * body and the memoir itself as two serializable extras. initViews reads them through initData,
 * binds the header, media, text and tag grid, and then asks the presenters for similar memoirs and
 * comments. Presenter callbacks change flags on similarMemoirInfo and on matching entries of
 * mMemoirInfos, then refresh the adapters. Tag clicks come back as EventBus MassageEvents to
 * onEvent, which raises the tag counts. initData must run before initView and initBrandAdapter,
 * because both read similarMemoirInfo.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.net.Uri;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.CommentBottomAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SimilarMemoirBottomAdapter;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.CFollowView;
import com.galsavik.zhizhuan.mvp.view.CommentView;
import com.galsavik.zhizhuan.mvp.view.FavoriteView;
import com.galsavik.zhizhuan.mvp.view.SimilarMemoirView;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.GuideUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.ImageShotUtil;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.SoftHideKeyBoardUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.VUiKit;
import com.galsavik.zhizhuan.util.glide.GlideFirmImageLoader;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CustomBottomCommentDialog;
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.galsavik.zhizhuan.view.LoadingView;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 回忆录详情（机构用户）
 * */
public class MemoirCompanyDetailActivity extends BaseActivity implements SimilarMemoirView, CFollowView, FavoriteView,
        BlockView, TagClickView, CommentView {

    /**
     * Filled by the activityComponent.inject call in initInjector. The presenters used below are
     * attached to this activity as their view in initData or initViews before their first request.
     */
    @Inject BlockPresenterImpl blockPresenter;
    @Inject CFollowPresenterImpl cfollowPresenter;
    @Inject SimilarMemoirPresenterImpl similarMemoirPresenter;
    @Inject TagClickPresenterImpl tagClickPresenter;
    @Inject FavoritePresenterImpl favoritePresenter;
    @Inject CommentPresenterImpl commentPresenter;

    /**
     * Shown through showProgress, hidden by hideProgress and setCompanySimilarMemoirInfo, and
     * switched to its failure state by showErrorMsg. Every use checks it for null first.
     */
    @BindView(R.id.loading_view) LoadingView mLoadingView;

    @BindView(R.id.tv_notice) TextView mTvNotice;
    @BindView(R.id.iv_user) ImageView mIvUser;
    @BindView(R.id.iv_company) ImageView mIvCompany;
    @BindView(R.id.tv_time) TextView mTvTime;
    @BindView(R.id.tv_top) TextView mTvTop;
    @BindView(R.id.tv_company) TextView mTvCompany;
    @BindView(R.id.expand_text_view) ExpandableTextView mExpandTextView;//内容
    @BindView(R.id.rv_brand) RecyclerView mRvBrand;//品牌列表
    @BindView(R.id.iv_like) ImageView mIvLike;//点赞
    @BindView(R.id.rv_recommend) RecyclerView mRvRecommend;//推荐列表
    @BindView(R.id.ll_share) LinearLayout mLLShare;//分享
    @BindView(R.id.ll_back) LinearLayout mLLBack;//返回
    @BindView(R.id.tv_none) TextView mTvNone;
    @BindView(R.id.iv_image_video) ImageView mIvImageVideo;
    @BindView(R.id.rl_video) RelativeLayout mRlVideo;
    @BindView(R.id.rv_comment) RecyclerView mRvComment;
    @BindView(R.id.et_content) EditText mEtContent;

    /**
     * Made visible by initView only when the memoir has an event time of at least 10 characters.
     */
    @BindView(R.id.rl_time) RelativeLayout rl_time;
    @BindView(R.id.iv_user_bage) ImageView iv_user_bage;
    /**
     * Shows the event date, without the year when it falls in the current year.
     */
    @BindView(R.id.tv_create_time) TextView tv_create_time;
    @BindView(R.id.scroll_view) NestedScrollView scrollView;

    /**
     * One-time guide overlay. initView shows it only while the GUIDE_4 preference is false, and
     * onClick hides it when tapped.
     */
    @BindView(R.id.iv_guide_4) ImageView iv_guide_4;

    @BindView(R.id.iv_company_bage) ImageView iv_company_bage;

    @BindView(R.id.banner) Banner banner;

    /**
     * Page counter in the form "current/total", updated by the banner's page listener.
     */
    @BindView(R.id.tv_pos) TextView tv_pos;

    @BindView(R.id.tv_comment) TextView mTvComment;
    @BindView(R.id.tv_comment_num) TextView mTvCommentNum;//评论条数

    @BindView(R.id.rl_toolbar) RelativeLayout relativeLayout;//toolbar

    @BindView(R.id.tv_recomment) TextView tv_recomment;

    @BindView(R.id.view2) View view2;

    CommentBottomAdapter commentBottomAdapter;
    SimilarMemoirBottomAdapter memoirBottomAdapter;

    /**
     * Read from the "extra_smb" extra in initViews. Its memoir id keys the comment request.
     */
    SimilarMemoirBody similarMemoirBody;
    /**
     * Built anew on every send, so each send carries only the text in the box at that moment.
     */
    CommentBody commentBody;//评论结构体
    /**
     * Chooses which position and memoir id setTagSuccess and setTagSuccessCompany post. It is true
     * after a tap on a recommended memoir or on one of its tags, and false after a tap on a tag of
     * the memoir shown here.
     */
    boolean isSimilar;//判断是不是推荐的其他回忆录
    /**
     * Read from the "EXTRA_MEMOIR_COMPANY" extra. Most methods dereference it without a check, so
     * start must be given a non-null memoir.
     */
    SimilarMemoirInfo similarMemoirInfo;//当前回忆录
    SimilarMemoirInfo.MemoirCommentsBean memoirCommentsBean;
    /**
     * Starts as an empty list so that setPostCommentCompany can append a new comment even when the
     * first load returned nothing. setCommentInfoCompany replaces it only with a non-empty server
     * list.
     */
    List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = new ArrayList<>();
    private boolean isStop;
    /**
     * Tag slot 1 to 3 of the displayed memoir, set by the brand grid click.
     */
    private int mPosBrand;
    /**
     * Slot and memoir id reported by a tag click inside the recommended list. They are posted
     * instead of mPosBrand when isSimilar is true.
     */
    int mPosBrandSimilar;
    int memoirIdBrandSimilar;

    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Index of the recommended item tapped last.
     */
    int mPos = 0;
    int mPosF = 0;
    /**
     * Index of the comment picked for deletion. showPop is called only after it is saved, so
     * deleteCompany removes that same row when the server answers.
     */
    int commentPos;

    /**
     * Recommended memoirs from setCompanySimilarMemoirInfo, plus the displayed memoir appended by
     * cisFollow. The follow and favorite callbacks loop over it so that the same memoir or
     * organisation shows one state everywhere.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();

    /**
     * Last visible row of the recommended list, recorded when its scroll state changes.
     */
    private int mCurrentPos = 0;

    private boolean isNotFirst = false;

    /**
     * Time of the last tap that click() accepted. Because it starts at 0, the first tap always
     * passes.
     */
    private long firstTime = 0L;

    private MemoirAdapter memoirAdapter;

    /**
     * Throttles like and follow taps. A tap counts only if more than 1000 ms have passed since the
     * last accepted tap, and rejected taps do not move the window. Example: accepted at 5000, a
     * tap at 5600 is rejected and firstTime stays 5000; a tap at 6100 passes and becomes the new
     * start.
     */
    private boolean click() {
        long nowTime = System.currentTimeMillis(); //获取当前点击时间
        boolean click = false;
        if (nowTime - firstTime > 1000) { //如果连击间隔大于1s认为连击无效,重新初始化开始时间
            click = true;
            firstTime = nowTime;
        }
        return click;
    }

    /**
     * A single handler covers every clickable view. Each case below either finishes, toggles a
     * server-side state, or opens another screen, and screens that need an account fall back to
     * the login page.
     */
    @OnClick({R.id.iv_back, R.id.ll_back, R.id.ll_notice, R.id.iv_user, R.id.ll_share, R.id.tv_send, R.id.ll_like,
            R.id.rl_video, R.id.iv_company, R.id.tv_comment, R.id.iv_guide_4})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_guide_4:
                iv_guide_4.setVisibility(View.GONE);
                break;
            case R.id.rl_video:
                // The video URL is the company download base followed by the video name. Nothing
                // happens when the memoir has no video.
                if (similarMemoirInfo.getVideo() != null) {
                    String video = "https://api.example/company/download/" + similarMemoirInfo.getVideo();
                    SimplePlayerActivity.start(this, video);
                }
                break;
            case R.id.iv_company:
                // The organisation-side image opens the biography for the publisher id, while
                // iv_user below opens the company biography for the enterprise id.
                if (UserManager.getInstance().isLogin()) {
                    BiographyActivity.start(this, similarMemoirInfo.getPublisherId());
                } else {
                    MyLoginActivity.start(this);
                }
                break;
            case R.id.iv_user:
                if (UserManager.getInstance().isLogin()) {
                    CompanyBiographyActivity.start(this, similarMemoirInfo.getEnterpriseId());
                } else {
                    MyLoginActivity.start(this);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_like://回忆录点赞
                // The request is chosen from the current isFavorite flag, and that flag flips only
                // in addFavoriteMemoirs or deleteFavoriteMemoir after a 200 reply. The click()
                // throttle keeps a quick second tap from sending a request based on the old state.
                if (UserManager.getInstance().isLogin()) {
                    if (click()) {
                        if (similarMemoirInfo.isFavorite()) {//已赞则取消赞
                            LogUtil.i("dev", "----去取消关注" + similarMemoirInfo.getUserName());
                            favoritePresenter.deleteFavoriteMemoir(new MemoirIdBody(similarMemoirInfo.getMemoirId()));
                        } else {
                            LogUtil.i("dev", "----去获取关注" + similarMemoirInfo.getUserName());
                            favoritePresenter.addFavoriteMemoirs(new MemoirIdBody(similarMemoirInfo.getMemoirId()));
                        }
                    }
                } else {
                    MyLoginActivity.start(this);
                }
                break;
            case R.id.ll_notice:
                // Following is per organisation, keyed by enterpriseId, and the body also carries
                // the user id. That is why a logged-in user object is required here as well as
                // isLogin.
                if (UserManager.getInstance().isLogin()) {
                    if (click()) {
                        if (UserManager.getInstance().getUser() != null) {
                            if (similarMemoirInfo.isIsFollow()) {//已关注则取消关注
                                LogUtil.i("dev", "----去取消关注" + similarMemoirInfo.getUserName());
                                cfollowPresenter.loadCUnFollow(new CompanyNoticeBody(similarMemoirInfo.getEnterpriseId(),
                                        UserManager.getInstance().getUser().getUserId()));
                            } else {
                                LogUtil.i("dev", "----去获取关注" + similarMemoirInfo.getUserName());
                                cfollowPresenter.loadCFollow(new CompanyNoticeBody(similarMemoirInfo.getEnterpriseId(),
                                        UserManager.getInstance().getUser().getUserId()));
                            }
                        }
                    }
                } else {
                    MyLoginActivity.start(this);
                }
                break;
            case R.id.ll_share:
                // The share screen receives the whole memoir object, not just its id.
                ShotMemoirActivity.start(this, similarMemoirInfo);
                break;
            //添加评论
            case R.id.tv_send:
                // The text box is not cleared here. setPostCommentCompany reads mEtContent again
                // when the server returns the new comment id, and only then clears it. Clearing it
                // earlier would add an empty row.
                commentBody = new CommentBody();
                commentBody.setComment(mEtContent.getText().toString());
                commentBody.setMemoirId(similarMemoirInfo.getMemoirId());
                commentPresenter.pushCommentInfoCompany(commentBody);
                // Runs before the server replies. The new row itself is added later, in
                // setPostCommentCompany.
                commentBottomAdapter.notifyDataSetChanged();
                KeyboardUtils.hideKeyboard(mEtContent);
                break;
            case R.id.tv_comment://打开评论列表页面
                if (similarMemoirInfo != null) {
                    // Opens the full comment list for this memoir, passing true and the author's
                    // user id along with the memoir id.
                    CommentActivity.start(this, similarMemoirInfo.getMemoirId(), true, similarMemoirInfo.getUserId());
                }
                break;
        }
    }

    //进入详细的回忆录
    public static void start(Context context, SimilarMemoirBody similarMemoirBody,SimilarMemoirInfo similarMemoirInfo) {
        // The extra keys must match the ones read in initViews ("extra_smb") and initData
        // ("EXTRA_MEMOIR_COMPANY").
        Intent intent = new Intent(context, MemoirCompanyDetailActivity.class);
        intent.putExtra("extra_smb", similarMemoirBody);
        intent.putExtra("EXTRA_MEMOIR_COMPANY", similarMemoirInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memoir_detail;
    }

    @Override
    protected void initViews() {
        // EventBus throws if a subscriber registers twice, so registration is checked first.
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, false);
        // initData loads similarMemoirInfo, which initView and initBrandAdapter both read, so it
        // must run first.
        initData();
        initView();
        SoftHideKeyBoardUtil.assistActivity(this);
        // basePresenter is overwritten on each step, and only the last value, commentPresenter,
        // remains once initViews returns.
        basePresenter = similarMemoirPresenter;
        similarMemoirPresenter.attachView(this);
        basePresenter = favoritePresenter;
        favoritePresenter.attachView(this);
        basePresenter = tagClickPresenter;
        tagClickPresenter.attachView(this);
        basePresenter = commentPresenter;
        commentPresenter.attachView(this);

        //机构推荐回忆录
        similarMemoirBody = (SimilarMemoirBody) getIntent().getSerializableExtra("extra_smb");
        // Results arrive in setCompanySimilarMemoirInfo, which writes to memoirAdapter. That
        // adapter is created by initRecommend further down in this method.
        similarMemoirPresenter.loadCompanySimilarMemoir(similarMemoirBody, 2);
        //机构获取回忆录评论列表
        commentPresenter.loadCommentInfoCompany(new MemoirIdBody(similarMemoirBody.getMemoirId()));

        initBrandAdapter();
        initCommentAdapter();

        //机构推荐回忆录列表
        initRecommend();

        initCommentEdit();
    }

    /**
     * Passing true hides the recommended list and shows mTvNone, and false does the reverse.
     * setCompanySimilarMemoirInfo passes true when the result is empty.
     */
    public void setRecommendVisible(boolean isVisible) {
        if (isVisible == true) {
            mRvRecommend.setVisibility(View.GONE);
            mTvNone.setVisibility(View.VISIBLE);
        } else {
            mRvRecommend.setVisibility(View.VISIBLE);
            mTvNone.setVisibility(View.GONE);
        }
    }

    private void initCommentEdit() {
        if (UserManager.getInstance().isLogin()) {
            mEtContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString() != null) {
                        s.toString();
                    }
                }
            });
        }
    }

    /**
     * Each tapped recommended memoir opens a new instance of this activity. Its body carries the
     * memoir id and its tag ids, gathered by ClassUtil.getIntegerList.
     */
    private void initRecommend() {
        memoirAdapter = new MemoirAdapter(this);
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                isSimilar = true;
                mPos = pos;
                // Guards against a tap arriving before the adapter has any memoirs.
                if (memoirAdapter.getMemoirInfos() != null && memoirAdapter.getMemoirInfos().size() > 0) {
                    SimilarMemoirBody similarMemoirBody = new SimilarMemoirBody();
                    final SimilarMemoirInfo similarMemoirInfo = memoirAdapter.getMemoirInfos().get(pos);
                    similarMemoirBody.setTags(ClassUtil.getIntegerList(similarMemoirInfo));
                    similarMemoirBody.setMemoirId(similarMemoirInfo.getMemoirId());
                    //防止重复点击
                    if (!checkDoubleClick()) {
                        MemoirCompanyDetailActivity.start(MemoirCompanyDetailActivity.this, similarMemoirBody,similarMemoirInfo);
                    }
                }
            }
        });
        mRvRecommend.setLayoutManager(new LinearLayoutManager(this));
        mRvRecommend.setAdapter(memoirAdapter);

        // Only the scroll-state callback does work: it stores the last visible row in mCurrentPos.
        mRvRecommend.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
                    int lastPosition = layoutManager1.findLastVisibleItemPosition();
                    mCurrentPos = lastPosition;
                }
            }
        });

        // The adapter sends tag clicks itself through tagClickPresenter. The listener only records
        // the slot and memoir id so that the success callback posts them.
        memoirAdapter.setTagClickPresenter(tagClickPresenter);//点击tag
        memoirAdapter.setOnTagListener(new MemoirAdapter.OnTagListener() {
            @Override
            public void onTagClick(int posBrandSimilar, int memoirIdBrandSimilar) {
                //对应的位置推荐回忆录状态
                isSimilar = true;
                mPosBrandSimilar = posBrandSimilar;
                MemoirCompanyDetailActivity.this.memoirIdBrandSimilar = memoirIdBrandSimilar;
            }
        });
    }

    private void initCommentAdapter() {
        //机构回忆录评论列表
        commentBottomAdapter = new CommentBottomAdapter(this);
        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        commentBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                // Tapping a comment opens the commenter's biography. The size check covers a tap
                // before comments load.
                List<SimilarMemoirInfo.MemoirCommentsBean> memoirs = commentBottomAdapter.getMemoirCommentsBeans();
                if (memoirs != null && memoirs.size() > 0) {
                    final int userId = memoirs.get(pos).getUserId();
                    //进入评论者的个人页面
                    BiographyActivity.start(MemoirCompanyDetailActivity.this, userId);
                }
            }
        });
        commentBottomAdapter.setOnDeleteListener(new CommentBottomAdapter.OnDeleteListener() {
            @Override
            public void onDeleteComment(View view, int pos) {
                // commentPos is saved before the dialog opens. Nothing happens when no user is
                // logged in or when the user matches neither the memoir's author nor the comment's
                // author. Example: author 7, commenter 9 — user 7 or 9 gets the dialog, user 5
                // gets nothing.
                List<SimilarMemoirInfo.MemoirCommentsBean> memoirs = commentBottomAdapter.getMemoirCommentsBeans();
                if (memoirs != null && memoirs.size() > 0) {
                    final int commentId = memoirs.get(pos).getMemoirCommentId();
                    int memoirId = similarMemoirInfo.getMemoirId();

                    int userId = memoirs.get(pos).getUserId();

                    if (UserManager.getInstance().getUser() != null) {
                        int id = UserManager.getInstance().getUser().getUserId();
                        //回忆录作者或评论者本人可删除评论
                        if (similarMemoirInfo.getUserId() == id) {
                            CommentBody body = new CommentBody(memoirId, commentId);
                            commentPos = pos;
                            showPop(body);
                        } else if (id == userId) {
                            CommentBody body = new CommentBody(memoirId, commentId);
                            commentPos = pos;
                            showPop(body);
                        }
                    }
                }
            }
        });
        mRvComment.setAdapter(commentBottomAdapter);
    }

    /**
     * 根据评论数显示或隐藏评论列表
     * */
    public void setVisibleComment(int commentCount) {
        if (commentCount > 0) {
            mRvComment.setVisibility(View.VISIBLE);
            mTvCommentNum.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else {
            view2.setVisibility(View.GONE);
            mRvComment.setVisibility(View.GONE);
            mTvCommentNum.setVisibility(View.GONE);
        }
    }

    /**
     * Three-column grid for the three tags of the displayed memoir. The tag beans are captured
     * once here, so each tap sends the tag id together with this memoir's id and enterprise id.
     */
    private void initBrandAdapter() {
        //品牌列表
        mRvBrand.setLayoutManager(new GridLayoutManager(this, 3));
        memoirBottomAdapter = new SimilarMemoirBottomAdapter(this);
        final SimilarMemoirInfo.Tag1Bean tag1Bean = similarMemoirInfo.getTag1();
        final SimilarMemoirInfo.Tag2Bean tag2Bean = similarMemoirInfo.getTag2();
        final SimilarMemoirInfo.Tag3Bean tag3Bean = similarMemoirInfo.getTag3();
        memoirBottomAdapter.setTagBeans(tag1Bean, tag2Bean, tag3Bean);
        memoirBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                if (tagClickPresenter != null) {//点击品牌tag
                    // false makes setTagSuccessCompany post mPosBrand with the displayed memoir's
                    // id.
                    isSimilar = false;
                    switch (pos) {
                        case 0:
                            // The tag slot is 0-based but mPosBrand is stored 1-based (0
                            // gives 1, 2 gives 3). refreshOne and refresh match on 1, 2 and 3 when
                            // the resulting event comes back.
                            mPosBrand = 1;
                            TagBody tagBody1 = new TagBody(tag1Bean.getTagId(), similarMemoirInfo.getMemoirId(), similarMemoirInfo.getEnterpriseId());
                            tagClickPresenter.loadTagClickCompany(tagBody1);
                            break;
                        case 1:
                            mPosBrand = 2;
                            TagBody tagBody2 = new TagBody(tag2Bean.getTagId(), similarMemoirInfo.getMemoirId(), similarMemoirInfo.getEnterpriseId());
                            tagClickPresenter.loadTagClickCompany(tagBody2);
                            break;
                        case 2:
                            mPosBrand = 3;
                            TagBody tagBody3 = new TagBody(tag3Bean.getTagId(), similarMemoirInfo.getMemoirId(), similarMemoirInfo.getEnterpriseId());
                            tagClickPresenter.loadTagClickCompany(tagBody3);
                            break;
                    }
                }
            }
        });
        mRvBrand.setAdapter(memoirBottomAdapter);
    }

    //回忆录详情
    private void initView() {

        // The flag is written as soon as the guide is shown, so it appears once per install.
        // bringToFront keeps it above the rest of the page.
        if (SharedPreferencesUtil.getInstance().getBoolean("GUIDE_4") == false) {
            iv_guide_4.setVisibility(View.VISIBLE);
            iv_guide_4.bringToFront();
            SharedPreferencesUtil.getInstance().putBoolean("GUIDE_4", true);
        } else {
            iv_guide_4.setVisibility(View.GONE);
        }

        String eventTime = null;
        if (!TextUtils.isEmpty(similarMemoirInfo.getEventTime())) {
            eventTime = similarMemoirInfo.getEventTime();
            // The first 10 characters must be a "yyyy-MM-dd" date. The result "yyyy年MM月dd日" is 11
            // characters, which passes the length check below. In the current year, substring(5,
            // 11) drops the year and 年, leaving "MM月dd日".
            if (!TextUtils.isEmpty(eventTime) && eventTime.length() > 9) {

                String firstStr = null;
                DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    firstStr = DateUtil.parseDateToStr(format1.parse(eventTime.substring(0, 10)), "yyyy年MM月dd日");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(firstStr) && firstStr.length() > 10) {
                    String time = firstStr;//2018年04月12日
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    if ((String.valueOf(year)).equals(time.substring(0, 4))) {
                        tv_create_time.setText(time.substring(5, 11));
                    } else {
                        tv_create_time.setText(time);
                    }
                }

                rl_time.setVisibility(View.VISIBLE);
            }
        }

        // The status bar is immersive, so the toolbar is pushed down by its height to stay clear
        // of the system icons.
        int statusHeight = GuideUtil.getStatusHeight(this);
        // 顶部栏下移状态栏的高度
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        lp.topMargin = statusHeight;

        mLLBack.bringToFront();
        mLLShare.bringToFront();
        mLLBack.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_drawable));
        mLLShare.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_drawable));
        // Scrolling down tints the status bar and toolbar with color_43000000 and clears the
        // button backgrounds. Scrolling up makes the toolbar transparent again and restores the
        // bg_drawable backgrounds. When y is unchanged, only the log lines below run.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldx, int oldy) {
                if (y > oldy) {
                    ImmersionBar.with(MemoirCompanyDetailActivity.this).statusBarColor(R.color.color_43000000).init();
                    relativeLayout.setBackgroundColor(ContextCompat.getColor(MemoirCompanyDetailActivity.this, R.color.color_43000000));
                    LogUtil.e("=====", "下滑");
                    mLLBack.setBackgroundColor(ContextCompat.getColor(MemoirCompanyDetailActivity.this, R.color.transparent));//透明
                    mLLShare.setBackgroundColor(ContextCompat.getColor(MemoirCompanyDetailActivity.this, R.color.transparent));//透明
                }

                if (y < oldy) {
                    relativeLayout.setBackgroundColor(ContextCompat.getColor(MemoirCompanyDetailActivity.this, R.color.transparent));
                    StatusBarUtil.setImmersiveStatusBar(MemoirCompanyDetailActivity.this, false);
                    LogUtil.e("=====", "上滑");
                    mLLBack.setBackground(ContextCompat.getDrawable(MemoirCompanyDetailActivity.this, R.drawable.bg_drawable));
                    mLLShare.setBackground(ContextCompat.getDrawable(MemoirCompanyDetailActivity.this, R.drawable.bg_drawable));
                }

                if (y == 0) {
                    LogUtil.e("=====", "滑倒顶部");
                }
                // The bottom is reached when y equals the content height minus the viewport
                // height. This is only logged.
                View contentView = nestedScrollView.getChildAt(0);
                if (y == (contentView.getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    LogUtil.e("=====", "滑倒底部");
                }
            }
        });

        //显示图片视频
        final List<SimilarMemoirInfo.ImagesBean> imageBeans = similarMemoirInfo.getImages();

        if (TextUtils.isEmpty(similarMemoirInfo.getVideo())) {
            if (imageBeans != null && imageBeans.size() > 0) {
                final List<String> images = ClassUtil.getImages(imageBeans);//图片数据源
                List<Uri> uris = ClassUtil.getCompanySimilarUris(imageBeans);

                //设置图片加载器
                banner.setImageLoader(new GlideFirmImageLoader());
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                    @Override
                    public void onPageSelected(int position) {
                        // position starts at 0, so on a three-image memoir the first page reads
                        // "1/3".
                        tv_pos.setText((position + 1) + "/" + images.size());
                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                banner.setImages(images);
                banner.isAutoPlay(false);
                final List<Uri> finalUris = uris;
                // A banner tap opens the image viewer with the full URI list.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int pos) {
                        if (finalUris != null) {
                            ImageWatchActivity.start(MemoirCompanyDetailActivity.this, finalUris);
                        }
                    }
                });
                banner.setIndicatorGravity(6);
                banner.start();
            }
        } else {
            banner.setVisibility(View.GONE);
            mRlVideo.setVisibility(View.VISIBLE);
            if (imageBeans != null && imageBeans.size() > 0) {
                // The user path is checked second, so it wins when both ids are non-zero. When
                // both ids are zero, url stays null.
                String url = null;
                if (similarMemoirInfo.getEnterpriseId() != 0) {
                    url = "https://api.example/company/download/" + imageBeans.get(0).getUrl() ;
                }
                if (similarMemoirInfo.getUserId() != 0) {
                    url = "https://api.example/user/download/" + imageBeans.get(0).getUrl() ;
                }
                //缩略图
                GlideUtils.load(this, url, mIvImageVideo, R.drawable.icon_default);
            }
        }

        // The organisation avatar is shown only when the memoir has an enterprise id.
        if (similarMemoirInfo.getEnterpriseId() != 0) {
            mIvUser.setVisibility(View.VISIBLE);
        } else {
            mIvUser.setVisibility(View.GONE);
        }

        // Drops the last three characters, then splits date from time on whitespace: "yyyy-MM-dd
        // HH:mm:ss" becomes "yyyy-MM-dd" and "HH:mm". createTime must be non-null and contain
        // whitespace, or split[1] does not exist.
        String createTime = similarMemoirInfo.getCreateTime();
        String substring = createTime.substring(0, (createTime.length() - 3));
        //日期 时间
        String[] split = substring.split("\\s+");

        StringBuilder builder = new StringBuilder();
        builder.append(split[0]);
        builder.append("   ");
        builder.append(split[1]);
        builder.append(" ");
        builder.append("发布");

        // A non-zero publisher id adds the "来自" suffix and shows the publisher avatar.
        if (similarMemoirInfo.getPublisherId() != 0) {
            mIvCompany.setVisibility(View.VISIBLE);
            builder.append("   来自");
            mTvTime.setText(builder.toString());
        } else {
            mIvCompany.setVisibility(View.GONE);
            mTvTime.setText(builder.toString());
        }
        //头像
        String url = null;

        // Avatars come from an id-based portrait path. url is reused for the publisher avatar
        // below.
        if (similarMemoirInfo.getEnterpriseId() != 0) {
            url = "https://api.example/company/download/" + similarMemoirInfo.getEnterpriseId() +
                    "/portrait.jpg";
            GlideUtils.loadRound(this, url, mIvUser, R.drawable.bg_write);
        }
        //发布者头像
        if (similarMemoirInfo.getPublisherId() != 0) {
            url = "https://api.example/company/download/" + similarMemoirInfo.getPublisherId() +
                    "/portrait.jpg";
            GlideUtils.loadRound(this, url,mIvCompany, R.drawable.bg_write);
        }

        mIvLike.setSelected(similarMemoirInfo.isFavorite());

        String positionName = "";
        String companyName = "";

        SimilarMemoirInfo.AffiliationBean affiliation = similarMemoirInfo.getAffiliation();

        // A missing affiliation leaves both strings empty, so the line shows only the two spaces.
        // A company name of 8 characters is cut to its first 5.
        if (affiliation != null) {
            positionName = affiliation.getPositionName();
            companyName = affiliation.getName();
            if (!TextUtils.isEmpty(companyName) && companyName.length() > 5) {
                companyName = companyName.substring(0, 5);
            }
        }

        mTvTop.setText(similarMemoirInfo.getUserName());
        //单位名称 + 职位
        mTvCompany.setText(companyName + "  " + positionName);
        //话题
        StringBuilder topic = new StringBuilder();
        if (!TextUtils.isEmpty(similarMemoirInfo.getTopic())) {
            topic.append("#");
            topic.append(similarMemoirInfo.getTopic());
            topic.append("#");
        }
        if (!TextUtils.isEmpty(topic.toString())) {
            String html =
                    "<font color='#DAB075' size='15px'>" + topic.toString() + "</font>" +
                    (similarMemoirInfo.getContent() != null ? similarMemoirInfo.getContent() : "");
            mExpandTextView.setText(Html.fromHtml(html));
        } else if (!TextUtils.isEmpty(similarMemoirInfo.getContent())){
            mExpandTextView.setText(similarMemoirInfo.getContent());
        }

        mExpandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {

            }
        });
        // 是否已关注
        boolean isFollow = similarMemoirInfo.isIsFollow();
        setNoticeVisible(isFollow);
    }

    //loading...
    private void show() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    /**
     * Attaching cfollowPresenter here lets onResume's isCFollow request find its view.
     */
    private void initData() {
        //单个回忆录
        similarMemoirInfo = (SimilarMemoirInfo) getIntent().getSerializableExtra("EXTRA_MEMOIR_COMPANY");

        basePresenter = cfollowPresenter;
        cfollowPresenter.attachView(this);
    }

    /**
     * Appends the displayed memoir only when it is non-null.
     */
    public void add() {
        if (similarMemoirInfo != null) {
            mMemoirInfos.add(similarMemoirInfo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the follow state every time the page returns to the foreground, for example
        // after the user follows on a biography screen. A logged-in user is needed for the user id
        // in the body.
        if (similarMemoirInfo != null && UserManager.getInstance().getUser() != null) {
            //查询是否已关注
            cfollowPresenter.isCFollow(new CompanyNoticeBody(similarMemoirInfo.getEnterpriseId(),
                    UserManager.getInstance().getUser().getUserId()));
        }
    }

    @Override
    public void showProgress() {
        show();
    }

    @Override
    public void hideProgress() {
        if (mLoadingView != null) mLoadingView.setVisibility(View.GONE);
    }

    /**
     * msg is not shown. The loading view only switches to its failure state.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (mLoadingView != null) mLoadingView.showFail();
    }

    @Override
    public void setCompanySimilarMemoirInfo(List<SimilarMemoirInfo> mMemoirInfos) {
        if (mLoadingView != null) mLoadingView.setVisibility(View.GONE);
        if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
            this.mMemoirInfos = mMemoirInfos;
            memoirAdapter.setMemoirInfos(this.mMemoirInfos);
            setRecommendVisible(false);
            tv_recomment.setVisibility(View.VISIBLE);
        } else {
            setRecommendVisible(true);
            tv_recomment.setVisibility(View.GONE);
        }
    }

    @Override
    public void unBlock(Response<CodeInfo> response) {

    }

    @Override
    public void blockList(List<BlockInfo> blockInfos) {

    }

    /**
     * Shows a toast only on a 200 reply. The response body is not read.
     */
    @Override
    public void block(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_8);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setSimilarMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfos) {

    }

    /**
     * On a 200 reply, posts a type 4101 MassageEvent to every subscriber. isSimilar true sends the
     * recommended slot and id with turnSelf false; otherwise it sends mPosBrand and the displayed
     * memoir's id with turnSelf true.
     */
    @Override
    public void setTagSuccess(Response<CodeInfo> response) {
        if (response.code() == 200) {
            if (isSimilar) {
                //更新的事件
                EventBus.getDefault().post(new MassageEvent(mPosBrandSimilar, memoirIdBrandSimilar,
                        4101,false));
            } else {
                EventBus.getDefault().post(new MassageEvent(mPosBrand, similarMemoirInfo.getMemoirId(),
                        4101,true));
            }
        }
    }

    /**
     * Same posting rule as setTagSuccess. This is the reply to loadTagClickCompany, which the
     * brand grid calls.
     */
    @Override
    public void setTagSuccessCompany(Response<CodeInfo> response) {
        if (response.code() == 200) {
            if (isSimilar) {
                //更新的事件
                EventBus.getDefault().post(new MassageEvent(mPosBrandSimilar, memoirIdBrandSimilar,
                        4101,false));
            } else {
                EventBus.getDefault().post(new MassageEvent(mPosBrand, similarMemoirInfo.getMemoirId(),
                        4101,true));
            }
        }
    }

    @Override
    public void getFolloweeMemoirs(List<SimilarMemoirInfo> memoirs) {

    }

    /**
     * Reply to loadCFollow. A code other than 200 leaves the flags and label unchanged, so the
     * next tap sends a follow request again.
     */
    @Override
    public void cfollow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            // Only cisFollow and setCompanySimilarMemoirInfo fill mMemoirInfos. The shown memoir
            // and every listed memoir of the same organisation are marked as followed.
            LogUtil.i("dev", "-follow-" + similarMemoirInfo + "");
            IToast.show(R.string.string_3);
            similarMemoirInfo.setIsFollow(true);
            setNoticeVisible(true);
            int enterpriseId = similarMemoirInfo.getEnterpriseId();
            for (SimilarMemoirInfo info : mMemoirInfos) {
                if (info.getEnterpriseId() == enterpriseId) {
                    info.setIsFollow(true);
                }
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Overwrites the displayed memoir's flag with the server answer, then appends that memoir to
     * mMemoirInfos so the follow loops also reach it. Because onResume asks on each resume, every
     * resume appends one more reference to the same object.
     */
    @Override
    public void cisFollow(IsFollowInfo isFollow) {
        if (similarMemoirInfo != null) {
            LogUtil.i("dev", "---" + similarMemoirInfo.isIsFollow() + similarMemoirInfo.getUserName() + "");
            similarMemoirInfo.setIsFollow(isFollow.isFollow());
            mMemoirInfos.add(similarMemoirInfo);//保存正确的状态
            setNoticeVisible(isFollow.isFollow());
        }

    }

    /**
     * Reply to loadCUnFollow. It mirrors cfollow with false: every listed memoir of the same
     * enterprise id loses the followed mark.
     */
    @Override
    public void cunFollow(Response<CodeInfo> responseBody) {
        if (responseBody.code() == 200) {
            LogUtil.i("dev", "-unFollow-" + similarMemoirInfo + "");
            IToast.show(R.string.string_5);
            similarMemoirInfo.setIsFollow(false);
            setNoticeVisible(false);
            int enterpriseId = similarMemoirInfo.getEnterpriseId();
            for (SimilarMemoirInfo info : mMemoirInfos) {
                if (info.getEnterpriseId() == enterpriseId) {
                    info.setIsFollow(false);
                }
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFavoriteMemoirs(List<SimilarMemoirInfo> memoirs) {

    }

    /**
     * On a 200 reply, marks the like as set, in the icon, on the displayed memoir and on any
     * listed entry with the same memoir id. Likes are matched by memoir id, while follows are
     * matched by enterprise id.
     */
    @Override
    public void addFavoriteMemoirs(Response<CodeInfo> response) {
        if (response.code() == 200) {
            mIvLike.setSelected(true);
            IToast.show(R.string.string_6);//点赞的状态和列表共同刷新
            similarMemoirInfo.setFavorite(true);
            int memoirId = similarMemoirInfo.getMemoirId();
            for (SimilarMemoirInfo info : mMemoirInfos) {
                if (info.getMemoirId() == memoirId) {
                    info.setFavorite(true);
                }
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reverse of addFavoriteMemoirs. Only a 200 reply clears the icon and the flags.
     */
    @Override
    public void deleteFavoriteMemoir(Response<CodeInfo> response) {
        if (response.code() == 200) {
            mIvLike.setSelected(false);
            IToast.show(R.string.string_7);
            similarMemoirInfo.setFavorite(false);
            int memoirId = similarMemoirInfo.getMemoirId();
            for (SimilarMemoirInfo info : mMemoirInfos) {
                if (info.getMemoirId() == memoirId) {
                    info.setFavorite(false);
                }
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    //回忆录详情拿到的评论信息
    @Override
    public void setCommentInfoCompany(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans) {
        if (memoirCommentsBeans != null && memoirCommentsBeans.size() > 0) {
            this.memoirCommentsBeans = memoirCommentsBeans;
            commentBottomAdapter.setMemoirCommentsBeans(this.memoirCommentsBeans);
            mRvComment.setVisibility(View.VISIBLE);
            mTvCommentNum.setVisibility(View.VISIBLE);

            mTvCommentNum.setText(String.format("%d 条评论", this.memoirCommentsBeans.size()));
            view2.setVisibility(View.VISIBLE);
        } else {
            view2.setVisibility(View.GONE);
            mRvComment.setVisibility(View.GONE);
            mTvCommentNum.setVisibility(View.GONE);
            mTvComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCommentInfo(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans) {

    }

    @Override
    public void setNewCommentInfo(CommentInfo commentInfo) {

    }

    @Override
    public void setNewCommentInfoCompany(CommentInfo commentInfo) {

    }

    @Override
    public void setPostComment(CommentIdInfo commentIdInfo) {

    }

    //机构增加评论
    @Override
    public void setPostCommentCompany(CommentIdInfo commentIdInfo) {
        memoirCommentsBean = new SimilarMemoirInfo.MemoirCommentsBean();
        if (UserManager.getInstance().getUser() != null) {
            memoirCommentsBean.setUserId(UserManager.getInstance().getUser().getUserId());
        }

        memoirCommentsBean.setComment(mEtContent.getText().toString());
        memoirCommentsBean.setUserName(UserManager.getInstance().getUserName());
        String toStr = DateUtil.parseDateToStr(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
        memoirCommentsBean.setCreateDate(toStr);
        memoirCommentsBean.setMemoirCommentId(commentIdInfo.getCommentId());


        memoirCommentsBeans.add(memoirCommentsBean);
        commentBottomAdapter.setMemoirCommentsBeans(memoirCommentsBeans);
        mRvComment.setVisibility(View.VISIBLE);
        mEtContent.setText("");
        // The list was just appended to, so this check always passes here.
        if (memoirCommentsBeans != null && memoirCommentsBeans.size() > 0) {
            mTvCommentNum.setText(String.format("%d 条评论", memoirCommentsBeans.size()));
        }
        mTvCommentNum.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteUser(CommentIdInfo commentIdInfo) {
        IToast.show(R.string.string_15);
    }

    //机构删除评论
    @Override
    public void deleteCompany(CommentIdInfo commentIdInfo) {
        IToast.show(R.string.string_15);
        commentBottomAdapter.remove(commentPos);
        if (memoirCommentsBeans != null && memoirCommentsBeans.size() > 0) {
            mTvCommentNum.setVisibility(View.VISIBLE);
            mTvCommentNum.setText(String.format("%d 条评论", memoirCommentsBeans.size()));
        } else {
            view2.setVisibility(View.GONE);
            mRvComment.setVisibility(View.GONE);
            mTvCommentNum.setVisibility(View.GONE);
            mTvComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSpecificMemoir(SimilarMemoirInfo specificMemoirBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestory = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Written in loadVideoCover's background step and read in its done step.
     */
    Bitmap bitmap;
    boolean isDestory = false;

    //加载视频封面
    private void loadVideoCover() {
        if (similarMemoirInfo.getVideo() != null) {
            final String videoUrl = "https://api.example/company/download/" + similarMemoirInfo.getVideo();
            VUiKit.defer().when(() -> {
                bitmap = ImageShotUtil.createVideoThumbnail(videoUrl, 1);
            }).done(result -> {
                if (!isDestory && bitmap != null) {
                    GlideUtils.loadRoundAsBitmap2(MemoirCompanyDetailActivity.this, bitmap, mIvImageVideo, R.drawable.icon_default);
                }
            });
        }
    }

    /**
     * true shows "已关注" with the grey selected background, and false shows "+ 关注" with the
     * white-on-notice background. initView and all three follow callbacks use it.
     */
    public void setNoticeVisible(boolean isFollowed) {
        if (isFollowed) {
            mTvNotice.setText("已关注");
            mTvNotice.setTextColor(ContextCompat.getColor(MemoirCompanyDetailActivity.this, R.color.color_CCCCCC));
            mTvNotice.setBackground(ContextCompat.getDrawable(MemoirCompanyDetailActivity.this, R.drawable.bg_notice_selected));
        } else {
            mTvNotice.setText("+ 关注");
            mTvNotice.setTextColor(ContextCompat.getColor(MemoirCompanyDetailActivity.this, R.color.white));
            mTvNotice.setBackground(ContextCompat.getDrawable(MemoirCompanyDetailActivity.this, R.drawable.notice_bg));
        }
    }

    /**
     * Static, so it persists across instances of this activity.
     */
    private static long lastClickTime;

    /**
     * Returns true, meaning "repeat", when the last accepted tap was within 800 ms; otherwise it
     * records the time and returns false. Example: last 10000, now 10500 gives 10000 ≥ 9700, so
     * true. At 10900, 10000 < 10100, so false and 10900 is stored. uptimeMillis does not follow
     * wall-clock changes.
     */
    public static boolean checkDoubleClick() {
        long time = SystemClock.uptimeMillis();
        if (lastClickTime >= time - 800) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    /**
     * The parameter shadows the commentBody field and is captured by the listener. Choosing delete
     * sends it through deleteCompany, and the reply arrives in the deleteCompany callback.
     */
    public void showPop(CommentBody commentBody) {
        CustomBottomCommentDialog customBottomDialog = new CustomBottomCommentDialog(this, R.style.Custom_dialog);
        customBottomDialog.setOnDeleteListener(new CustomBottomCommentDialog.OnDeleteListener() {
            @Override
            public void onDelete(View view) {//删除评论
                commentPresenter.deleteCompany(commentBody);
            }
        }).createDialog();
        customBottomDialog.show();
    }

    /**
     * Runs on the main thread for events from any page. Type 4101 is the tag event that
     * setTagSuccess and setTagSuccessCompany post. For it, only events with turnSelf true reach
     * refresh, and refreshOne is skipped. Any other type updates both the displayed memoir and the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent message) {//由别的页面发出来
        int memoirId = message.getMemoirId();
        int posId = message.getPosId();//item 1 2 3
        int type = message.getType();

        if (type != 4101) {
            refreshOne(memoirId, posId);
            refresh(memoirId, posId);
        } else if (message.isTurnSelf()) {
            refresh(memoirId, posId);
        }
    }

    /**
     * Raises the tag count in slot 1 to 3 by one and marks it active, only when the event's memoir
     * is the one displayed. Example: tag2 at 4 becomes 5. Other slot numbers change nothing, and
     * the tag bean must be non-null.
     */
    public void refreshOne(int memoirId, int posId) {
        if (similarMemoirInfo != null && similarMemoirInfo.getMemoirId() == memoirId) {

            switch (posId) {
                case 1:

                    SimilarMemoirInfo.Tag1Bean tag1 = similarMemoirInfo.getTag1();
                    int num1 = tag1.getNum();
                    tag1.setNum(num1 + 1);
                    tag1.setActive(true);
                    similarMemoirInfo.setTag1(tag1);

                    break;
                case 2:

                    SimilarMemoirInfo.Tag2Bean tag2 = similarMemoirInfo.getTag2();
                    int num2 = tag2.getNum();
                    tag2.setNum(num2 + 1);
                    tag2.setActive(true);
                    similarMemoirInfo.setTag2(tag2);

                    break;
                case 3:

                    SimilarMemoirInfo.Tag3Bean tag3 = similarMemoirInfo.getTag3();
                    int num3 = tag3.getNum();
                    tag3.setNum(num3 + 1);
                    tag3.setActive(true);
                    similarMemoirInfo.setTag3(tag3);

                    break;
            }
            memoirBottomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the same slot increment to matching memoirs in mMemoirInfos. Entries with the
     * displayed memoir's id are skipped, including the ones cisFollow appended. The loop variable
     * shadows the field, hence this.similarMemoirInfo.
     */
    private void refresh(int memoirId, int posId) {

        if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
            for (SimilarMemoirInfo similarMemoirInfo : mMemoirInfos) {
                if (similarMemoirInfo.getMemoirId() == memoirId && memoirId != this.similarMemoirInfo.getMemoirId()) {
                    switch (posId) {
                        case 1:

                            SimilarMemoirInfo.Tag1Bean tag1 = similarMemoirInfo.getTag1();
                            int num1 = tag1.getNum();
                            tag1.setNum(num1 + 1);
                            tag1.setActive(true);
                            similarMemoirInfo.setTag1(tag1);

                            break;
                        case 2:

                            SimilarMemoirInfo.Tag2Bean tag2 = similarMemoirInfo.getTag2();
                            int num2 = tag2.getNum();
                            tag2.setNum(num2 + 1);
                            tag2.setActive(true);
                            similarMemoirInfo.setTag2(tag2);

                            break;
                        case 3:

                            SimilarMemoirInfo.Tag3Bean tag3 = similarMemoirInfo.getTag3();
                            int num3 = tag3.getNum();
                            tag3.setNum(num3 + 1);
                            tag3.setActive(true);
                            similarMemoirInfo.setTag3(tag3);

                            break;
                    }
                }
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }
}
