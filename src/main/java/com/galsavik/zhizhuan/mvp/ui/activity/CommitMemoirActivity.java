/*
 * Lets the user compose and publish a memoir post made of text, a date, commit tags, an optional
 * topic, a viewing permission, and up to nine media items picked through PictureSelector. Picked
 * media comes back in onActivityResult, which shows either a draggable photo grid or a muted video
 * player, depending on the type of the first item. Other screens report brand choices, topics and
 * permissions back through EventBus, and those events update fields here. Tags are held in
 * DataManager and cleared when the screen is destroyed or a post succeeds. Submitting validates
 * the inputs, builds a request body with ClassUtil and hands it to the commit presenter, whose
 * push callback re-enables the button and closes the screen on HTTP 200.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.ZZApplication;
import com.galsavik.zhizhuan.entity.CommonInfo;
import com.galsavik.zhizhuan.entity.MemoirPushInfo;
import com.galsavik.zhizhuan.entity.PhoneInfo;
import com.galsavik.zhizhuan.entity.RedNotifyInfo;
import com.galsavik.zhizhuan.entity.TagCommitInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.PermissionBody;
import com.galsavik.zhizhuan.listener.MyCallBack;
import com.galsavik.zhizhuan.listener.OnRecyclerItemClickListener;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.manager.video.MediaManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommitPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.PermissionEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TreeEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.PhotoAdapter;
import com.galsavik.zhizhuan.mvp.view.CommitView;
import com.galsavik.zhizhuan.mvp.view.RedView;
import com.galsavik.zhizhuan.util.AudioHold;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.ScreenUtils;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.view.CustomDialog;
import com.galsavik.zhizhuan.view.EditTextWithScrollView;
import com.galsavik.zhizhuan.view.LoadingView;
import com.galsavik.zhizhuan.view.camera.utils.PermissionUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.shuyu.gsyvideoplayer.utils.FileUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Acts as the view for two presenters: CommitView receives the publish result and RedView receives
 * the topic reminder that drives the red dot beside the topic entry.
 */
public class CommitMemoirActivity extends BaseActivity implements CommitView, RedView {
    @BindView(R.id.et_massage)
    EditTextWithScrollView mEtMassage;

    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;

    @BindView(R.id.tv_watch)
    TextView mTvWatch;

    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv_guide_5)
    ImageView iv_guide_5;
    @BindView(R.id.iv_guide_3)
    ImageView iv_guide_3;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.loading)
    LoadingView loadingView;
    @BindView(R.id.player)
    PlayerView playerView;
    @BindView(R.id.iv_video_delete)
    ImageView iv_video_delete;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_red)
    ImageView iv_red;
    @Inject
    RedPresenterImpl redPresenter;


    /**
     * Caps both the gallery selection and the drag rule in the grid's long-click handler, where a
     * full list of nine has no add button to protect.
     */
    private static int maxSelectNum = 9;
    /**
     * Holds the drag helper currently attached to the photo grid. It is rebuilt on every photo
     * result, and the long-click listener reads this field at the moment of the click.
     */
    private ItemTouchHelper itemTouchHelper;
    @Inject
    CommitPresenterImpl commitPresenter;
    PhotoAdapter photoAdapter;
    private AudioHold mAudioHold;


    /**
     * Starts the screen with no extras, so every field begins at its default and is filled only by
     * user input and incoming events.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CommitMemoirActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_memoir;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    /**
     * Stays null until a PermissionEvent arrives. Submitting with it still null builds a default
     * body instead.
     */
    PermissionBody permissionBody;
    /**
     * Replaced by sticky ListEvents of type 1. Its size is shown as the brand count.
     */
    List<Tree> list = new ArrayList<>();
    /**
     * Current media selection. It is replaced wholesale by each picker result and passed back to
     * the picker so earlier choices stay preselected.
     */
    List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Chooses which ClassUtil request builder the submit button uses. It is set from the first
     * picked item's type.
     */
    boolean isVideo = false;

    /**
     * EventBus registration is guarded so a second call cannot register twice. It must come before
     * any sticky ListEvent can be delivered.
     */
    @Override
    protected void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initBar();
        initAdapter();

        basePresenter = commitPresenter;
        commitPresenter.attachView(this);

        // Both presenters get this activity attached, but basePresenter ends up holding the red
        // presenter because it is assigned last.
        basePresenter = redPresenter;
        redPresenter.attachView(this);
        // The topic reminder arrives later in setTopicNotifyInfo, which may show the red dot that
        // is hidden two lines below.
        redPresenter.getTopic();
        iv_red.setVisibility(View.GONE);
        tv_topic.setText("参与话题");
        ll_delete.setVisibility(View.GONE);
        ll_delete.bringToFront();
        initTime();
    }

    /**
     * The bar is made transparent with fitsSystemWindows off, so the top container is pushed down
     * by the status bar height to keep it from sitting under the status bar.
     */
    private void initBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentBar()
                .statusBarColor(R.color.color_000000)
                .init();
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rl.topMargin = ScreenUtils.getStatusBarHeight(this);
        rl_container.setLayoutParams(rl);
    }

    /**
     * Defaults the post date to today in yyyy-MM-dd form. A picker result or the date dialog can
     * later overwrite it.
     */
    private void initTime() {
        time = DateUtil.parseDateToStr(Calendar.getInstance().getTime(), "yyyy-MM-dd");
        mTvTime.setText(time);
    }

    /**
     * Configures the shared MediaManager player for the given path. The listener only acts on
     * STATE_ENDED, and the video is muted after prepare.
     */
    private void loadVideo(String videoPath) {
        MediaManager.instance().initPlayerView(playerView, new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        break;
                    case Player.STATE_BUFFERING:

                        break;
                    case Player.STATE_READY:


                        break;
                    case Player.STATE_ENDED:
                        // 播放结束后回到开头
                        MediaManager.instance().seekTo(0);
                        break;
                }
            }
        });
        // Audio focus is given up before preparing the new video, if a holder exists.
        AudioEndHold();
        MediaManager.instance().prepare(videoPath);
        MediaManager.instance().muteVideo();
    }

    private void AudioStartHold() {
        mAudioHold = new AudioHold();
        if (null != mAudioHold) {
            mAudioHold.requestAudioFocus(ZZApplication.getmContext());
        }
    }

    private void AudioEndHold() {
        if (null != mAudioHold) {
            mAudioHold.abandonAudioFocus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    /**
     * Playback resumes only when MediaManager has recorded a non-zero resume position, which keeps
     * onStart from starting a player that was never prepared or never advanced.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if ((MediaManager.instance().resumePosition) != 0) {
            MediaManager.instance().resume();
        }
    }

    /**
     * Pauses the shared player whenever the screen leaves view, so video does not keep playing in
     * the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        MediaManager.instance().pause();
    }


    /**
     * When the event's action value equals 4, the player is released, commit tags are cleared and
     * the event is consumed. Any other event falls through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == 4) {
            if (playerView != null) {
                MediaManager.instance().release();
            }
            DataManager.getInstance().clearCommitTags();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Sets up the photo grid as a three-column staggered layout. Tapping the adapter's add item
     * goes through the storage permission check before the gallery opens.
     */
    private void initAdapter() {
        mRlBottom.bringToFront();
        // The three columns here must match the divide-by-3 arithmetic in refreshLayout, which
        // positions the bottom bar under the grid.
        mRvPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new PhotoAdapter(this);
        mRvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        photoAdapter.setOnAddItemClick(new PhotoAdapter.OnAddItemClick() {
            @Override
            public void onClick(View view, int position) {
                request();
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * A failed request re-enables the submit button and hides the loading view, so the user can
     * retry.
     */
    @Override
    public void showErrorMsg(String msg) {
        tv_next.setClickable(true);
        if (loadingView != null) loadingView.setVisibility(View.GONE);
    }

    /**
     * Holds the reminder id of the last type-3 entry from setTopicNotifyInfo. It stays null until
     * a reminder arrives, and then the topic click does not patch the red dot.
     */
    String id;

    @OnClick({R.id.iv_guide_3, R.id.iv_guide_5, R.id.ll_delete,
            R.id.ll_tag, R.id.rl_brand, R.id.rl_time,
            R.id.ll_back, R.id.rl_watch, R.id.tv_next, R.id.iv_video_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_guide_3:
                iv_guide_3.setVisibility(View.GONE);
                break;
            case R.id.iv_guide_5:
                iv_guide_5.setVisibility(View.GONE);
                // Guide 3 is shown at most once through this path, because the GUIDE_3 preference
                // is set as soon as it appears.
                if (!SharedPreferencesUtil.getInstance().getBoolean("GUIDE_3")) {
                    if (iv_guide_5.getVisibility() == View.GONE) {
                        iv_guide_3.setVisibility(View.VISIBLE);
                        iv_guide_3.bringToFront();
                        SharedPreferencesUtil.getInstance().putBoolean("GUIDE_3", true);
                    }
                } else {
                    iv_guide_3.setVisibility(View.GONE);
                }
                break;
            // Returns to the photo-grid layout and empties the selection. The player is released
            // here, so a later video must be prepared again by loadVideo.
            case R.id.iv_video_delete:
                mRvPhoto.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.GONE);
                iv_video_delete.setVisibility(View.GONE);
                if (null != localMediaList) {
                    localMediaList.clear();
                    MediaManager.instance().release();
                }
                break;
            // The leave-confirmation dialog appears only when the message text is non-empty.
            // Picked media or a chosen topic alone do not trigger it.
            case R.id.ll_back:
                if (!TextUtils.isEmpty(mEtMassage.getText())) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            // Clearing the topic sets it to null, so the next push carries no topic.
            case R.id.ll_delete:
                topic = null;
                tv_topic.setText("参与话题");
                ll_delete.bringToFront();
                ll_delete.setVisibility(View.GONE);
                break;
            // Opening the topic screen also marks the reminder as read on the server, but only if
            // a reminder id was received.
            case R.id.ll_tag:
                MyTopicActivity.start(CommitMemoirActivity.this, 3);
                if (!TextUtils.isEmpty(id)) {
                    redPresenter.patchRed(id);
                    iv_red.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_brand:
                MyCommitBrandActivity.start(CommitMemoirActivity.this);
                break;
            case R.id.rl_time:
                final Calendar calendar1 = Calendar.getInstance();
                // The picker range runs from 1 January 1900 up to the current moment, and the
                // picker opens on today. Only the year, month and day columns are enabled.
                calendar1.set(1900, 0, 1);
                final Calendar calendar2 = Calendar.getInstance();
                TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        time = DateUtil.parseDateToStr(date, "yyyy-MM-dd");
                        mTvTime.setText(time);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setRangDate(calendar1, calendar2)
                        .setDate(calendar2)
                        .build();
                timePickerView.show();
                break;
            case R.id.rl_watch:
                WatchCommitActivity.start(CommitMemoirActivity.this);
                break;
            // Checks run in a fixed order and stop at the first failure. For example, a
            // 3001-character message fails on length before tags or media are checked.
            case R.id.tv_next:
                LogUtil.i("hrx", "-list-" + list.toString());
                // Tag ids come from DataManager, not from this activity, so they reflect whatever
                // the tag screens stored there.
                List<Integer> ids = ClassUtil.getIntegers(DataManager.getInstance().getCommitTags());
                String content = mEtMassage.getText().toString();
                if (null != content && content.length() > 3000) {
                    IToast.show(R.string.string_20);
                    return;
                } else if (null == content || content.equals("")) {
                    IToast.show(R.string.string_21);
                    return;
                } else if (TextUtils.isEmpty(time)) {
                    IToast.show(R.string.string_25);
                    return;
                } else if (ids == null || (ids != null && ids.size() == 0)) {
                    IToast.show(R.string.string_26);
                    return;
                } else if (null == localMediaList || (localMediaList != null && localMediaList.size() == 0)) {
                    IToast.show(R.string.string_23);
                    return;
                }
                List<Integer> colleagueView = new ArrayList<>();
                List<Integer> alumniView = new ArrayList<>();

                // With no PermissionEvent received, the default is followView 0 and open 1, with
                // empty colleague and alumni lists. The body is built once and kept for later
                // attempts.
                if (permissionBody == null) {
                    permissionBody = new PermissionBody();
                    permissionBody.setFollowView(0);
                    permissionBody.setOpen(1);


                    permissionBody.setColleagueView(new ArrayList<Integer>(colleagueView));
                    permissionBody.setAlumniView(new ArrayList<Integer>(alumniView));
                }

                // The video and photo builders receive the same inputs. isVideo decides only which
                // multipart layout is produced.
                if (isVideo) {
                    commitPresenter.push(ClassUtil.generateVideoType(time, content, ids.toString(), localMediaList, permissionBody, topic));
                } else {
                    commitPresenter.push(ClassUtil.generateRequestBody(time, content, ids.toString(), localMediaList, permissionBody, topic));
                }
                // The button is disabled only when the loading view exists. push() or a failed
                // request makes it clickable again.
                if (null != loadingView) {
                    loadingView.showLodingPush();
                    tv_next.setClickable(false);
                }
                break;
            default:
                break;
        }

    }
    /**
     * Always a yyyy-MM-dd string. It is written by initTime, the date picker and the newest photo
     * date.
     */
    String time;

    /**
     * Mirrors the back-key path: the player is released and the shared commit tags are cleared, so
     * the next composer starts without leftovers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (playerView != null) {
            MediaManager.instance().release();
        }
        DataManager.getInstance().clearCommitTags();
    }


    /**
     * The event is sticky, so a brand list posted before this activity registered is still
     * delivered. Only type 1 is handled here, and a null or empty list resets the label.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ListEvent listEvent) {
        if (listEvent.getType() == 1) {
            list = listEvent.getmTrees();
            if (null != list && list.size() > 0) {
                mTvBrand.setText(String.format(getString(R.string.brand_commit), list.size()));
            } else {
                mTvBrand.setText("去选择");
            }
        }
    }
    /**
     * Topic name sent with the post. It is set by a type-1003 TreeEvent and cleared to null by the
     * delete button.
     */
    String topic;

    /**
     * Only TreeEvents of type 1003 set the topic. The delete control is brought to front and shown
     * so the topic can be removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TreeEvent treeEvent) {
        if (null != treeEvent && treeEvent.getType() == 1003) {
            Tree tree = treeEvent.getTree();
            topic = tree.getTagName();
            tv_topic.setText(topic);
            ll_delete.bringToFront();
            ll_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs for every response. The button and loading view are reset first, but the tags are
     * cleared and the screen closed only when the HTTP code is 200.
     */
    @Override
    public void push(Response<List<MemoirPushInfo>> response) {
        tv_next.setClickable(true);
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        if (response.code() == 200) {
            DataManager.getInstance().clearCommitTags();
            IToast.show("发布成功" + response.message());
            LogUtil.i("hrx", "--" + response.message());
            // Posts BooleanEvent(true) just before finishing, so subscribers elsewhere learn that
            // a post succeeded.
            EventBus.getDefault().post(new BooleanEvent(true));
            finish();
        }
    }

    /**
     * Receiving any PermissionEvent replaces the body used at submit, so the default built on
     * tv_next is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PermissionEvent permissionEvent) {
        this.permissionBody = permissionEvent.getPermissionBody();
        mTvWatch.setText("已选择");
    }


    /**
     * Moves the bottom bar so it sits just below the grid. For example, 7 items give 7/3=2 plus 1
     * for the remainder, so 3 rows. With cells of 300px and a 30px gap, the margin is
     * recycle_margin_top + 900 + 60 + bottom_margin_top.
     */
    private void refreshLayout() {
        //计算recycleview的size做适配
        int column = photoAdapter.getItemCount() / 3;
        if (photoAdapter.getItemCount() % 3 != 0) {
            column += 1;
        }
        // Ten items would need four rows, but the height is capped at three rows, matching the
        // nine-item maximum.
        if (4 == column) {
            column = 3;
        }
        //九宫格宽度
        int nineLatticeWidth = (int) (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dimen_60)) / 3;
        //间隔宽度
        int space = (int) getResources().getDimension(R.dimen.dimen_10);
        //设置底部布局的位置
        int bottomTipTopMargin = getResources().getDimensionPixelSize(R.dimen.recycle_margin_top) + nineLatticeWidth * column + space * (column - 1)
                + getResources().getDimensionPixelSize(R.dimen.bottom_margin_top);
        // Only the top margin is set, and the other three margins are reset to zero.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlBottom.getLayoutParams();
        layoutParams.setMargins(0, bottomTipTopMargin, 0, 0);
        mRlBottom.setLayoutParams(layoutParams);
    }

    CustomDialog updateDialog;

    /**
     * The confirm button finishes the activity and discards the draft. The left button's listener
     * does nothing itself.
     */
    public void showDialog() {
        updateDialog = new CustomDialog(this, R.style.Custom_dialog);
        updateDialog.setDialogContent("离开并放弃已编辑内容")
                .setDialogLeft("继续编辑").setDialogRight("确认离开")
                .setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {

                    }
                })
                .setOnRightListener(new CustomDialog.OnRightListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                        finish();
                    }
                })
                .createDialog();
        if (updateDialog != null) {
            updateDialog.show();
        }
    }

    /**
     * If permission is already granted, the gallery opens at once. Otherwise storage permission is
     * requested through RxPermissions, and a refusal sends the user to this app's system settings
     * and closes the composer.
     */
    public void request() {
        if (PermissionUtils.checkPermissionFirst(this, 18, new String[]{Manifest.permission
                .WRITE_EXTERNAL_STORAGE})) {
            selecteGallery();
        } else {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new
                                                                                               io.reactivex.functions.Consumer<Boolean>() {
                                                                                                   @Override
                                                                                                   public void accept(Boolean aBoolean) {
                                                                                                       if (aBoolean) {
                                                                                                           selecteGallery();
                                                                                                       } else {
                                                                                                           Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                                                                           Uri uri = Uri.parse("package:" + getPackageName());
                                                                                                           intent.setData(uri);
                                                                                                           startActivity(intent);
                                                                                                           finish();
                                                                                                       }
                                                                                                   }
                                                                                               });
        }
    }

    /**
     * Opens a multi-select picker for all media types with between 1 and maxSelectNum items, with
     * compression on. The result returns to onActivityResult under CHOOSE_REQUEST.
     */
    public void selecteGallery() {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .compressSavePath(FileUtils.getPath())
                .sizeMultiplier(0.5f)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(localMediaList)
                .previewEggs(true)
                .cropCompressQuality(80)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Only successful results with CHOOSE_REQUEST are handled. The whole selection is replaced
     * rather than merged, because the picker already receives the previous list as preselected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                localMediaList = PictureSelector.obtainMultipleResult(data);

                if (null != localMediaList && localMediaList.size() > 0) {
                    // The post date follows the newest capture date among the picked items
                    // whenever DateUtil can find one, and overrides any date chosen earlier.
                    if (DateUtil.getNewPhotoDate(localMediaList) != null) {
                        time = DateUtil.getNewPhotoDate(localMediaList);
                        mTvTime.setText(time);
                    }
                    //判断是视频还是图片，进行不同布局的显示
                    if (localMediaList.get(0).getPictureType().startsWith("video")) {
                        // Video mode hides the grid and plays only the first item's path, though
                        // the adapter still receives the whole list.
                        mRvPhoto.setVisibility(View.GONE);
                        playerView.setVisibility(View.VISIBLE);
                        iv_video_delete.setVisibility(View.VISIBLE);
                        photoAdapter.setLocalMedias(localMediaList);
                        loadVideo(localMediaList.get(0).getPath());
                        isVideo = true;
                    } else {
                        // Photo mode sets isVideo back to false, so a later photo pick after a
                        // video switches the request builder back.
                        isVideo = false;
                        mRvPhoto.setVisibility(View.VISIBLE);
                        playerView.setVisibility(View.GONE);
                        iv_video_delete.setVisibility(View.GONE);

                        photoAdapter.setLocalMedias(localMediaList);
                        //设置drag事件
                        MyCallBack myCallback = new MyCallBack(photoAdapter, localMediaList, mScrollView);
                        // Each photo result builds a new callback bound to the new list. The
                        // previous helper is detached first, so only one drag helper is ever
                        // attached.
                        boolean firstAttach = itemTouchHelper == null;
                        if (!firstAttach) {
                            itemTouchHelper.attachToRecyclerView(null);
                        }
                        itemTouchHelper = new ItemTouchHelper(myCallback);
                        itemTouchHelper.attachToRecyclerView(mRvPhoto);
                        // The long-click listener is added only on the first attach. It reads the
                        // current itemTouchHelper and localMediaList fields at click time, so it
                        // stays valid after later results.
                        if (firstAttach) {
                        mRvPhoto.addOnItemTouchListener(new OnRecyclerItemClickListener(mRvPhoto) {
                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                                rl.bringToFront();
                                // When the list is full the grid has no add slot, so any item can
                                // be dragged.
                                if (localMediaList.size() == maxSelectNum) {
                                    itemTouchHelper.startDrag(vh);
                                    return;
                                }
                                //位置等于图片数量的一项是添加按钮，不能拖拽
                                if (vh.getLayoutPosition() == localMediaList.size()) {
                                    return;
                                } else {
                                    //开启拖拽事件
                                    itemTouchHelper.startDrag(vh);
                                }
                            }

                            @Override
                            public void onItemClick(RecyclerView.ViewHolder vh) {

                            }
                        });
                        }
                        // The drag callbacks switch the tip between its delete and drag texts, and
                        // swap which layout is on top while a drag runs.
                        myCallback.setDragListener(new MyCallBack.DragListener() {
                            @Override
                            public void deleteState(boolean delete) {

                                if (delete) {
                                    //删除状态
                                    mTvTip.setText(getResources().getString(R.string.post_delete_tv_s));
                                } else {
                                    //拖拽状态
                                    mTvTip.setText(getResources().getString(R.string.post_delete_tv_d));
                                }
                            }

                            @Override
                            public void dragState(boolean start) {
                                if (start) {
                                    //拖拽开始
                                    mTvTip.setVisibility(View.VISIBLE);
                                    rl.bringToFront();
                                } else {
                                    //拖拽结束
                                    mTvTip.setVisibility(View.GONE);
                                    mRlBottom.bringToFront();
                                }
                            }

                            // Recomputes the bottom bar position after each drag ends, because a
                            // drop on the delete area can change the item count and row count.
                            @Override
                            public void clearView() {
                                refreshLayout();
                            }

                            @Override
                            public void deleteOk() {

                            }
                        });

                        // Positions the bottom bar for the newly picked photos right away, before
                        // any drag occurs.
                        refreshLayout();
                    }
                }

                // Logs each picked item's path, thumbnail, type and duration after either layout
                // is set up.
                for (LocalMedia media : localMediaList) {
                    LogUtil.i("hrx", "-localMediaList--->" + media.getPath() + "thumb" + media.getThumbPath() + "time" + media.getTime() + "getPictureType = " + media.getPictureType() + "  getDuration=" + media.getDuration() + " getMimeType=" + media.getMimeType() + " getNum=" + media.getNum() + " getPosition=" + media.getPosition());
                }
            }


        }
    }

    @Override
    public void setTagCommitInfo(List<TagCommitInfo> tagCommitInfos) {


    }

    /**
     * Only reminders of type 3 are used. If several appear, the last one's id is kept and its
     * count alone decides whether the red dot is shown.
     */
    @Override
    public void setTopicNotifyInfo(RedNotifyInfo redNotifyInfo) {
        if (null != redNotifyInfo && null != redNotifyInfo.getData()) {
            List<RedNotifyInfo.ReminderType> remindList = redNotifyInfo.getData();
            if (remindList != null && remindList.size() > 0) {
                for (RedNotifyInfo.ReminderType reminderType : remindList) {
                    if (reminderType.getType() == 3) {
                        id = String.valueOf(reminderType.getReminderId());
                        if (reminderType.getNum() > 0) {
                            iv_red.setVisibility(View.VISIBLE);
                        } else {
                            iv_red.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setRedNotifyInfo(RedNotifyInfo redNotifyInfo) {

    }

    @Override
    public void patchRedNotifyInfo(RedNotifyInfo redNotifyInfo) {

    }

    @Override
    public void setPhone(PhoneInfo phone) {

    }


    @Override
    public void setNotice(RedNotifyInfo redNotifyInfo) {

    }

    @Override
    public void setMemoirNotice(Response<CommonInfo> response) {

    }
}
