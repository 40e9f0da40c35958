/*
 * Shows one memoir, passed in through the launching intent, with these parts: its picture carousel
 * or video cover, the author and publisher avatars, the text with its topic, the event date,
 * follow and favorite buttons, three tag buttons, a list of similar memoirs and a threaded comment
 * section. initViews first reads the memoir extra, then fills the header, attaches the presenters,
 * requests comments and similar memoirs, and builds the three lists. Presenter callbacks update
 * the shared similarMemoirInfo, mMemoirInfos and outBeans and then notify the adapters. Tag
 * results travel as MassageEvent over EventBus and come back through onEvent. Comments are built
 * in the shared commentBody and memoirCommentsBean drafts before the send button posts them.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.net.Uri;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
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
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.NewCommentAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SimilarMemoirBottomAdapter;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.CommentView;
import com.galsavik.zhizhuan.mvp.view.FavoriteView;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.SimilarMemoirView;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.GuideUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.SoftHideKeyBoardUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.UserUtil;
import com.galsavik.zhizhuan.util.glide.GlideImageLoader;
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
 * Acts as the view for six presenters; the callbacks this screen does not need are left with empty
 * bodies.
 */
public class MemoirDetailActivity extends BaseActivity implements SimilarMemoirView, FollowView,
        FavoriteView, BlockView, TagClickView, CommentView {
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;
    @BindView(R.id.rv_brand)
    RecyclerView mRvBrand;
    /**
     * Backs the similar-memoir list; it is notified after every follow, favorite and tag change to
     * entries of mMemoirInfos.
     */
    private MemoirAdapter memoirAdapter;
    /**
     * The memoir on display, read from the EXTRA_MEMOIR_USER extra in initData; almost every
     * handler reads it, and the follow and favorite callbacks change its flags in place.
     */
    SimilarMemoirInfo similarMemoirInfo;
    /**
     * Starts as an empty list of its own; setSimilarMemoirInfo replaces it with the list it
     * receives, and that same reference is handed to memoirAdapter, so the callbacks below change
     * entries of that list.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_none)
    TextView mTvNone;
    @BindView(R.id.ll_share)
    LinearLayout mLLShare;
    @BindView(R.id.ll_back)
    LinearLayout mLLBack;
    @BindView(R.id.rl_toolbar)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.expand_text_view)
    ExpandableTextView mExpandTextView;
    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.iv_company)
    ImageView mIvCompany;
    @BindView(R.id.iv_user_bage)
    ImageView iv_user_bage;
    @BindView(R.id.iv_company_bage)
    ImageView iv_company_bage;
    @BindView(R.id.iv_guide_4)
    ImageView iv_guide_4;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.iv_image_video)
    ImageView mIvImageVideo;
    @BindView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_recomment)
    TextView tv_recomment;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * 1-based number (1 to 3) of the header tag last tapped; setTagSuccess sends it in the event
     * when isSimilar is false.
     */
    private int mPosBrand;
    /**
     * The request body from the "extra_smb" extra; it is read in initViews after the header is
     * built and passed to loadSimilarMemoir with page 1.
     */
    SimilarMemoirBody similarMemoirBody;
    /**
     * 关注
     */
    @Inject
    FollowPresenterImpl followPresenter;
    /**
     * Position of the last visible row in the similar list, rewritten on every scroll state
     * change.
     */
    int mCurrentPos;
    /**
     * 收藏
     */
    @Inject
    FavoritePresenterImpl favoritePresenter;

    @Inject
    SimilarMemoirPresenterImpl similarMemoirPresenter;
    /**
     * block
     */
    @Inject
    BlockPresenterImpl blockPresenter;
    /**
     * 标签
     */
    @Inject
    TagClickPresenterImpl tagClickPresenter;

    @Inject
    CommentPresenterImpl commentPresenter;

    /**
     * Together with mPosBrandSimilar and isSimilar, this records the memoir and tag of the last
     * tag tap inside the similar list; isSimilar picks which of the two position/id pairs
     * setTagSuccess broadcasts.
     */
    int memoirIdBrandSimilar;
    int mPosBrandSimilar;
    boolean isSimilar;
    /**
     * Three-column grid showing the three tags of the memoir on display; refreshOne notifies it
     * after a tag count changes.
     */
    SimilarMemoirBottomAdapter memoirBottomAdapter;
    //内部评论更新
    CommentInfo.MemoirCommentsBean commentsInner;
    /**
     * Handles taps on the views listed in the annotation by switching on the tapped view's id.
     * Profile, like and follow actions send logged-out users to the login screen instead.
     */
    @OnClick({2131296546, 2131296865, 2131296625, 2131296684, 2131296657, 2131296828, 2131296664, 2131297092,
            2131297217, 2131296535, 2131296593})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_company:
                // The publisher avatar opens the publisher's biography, while the user avatar
                // below opens the author's.
                if (UserManager.getInstance().isLogin())
                    BiographyActivity.start(this,similarMemoirInfo.getPublisherId());
                else
                    MyLoginActivity.start(this);
                break;
            case R.id.iv_user:
                if (UserManager.getInstance().isLogin())
                    BiographyActivity.start(this,similarMemoirInfo.getUserId());
                else
                    MyLoginActivity.start(this);
                break;
            case R.id.tv_comment:
                if (similarMemoirInfo!=null)
                    //评论
                    CommentActivity.start(MemoirDetailActivity.this,similarMemoirInfo.getMemoirId(),false,similarMemoirInfo.getUserId());
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_like:
                if (UserManager.getInstance().isLogin()){
                    // click() lets at most one like or follow request through per second, so rapid
                    // taps cannot send overlapping add and delete requests.
                    if (click()){
                        // The request is picked from the cached favorite flag; only a 200 reply
                        // flips that flag, so each later tap sends the opposite request.
                        if (similarMemoirInfo.isFavorite()){
                            LogUtil.i("hrx","----去取消关注"+similarMemoirInfo.getUserName());
                            favoritePresenter.deleteFavoriteMemoir(new MemoirIdBody(similarMemoirInfo.getMemoirId()));
                        }else {
                            LogUtil.i("hrx","----去获取关注"+similarMemoirInfo.getUserName());
                            favoritePresenter.addFavoriteMemoirs(new MemoirIdBody(similarMemoirInfo.getMemoirId()));
                        }
                    }
                }else {
                    MyLoginActivity.start(MemoirDetailActivity.this);
                }
                break;
            case R.id.ll_notice:
                if (UserManager.getInstance().isLogin()){
                    if (click()){
                        // Same toggle rule as the like button, based on the cached follow flag,
                        // which setNoticeVisible and the follow callbacks keep in step with the
                        // button.
                        if (similarMemoirInfo.isIsFollow()){
                            LogUtil.i("hrx","----去取消关注"+similarMemoirInfo.getUserName());
                            followPresenter.loadUnFollow(new UserBody(similarMemoirInfo.getUserId()));
                        }else {
                            LogUtil.i("hrx","----去获取关注"+similarMemoirInfo.getUserName());
                            followPresenter.loadFollow(new UserBody(similarMemoirInfo.getUserId()));
                        }
                    }
                }else {
                    MyLoginActivity.start(MemoirDetailActivity.this);
                }
                break;
            case R.id.ll_share:
                ShotMemoirActivity.start(MemoirDetailActivity.this,similarMemoirInfo);
                break;
            case R.id.tv_send:
                // Empty input shows a toast and sends nothing. Otherwise the text is written into
                // both shared drafts first, so the reply branch, whose other fields onAddComment
                // filled earlier, only needs to post.
                if (!TextUtils.isEmpty(mEtContent.getText().toString())){
                    LogUtil.i("hrx","--"+memoirCommentsBean.toString());
                    commentBody.setComment(mEtContent.getText().toString());
                    memoirCommentsBean.setComment(mEtContent.getText().toString());
                    // In reply mode commentBody already holds the memoir id, the reply comment id
                    // and the reply user id, set in onAddComment.
                    if (isInnerComment){
                        commentPresenter.pushCommentInfo(commentBody);
                    }else {
                        // A top-level comment gets fresh drafts, so reply ids left over from an
                        // abandoned reply cannot attach themselves to it.
                        commentBody = new CommentBody();
                        commentBody.setComment(mEtContent.getText().toString());
                        memoirCommentsBean = new CommentInfo.MemoirCommentsBean();
                        memoirCommentsBean.setComment(mEtContent.getText().toString());
                        commentBody.setMemoirId(similarMemoirInfo.getMemoirId());
                        commentPresenter.pushCommentInfo(commentBody);
                        // The local bean gets the current time, user id and user name, so that
                        // setPostComment can show it in the list without reloading; the server
                        // comment id is added to it there.
                        String s = DateUtil.parseDateToStr(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
                        memoirCommentsBean.setCreateDate(s);
                        memoirCommentsBean.setUserId(UserManager.getInstance().getUser().getUserId());
                        memoirCommentsBean.setUserName(UserManager.getInstance().getName());
                    }
                    // The input is cleared as soon as the request is sent, before any reply
                    // arrives; setPostComment clears it again on success.
                    KeyboardUtils.hideKeyboard(mEtContent);
                    mEtContent.setText("");
                }else {
                    IToast.show((R.string.string_40));
                }
                break;
            case R.id.rl_video:
                // The tap does nothing when the memoir has no video.
                if (similarMemoirInfo.getVideo()!=null){
                    // getVideo is a file name appended to the user download path, or to the
                    // company download path when userId is 0.
                    String videoUrl = (similarMemoirInfo.getUserId() != 0 ? "https://www.app.example/user/download/" : "https://www.app.example/company/download/")+similarMemoirInfo.getVideo();
                    SimplePlayerActivity.start(MemoirDetailActivity.this,videoUrl);
                }
                break;
            case R.id.iv_guide_4:
                // The first-visit guide image is dismissed by tapping it; initView decides whether
                // it shows.
                iv_guide_4.setVisibility(View.GONE);
                break;

        }

    }



    /**
     * Throttles the like and notice buttons together, since both read the one firstTime. It
     * returns true and stores the time only when more than 1000 ms have passed since the last
     * accepted tap. Example: the first tap at 5000 ms passes because firstTime is 0; a tap at 5600
     * is rejected; a tap at 6100 passes.
     */
    private boolean click() {
        if (System.currentTimeMillis() - firstTime > 1000){
            firstTime = System.currentTimeMillis();
            return true;
        }else {
            return false;

        }
    }

    int mPos = 0;
    int mPosF = 0;
    private long firstTime = 0;
    /**
     * The count shown in the comment header: it starts from the server count in setNewCommentInfo,
     * and each post and delete then changes it locally by one.
     */
    private int mCommentCount = 0;

    /**
     * Supplies only the request body. The memoir this screen draws comes from EXTRA_MEMOIR_USER,
     * which only the three-argument overload sets.
     */
    public static void start(Context context, SimilarMemoirBody similarMemoirBody) {
        Intent intent = new Intent(context, MemoirDetailActivity.class);
        intent.putExtra("extra_smb", similarMemoirBody);
        context.startActivity(intent);
    }
    /**
     * Used by the similar list, so opening a similar memoir stacks a new detail screen with that
     * memoir's tags and id as the request body.
     */
    public static void start(Context context, SimilarMemoirBody similarMemoirBody, SimilarMemoirInfo similarMemoirInfo) {
        Intent intent = new Intent(context, MemoirDetailActivity.class);
        intent.putExtra("extra_smb", similarMemoirBody);
        intent.putExtra("EXTRA_MEMOIR_USER", similarMemoirInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memoir_detail;
    }

    @Override
    protected void initInjector() {
        // Fills the @Inject presenter fields through the activity component.
        activityComponent.inject(this);
    }
    /**
     * Static, so the 800 ms guard in checkDoubleClick spans every instance of this screen. A tap
     * in a newly opened detail screen within 800 ms of the tap that opened it is ignored.
     */
    private static long lastClickTime;// 最后一次点击时间戳
    /**
     * Order matters here. initData must run before initView and initBrandAdapter, because both
     * read similarMemoirInfo. Each basePresenter assignment overwrites the one before, so
     * commentPresenter is the one kept.
     */
    @Override
    protected void initViews() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        StatusBarUtil.setImmersiveStatusBar(this, false);
        initData();
        initView();
        SoftHideKeyBoardUtil.assistActivity(this);
        basePresenter = similarMemoirPresenter;
        similarMemoirPresenter.attachView(this);

        basePresenter = favoritePresenter;
        favoritePresenter.attachView(this);

        basePresenter = tagClickPresenter;
        tagClickPresenter.attachView(this);

        basePresenter = commentPresenter;
        commentPresenter.attachView(this);

        // Comments are requested by memoir id; the answer arrives in setNewCommentInfo, which may
        // come back after initNewComment has built the adapter below.
        commentPresenter.loadNewCommentInfo(new MemoirIdBody(similarMemoirInfo.getMemoirId()));
        similarMemoirBody = (SimilarMemoirBody) getIntent().getSerializableExtra("extra_smb");
        similarMemoirPresenter.loadSimilarMemoir(similarMemoirBody, 1);
        initBrandAdapter();
        initNewComment();
        initRecommend();

    }
    /**
     * Builds the similar-memoir list: a tap opens that memoir's own detail screen, and a tag tap
     * only records which memoir and tag were hit.
     */
    private void initRecommend() {
        memoirAdapter = new MemoirAdapter(this);
        memoirAdapter.setCloseHidden(true);
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // mPos records the tapped position; the follow and favorite callbacks do not
                // read it.
                mPos = position;
                // Guards against taps before setSimilarMemoirInfo has filled the adapter.
                if (memoirAdapter.getMemoirInfos() != null && memoirAdapter.getMemoirInfos().size() > 0) {
                    SimilarMemoirBody similarMemoirBody = new SimilarMemoirBody();
                    SimilarMemoirInfo similarMemoirInfo = memoirAdapter.getMemoirInfos().get(position);
                    // The new request body carries the tapped memoir's tags, built by ClassUtil,
                    // and its id, which its own similar-memoir query then uses.
                    similarMemoirBody.setTags(ClassUtil.getIntegerList(similarMemoirInfo));
                    similarMemoirBody.setMemoirId(similarMemoirInfo.getMemoirId());
                    // checkDoubleClick returns false for the first tap in an 800 ms window, so
                    // only that tap opens a screen.
                    if (!checkDoubleClick()){
                        MemoirDetailActivity.start(MemoirDetailActivity.this, similarMemoirBody, similarMemoirInfo);
                    }
                }
            }
        });
        mRvRecommend.setLayoutManager(new LinearLayoutManager(this));
        mRvRecommend.setAdapter(memoirAdapter);
        mRvRecommend.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a LinearLayoutManager can report the last visible row, so other managers
                // leave mCurrentPos unchanged.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    mCurrentPos = lastVisibleItem;
                }

            }
        });
        // The adapter is handed the tag presenter and sends the tag request itself; this listener
        // only stores the position and memoir id for the event that setTagSuccess posts.
        memoirAdapter.setTagClickPresenter(tagClickPresenter);
        memoirAdapter.setOnTagListener(new MemoirAdapter.OnTagListener() {
            @Override
            public void onTagClick(int position, int memoirId) {
                // Setting isSimilar makes setTagSuccess broadcast this list memoir with turnSelf
                // false, rather than the memoir on display.
                mPosBrandSimilar = position;
                memoirIdBrandSimilar = memoirId;
                isSimilar = true;
            }
        });
    }

    /**
     * Builds the three-tag grid for the memoir on display. The three tag beans are read once here
     * and kept by the click listener, so later refreshOne updates to the same bean objects are
     * what the listener sees.
     */
    private void initBrandAdapter() {
        mRvBrand.setLayoutManager(new GridLayoutManager(MemoirDetailActivity.this, 3));
        memoirBottomAdapter = new SimilarMemoirBottomAdapter(this);
        SimilarMemoirInfo.Tag1Bean tag1Bean = similarMemoirInfo.getTag1();
        SimilarMemoirInfo.Tag2Bean tag2Bean = similarMemoirInfo.getTag2();
        SimilarMemoirInfo.Tag3Bean tag3Bean = similarMemoirInfo.getTag3();
        memoirBottomAdapter.setTagBeans(tag1Bean,tag2Bean,tag3Bean);
        memoirBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears isSimilar, so that setTagSuccess reports the header memoir with mPosBrand
                // rather than a list entry.
                isSimilar = false;
                if (tagClickPresenter!=null){
                    switch (position){
                        case 0:
                            // The tag slot is 0-based, while events carry 1-based tag
                            // numbers, so 0 becomes 1.
                            mPosBrand = 1;
                            // A userId of 0 marks a company memoir: the tag request then carries
                            // the enterprise id and goes to the company endpoint. Otherwise it
                            // carries the user id. Positions other than 0 to 2 send nothing.
                            if (similarMemoirInfo.getUserId()==0){
                                //公司立论
                                TagBody tagBody = new TagBody(tag1Bean.getTagId(),similarMemoirInfo.getMemoirId(),similarMemoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tagBody);
                            }else {
                                //个人立论
                                TagBody tagBody = new TagBody(tag1Bean.getTagId(),similarMemoirInfo.getMemoirId(),similarMemoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(tagBody);
                            }
                            break;
                        case 1:
                            mPosBrand = 2;
                            if (similarMemoirInfo.getUserId()==0){
                                //公司立论
                                TagBody tagBody1 = new TagBody(tag2Bean.getTagId(),similarMemoirInfo.getMemoirId(),similarMemoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tagBody1);
                            }else {
                                //个人立论
                                TagBody tagBody1 = new TagBody(tag2Bean.getTagId(),similarMemoirInfo.getMemoirId(),similarMemoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(tagBody1);
                            }
                            break;
                        case 2:
                            mPosBrand = 3;
                            if (similarMemoirInfo.getUserId()==0){
                                //公司立论
                                TagBody tagBody2 = new TagBody(tag3Bean.getTagId(),similarMemoirInfo.getMemoirId(),similarMemoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tagBody2);
                            }else {
                                //个人立论
                                TagBody tagBody3 = new TagBody(tag3Bean.getTagId(),similarMemoirInfo.getMemoirId(),similarMemoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(tagBody3);
                            }
                            break;
                    }
                }
            }
        });
        mRvBrand.setAdapter(memoirBottomAdapter);
    }

    /**
     * Fills the header from similarMemoirInfo, which must already be set by initData. It sets up
     * the once-only guide, the toolbar, scroll styling, carousel or video cover, avatars, the time
     * line, affiliation, text, follow button and event date.
     */
    private void initView() {
        // The guide shows only on the first visit; the flag is written at once, so it stays hidden
        // on every later visit even if it is never tapped.
        if (!SharedPreferencesUtil.getInstance().getBoolean("GUIDE_4")){
            iv_guide_4.setVisibility(View.VISIBLE);
            iv_guide_4.bringToFront();
            SharedPreferencesUtil.getInstance().putBoolean("GUIDE_4",true);
        }else {
            iv_guide_4.setVisibility(View.GONE);
        }
        // Pushes the toolbar below the status bar, because the status bar is made immersive and
        // the content draws under it.
        int statusHeight = GuideUtil.getStatusHeight(MemoirDetailActivity.this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.topMargin =statusHeight;
        mLLBack.bringToFront();
        mLLShare.bringToFront();
        mLLBack.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_drawable));
        mLLShare.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_drawable));

        // Any scroll clears the input, restores the default hint and leaves reply mode, so a reply
        // started in onAddComment is dropped once the page moves. Scrolling down gives the toolbar
        // and status bar a dark tint; scrolling up makes them transparent again.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mEtContent.setText("");
                mEtContent.setHint("写点什么...");
                KeyboardUtils.hideKeyboard(mEtContent);
                isInnerComment = false;
                // 向下滑动
                if (scrollY > oldScrollY) {
                    ImmersionBar.with(MemoirDetailActivity.this).statusBarColor(R.color.color_43000000).init();
                    relativeLayout.setBackgroundColor(ContextCompat.getColor(MemoirDetailActivity.this, R.color.color_43000000));
                    LogUtil.e("=====", "下滑");
                    mLLBack.setBackgroundColor(ContextCompat.getColor(MemoirDetailActivity.this, R.color.transparent));
                    mLLShare.setBackgroundColor(ContextCompat.getColor(MemoirDetailActivity.this, R.color.transparent));
                }
                // 向上滑动
                if (scrollY < oldScrollY) {
                    relativeLayout.setBackgroundColor(ContextCompat.getColor(MemoirDetailActivity.this, R.color.transparent));
                    StatusBarUtil.setImmersiveStatusBar(MemoirDetailActivity.this, false);
                    LogUtil.e("=====", "上滑");
                    mLLBack.setBackground(ContextCompat.getDrawable(MemoirDetailActivity.this,R.drawable.bg_drawable));
                    mLLShare.setBackground(ContextCompat.getDrawable(MemoirDetailActivity.this,R.drawable.bg_drawable));

                }
                if (scrollY == 0) {
                    LogUtil.e("=====", "滑倒顶部");
                }
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height, the largest offset the view can scroll to.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    LogUtil.e("=====", "滑倒底部");
                }
            }
        });
        UserUtil.setImage3(MemoirDetailActivity.this,iv_user_bage,similarMemoirInfo.getUserBadge());
        UserUtil.setImage1(MemoirDetailActivity.this,iv_company_bage,similarMemoirInfo.getPublishBadge());
        mIvLike.setSelected(similarMemoirInfo.isFavorite());
        List<SimilarMemoirInfo.ImagesBean> images1 = similarMemoirInfo.getImages();
        // An empty video field selects the picture carousel; with no images either, nothing is set
        // up and the banner keeps its layout default.
        if (TextUtils.isEmpty(similarMemoirInfo.getVideo())){
            if (images1 != null && images1.size() > 0) {
                //普通图片
                List<?> images = ClassUtil.getImages(images1);
                List<Uri> uris = ClassUtil.getSimilarUris(images1);
                banner.setImageLoader(new GlideImageLoader());
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The counter is 1-based: the second of four pictures shows "2/4".
                        tv_pos.setText(position+1+"/"+images.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                banner.setImages(images);
                banner.isAutoPlay(false);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Every carousel tap opens the viewer with the full list of picture URIs,
                        // not just the tapped one.
                        if (uris != null) {
                            ImageWatchActivity.start(
                                    MemoirDetailActivity.this,
                                    uris);
                        }
                    }
                });
                //设置指示器位置（当banner模式中有指示器时）
                banner.setIndicatorGravity(6);
                banner.start();
            }
        }else {
            banner.setVisibility(View.GONE);
            mRlVideo.setVisibility(View.VISIBLE);
            // In video mode the first image serves as the cover. Its path uses the user download
            // path when userId is non-zero, else the company path when enterpriseId is non-zero;
            // with neither set, url stays null.
            if (images1 != null && images1.size() > 0) {
                String url1=null;
                if (similarMemoirInfo.getEnterpriseId()!=0){
                    //公司
                    url1 ="https://www.app.example/company/download/" +images1.get(0).getUrl();
                }
                String url = similarMemoirInfo.getUserId() != 0 ? "https://www.app.example/user/download/" + images1.get(0).getUrl() : url1;
                //普通视频
                GlideUtils.load(this, url, mIvImageVideo, R.drawable.icon_default);
            }
        }

        // Only user memoirs show the author avatar; company memoirs, with userId 0, hide it.
        if (similarMemoirInfo.getUserId() != 0){
            mIvUser.setVisibility(View.VISIBLE);
        }else {
            mIvUser.setVisibility(View.GONE);
        }
        String createTime = similarMemoirInfo.getCreateTime();
        // Drops the last three characters and splits on whitespace. A value shaped "yyyy-MM-dd
        // HH:mm:ss" becomes the date and "HH:mm", which are joined with three spaces followed by
        // 发布.
        String s1 = createTime.substring(0, createTime.length() - 3);
        String[] split = s1.split("\\s+");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(split[0])
                .append("   ")
                .append(split[1])
                .append(" 发布");
        // A non-zero publisherId shows the publisher avatar and appends 来自, so the line reads as
        // coming from that publisher.
        if (similarMemoirInfo.getPublisherId()!=0){
            mIvCompany.setVisibility(View.VISIBLE);
            stringBuilder.append("   来自");
            mTvTime.setText(stringBuilder.toString());
        }else {
            mIvCompany.setVisibility(View.GONE);
            mTvTime.setText(stringBuilder.toString());
        }
        if (similarMemoirInfo.getUserId()!=0){
            String avatar = "https://www.app.example/user/download/" + similarMemoirInfo.getUserId() + "/portrait.jpg";
            GlideUtils.loadRound(this, avatar,mIvUser,R.drawable.bg_write );
        }

        // The publisher avatar is built on the same user-download portrait pattern as the
        // author's, keyed by publisher id.
        if (similarMemoirInfo.getPublisherId()!=0){
            String avatarCompany = "https://www.app.example/user/download/" + similarMemoirInfo.getPublisherId() + "/portrait.jpg";
            LogUtil.i("hrx","-companyIcon-" + avatarCompany);
            GlideUtils.loadRound(this, avatarCompany,mIvCompany,R.drawable.bg_write );
        }

        SimilarMemoirInfo.AffiliationBean affiliation = similarMemoirInfo.getAffiliation();
        String affiliationName = "";
        String positionName = "";
        if (affiliation != null) {
            positionName = affiliation.getPositionName();
            String nameT = affiliation.getName();
           // Long affiliation names are cut to their first five characters: an eight-character
           // name keeps five, and a five-character one is unchanged.
           if (!TextUtils.isEmpty(nameT) && nameT.length()>5){
               nameT = nameT.substring(0, 5);
           }
            affiliationName = nameT;
        }
        mTvTop.setText(similarMemoirInfo.getUserName());
        mTvCompany.setText(affiliationName+"  "+positionName);
        StringBuilder stringBuilder1 = new StringBuilder();
        // A topic is wrapped as #topic# and coloured through Html.fromHtml ahead of the content.
        // Without a topic the content is set as plain text; if both are empty, the view is left
        // untouched.
        if (!TextUtils.isEmpty(similarMemoirInfo.getTopic())){
            stringBuilder1.append("#").append(similarMemoirInfo.getTopic()).append("#");
        }
        String topicAndContent = stringBuilder1.toString();
        if (!TextUtils.isEmpty(topicAndContent)) {
            String html = "<font color='#DAB075' size='15px'>" + topicAndContent + "</font>" + (similarMemoirInfo.getContent() != null ? similarMemoirInfo.getContent() : "");
            mExpandTextView.setText(Html.fromHtml(html));
        } else {
           if (!TextUtils.isEmpty(similarMemoirInfo.getContent()))
               mExpandTextView.setText(similarMemoirInfo.getContent());
        }
        mExpandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {

            }

        });
        // Initial follow-button look; setNoticeVisible uses the same text, colour and background
        // pairs when the state later changes.
        if (similarMemoirInfo.isIsFollow()){
            mTvNotice.setBackground(ContextCompat.getDrawable(MemoirDetailActivity.this,R.drawable.bg_notice_selected));
            mTvNotice.setTextColor(ContextCompat.getColor(MemoirDetailActivity.this,R.color.color_CCCCCC));
            mTvNotice.setText("已关注");
        }else {
            mTvNotice.setBackground(ContextCompat.getDrawable(MemoirDetailActivity.this,R.drawable.notice_bg));
            mTvNotice.setTextColor(ContextCompat.getColor(MemoirDetailActivity.this,R.color.white));
            mTvNotice.setText("+ 关注");
        }
        if (!TextUtils.isEmpty(similarMemoirInfo.getEventTime())){
            String eventTime = similarMemoirInfo.getEventTime();
            // The first ten characters are parsed as yyyy-MM-dd and rewritten as yyyy年MM月dd日,
            // which is 11 characters long. In the current year, substring(5, 11) drops "yyyy年" and
            // shows only MM月dd日. If parsing fails, s stays null and the text is not set, but
            // rl_time is still made visible.
            if (!TextUtils.isEmpty(eventTime) && eventTime.length()>9){
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String s = null;
                try {
                    s = DateUtil.parseDateToStr(format.parse(eventTime.substring(0, 10)), "yyyy年MM月dd日");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(s) && s.length()>10) {
                    String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                    String dateYear = s.substring(0, 4);
                    if (currentYear.equals(dateYear)){
                        tv_create_time.setText(s.substring(5,11));
                    }else {
                        tv_create_time.setText(s);
                    }

                }
                rl_time.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * 显示加载
     */
    private void show() {
        // Shows the loading view and calls showSuccess on it; the view is null-checked because a
        // bind that failed would leave the field null.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The follow state is asked for again on every resume, so a follow change made on another
        // screen shows when this one returns; the answer arrives in isFollow.
        if (similarMemoirInfo !=null){
            followPresenter.isFollow(new UserBody(similarMemoirInfo.getUserId()));
        }
    }

    /**
     * True from the moment a reply is started in onAddComment until the post succeeds or the page
     * scrolls. It makes the send button post the prepared reply and setPostComment nest it under
     * its parent.
     */
    boolean isInnerComment = false;
    /**
     * Chooses between the two removal paths in deleteUser: by bean for a reply, by mOutPos for a
     * top-level comment.
     */
    boolean isDeleteInnerComment = false;
    /**
     * Reads the memoir extra and attaches the follow presenter; both must happen before initView
     * and onResume use them.
     */
    private void initData() {
        similarMemoirInfo = (SimilarMemoirInfo) getIntent().getSerializableExtra("EXTRA_MEMOIR_USER");
        basePresenter = followPresenter;
        followPresenter.attachView(this);
    }

    /**
     * 添加item数据
     */
    public void add() {
        // Appends the memoir on display to mMemoirInfos; isFollow does the same, but only when the
        // list is empty.
        if (similarMemoirInfo != null)
            mMemoirInfos.add(similarMemoirInfo);
    }

    /**
     * 显示加载
     */
    @Override
    public void showProgress() {
        show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideProgress() {
        if (mLoadingView != null)
            mLoadingView.setVisibility(View.GONE);
    }

    /**
     * 显示错误
     * @param msg
     */
    @Override
    public void showErrorMsg(String msg) {
        if (mLoadingView != null)
            mLoadingView.showFail();
    }


    /**
     * 相似点回忆录
     * @param similarMemoirInfos
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setSimilarMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfos) {
        // The loading view is hidden whatever the result. setRecommendVisible(false) shows the
        // list, because its flag means "show the empty notice".
        if (mLoadingView!=null)
            mLoadingView.setVisibility(View.GONE);
        if (similarMemoirInfos != null && similarMemoirInfos.size() > 0) {
            // The incoming list replaces mMemoirInfos, so from here on the follow, favorite and
            // tag updates edit this list.
            mMemoirInfos = similarMemoirInfos;
            memoirAdapter.setMemoirInfos(mMemoirInfos);
            setRecommendVisible(false);
          tv_recomment.setVisibility(View.VISIBLE);
        } else {
            setRecommendVisible(true);
            tv_recomment.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示相似点回忆录
     * @param isVisible
     */
    public void setRecommendVisible(boolean isVisible) {
        // true shows the empty notice and hides the list; false does the reverse.
        if (isVisible) {
            mRvRecommend.setVisibility(View.GONE);
            mTvNone.setVisibility(View.VISIBLE);
        } else {
            mRvRecommend.setVisibility(View.VISIBLE);
            mTvNone.setVisibility(View.GONE);
        }
    }

    /**
     * 获取关注success
     * @param response
     */
    @Override
    public void follow(Response<CodeInfo> response) {
        // Only a 200 reply changes state. The button, the cached flag and the matching list
        // entries are updated, and a sticky BooleanEvent(true, 2001) is posted, which subscribers
        // that register later still receive.
        if (response.code()== 200){
            // List entries by the same author as the memoir on display are updated with it.
            LogUtil.i("hrx", "-follow-" + similarMemoirInfo);
            setNoticeVisible(true);
            IToast.show(R.string.string_3);
            similarMemoirInfo.setIsFollow(true);
            for (SimilarMemoirInfo info : mMemoirInfos) {
                if (info.getUserId() == similarMemoirInfo.getUserId())
                    info.setIsFollow(true);
            }
            memoirAdapter.notifyDataSetChanged();
            EventBus.getDefault().postSticky(new BooleanEvent(true,2001));
        }
    }

    public void setNoticeVisible(boolean isVisible) {
        // true gives the followed look (已关注, grey text); false gives the + 关注 look.
        if (isVisible) {
            mTvNotice.setText("已关注");
            mTvNotice.setTextColor(ContextCompat.getColor(MemoirDetailActivity.this, R.color.color_CCCCCC));
            mTvNotice.setBackground(ContextCompat.getDrawable(MemoirDetailActivity.this, R.drawable.bg_notice_selected));
        } else {
            mTvNotice.setText("+ 关注");
            mTvNotice.setTextColor(ContextCompat.getColor(MemoirDetailActivity.this, R.color.white));
            mTvNotice.setBackground(ContextCompat.getDrawable(MemoirDetailActivity.this, R.drawable.notice_bg));
        }
    }

    /**
     * 获取取消关注success
     * @param response
     */
    @Override
    public void unFollow(Response<CodeInfo> response) {
        // Mirrors follow for a 200 reply: it clears the flag on the displayed memoir and on every
        // list entry by the same author, but posts no event.
        if (response.code()==200){
            LogUtil.i("hrx", "-unFollow-" + similarMemoirInfo);
            IToast.show(R.string.string_5);
            similarMemoirInfo.setIsFollow(false);
            setNoticeVisible(false);
            for (SimilarMemoirInfo info : mMemoirInfos) {
                if (info.getUserId() == similarMemoirInfo.getUserId())
                    info.setIsFollow(false);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否关注success
     * @param isFollowInfo
     */
    @Override
    public void isFollow(IsFollowInfo isFollowInfo) {
        // The server's answer overwrites the cached follow flag and the button.
        if (similarMemoirInfo!=null){
            LogUtil.i("hrx","---"+similarMemoirInfo.isIsFollow()+similarMemoirInfo.getUserName());
            similarMemoirInfo.setIsFollow(isFollowInfo.isFollow());
            setNoticeVisible(isFollowInfo.isFollow());
            // The displayed memoir fills mMemoirInfos only while no similar memoir is there: that
            // list is the similar list's data once setSimilarMemoirInfo has run.
            if (mMemoirInfos.isEmpty())
                mMemoirInfos.add(similarMemoirInfo);
        }
    }

    /**
     * 添加收藏success
     * @param response
     */
    @Override
    public void addFavoriteMemoirs(Response<CodeInfo> response) {
        // On 200 the heart is selected, and the displayed memoir and any list entry with the same
        // memoir id are marked as favorite.
        if (response.code() == 200) {
            mIvLike.setSelected(true);
            IToast.show(R.string.string_6);
            similarMemoirInfo.setFavorite(true);
            // List entries for the memoir on display are updated with it.
            for (SimilarMemoirInfo info : mMemoirInfos) {
                if (info.getMemoirId() == similarMemoirInfo.getMemoirId())
                    info.setFavorite(true);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 取消收藏success
     * @param response
     */
    @Override
    public void deleteFavoriteMemoir(Response<CodeInfo> response) {
        // The reverse of addFavoriteMemoirs: on 200 the heart is cleared, and the favorite flag is
        // cleared on the displayed memoir and on list entries with its id.
        if (response.code() == 200) {
            mIvLike.setSelected(false);
            IToast.show(R.string.string_7);
            similarMemoirInfo.setFavorite(false);
            for (SimilarMemoirInfo info : mMemoirInfos) {
                if (info.getMemoirId() == similarMemoirInfo.getMemoirId())
                    info.setFavorite(false);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }


    /**
     * block 类型
     * @param blockInfos
     */
    @Override
    public void blockList(List<BlockInfo> blockInfos) {

    }

    /**
     * block 用户success
     * @param response
     */
    @Override
    public void block(Response<CodeInfo> response) {
        // Only a 200 reply shows the confirmation toast; other codes pass silently.
        if (response.code() == 200) {
            IToast.show(R.string.string_8);
        }
    }

    /**
     * unBlock用户success
     * @param response
     */
    @Override
    public void unBlock(Response<CodeInfo> response) {

    }

    /**
     * 获取关注者的回忆录success
     * @param followerMemoirInfosList
     */
    @Override
    public void getFolloweeMemoirs(List<SimilarMemoirInfo> followerMemoirInfosList) {

    }

    /**
     * 获取收藏的的回忆录success
     * @param favoriteMemoirInfoList
     */
    @Override
    public void getFavoriteMemoirs(List<SimilarMemoirInfo> favoriteMemoirInfoList) {

    }

    /**
     * Posts a type-4001 MassageEvent. A list tag tap sends the list position and memoir id with
     * turnSelf false; a header tag tap sends mPosBrand and the displayed memoir id with turnSelf
     * true. This activity also receives the event in onEvent.
     */
    @Override
    public void setTagSuccess(Response<CodeInfo> response) {
        if (response.code()==200){
            if (isSimilar){
                EventBus.getDefault().post(new MassageEvent(mPosBrandSimilar, memoirIdBrandSimilar,4001, false));
            }else {
                EventBus.getDefault().post(new MassageEvent(mPosBrand,similarMemoirInfo.getMemoirId(),4001,true));
            }
        }
    }

    /**
     * Company tag requests reply here and post exactly the same events as setTagSuccess.
     */
    @Override
    public void setTagSuccessCompany(Response<CodeInfo> response) {
        if (response.code()==200){
            if (isSimilar){
                EventBus.getDefault().post(new MassageEvent(mPosBrandSimilar, memoirIdBrandSimilar,4001, false));
            }else {
                EventBus.getDefault().post(new MassageEvent(mPosBrand,similarMemoirInfo.getMemoirId(),4001,true));
            }
        }
    }

    /**
     * Runs on the main thread. Events of any other type bump the tag on both the header memoir and
     * the list. Type 4001 only touches the list, and only when turnSelf is set; a 4001 event with
     * turnSelf false changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent messageEvent) {
        int memoirId = messageEvent.getMemoirId();
        int posId = messageEvent.getPosId();
        if (messageEvent.getType()!=4001){
            refreshOne(memoirId,posId);
            refresh(memoirId,posId);
        }else {
            if (messageEvent.isTurnSelf()){
                refresh(memoirId,posId);
            }
        }
    }

    /**
     * Acts only when the event names the memoir on display. posId 1 to 3 picks the tag, adds one
     * to its count and marks it active, so a tag2 count of 4 becomes 5. Any other posId changes
     * nothing, but the tag grid is still notified.
     */
    public void refreshOne(int memoirId, int posId) {
        if (similarMemoirInfo!=null) {
            if (similarMemoirInfo.getMemoirId() == memoirId) {
                switch (posId) {
                    case 1:
                        SimilarMemoirInfo.Tag1Bean tag1 = similarMemoirInfo.getTag1();
                        tag1.setNum(tag1.getNum() + 1);
                        tag1.setActive(true);
                        similarMemoirInfo.setTag1(tag1);
                        break;
                    case 2:
                        SimilarMemoirInfo.Tag2Bean tag2 = similarMemoirInfo.getTag2();
                        tag2.setNum(tag2.getNum() + 1);
                        tag2.setActive(true);
                        similarMemoirInfo.setTag2(tag2);
                        break;
                    case 3:
                        SimilarMemoirInfo.Tag3Bean tag3 = similarMemoirInfo.getTag3();
                        tag3.setNum(tag3.getNum() + 1);
                        tag3.setActive(true);
                        similarMemoirInfo.setTag3(tag3);
                        break;
                }
                memoirBottomAdapter .notifyDataSetChanged();
            }
        }
    }

    /**
     * Inside the loop, the local similarMemoirInfo is the list entry, while this.similarMemoirInfo
     * is the memoir on display. When the event names the displayed memoir, every matching entry is
     * skipped, so only other memoirs' entries are bumped. The adapter is notified whenever the
     * list is non-empty.
     */
    private void refresh(int memoirId,int posId) {
        if (mMemoirInfos!=null && mMemoirInfos.size()>0){
            for (int i = 0;i <mMemoirInfos.size();i++){
                SimilarMemoirInfo similarMemoirInfo = mMemoirInfos.get(i);
                if (similarMemoirInfo.getMemoirId()==memoirId){
                    if (memoirId ==this.similarMemoirInfo.getMemoirId()) continue;
                    switch (posId){
                        case 1:
                            SimilarMemoirInfo.Tag1Bean tag1 = similarMemoirInfo.getTag1();
                            tag1.setNum(tag1.getNum()+1);
                            tag1.setActive(true);
                            similarMemoirInfo.setTag1(tag1);
                            break;
                        case 2:
                            SimilarMemoirInfo.Tag2Bean tag2 = similarMemoirInfo.getTag2();
                            tag2.setNum(tag2.getNum()+1);
                            tag2.setActive(true);
                            similarMemoirInfo.setTag2(tag2);
                            break;
                        case 3:
                            SimilarMemoirInfo.Tag3Bean tag3 = similarMemoirInfo.getTag3();
                            tag3.setNum(tag3.getNum()+1);
                            tag3.setActive(true);
                            similarMemoirInfo.setTag3(tag3);
                            break;
                        default:
                            break;
                    }
                }
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering events to a destroyed screen.
        isDestory = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Uses uptimeMillis and an 800 ms window. With lastClickTime at 10000, a tap at 10500 fails
     * 10000 < 9700 and is reported as a double click; a tap at 10900 passes 10000 < 10100 and
     * becomes the new mark.
     */
    public static boolean checkDoubleClick() {
        long currentTime = SystemClock.uptimeMillis();
        if (lastClickTime < currentTime - 800) {
            lastClickTime = currentTime;
            return false;
        } else
            return true;
    }

    /**
     * 用户评论
     */
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    /**
     * Set to true only in onDestroy.
     */
    boolean isDestory =false;
    NewCommentAdapter newCommentAdapter;

    /**
     * Builds the comment list. Row taps open the commenter's profile, delete taps open the
     * confirmation dialog, and reply taps prepare the shared drafts for the send button. positions
     * index outBeans, which is reset to the adapter's top-level list after each full
     * setMemoirCommentsBeans.
     */
    private void initNewComment() {
        mRvComment.setVisibility(View.VISIBLE);
        newCommentAdapter = new NewCommentAdapter(MemoirDetailActivity.this);
        mRvComment.setLayoutManager(new LinearLayoutManager(MemoirDetailActivity.this));
        newCommentAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if (outBeans != null && outBeans.size() > 0) {
                    int userId = outBeans.get(position).getUserId();
                    BiographyActivity.start(MemoirDetailActivity.this,userId);
                }
            }
        });

        newCommentAdapter.setOnDeleteListener(new NewCommentAdapter.OnDeleteListener() {
            @Override
            public void onDeleteComment(View view, int position, CommentInfo.MemoirCommentsBean memoirCommentsBeanInner, boolean isComment) {
                // isComment marks a nested reply, which deleteUser later removes by bean. The
                // dialog is offered only to the memoir's author, for any comment, or to the
                // comment's own author; everyone else gets nothing.
                if (isComment){
                    commentsInner = memoirCommentsBeanInner;
                    isDeleteInnerComment = true;
                    int memoirCommentId = memoirCommentsBeanInner.getMemoirCommentId();
                    int memoirId1 = similarMemoirInfo.getMemoirId();
                    int userId = memoirCommentsBeanInner.getUserId();
                    int userId1 = UserManager.getInstance().getUserId();
                    if (similarMemoirInfo.getUserId()==userId1){
                        CommentBody commentBody = new CommentBody(memoirId1, memoirCommentId);
                        showPop(commentBody);
                    }else if (userId1==userId){
                        CommentBody commentBody = new CommentBody(memoirId1, memoirCommentId);
                        showPop(commentBody);
                    }

                }else {
                    // For a top-level comment, the row position is stored in mOutPos before the
                    // dialog opens, because deleteUser removes the row by that index.
                    isDeleteInnerComment = false;
                   if (outBeans!=null && outBeans.size()>0){
                       int memoirCommentId = outBeans.get(position).getMemoirCommentId();
                       int memoirId1 = similarMemoirInfo.getMemoirId();
                       int userId = outBeans.get(position).getUserId();
                       int userId1 = UserManager.getInstance().getUserId();
                       mOutPos = position;
                       if (similarMemoirInfo.getUserId()==userId1){
                           CommentBody commentBody = new CommentBody(memoirId1, memoirCommentId);
                           showPop(commentBody);
                       }else if (userId1==userId){
                           CommentBody commentBody = new CommentBody(memoirId1, memoirCommentId);
                           showPop(commentBody);
                       }
                   }
                }

            }
        });
        newCommentAdapter.setOnAddCommentListener(new NewCommentAdapter.OnAddCommentListener() {
            @Override
            public void onAddComment(View view, int position, CommentInfo.MemoirCommentsBean bean,int replyCommentId) {
                // A logged-in user enters reply mode. The parent comment id and the replied user
                // go into commentBody, and the author, time and reply target go into the local
                // bean; the text itself is added when send is tapped. Logged-out users are sent to
                // login, and reply mode is switched off.
                if (bean != null) {

                   if (UserManager.getInstance().isLogin()){
                       isInnerComment = true;
                       commentBody.setMemoirId(similarMemoirInfo.getMemoirId());
                       commentBody.setReplyCommentId(replyCommentId);
                       commentBody.setReplyUserId(bean.getUserId());

                       String s = DateUtil.parseDateToStr(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
                       memoirCommentsBean.setCreateDate(s);
                       memoirCommentsBean.setReplyUserName(bean.getUserName());
                       memoirCommentsBean.setReplyUserId(bean.getUserId());
                       memoirCommentsBean.setReplyCommentId(replyCommentId);
                       memoirCommentsBean.setUserId(UserManager.getInstance().getUser().getUserId());
                       memoirCommentsBean.setUserName(UserManager.getInstance().getName());
                       mEtContent.setHint("回复"+bean.getUserName());
                       KeyboardUtils.showKeyboard(mEtContent);
                   }else {
                       isInnerComment = false;
                       LoginActivity.start(MemoirDetailActivity.this);
                   }

                }
            }
        });

        mRvComment.setAdapter(newCommentAdapter);
    }

    /**
     * The adapter's top-level comments, reassigned from getMemoirOuts after each full reload, so
     * adding to it here adds to the rows the adapter shows.
     */
    List<CommentInfo.MemoirCommentsBean> outBeans = new ArrayList<>();
    /**
     * Shared request draft: onAddComment fills its reply fields, the send button adds the text,
     * and a top-level send replaces it with a fresh body.
     */
    CommentBody commentBody = new CommentBody();
    /**
     * Shared local copy of the comment being posted, shown in the list once setPostComment adds
     * the server id. It is replaced after each successful post, so the next draft never changes a
     * bean already in the list.
     */
    CommentInfo.MemoirCommentsBean memoirCommentsBean = new CommentInfo.MemoirCommentsBean();


    @Override
    public void setNewCommentInfo(CommentInfo commentInfo) {
        // The header count comes from getMemoirCount, and visibility also follows that count, not
        // the length of the returned list; outBeans is only reassigned when the list is non-empty.
        if (commentInfo!=null){
            mCommentCount = commentInfo.getMemoirCount();
            mTvCommentNum.setText(String.format("%d 条评论", mCommentCount));
           if (commentInfo.getMemoirComments()!=null && commentInfo.getMemoirComments().size()>0){
               newCommentAdapter.setMemoirCommentsBeans(commentInfo.getMemoirComments());
               outBeans = newCommentAdapter.getMemoirOuts();
           }

            setVisibleComment(commentInfo.getMemoirCount());
        }
    }

    @Override
    public void setPostComment(CommentIdInfo info) {
        // Counts the new comment locally rather than reloading, so the header stays in step with
        // the bean added below.
        mCommentCount++;
        mTvCommentNum.setText(String.format("%d 条评论", mCommentCount));
        //新加id
        memoirCommentsBean.setMemoirCommentId(info.getCommentId());
        // Three cases follow. A reply under an existing list is nested under its reply comment id;
        // a top-level comment is appended to outBeans; and when no top-level comment exists yet,
        // the bean seeds a new list and the hidden section is shown.
        if (outBeans!=null && outBeans.size()>0) {
            if (isInnerComment){
                //评论的是内部子评论
                newCommentAdapter.addInnerData(memoirCommentsBean.getReplyCommentId(),memoirCommentsBean);
            }else {
                //给外部list添加
                outBeans.add(memoirCommentsBean);
                newCommentAdapter.notifyDataSetChanged();
            }
        }else {
            //新建添加
            outBeans.add(memoirCommentsBean);
            newCommentAdapter.setMemoirCommentsBeans(outBeans);
            outBeans = newCommentAdapter.getMemoirOuts();
            mRvComment.setVisibility(View.VISIBLE);
            mTvCommentNum.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        }
        // Resets input, hint and reply mode, and makes a fresh bean so the one just added to the
        // list is not reused.
        KeyboardUtils.hideKeyboard(mEtContent);
        mEtContent.setText("");
        mEtContent.setHint("写点什么...");
        isInnerComment = false;
        memoirCommentsBean = new CommentInfo.MemoirCommentsBean();
        IToast.show(R.string.string_14);
    }

    @Override
    public void setCommentInfo(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans) {

    }

    @Override
    public void setCommentInfoCompany(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans) {

    }

    @Override
    public void setNewCommentInfoCompany(CommentInfo commentInfo) {

    }

    @Override
    public void setPostCommentCompany(CommentIdInfo info) {

    }

    @Override
    public void setSpecificMemoir(SimilarMemoirInfo similarMemoirInfo) {

    }

    @Override
    public void setCompanySimilarMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfos) {

    }
    /**
     * Row index of the top-level comment chosen for deletion, set in onDeleteComment.
     */
    int mOutPos;
    @Override
    public void deleteUser(CommentIdInfo info) {
        // The count drops by one for either kind of deletion. Only removing a top-level comment
        // rechecks visibility: when the last one goes, the size is 0 and the whole section hides.
        mCommentCount--;
        mTvCommentNum.setText(String.format("%d 条评论", mCommentCount));
        IToast.show(R.string.string_15);
        if (isDeleteInnerComment){
            newCommentAdapter.removeInnerComment(commentsInner);
        }else {
            newCommentAdapter.removeOutComment(mOutPos);
            int size = newCommentAdapter.getMemoirOuts().size();
            setVisibleComment(size);
        }
    }

    public void setVisibleComment(int size) {
        // A positive size shows the comment list, the count and the divider view2; zero or a
        // negative size hides all three.
        if (size >0){
            mRvComment.setVisibility(View.VISIBLE);
            mTvCommentNum.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        }else {
            view2.setVisibility(View.GONE);
            mRvComment.setVisibility(View.GONE);
            mTvCommentNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteCompany(CommentIdInfo info) {
        // Only shows the delete toast; no count or list change happens on this path.
        IToast.show(R.string.string_15);
    }

    /**
     * Nothing is deleted until the user confirms in the bottom dialog; the request then goes to
     * deleteUser on the presenter, and the result comes back in deleteUser above.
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
}
