/*
 * Builds and submits a memoir post for a phone number other than the logged-in user's, with photos
 * or one video, a date, an optional topic and brand tags. A MassageEvent supplies the phone and
 * starts a lookup. setPhone then shows or hides the brand row and asks the other-tag presenter for
 * that user's tags, and setOtherTags decides which brand screen rl_brand opens. Picked media
 * arrive in onActivityResult. A video plays muted in the PlayerView, while photos fill a
 * drag-sortable grid whose height sets the bottom panel's margin. The tv_next handler checks every
 * field in a fixed order before pushing, and push or showErrorMsg restore the button afterward.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.EditText;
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
import com.galsavik.zhizhuan.entity.bean.MediaBean;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.PhoneNumBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.MyCallBack;
import com.galsavik.zhizhuan.listener.OnRecyclerItemClickListener;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.manager.video.MediaManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommitPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.OtherTagPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TreeEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.PhotoAdapter;
import com.galsavik.zhizhuan.mvp.view.CommitView;
import com.galsavik.zhizhuan.mvp.view.OtherTagView;
import com.galsavik.zhizhuan.mvp.view.RedView;
import com.galsavik.zhizhuan.util.AudioHold;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.KeyboardUtils;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class CommitBeautyMemoirActivity extends BaseActivity implements CommitView, RedView, OtherTagView {

    /**
     * Passed to the picker as its limit, and compared in the long-press handler: when the
     * selection holds exactly this many items, every grid cell may start a drag.
     */
    private static int maxSelectNum = 9;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;

    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.rl_brand)
    RelativeLayout mRlBrand;
    @BindView(R.id.et_massage)
    EditTextWithScrollView mEtMassage;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_tip)
    TextView mTvTip;//拖动时提示

    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    @BindView(R.id.player)
    PlayerView playerView;//视频播放

    @BindView(R.id.iv_video_delete)
    ImageView iv_video_delete;//视频删除

    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_topic)
    TextView tv_topic;

    @BindView(R.id.loading)
    LoadingView loadingView;

    @BindView(R.id.iv_guide_3)
    ImageView iv_guide_3;
    @BindView(R.id.iv_guide_5)
    ImageView iv_guide_5;

    @BindView(R.id.iv_red)
    ImageView iv_red;

    @Inject
    CommitPresenterImpl commitPresenter;

    /**
     * Holds the current selection. Each successful pick replaces it, it is handed back to the
     * picker as preselection, and it is cleared when the video is deleted. push reads the path of
     * its first item.
     */
    List<LocalMedia> localMediaList = new ArrayList<>();
    PhotoAdapter photoAdapter;

    /**
     * Holds the brand trees delivered by ListEvent. At submit it is turned into integer ids by
     * ClassUtil.getIntegers, and it is passed to OtherBrandActivity.
     */
    List<Tree> list = new ArrayList<>();
    @Inject
    OtherTagPresenterImpl otherTagPresenter;
    /**
     * Stays null until the first photo pick. Each later photo pick detaches the old helper and
     * attaches a new one built around the new callback.
     */
    private ItemTouchHelper itemTouchHelper;
    private boolean isStop;
    CustomDialog updateDialog;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.view3)
    View view;
    private AudioHold mAudioHold;
    @Inject
    RedPresenterImpl redPresenter;
    boolean isClick = false;
    /**
     * Stays zero until setPhone receives a nonzero id for the entered phone. It is then used for
     * the tag lookup and passed to both brand screens.
     */
    int userId = 0;
    boolean isNotExist = false;
    /**
     * Is 0 until setOtherTags runs, then 1 when the user already has tags and 2 when there are
     * none. While it is 0, tapping rl_brand opens nothing.
     */
    int turnOtherCommitBrand;

    String content;
    /**
     * Holds the reminder id taken from the type-3 entry in setTopicNotifyInfo. While it is set,
     * tapping ll_tag patches that reminder.
     */
    String id;
    /**
     * Holds the phone that submit checks and sends. It is set only from MassageEvent with spaces
     * removed, never from whatever is typed into mEtPhone.
     */
    String phone;
    MediaBean mediaBean;
    /**
     * Stays null unless a type-1003 TreeEvent has arrived, and ll_delete sets it back to null.
     */
    String topic;
    /**
     * Holds the date as yyyy-MM-dd text. It starts as today and is overwritten by the date picker
     * or by the newest photo date of a pick.
     */
    String time;
    /**
     * Is set from the type of the first picked item and selects which request-body builder submit
     * uses.
     */
    boolean isVideo = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, CommitBeautyMemoirActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        initBar();
        // The guard keeps a second initViews call from registering twice, because EventBus throws
        // when a subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initGuide();
        basePresenter = commitPresenter;
        commitPresenter.attachView(this);
        basePresenter = redPresenter;
        redPresenter.attachView(this);
        // Reminder counts come back through setTopicNotifyInfo, which can show iv_red again after
        // it is hidden by default on the next line.
        redPresenter.getTopic();
        iv_red.setVisibility(View.GONE);
        initView();
        initAdapter();
        initTime();

    }


    private void initBar() {
        // A transparent bar with fitsSystemWindows off lets content draw under the status bar.
        // rl_container therefore gets a top margin equal to the status bar height, which keeps it
        // below the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentBar()
                .statusBarColor(R.color.color_000000)
                .init();
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.topMargin = ScreenUtils.getStatusBarHeight(this);
        rl_container.setLayoutParams(layoutParams1);
    }

    private void initTime() {

        // Defaults the entry date to today. The date picker's range also ends at the current
        // moment, so a later date can never be chosen there.
        time = DateUtil.parseDateToStr(Calendar.getInstance().getTime(), "yyyy-MM-dd");
        mTvTime.setText(time);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews, so the destroyed screen stops receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The player is reached through MediaManager.instance() rather than being held by this
        // activity, so it is released here when the screen closes.
        if (playerView != null) {
            MediaManager.instance().release();
        }

    }

    /**
     * Shows at most one of the two first-run overlays at a time. Guide 5 wins on the first visit,
     * and guide 3 appears on a later visit once guide 5 is marked seen, or right after guide 5 is
     * tapped away. Each flag is saved as soon as its overlay becomes visible, so every overlay
     * shows only once even if it is never tapped.
     */
    private void initGuide() {

        if (!SharedPreferencesUtil.getInstance().getBoolean("GUIDE_5")) {
            iv_guide_5.setVisibility(View.VISIBLE);
            iv_guide_5.bringToFront();
            SharedPreferencesUtil.getInstance().putBoolean("GUIDE_5", true);
        } else {
            iv_guide_5.setVisibility(View.GONE);
        }

        if (!SharedPreferencesUtil.getInstance().getBoolean("GUIDE_3")) {
            if (iv_guide_5.getVisibility() == View.GONE) {
                iv_guide_3.setVisibility(View.VISIBLE);
                iv_guide_3.bringToFront();
                SharedPreferencesUtil.getInstance().putBoolean("GUIDE_3", true);
            } else {
                iv_guide_3.setVisibility(View.GONE);
            }
        } else {
            iv_guide_3.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the PlayerView to MediaManager and loops playback by seeking back to 0 on STATE_ENDED;
     * every other state is ignored. Any audio focus held through mAudioHold is abandoned before
     * the video is prepared, and the video is then muted.
     */
    private void loadVideo(String videoUrl) {
        MediaManager.instance().initPlayerView(playerView, new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_BUFFERING:

                        break;
                    case Player.STATE_ENDED:
                        MediaManager.instance().seekTo(0);
                        break;
                    case Player.STATE_IDLE:

                        break;
                    case Player.STATE_READY:

                        break;
                    default:
                        break;
                }

            }
        });
        AudioEndHold();
        MediaManager.instance().prepare(videoUrl);
        MediaManager.instance().muteVideo();
    }

    /**
     * Creates a fresh AudioHold and requests focus through the application context. AudioEndHold
     * releases whichever instance is stored in the field.
     */
    private void AudioStartHold() {
        this.mAudioHold = new AudioHold();
        if (this.mAudioHold != null) {
            this.mAudioHold.requestAudioFocus(ZZApplication.getmContext());
        }
    }

    private void AudioEndHold() {
        if (this.mAudioHold != null) {
            this.mAudioHold.abandonAudioFocus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
        // Portrait orientation is forced again on every resume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop pauses the shared player each time the screen leaves. Playback restarts here only
        // when MediaManager reports a nonzero resumePosition.
        if (MediaManager.instance().resumePosition != 0) {
            MediaManager.instance().resume();
        }
    }

    @Override
    protected void onStop() {
        isStop = true;
        super.onStop();
        MediaManager.instance().pause();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For this action value the player is released and true is returned, so the superclass
        // never sees the event. Any other key event falls through to the default handling.
        if (event.getAction() == 4) {
            if (playerView != null) {
                MediaManager.instance().release();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Sets up a vertical staggered grid with three columns. Tapping the adapter's add item goes
     * through request(), which checks storage permission before the picker opens. rl_bottom is
     * moved to the top of the z-order here, and dragState swaps it with rl while a drag runs.
     */
    private void initAdapter() {
        mRlBottom.bringToFront();
        mRvPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new PhotoAdapter(this);
        mRvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnAddItemClick(new PhotoAdapter.OnAddItemClick() {
            @Override
            public void onClick(View view, int position) {
                request();
            }
        });
    }

    /**
     * Shows the placeholder topic label and hides the clear button until a topic is chosen.
     */
    private void initView() {
        tv_topic.setText("参与话题");
        ll_delete.setVisibility(View.GONE);
        ll_delete.bringToFront();
    }

    /**
     * Only type-1003 events are handled. They take the topic from the tree's tag name and reveal
     * ll_delete so the topic can be cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TreeEvent event) {
        if (event != null) {
            if (event.getType() == 1003) {
                topic = event.getTree().getTagName();
                tv_topic.setText(topic);
                ll_delete.bringToFront();
                ll_delete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dispatches every bound click. The branches cover the overlays, video removal, leaving the
     * screen, clearing the topic, choosing the phone, the topic and brand screens, the date picker
     * and submitting.
     */
    @OnClick({R.id.iv_guide_3, R.id.iv_guide_5, R.id.iv_video_delete, R.id.ll_delete, R.id.ll_tag, R.id.rl_brand, R.id.tv_next, R.id.rl_time, R.id.ll_phone, R.id.ll_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_guide_3:
                // Only hides the overlay, because its seen flag was already saved when it was
                // shown.
                iv_guide_3.setVisibility(View.GONE);
                break;
            case R.id.iv_guide_5:
                // Because guide 5 was just set to GONE, the inner visibility check below always
                // passes. Guide 3 therefore follows at once if it has not been seen yet.
                iv_guide_5.setVisibility(View.GONE);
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
            case R.id.iv_video_delete:
                // Switches back to the photo grid and empties the selection, so submit stops at
                // the media check until something is picked again.
                mRvPhoto.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.GONE);
                iv_video_delete.setVisibility(View.GONE);
                if (localMediaList != null) {
                    localMediaList.clear();
                    MediaManager.instance().release();
                }
                break;
            case R.id.ll_back:
                // The discard prompt depends only on the message text; a filled phone, date or
                // topic alone closes the screen without asking.
                if (!TextUtils.isEmpty(mEtMassage.getText())) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.ll_delete:
                // A null topic is what the request builders receive after the topic is cleared.
                topic = null;
                tv_topic.setText("参与话题");
                ll_delete.bringToFront();
                ll_delete.setVisibility(View.GONE);
                break;
            case R.id.ll_phone:
                // The phone does not come back from this call; it arrives later through the
                // MassageEvent handler.
                SelectedObjectActivity.start(this);
                break;
            case R.id.ll_tag:
                MyTopicActivity.start(this, 4);
                // Runs only after setTopicNotifyInfo has stored a reminder id. It patches that
                // reminder and hides the red dot right away.
                if (!TextUtils.isEmpty(id)) {
                    redPresenter.patchRed(id);
                    iv_red.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_brand:
                // Both keyboards are hidden before another screen or picker opens. The brand
                // screen chosen below depends on the value set by setOtherTags.
                KeyboardUtils.hideKeyboard(mEtPhone);
                KeyboardUtils.hideKeyboard(mEtMassage);
                if (turnOtherCommitBrand == 1) {
                    BrandCommitActivity.start(this, userId);
                } else if (turnOtherCommitBrand == 2) {
                    OtherBrandActivity.start(this, false, userId, list);
                }
                break;
            case R.id.rl_time:
                KeyboardUtils.hideKeyboard(mEtPhone);
                KeyboardUtils.hideKeyboard(mEtMassage);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.set(1900, Calendar.JANUARY, 1);
                Calendar calendar2 = Calendar.getInstance();
                // The picker shows year, month and day only, is preset to now and is limited to
                // the range from calendar1 to now. Its callback replaces time with the picked date
                // in yyyy-MM-dd form.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        time = DateUtil.parseDateToStr(date, "yyyy-MM-dd");
                        mTvTime.setText(time);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setDate(calendar2)
                        .setRangDate(calendar1, calendar2)
                        .build();
                pvTime.show();
                break;
            case R.id.tv_next:
                // The checks stop at the first failure with a toast, in this order: own phone,
                // empty phone, bad format, missing brands while the brand row shows, content over
                // 3000 characters, empty content, missing date, no media. For example, a phone of
                // 10 characters fails the format check, and so does an 11-character phone starting
                // with 2.
                if (!TextUtils.isEmpty(phone) && UserManager.getInstance().getUser() != null) {
                    String userPhoneNum = UserManager.getInstance().getUser().getPhone();
                    if (!TextUtils.isEmpty(userPhoneNum) && userPhoneNum.equals(phone)) {
                        IToast.show(R.string.string_17);
                        return;
                    }
                }

                if (phone == null || phone.equals("")) {
                    IToast.show(R.string.string_18);
                    return;
                }
                if (!((phone.length() == 11) && phone.startsWith("1"))) {
                    IToast.show(R.string.string_19);
                    return;
                }

                List<Integer> brandList = ClassUtil.getIntegers(list);
                content = mEtMassage.getText().toString();
                // Brand ids are required only while rl_brand is visible, which happens after
                // setPhone found a registered user for the phone.
                if (mRlBrand.getVisibility() == View.VISIBLE) {
                    if (brandList == null || brandList.size() == 0) {
                        IToast.show(R.string.string_1);
                        return;
                    }
                }
                if (content != null && content.length() > 3000) {
                    IToast.show(R.string.string_20);
                    return;
                }
                if (content == null || content.equals("")) {
                    IToast.show(R.string.string_21);
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    IToast.show(R.string.string_22);
                    return;
                }

                if (localMediaList == null || localMediaList.size() == 0) {
                    IToast.show(R.string.string_23);
                    return;
                }
                // The video builder and the photo builder receive the same fields; isVideo, set
                // from the first picked item, chooses between them.
                if (isVideo) {
                    commitPresenter.push(ClassUtil.generatePhoneVideoRequestBody(time, content, brandList.toString(), localMediaList, phone, topic));
                } else {
                    commitPresenter.push(ClassUtil.generatePhoneRequestBody(time, content, brandList.toString(), localMediaList, phone, topic));
                }
                if (loadingView != null) {
                    // tv_next stays unclickable from here on. push() makes it clickable again
                    // once a response arrives, showErrorMsg when the request fails.
                    loadingView.showLodingPush();
                    tv_next.setClickable(false);
                }
                break;
        }
    }

    /**
     * Progress is shown through loadingView during submit, so these presenter hooks have nothing
     * to do.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {
        tv_next.setClickable(true);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void push(Response<List<MemoirPushInfo>> info) {
        // A 200 response completes the post. Any other code hides the loading view and makes
        // tv_next clickable again.
        if (info.code() == 200) {
            isClick = false;
            // The remembered tags are cleared only after a confirmed post, so a failed attempt
            // keeps them.
            DataManager.getInstance().clearCommitTags(); //移除掉记住的标签
            IToast.show(R.string.string_24);
            // finish() only schedules the close, so the statements below still run and can start
            // the next screen.
            finish();
            tv_next.setClickable(true);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (localMediaList != null && localMediaList.size() > 0) {
                // Only the path of the first selected item is passed on, along with the content
                // and phone, whether it is a photo or a video.
                String imagePath = localMediaList.get(0).getPath();
                if (!TextUtils.isEmpty(imagePath)) {
                    ShotBeautyActivity.start(this, imagePath, content, phone);
                }
            }
        } else {
            tv_next.setClickable(true);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void setPhone(PhoneInfo info) {
        if (info.getUserId() != 0) {
            userId = info.getUserId();
            mRlBrand.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            isNotExist = false;
            basePresenter = otherTagPresenter;
            otherTagPresenter.attachView(this);
            if (userId != 0) {
                otherTagPresenter.loadOtherTags(new UserBody(userId));
            }
        } else {
            view.setVisibility(View.GONE);
            isNotExist = true;
            mRlBrand.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListEvent event) {
        // Replaces the stored brand list with the event's list, even when it is null. The label
        // then shows the count through brand_commit, or the choose prompt when the list is null or
        // empty.
        list = event.getmTrees();
        if (list != null && list.size() > 0) {
            mTvBrand.setText(String.format(getString(R.string.brand_commit), list.size()));
        } else {
            mTvBrand.setText("去选择");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.getMsg2())) {
                phone = event.getMsg().toString().replaceAll(" +", "");
                mEtPhone.setText(event.getMsg2());
                mEtPhone.setSelection(event.getMsg2().length());
            } else {
                phone = event.getMsg().toString().replaceAll(" +", "");
                mEtPhone.setText(phone);
                mEtPhone.setSelection(phone.length());
            }
            PhoneNumBody phoneNumBody = new PhoneNumBody();
            phoneNumBody.setPhone(phone);
            commitPresenter.loadPhone(phoneNumBody);
        }
    }

    /**
     * Row count is the item count divided by 3, rounded up, and a result of 4 becomes 3. For
     * example, 7 items give 2 rows plus 1 for the remainder, so 3 rows; 10 items give 4 rows,
     * which become 3. Grid height is the rows times itemWidth, plus recycle_margin_top, plus (rows
     * - 1) spaces. Adding bottom_margin_top to that gives rl_bottom's top margin, which keeps the
     * panel below the grid.
     */
    private void refreshLayout() {
        int rv_size = photoAdapter.getItemCount() / 3;
        if (photoAdapter.getItemCount() % 3 != 0) {
            rv_size = rv_size + 1;
        }
        if (4 == rv_size) {
            rv_size = 3;
        }
        //活的屏幕的宽高
        //减去左右padding和中间的间隔后，除3得到每个item的宽度
        int itemWidth = (int) (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dimen_60)) / 3;
        int space = (int) getResources().getDimension(R.dimen.dimen_10);
        int recycleHeight = itemWidth * rv_size + getResources().getDimensionPixelSize(R.dimen.recycle_margin_top) + space * (rv_size - 1);
        int margintop = recycleHeight + getResources().getDimensionPixelSize(R.dimen.bottom_margin_top);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlBottom.getLayoutParams();
        //设置margin值
        params.setMargins(0, margintop, 0, 0);
        mRlBottom.setLayoutParams(params);
    }


    /**
     * Only the right button's listener acts: it finishes the screen and drops the draft. The left
     * listener does nothing.
     */
    public void showDialog() {

        updateDialog = new CustomDialog(this, R.style.Custom_dialog);
        updateDialog.setDialogContent("离开并放弃已编辑内容").
                setDialogLeft("继续编辑").setDialogRight("确认离开").setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
            @Override
            public void onClick(CustomDialog dialog, View v) {

            }
        }).setOnRightListener(new CustomDialog.OnRightListener() {
            @Override
            public void onClick(CustomDialog dialog, View v) {
                finish();
            }
        }).createDialog();
        if (updateDialog != null) {
            updateDialog.show();
        }
    }

    @SuppressLint("CheckResult")
    public void request() {
        if (PermissionUtils.checkPermissionFirst(this, 18, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            selecteGallery();
        } else {
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            selecteGallery();
                        } else {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }

    public void selecteGallery() {
        // Opens the selector for images and videos, allowing 1 to maxSelectNum items, with the
        // camera entry, compression and no cropping. The current list is passed as preselection,
        // so reopening the picker shows the earlier picks. The result returns to onActivityResult
        // under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(localMediaList)
                .previewEggs(false)
                .cropCompressQuality(80)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to CHOOSE_REQUEST is handled; any other result leaves the earlier
        // selection and layout untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    localMediaList = PictureSelector.obtainMultipleResult(data);

                    if (localMediaList != null && localMediaList.size() > 0) {
                        // When DateUtil finds a date among the picked items, it overrides the
                        // current entry date and label.
                        if (DateUtil.getNewPhotoDate(localMediaList) != null) {
                            time = DateUtil.getNewPhotoDate(localMediaList);
                            mTvTime.setText(time);
                        }
                        LocalMedia media = localMediaList.get(0);
                        // The first item alone decides the mode, so the whole selection is shown
                        // either as a video or as a photo grid.
                        if (media.getPictureType().startsWith("video")) {
                            mRvPhoto.setVisibility(View.GONE);
                            playerView.setVisibility(View.VISIBLE);
                            iv_video_delete.setVisibility(View.VISIBLE);
                            photoAdapter.setLocalMedias(localMediaList);
                            loadVideo(media.getPath());
                            isVideo = true;
                        } else {
                            isVideo = false;
                            mRvPhoto.setVisibility(View.VISIBLE);
                            playerView.setVisibility(View.GONE);
                            iv_video_delete.setVisibility(View.GONE);
                            photoAdapter.setLocalMedias(localMediaList);
                            //拖动
                            MyCallBack callBack = new MyCallBack(photoAdapter, localMediaList, mScrollView);
                            // The old helper is detached first, so two helpers never drive the
                            // grid at once. The touch listener is added only on the first pick,
                            // because it reads the itemTouchHelper field at the moment of the long
                            // press and therefore always uses the current helper.
                            boolean firstPick = itemTouchHelper == null;
                            if (!firstPick) {
                                itemTouchHelper.attachToRecyclerView(null);
                            }
                            itemTouchHelper = new ItemTouchHelper(callBack);
                            itemTouchHelper.attachToRecyclerView(mRvPhoto);
                            if (firstPick) mRvPhoto.addOnItemTouchListener(new OnRecyclerItemClickListener(mRvPhoto) {
                                @Override
                                public void onItemClick(RecyclerView.ViewHolder vh) {

                                }

                                @Override
                                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                                    // rl is raised so the dragged cell and the tip draw above
                                    // rl_bottom. When the list is full, any cell may drag.
                                    // Otherwise the cell at position equal to the list size is
                                    // skipped; with 4 items, position 4 never starts a drag.
                                    rl.bringToFront();
                                    if (localMediaList.size() == maxSelectNum) {
                                        itemTouchHelper.startDrag(vh);
                                    } else {
                                        if (vh.getLayoutPosition() != localMediaList.size()) {
                                            itemTouchHelper.startDrag(vh);
                                        }
                                    }

                                }
                            });
                            // deleteState switches between the two tip strings as MyCallBack
                            // reports. dragState swaps which container is on top and shows or
                            // hides the tip. clearView re-measures the layout once a drag ends.
                            callBack.setDragListener(new MyCallBack.DragListener() {
                                @Override
                                public void deleteState(boolean delete) {
                                    if (delete) {
                                        mTvTip.setText(getResources().getString(R.string.post_delete_tv_s));
                                    } else {
                                        mTvTip.setText(getResources().getString(R.string.post_delete_tv_d));
                                    }
                                }

                                @Override
                                public void dragState(boolean start) {
                                    if (start) {
                                        rl.bringToFront();
                                        mTvTip.setVisibility(View.VISIBLE);
                                    } else {
                                        mRlBottom.bringToFront();
                                        mTvTip.setVisibility(View.GONE);

                                    }
                                }

                                @Override
                                public void clearView() {
                                    refreshLayout();
                                }

                                @Override
                                public void deleteOk() {
                                }
                            });
                            // Sizes rl_bottom's margin for the item count of the new pick.
                            refreshLayout();
                        }

                    }
                    for (LocalMedia localMedia : localMediaList) {
                        LogUtil.i("hrx", "-localMediaList--->" + localMedia.getPath() + "getPictureType = " + localMedia.getPictureType() + "  getDuration=" + localMedia.getDuration() + " getMimeType=" + localMedia.getMimeType() + " getNum=" + localMedia.getNum() + " getPosition=" + localMedia.getPosition());
                    }
                    break;
            }
        }

    }

    @Override
    public void setTopicNotifyInfo(RedNotifyInfo info) {
        if (info != null) {
            if (info.getData() != null) {
                List<RedNotifyInfo.ReminderType> typeList = info.getData();
                if (typeList != null && typeList.size() > 0) {

                    for (RedNotifyInfo.ReminderType reminderType : typeList) {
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
    }

    @Override
    public void setOtherTags(List<TagCommitInfo> otherList) {
        if (otherList != null && otherList.size() > 0) {
            turnOtherCommitBrand = 1;
        } else {
            turnOtherCommitBrand = 2;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_beauty_memoir;
    }

    @Override
    public void patchRedNotifyInfo(RedNotifyInfo info) {

    }

    @Override
    public void setMemoirNotice(Response<CommonInfo> response) {

    }

    @Override
    public void setNotice(RedNotifyInfo info) {

    }

    @Override
    public void setRedNotifyInfo(RedNotifyInfo info) {

    }

    @Override
    public void setTagCommitInfo(List<TagCommitInfo> tagList) {

    }

}
