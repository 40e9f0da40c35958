/*
 * Shows one memoir opened by id. The id from the intent starts two loads: the memoir itself and
 * its comments. When the memoir arrives, setSpecificMemoir fills the header, media, text and date
 * views, then builds the tag grid, the comment list and the recommendation list, and asks for
 * similar memoirs. Presenters report back through the view interfaces this activity implements.
 * Follow, favorite and comment results patch the fields and adapters in place instead of
 * reloading. Several steps depend on order. similarMemoirInfo is null until the memoir loads. A
 * reply tap, then a send tap, then setPostComment pass commentBody, memoirCommentsBean and
 * isInnerComment along in that order. A delete tap records the target that deleteUser later reads.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Implements six view interfaces, so one instance receives the callbacks of every presenter it
 * attaches. Many callbacks are empty because this screen has no use for them.
 */
public class MemoirDetailPushActivity extends BaseActivity implements SimilarMemoirView,
        FollowView, FavoriteView, BlockView, TagClickView, CommentView {
    @BindView(R.id.iv_user_bage)
    ImageView iv_user_bage;
    @BindView(R.id.iv_company_bage)
    ImageView iv_company_bage;
    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.ll_back)
    LinearLayout mLLBack;
    @BindView(R.id.iv_company)
    ImageView mIvCompany;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.ll_share)
    LinearLayout mLLShare;
    @BindView(R.id.iv_image_video)
    ImageView mIvImageVideo;
    @BindView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.expand_text_view)
    ExpandableTextView mExpandTextView;
    @BindView(R.id.rv_brand)
    RecyclerView mRvBrand;
    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_none)
    TextView mTvNone;
    @BindView(R.id.rl_toolbar)
    RelativeLayout relativeLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.iv_guide_4)
    ImageView iv_guide_4;

    /**
     * Created in initRecommend, which runs only after the memoir loads. The follow and favorite
     * callbacks call notifyDataSetChanged on it.
     */
    private MemoirAdapter memoirAdapter;
    /**
     * Not the adapter's data. isFollow and add() append to it, and the follow and favorite
     * callbacks index into it with mPos or mPosF after a bounds check.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();

    /**
     * Serves two requests: the page memoir (loadSpecialSimilarMemoir) and the similar list
     * (loadSimilarMemoir). Each result comes back through a different callback.
     */
    @Inject
    SimilarMemoirPresenterImpl similarMemoirPresenter;
    /**
     * 推荐列表最后一项的位置
     */
    private int mCurrentPos;
    /**
     * 关注
     */
    @Inject
    FollowPresenterImpl followPresenter;
    /**
     * 喜欢
     */
    @Inject
    FavoritePresenterImpl favoritePresenter;
    /**
     * Index of the top-level comment picked for deletion. The delete listener sets it, and
     * deleteUser reads it after the server confirms.
     */
    int mOutPos;
    /**
     * Created lazily by initNewComment or setNewCommentInfo, whichever runs first. Both check for
     * null, so the two load paths share one instance.
     */
    NewCommentAdapter newCommentAdapter;
    /**
     * Set by a tap in the recommendation list, even when the double-click guard suppresses the
     * open. follow and unFollow use it as an index into mMemoirInfos.
     */
    int mPos = 0;
    /**
     * Index the favorite callbacks use into mMemoirInfos. It starts at 0.
     */
    int mPosF = 0;
    /**
     * Static, so checkDoubleClick measures its 800 ms window across every instance of this
     * activity, not per screen.
     */
    private static long lastClickTime;
    /**
     * Taken from the "EXTRA_COMPANY" extra. It is 0 when the extra is absent.
     */
    int memoirId;
    @Inject
    CommentPresenterImpl commentPresenter;
    /**
     * Top-level comments. After a load it holds what the adapter's getMemoirOuts() returned.
     * setPostComment appends to it and then notifies the adapter.
     */
    List<CommentInfo.MemoirCommentsBean> outBeans = new ArrayList<>();
    @Inject
    BlockPresenterImpl blockPresenter;
    /**
     * Null until setSpecificMemoir receives a non-null memoir. The null checks in the click
     * handlers and in onResume depend on this.
     */
    SimilarMemoirInfo similarMemoirInfo;
    /**
     * Time of the last like or follow tap that click() accepted. The 1000 ms window is measured
     * from this value.
     */
    private long firstTime = 0;
    @Inject
    TagClickPresenterImpl tagClickPresenter;
    /**
     * Seeded from the server count in setNewCommentInfo, then adjusted by one on each post and
     * delete instead of being reloaded.
     */
    private int mCommentCount = 0;
    /**
     * True from a reply tap until setPostComment resets it. While true, a send posts commentBody
     * with the reply fields already set.
     */
    boolean isInnerComment = false;
    /**
     * Chooses which removal deleteUser performs. The delete listener sets it before the confirm
     * dialog appears.
     */
    boolean isDeleteInnerComment = false;
    /**
     * The reply row chosen for deletion. deleteUser passes it to removeInnerComment.
     */
    CommentInfo.MemoirCommentsBean commentsInner;
    /**
     * Set true in onDestroy.
     */
    boolean isDestory = false;
    /**
     * Request body shared between the reply listener and the send button. A reply fills the memoir
     * and reply ids. A top-level send swaps in a fresh body instead.
     */
    CommentBody commentBody = new CommentBody();
    /**
     * Local copy of the comment being posted, filled with time, author and reply fields.
     * setPostComment gives it the server id, inserts it into the list, then replaces it.
     */
    CommentInfo.MemoirCommentsBean memoirCommentsBean = new CommentInfo.MemoirCommentsBean();
    /**
     * Built in initData from the memoir id and its tag ids to request similar memoirs.
     */
    SimilarMemoirBody similarMemoirBody;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_recomment)
    TextView tv_recomment;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Throttle for the like and follow buttons. firstTime moves only when a tap is accepted.
     * Example with firstTime 0: a tap at 5000 is accepted (5000 > 1000). A tap at 5600 is rejected
     * (600 is not > 1000). A tap at 6100 is accepted (1100).
     */
    private boolean click() {
        long now = System.currentTimeMillis();
        if (now - firstTime > 1000) {
            firstTime = now;
            return true;
        }
        return false;
    }

    @OnClick({2131296546, 2131296865, 2131296625, 2131296684, 2131296657, 2131296828, 2131296664, 2131297092,
            2131297217, 2131296535, 2131296593})
    void onClick(View view) {
        // Dispatches on the clicked view's id; ids with no case do nothing.
        switch (view.getId()) {
            case R.id.rl_video:
                // Opens the player with the memoir's video value appended to a fixed download
                // path.
                if (similarMemoirInfo.getVideo() != null) {
                    SimplePlayerActivity.start(MemoirDetailPushActivity.this,
                            "https://app.example/user/download/" + similarMemoirInfo.getVideo());
                }
                break;
            case R.id.iv_user:
                // Opening a profile requires login. Without it the login screen opens instead.
                if (UserManager.getInstance().isLogin()) {
                    BiographyActivity.start(MemoirDetailPushActivity.this, similarMemoirInfo.getUserId());
                } else {
                    MyLoginActivity.start(MemoirDetailPushActivity.this);
                }
                break;
            case R.id.iv_company:
                if (UserManager.getInstance().isLogin()) {
                    // Same as the avatar case, but opens the publisher's profile instead of the
                    // author's.
                    BiographyActivity.start(MemoirDetailPushActivity.this, similarMemoirInfo.getPublisherId());
                } else {
                    MyLoginActivity.start(MemoirDetailPushActivity.this);
                }

                break;
            case R.id.ll_share:
                ShotMemoirActivity.start(MemoirDetailPushActivity.this, similarMemoirInfo);
                break;
            case R.id.tv_comment:
                if (similarMemoirInfo != null) {
                    // Opens the full comment screen for this memoir, passing false and the
                    // author's id along with the memoir id.
                    CommentActivity.start(MemoirDetailPushActivity.this, similarMemoirInfo.getMemoirId(), false, similarMemoirInfo.getUserId());
                }
                break;
            case R.id.ll_like:
                if (UserManager.getInstance().isLogin()) {
                    // The && order means click() runs only when the memoir has loaded, so a tap
                    // before loading does not use up the 1 s window.
                    if (similarMemoirInfo != null && click()) {
                        // Which request goes out depends on the current flag. The flag flips only
                        // in addFavoriteMemoirs or deleteFavoriteMemoir after a 200, so a failed
                        // request leaves the next tap sending the same kind again.
                        if (similarMemoirInfo.isFavorite()) {
                            LogUtil.i("hrx", "----去取消关注" + similarMemoirInfo.getUserName());
                            favoritePresenter.deleteFavoriteMemoir(new MemoirIdBody(similarMemoirInfo.getMemoirId()));
                        } else {
                            LogUtil.i("hrx", "----去获取关注" + similarMemoirInfo.getUserName());
                            favoritePresenter.addFavoriteMemoirs(new MemoirIdBody(similarMemoirInfo.getMemoirId()));
                        }
                    }
                } else {
                    MyLoginActivity.start(MemoirDetailPushActivity.this);
                }
                break;
            case R.id.ll_notice:
                if (UserManager.getInstance().isLogin()) {
                    if (similarMemoirInfo != null && click()) {
                        // Same pattern as like. isIsFollow picks unfollow or follow, and the flag
                        // changes only in the follow and unFollow callbacks.
                        if (similarMemoirInfo.isIsFollow()) {
                            LogUtil.i("hrx", "----去取消关注" + similarMemoirInfo.getUserName());
                            followPresenter.loadUnFollow(new UserBody(similarMemoirInfo.getUserId()));
                        } else {
                            LogUtil.i("hrx", "----去获取关注" + similarMemoirInfo.getUserName());
                            followPresenter.loadFollow(new UserBody(similarMemoirInfo.getUserId()));
                        }
                    }
                } else {
                    MyLoginActivity.start(MemoirDetailPushActivity.this);
                }

                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_send:
                // Empty input shows a toast and sends nothing.
                if (!TextUtils.isEmpty(mEtContent.getText().toString())) {
                    LogUtil.i("hrx", "--" + memoirCommentsBean.toString());
                    commentBody.setComment(mEtContent.getText().toString());
                    // The text is copied into both objects before the field is cleared below.
                    // Clearing first would post an empty comment.
                    memoirCommentsBean.setComment(mEtContent.getText().toString());
                    // In reply mode, onAddComment already put the memoir id, reply comment id and
                    // reply user id into commentBody. Only the text is added here.
                    if (isInnerComment) {
                        //内部评论
                        commentPresenter.pushCommentInfo(commentBody);
                    } else {
                        // A fresh body carries only the text and memoir id, so reply ids left by
                        // an earlier reply tap are not sent with a top-level comment.
                        commentBody = new CommentBody();
                        commentBody.setComment(mEtContent.getText().toString());
                        commentBody.setMemoirId(similarMemoirInfo.getMemoirId());
                        commentPresenter.pushCommentInfo(commentBody);
                        // The local creation time shown on the new row, since the list is patched
                        // rather than reloaded after the post.
                        String time = DateUtil.parseDateToStr(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
                        memoirCommentsBean.setCreateDate(time);
                        memoirCommentsBean.setUserId(UserManager.getInstance().getUser().getUserId());
                        memoirCommentsBean.setUserName(UserManager.getInstance().getName());
                    }
                    // Hides the keyboard and clears the field right after sending. setPostComment
                    // clears them again and also restores the hint.
                    KeyboardUtils.hideKeyboard(mEtContent);
                    mEtContent.setText("");

                } else {
                    IToast.show(R.string.string_40);
                }
                break;
            case R.id.iv_guide_4:
                iv_guide_4.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Entry point for callers. initViews reads the id back from the same extra key, with 0 as the
     * default.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, MemoirDetailPushActivity.class);
        intent.putExtra("EXTRA_COMPANY", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memoir_detail;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(MemoirDetailPushActivity.this);
    }

    /**
     * Starts the memoir and comment loads together. Their callbacks can arrive in either order,
     * which is why both comment paths create the adapter lazily.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(MemoirDetailPushActivity.this, false);
        memoirId = getIntent().getIntExtra("EXTRA_COMPANY", 0);
        // basePresenter is reassigned before each attach and ends as tagClickPresenter.
        // followPresenter is attached later, in initData.
        basePresenter = similarMemoirPresenter;
        similarMemoirPresenter.attachView(this);

        similarMemoirPresenter.loadSpecialSimilarMemoir(new SimilarMemoirBody(memoirId), 111);

        basePresenter = commentPresenter;
        commentPresenter.attachView(this);
        // Comments are keyed by the same intent id as the memoir load.
        commentPresenter.loadNewCommentInfo(new MemoirIdBody(memoirId));
        basePresenter = similarMemoirPresenter;
        similarMemoirPresenter.attachView(this);

        basePresenter = favoritePresenter;
        favoritePresenter.attachView(this);
        basePresenter = tagClickPresenter;
        tagClickPresenter.attachView(this);

        initScrollView();
    }

    /**
     * Puts the back and share buttons above the content with a rounded background, then restyles
     * the toolbar by scroll direction.
     */
    private void initScrollView() {
        mLLBack.bringToFront();
        mLLShare.bringToFront();
        mLLBack.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_drawable));
        mLLShare.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_drawable));


        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down (scrollY grows) tints the status bar and toolbar, sets the
                // toolbar's top margin to the status bar height, and makes the buttons
                // transparent.
                if (scrollY > oldScrollY) {
                    ImmersionBar.with(MemoirDetailPushActivity.this).statusBarColor(R.color.color_43000000).init();
                    int h = GuideUtil.getStatusHeight(MemoirDetailPushActivity.this);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                    layoutParams.topMargin = h;
                    relativeLayout.setBackgroundColor(ContextCompat.getColor(MemoirDetailPushActivity.this, R.color.color_43000000));
                    LogUtil.e("=====", "下滑");
                    mLLBack.setBackgroundColor(ContextCompat.getColor(MemoirDetailPushActivity.this, R.color.transparent));
                    mLLShare.setBackgroundColor(ContextCompat.getColor(MemoirDetailPushActivity.this, R.color.transparent));
                }
                // Scrolling up makes the toolbar transparent again and restores the immersive bar
                // and the button backgrounds. A callback with equal old and new values changes
                // nothing.
                if (scrollY < oldScrollY) {
                    relativeLayout.setBackgroundColor(ContextCompat.getColor(MemoirDetailPushActivity.this, R.color.transparent));
                    StatusBarUtil.setImmersiveStatusBar(MemoirDetailPushActivity.this, false);
                    LogUtil.e("=====", "上滑");
                    mLLBack.setBackground(ContextCompat.getDrawable(MemoirDetailPushActivity.this,R.drawable.bg_drawable));
                    mLLShare.setBackground(ContextCompat.getDrawable(MemoirDetailPushActivity.this,R.drawable.bg_drawable)) ;
                }
                if (scrollY == 0) {
                    LogUtil.e("=====", "滑倒顶部");
                }
                // Bottom means the child's height minus the viewport's height. Example: a 3000 px
                // child in a 1920 px view reaches the bottom at scrollY 1080.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    LogUtil.e("=====", "滑倒底部");
                }
            }
        });
    }

    /**
     * Sets up the similar-memoir list. A tap opens that memoir's detail screen with a body built
     * from the item's tag ids and memoir id.
     */
    private void initRecommend() {
        memoirAdapter = new MemoirAdapter(this);
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                mPos = pos;
                // Guards against a tap on an empty list. pos indexes the adapter's own list, not
                // mMemoirInfos.
                if (memoirAdapter.getMemoirInfos() != null && memoirAdapter.getMemoirInfos().size() > 0) {
                    SimilarMemoirBody body = new SimilarMemoirBody();
                    SimilarMemoirInfo item = memoirAdapter.getMemoirInfos().get(pos);
                    List<Integer> integerList = ClassUtil.getIntegerList(item);
                    body.setTags(integerList);
                    body.setMemoirId(item.getMemoirId());
                    // Taps within 800 ms of the previous accepted tap are ignored, so a quick
                    // double tap opens one screen.
                    if (!checkDoubleClick()) {
                        MemoirDetailActivity.start(MemoirDetailPushActivity.this, body, item);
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
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    // Records the last visible row whenever the scroll state changes. Only
                    // LinearLayoutManager is handled, which matches the manager set above.
                    int lastItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                    mCurrentPos = lastItemPosition;
                }
            }

        });

    }


    /**
     * A grid of three columns. Tag slots 0, 1 and 2 send a tag click for tag1, tag2 and tag3; any
     * other slot is ignored. It reads similarMemoirInfo, so it runs only after the memoir has
     * loaded.
     */
    private void initBrandAdapter() {
        mRvBrand.setLayoutManager(new GridLayoutManager(this, 3));
        SimilarMemoirBottomAdapter adapter = new SimilarMemoirBottomAdapter(this);
        // The listener captures these locals, so later taps send the tag ids read here, together
        // with the memoir fields read at tap time.
        SimilarMemoirInfo.Tag1Bean tag1Bean = similarMemoirInfo.getTag1();
        SimilarMemoirInfo.Tag2Bean tag2Bean = similarMemoirInfo.getTag2();
        SimilarMemoirInfo.Tag3Bean tag3Bean = similarMemoirInfo.getTag3();
        adapter.setTagBeans(tag1Bean, tag2Bean, tag3Bean);
        adapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if (tagClickPresenter != null) {
                    switch (position) {
                        case 0:
                            TagBody body = new TagBody(tag1Bean.getTagId(),
                                    similarMemoirInfo.getMemoirId(), similarMemoirInfo.getUserId());
                            tagClickPresenter.loadTagClick(body);
                            break;
                        case 1:
                            TagBody body1 = new TagBody(tag2Bean.getTagId(),
                                    similarMemoirInfo.getMemoirId(), similarMemoirInfo.getUserId());
                            tagClickPresenter.loadTagClick(body1);
                            break;
                        case 2:
                            TagBody body2 = new TagBody(tag3Bean.getTagId(),
                                    similarMemoirInfo.getMemoirId(), similarMemoirInfo.getUserId());
                            tagClickPresenter.loadTagClick(body2);
                            break;
                    }
                }
            }
        });
        mRvBrand.setAdapter(adapter);
    }

    /**
     * Fills the page from similarMemoirInfo. setSpecificMemoir calls it only after assigning a
     * non-null memoir.
     */
    private void initView() {
        // The guide image is shown once per install. The flag is stored the first time, so later
        // visits hide it.
        if (!SharedPreferencesUtil.getInstance().getBoolean("GUIDE_4")) {
            iv_guide_4.setVisibility(View.VISIBLE);
            iv_guide_4.bringToFront();
            SharedPreferencesUtil.getInstance().putBoolean("GUIDE_4", true);
        } else {
            iv_guide_4.setVisibility(View.GONE);
        }
        SoftHideKeyBoardUtil.assistActivity(MemoirDetailPushActivity.this);
        UserUtil.setImage3(MemoirDetailPushActivity.this, iv_user_bage, similarMemoirInfo.getUserBadge());
        UserUtil.setImage1(MemoirDetailPushActivity.this, iv_company_bage, similarMemoirInfo.getPublishBadge());
        mIvLike.setSelected(similarMemoirInfo.isFavorite());
        List imageBeans = similarMemoirInfo.getImages();
        // With no video, the images fill a banner whose counter shows position plus one over the
        // total. Example: the first of three pages shows "1/3".
        if (TextUtils.isEmpty(similarMemoirInfo.getVideo())) {
            //无视频
            if (imageBeans != null && imageBeans.size() > 0) {
                List images = ClassUtil.getImages(imageBeans);
                List uris = ClassUtil.getSimilarUris(imageBeans);
                banner.setImageLoader(new GlideImageLoader());
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        tv_pos.setText((position + 1) + "/" + images.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                banner.setImages(images);
                //设置自动轮播，默认为true
                banner.isAutoPlay(false);
                //设置监听
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Any page opens the viewer with the whole uri list. The tapped position
                        // is not passed.
                        if (uris != null) {
                            ImageWatchActivity.start(MemoirDetailPushActivity.this, uris);
                        }
                    }
                });
                //设置指示器位置（当banner模式中有指示器时）
                banner.setIndicatorGravity(6);
                banner.start();
            }
        } else {
            //有视频
            banner.setVisibility(View.GONE);
            mRlVideo.setVisibility(View.VISIBLE);
            if (imageBeans != null && imageBeans.size() > 0) {
                String icon = null;
                if (similarMemoirInfo.getEnterpriseId() != 0) {
                    icon = "https://app.example/company/download/"
                            + ((SimilarMemoirInfo.ImagesBean) imageBeans.get(0)).getUrl();
                }
                if (similarMemoirInfo.getUserId() != 0) {
                    icon = "https://app.example/user/download/"
                            + ((SimilarMemoirInfo.ImagesBean) imageBeans.get(0)).getUrl();
                }
                GlideUtils.load(this, icon, mIvImageVideo, R.drawable.icon_default);
            }
        }


        if (similarMemoirInfo.getUserId() != 0) {
            mIvUser.setVisibility(View.VISIBLE);
        } else {
            mIvUser.setVisibility(View.GONE);
        }


        // Drops the last three characters (for example ":ss"), then splits on whitespace. The
        // value needs a space, or split[1] is out of range. The date and hh:mm parts are joined by
        // spaces.
        String createTime = similarMemoirInfo.getCreateTime().substring(0, similarMemoirInfo.getCreateTime().length() - 3);
        String[] split = createTime.split("\\s+");
        StringBuilder builder = new StringBuilder();
        builder.append(split[0]).append("   ").append(split[1]).append(" 发布");
        //判断有权属
        if (similarMemoirInfo.getPublisherId() != 0) {
            mIvCompany.setVisibility(View.VISIBLE);
            builder.append("   来自");
            mTvTime.setText(builder.toString());
        } else {
            mIvCompany.setVisibility(View.GONE);
            mTvTime.setText(builder.toString());
        }

        // Avatars are built from the id plus a fixed portrait file name, with a placeholder
        // drawable.
        if (similarMemoirInfo.getUserId() != 0) {
            String icon = "https://app.example/user/download/" + similarMemoirInfo.getUserId() + "/portrait.jpg";
            GlideUtils.loadRound(this, icon, mIvUser, R.drawable.bg_write);
        }
        if (similarMemoirInfo.getPublisherId() != 0) {
            String icon = "https://app.example/user/download/" + similarMemoirInfo.getPublisherId() + "/portrait.jpg";
            LogUtil.i("hrx", "-companyIcon-" + icon);
            GlideUtils.loadRound(this, icon, mIvCompany, R.drawable.bg_write);
        }

        String position = "";
        String company = "";
        SimilarMemoirInfo.AffiliationBean affiliation = similarMemoirInfo.getAffiliation();
        // The company name is cut to its first 5 characters. Example: an 8-character name shows
        // its first 5. Position is used as it is.
        if (affiliation != null) {
            position = affiliation.getPositionName();
            company = affiliation.getName();
            if (!TextUtils.isEmpty(company) && company.length() > 5) {
                company = company.substring(0, 5);
            }

        }
        mTvTop.setText(similarMemoirInfo.getUserName());
        mTvCompany.setText(company + "  " + position);
        StringBuilder stringBuilder = new StringBuilder();
        // A topic is wrapped in # signs and rendered as colored HTML ahead of the content. Without
        // a topic the content is set as plain text. When both are empty, the text view keeps
        // whatever it had.
        if (!TextUtils.isEmpty(similarMemoirInfo.getTopic())) {
            stringBuilder.append("#").append(similarMemoirInfo.getTopic()).append("#");
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            String content = "<font color='#0090EE' size='15px'>" + stringBuilder.toString() + "</font>";
            String text = similarMemoirInfo.getContent() == null ? "" : similarMemoirInfo.getContent();
            content = content + text;
            mExpandTextView.setText(Html.fromHtml(content));
        } else if (!TextUtils.isEmpty(similarMemoirInfo.getContent())) {
            mExpandTextView.setText(similarMemoirInfo.getContent());
        }

        mExpandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            }
        });

        // Styles the follow label from the loaded flag. setNoticeVisible applies the same styles
        // after follow changes.
        if (similarMemoirInfo.isIsFollow()) {
            mTvNotice.setVisibility(View.GONE);
            mTvNotice.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_notice_selected));
            mTvNotice.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            mTvNotice.setText("已关注");
        } else {
            mTvNotice.setVisibility(View.GONE);
            mTvNotice.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_notice_unselected));
            mTvNotice.setTextColor(ContextCompat.getColor(this, R.color.write));
            mTvNotice.setText("+ 关注");
        }

        String time;

        // Needs at least 10 characters. The first 10 are parsed as yyyy-MM-dd and reformatted as
        // yyyy年MM月dd日, which is 11 characters.
        if (!TextUtils.isEmpty(similarMemoirInfo.getEventTime())) {
            time = similarMemoirInfo.getEventTime();
            if (!TextUtils.isEmpty(time) && time.length() > 9) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String strTime = "";
                try {
                    Date date = simpleDateFormat.parse(time.substring(0, 10));
                    strTime = DateUtil.parseDateToStr(date, "yyyy年MM月dd日");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(strTime) && strTime.length() > 10) {
                    Calendar calendar = Calendar.getInstance();
                    String year = String.valueOf(calendar.get(Calendar.YEAR));
                    // In the current year the year is dropped: substring(5, 11) of "YYYY年03月07日"
                    // gives "03月07日". If parsing fails, strTime stays empty and no date is
                    // written, but the row is still shown.
                    if (year.equals(strTime.substring(0, 4))) {
                        //不显示年
                        tv_create_time.setText(strTime.substring(5, 11));
                    } else {
                        tv_create_time.setText(strTime);
                    }
                }
                rl_time.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Used by showProgress. Makes the loading view visible in its success state.
     */
    private void show() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    /**
     * Refreshes the follow state each time the screen returns to the front, once the memoir
     * exists. The null check also ensures initData has attached followPresenter. The answer comes
     * back in isFollow.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (similarMemoirInfo != null) {
            followPresenter.isFollow(new UserBody(similarMemoirInfo.getUserId()));
        }
    }

    /**
     * Runs after initView. The similar-list request and the followPresenter attachment need the
     * memoir, but the three list setups run regardless.
     */
    private void initData() {

        if (similarMemoirInfo != null) {
            basePresenter = followPresenter;
            followPresenter.attachView(this);
            List<Integer> integerList = ClassUtil.getIntegerList(similarMemoirInfo);
            similarMemoirBody = new SimilarMemoirBody();
            similarMemoirBody.setMemoirId(memoirId);
            similarMemoirBody.setTags(integerList);
            // setSimilarMemoirInfo uses memoirAdapter, which initRecommend creates at the end of
            // this method, so the result must be delivered after this method returns.
            similarMemoirPresenter.loadSimilarMemoir(similarMemoirBody, 1);
        }

        initBrandAdapter();
        initNewComment();
        initRecommend();
    }

    /**
     * Appends the page memoir to mMemoirInfos when it has loaded; otherwise does nothing.
     */
    public void add() {
        if (similarMemoirInfo != null) {
            mMemoirInfos.add(similarMemoirInfo);
        }
    }

    @Override
    public void showProgress() {
        show();
    }

    @Override
    public void hideProgress() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String message) {
        if (mLoadingView != null) {
            mLoadingView.showFail();
        }
    }

    /**
     * Hides the loading view. A non-empty list fills the recommendations and shows their header. A
     * null or empty list shows the empty-state text instead.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setSimilarMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfo) {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (similarMemoirInfo != null && similarMemoirInfo.size() > 0) {
            memoirAdapter.setMemoirInfos(similarMemoirInfo);
            setRecommendVisible(false);
            tv_recomment.setVisibility(View.VISIBLE);
        } else {
            setRecommendVisible(true);
            tv_recomment.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFolloweeMemoirs(List<SimilarMemoirInfo> similarMemoirInfo) {

    }

    @Override
    public void getFavoriteMemoirs(List<SimilarMemoirInfo> similarMemoirInfo) {

    }

    /**
     * true means nothing to show: the list is hidden and the empty text shown. false shows the
     * list.
     */
    public void setRecommendVisible(boolean isVisible) {
        if (isVisible) {
            mRvRecommend.setVisibility(View.GONE);
            mTvNone.setVisibility(View.VISIBLE);
        } else {
            mRvRecommend.setVisibility(View.VISIBLE);
            mTvNone.setVisibility(View.GONE);
        }
    }

    /**
     * A null memoir is ignored. The field is assigned before initView and initData because both
     * read it.
     */
    @Override
    public void setSpecificMemoir(SimilarMemoirInfo specificMemoir) {
        if (specificMemoir != null) {
            similarMemoirInfo = specificMemoir;
            initView();
            initData();
        }
    }

    @Override
    public void setCompanySimilarMemoirInfo(List<SimilarMemoirInfo> companySimilarMemoirInfo) {

    }

    /**
     * Only HTTP 200 updates state; any other code leaves the label, the memoir and the list as
     * they were. The page memoir is always changed, and the list entry at mPos is changed when the
     * list holds that position. The event is sticky, so an EventBus subscriber that
     * registers later still receives the last one.
     */
    @Override
    public void follow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            LogUtil.i("hrx", "-follow-" + similarMemoirInfo + "-- " + mMemoirInfos);
            setNoticeVisible(true);
            IToast.show(R.string.string_3);
            if (similarMemoirInfo != null) {
                similarMemoirInfo.setIsFollow(true);
            }
            if (mPos < mMemoirInfos.size()) {
                mMemoirInfos.get(mPos).setIsFollow(true);
            }
            memoirAdapter.notifyDataSetChanged();
            EventBus.getDefault().postSticky(new BooleanEvent(true, 2001));
        }

    }

    /**
     * true applies the followed text, color and background; false applies the follow prompt style.
     */
    public void setNoticeVisible(boolean isVisible) {
        if (isVisible) {
            mTvNotice.setText("已关注");
            mTvNotice.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            mTvNotice.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_notice_selected));
        } else {
            mTvNotice.setText("+ 关注");
            mTvNotice.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTvNotice.setBackground(ContextCompat.getDrawable(this, R.drawable.notice_bg));
        }
        mTvNotice.setVisibility(View.GONE);
    }

    /**
     * Like follow, only 200 is acted on and the page memoir is always changed. No event is posted
     * on this path.
     */
    @Override
    public void unFollow(Response<CodeInfo> response) {

        if (response.code() == 200) {
            LogUtil.i("hrx", "-unFollow-" + similarMemoirInfo + "-- " + mMemoirInfos);
            IToast.show(R.string.string_5);
            if (similarMemoirInfo != null) {
                similarMemoirInfo.setIsFollow(false);
            }
            setNoticeVisible(false);
            if (mPos < mMemoirInfos.size()) {
                mMemoirInfos.get(mPos).setIsFollow(false);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the server's flag into the page memoir and restyles the label. It appends the memoir
     * to mMemoirInfos on each call, which is how that list gets the entries the follow and
     * favorite callbacks index.
     */
    @Override
    public void isFollow(IsFollowInfo info) {
        if (similarMemoirInfo != null) {
            LogUtil.i("hrx", "---" + similarMemoirInfo.isIsFollow() + similarMemoirInfo.getUserName());
            similarMemoirInfo.setIsFollow(info.isFollow());
            setNoticeVisible(info.isFollow());
            mMemoirInfos.add(similarMemoirInfo);
        }
    }

    /**
     * The page memoir is always updated, and the list entry updated is the one at mPosF.
     */
    @Override
    public void addFavoriteMemoirs(Response<CodeInfo> response) {
        if (response.code() == 200) {
            mIvLike.setSelected(true);
            IToast.show(R.string.string_6);
            if (similarMemoirInfo != null) {
                similarMemoirInfo.setFavorite(true);
            }
            if (mPosF < mMemoirInfos.size()) {
                mMemoirInfos.get(mPosF).setFavorite(true);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as addFavoriteMemoirs: the page memoir is always updated, and mPosF picks the list
     * entry.
     */
    @Override
    public void deleteFavoriteMemoir(Response<CodeInfo> response) {
        if (response.code() == 200) {
            mIvLike.setSelected(false);
            IToast.show(R.string.string_7);
            if (similarMemoirInfo != null) {
                similarMemoirInfo.setFavorite(false);
            }
            if (mPosF < mMemoirInfos.size()) {
                mMemoirInfos.get(mPosF).setFavorite(false);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a 200 produces the toast; other codes are silent.
     */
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
    public void blockList(List<BlockInfo> list) {

    }

    /**
     * Marks the activity destroyed after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestory = true;

    }

    /**
     * Returns false (allow) and records the time when more than 800 ms have passed since the last
     * allowed tap, else true. Example: last 10000, now 10500 is blocked; now 10900 is allowed.
     * uptimeMillis does not move when the wall clock is changed.
     */
    public static boolean checkDoubleClick() {
        long time = SystemClock.uptimeMillis();
        if (lastClickTime < time - 800) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    /**
     * Sets up the comment list and its three listeners. Rows come later from setNewCommentInfo or
     * setPostComment.
     */
    private void initNewComment() {

        mRvComment.setVisibility(View.VISIBLE);
        if (newCommentAdapter == null) {
            newCommentAdapter = new NewCommentAdapter(this);
        }
        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        newCommentAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes outBeans, so a row tap opens the profile of that top-level comment's
                // author.
                if (outBeans != null && outBeans.size() > 0) {
                    int userId = outBeans.get(pos).getUserId();
                    BiographyActivity.start(MemoirDetailPushActivity.this, userId);
                }
            }
        });
        newCommentAdapter.setOnDeleteListener(new NewCommentAdapter.OnDeleteListener() {
            @Override
            public void onDeleteComment(View view, int posAll, CommentInfo.MemoirCommentsBean bean, boolean isInnerItem) {
                // A reply row records its bean and inner mode before checks. Deletion is offered
                // when the logged-in user wrote the memoir or the comment; otherwise no dialog
                // opens.
                if (isInnerItem) {
                    commentsInner = bean;
                    isDeleteInnerComment = true;
                    int id = bean.getMemoirCommentId();
                    int memoirId = similarMemoirInfo.getMemoirId();
                    int userId = bean.getUserId();
                    int loginUserId = UserManager.getInstance().getUserId();

                    if (similarMemoirInfo.getUserId() == loginUserId) {
                        CommentBody body = new CommentBody(memoirId, id);
                        showPop(body);
                    } else if (loginUserId == userId) {
                        CommentBody body = new CommentBody(memoirId, id);
                        showPop(body);
                    }
                } else {
                    // A top-level row records its index in mOutPos. deleteUser removes by that
                    // index once the server confirms.
                    isDeleteInnerComment = false;
                    if (outBeans != null && outBeans.size() > 0) {
                        int id = outBeans.get(posAll).getMemoirCommentId();
                        int memoirId = similarMemoirInfo.getMemoirId();
                        int userId = outBeans.get(posAll).getUserId();
                        int loginUserId = UserManager.getInstance().getUserId();
                        mOutPos = posAll;
                        if (similarMemoirInfo.getUserId() == loginUserId) {
                            CommentBody body = new CommentBody(memoirId, id);
                            showPop(body);
                        } else if (loginUserId == userId) {
                            CommentBody body = new CommentBody(memoirId, id);
                            showPop(body);
                        }
                    }
                }
            }
        });
        newCommentAdapter.setOnAddCommentListener(new NewCommentAdapter.OnAddCommentListener() {
            @Override
            public void onAddComment(View view, int pos, CommentInfo.MemoirCommentsBean commentsBean, int replyId) {
                if (commentsBean != null) {
                    // Enters reply mode. replyId is the parent comment id that setPostComment
                    // passes to addInnerData, and the hint names the user being answered. Without
                    // login, reply mode is cleared and login opens.
                    if (UserManager.getInstance().isLogin()) {
                        isInnerComment = true;
                        commentBody.setMemoirId(similarMemoirInfo.getMemoirId());
                        commentBody.setReplyCommentId(replyId);
                        commentBody.setReplyUserId(commentsBean.getUserId());
                        String time = DateUtil.parseDateToStr(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
                        memoirCommentsBean.setCreateDate(time);
                        memoirCommentsBean.setReplyUserName(commentsBean.getUserName());
                        memoirCommentsBean.setReplyUserId(commentsBean.getUserId());
                        memoirCommentsBean.setReplyCommentId(replyId);
                        memoirCommentsBean.setUserId(UserManager.getInstance().getUser().getUserId());
                        memoirCommentsBean.setUserName(UserManager.getInstance().getName());
                        mEtContent.setHint("回复" + commentsBean.getUserName());
                        KeyboardUtils.showKeyboard(mEtContent);
                    } else {
                        isInnerComment = false;
                        LoginActivity.start(MemoirDetailPushActivity.this);
                    }
                }
            }
        });
        mRvComment.setAdapter(newCommentAdapter);
    }

    @Override
    public void setCommentInfo(List<SimilarMemoirInfo.MemoirCommentsBean> commentInfo) {

    }

    /**
     * Takes the total count from the server. The list is replaced only when the response has
     * comments. Section visibility follows the count, so 0 hides the list, header and divider.
     */
    @Override
    public void setNewCommentInfo(CommentInfo commentInfo) {
        if (commentInfo != null) {
            mCommentCount = commentInfo.getMemoirCount();
            mTvCommentNum.setText(String.format("%d 条评论", mCommentCount));
            if (commentInfo.getMemoirComments() != null && commentInfo.getMemoirComments().size() > 0) {
                if (newCommentAdapter == null) {
                    newCommentAdapter = new NewCommentAdapter(this);
                }
                newCommentAdapter.setMemoirCommentsBeans(commentInfo.getMemoirComments());
                outBeans = newCommentAdapter.getMemoirOuts();
            }
            setVisibleComment(commentInfo.getMemoirCount());
        }
    }

    @Override
    public void setCommentInfoCompany(List<SimilarMemoirInfo.MemoirCommentsBean> commentInfo) {

    }

    @Override
    public void setNewCommentInfoCompany(CommentInfo commentInfo) {

    }

    /**
     * The count is bumped locally rather than reloaded. With no comments yet, the local list
     * becomes the adapter's data, outBeans its top-level rows, and the hidden comment section is
     * shown. Otherwise a reply is placed under its parent by replyCommentId, and a top-level
     * comment is appended. isInnerComment is reset only here, on a posted comment, so until then a
     * later send keeps reply mode; the next post gets a new memoirCommentsBean.
     */
    @Override
    public void setPostComment(CommentIdInfo commentIdInfo) {
        mCommentCount++;
        mTvCommentNum.setText(String.format("%d 条评论", mCommentCount));
        // The server id is stored on the local bean so the delete listener can later send it as
        // the comment to remove.
        memoirCommentsBean.setMemoirCommentId(commentIdInfo.getCommentId());
        if (outBeans != null && outBeans.size() > 0) {
            //表示已有评论
            if (isInnerComment) {
                //内部新增
                newCommentAdapter.addInnerData(memoirCommentsBean.getReplyCommentId(), memoirCommentsBean);
            } else {
                //外部新增
                outBeans.add(memoirCommentsBean);
                newCommentAdapter.notifyDataSetChanged();
            }
        } else {
            // With no prior comments, the local list becomes the adapter's data and the section
            // hidden by setVisibleComment(0) is shown.
            outBeans.add(memoirCommentsBean);
            newCommentAdapter.setMemoirCommentsBeans(outBeans);
            outBeans = newCommentAdapter.getMemoirOuts();
            mRvComment.setVisibility(View.VISIBLE);
            mTvCommentNum.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        }
        KeyboardUtils.hideKeyboard(mEtContent);
        mEtContent.setText("");
        mEtContent.setHint("写点什么...");
        isInnerComment = false;
        memoirCommentsBean = new CommentInfo.MemoirCommentsBean();
        IToast.show(R.string.string_14);
    }

    @Override
    public void setPostCommentCompany(CommentIdInfo commentIdInfo) {


    }

    @Override
    public void setTagSuccess(Response<CodeInfo> response) {

    }

    @Override
    public void setTagSuccessCompany(Response<CodeInfo> response) {

    }

    /**
     * The count drops by one for either kind. A reply is removed by the stored bean. A top-level
     * comment is removed by mOutPos, and visibility then follows the remaining top-level rows.
     * Example: one top-level comment with two replies, once deleted, hides the section.
     */
    @Override
    public void deleteUser(CommentIdInfo commentIdInfo) {
        mCommentCount--;
        mTvCommentNum.setText(String.format("%d 条评论", mCommentCount));
        IToast.show(R.string.string_15);
        if (isDeleteInnerComment) {
            newCommentAdapter.removeInnerComment(commentsInner);
        } else {
            newCommentAdapter.removeOutComment(mOutPos);
            setVisibleComment(newCommentAdapter.getMemoirOuts().size());
        }
    }

    /**
     * Any positive count shows the list, count label and divider; 0 or less hides all three.
     */
    public void setVisibleComment(int count) {
        if (count > 0) {
            mRvComment.setVisibility(View.VISIBLE);
            mTvCommentNum.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else {
            mRvComment.setVisibility(View.GONE);
            mTvCommentNum.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
    }

    /**
     * Only shows the deleted toast. The count and list are left as they are.
     */
    @Override
    public void deleteCompany(CommentIdInfo commentIdInfo) {
        IToast.show(R.string.string_15);
    }

    /**
     * The delete request is sent only when the user confirms in the bottom dialog. The server's
     * answer arrives in deleteUser.
     */
    public void showPop(CommentBody body) {
        CustomBottomCommentDialog customBottomDialog = new CustomBottomCommentDialog(this, R.style.Custom_dialog);
        customBottomDialog.setOnDeleteListener(new CustomBottomCommentDialog.OnDeleteListener() {
            @Override
            public void onDelete(View view) {
                commentPresenter.deleteUser(body);
            }
        }).createDialog();
        customBottomDialog.show();
    }

}
