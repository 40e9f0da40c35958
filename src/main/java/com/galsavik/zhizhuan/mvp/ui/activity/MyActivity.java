/*
 * Shows the signed-in user's profile page. The page has a header with avatar, name, city, follow
 * counts, a tag total and work experience, plus two setting lists whose rows open other screens.
 * When the user is logged in, initViews builds both adapters, fills the fixed bottom list and
 * caches the user. It then calls init, which requests status through statusPresenter and fills the
 * header, and the status reply later fills the top list via setStatusView. Each onResume attaches
 * followPresenter and reloads both follow lists, whose callbacks overwrite the header counts. A
 * BooleanEvent refreshes the header again.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.entity.H5StatusIndfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.SettingBean;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.StatusPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.SettingAdapter;
import com.galsavik.zhizhuan.mvp.view.FollowerView;
import com.galsavik.zhizhuan.mvp.view.StatusView;
import com.galsavik.zhizhuan.util.DensityUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.TextureVideoViewOutlineProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyActivity extends BaseActivity implements FollowerView, StatusView {
    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_noticed)
    TextView mTvNoticed;
    @BindView(R.id.rv_setting)
    RecyclerView mRvSetting;
    @BindView(R.id.rv_setting_top)
    RecyclerView mRvSettingTop;

    @BindView(R.id.iv_zongzi)
    ImageView mIvZongzi;

    /**
     * Rows for the bottom list; their index order must match the position switch in
     * initSettingAdapter.
     */
    private List<SettingBean> settingBeans = new ArrayList<>();
    /**
     * settingBeansTop and settingTopKinds are parallel lists: the value at index i of
     * settingTopKinds tells which page the row at index i opens, 0 or 1.
     */
    private List<SettingBean> settingBeansTop = new ArrayList<>();
    private List<Integer> settingTopKinds = new ArrayList<>();
    SettingAdapter settingAdapter;
    SettingAdapter settingAdapterTop;
    @Inject
    FollowerPresenterImpl followPresenter;
    @Inject
    StatusPresenterImpl statusPresenter;

    @BindView(R.id.iv_guide_2)
    ImageView iv_guide_2;

    @BindView(R.id.tv_exp_edit)
    TextView tv_exp_edit;
    String pos = null;
    String industry = null;
    StringBuilder stringBuilder = new StringBuilder();
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    /**
     * Cached user read by init and onClick; initData sets it from getUserInfo and onEvent replaces
     * it from getUser.
     */
    UserInfo userInfo;

    /**
     * Launches this screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Runs on every return to the screen, so follow counts are refetched each time. It replaces
     * the basePresenter that init assigned with followPresenter before loading.
     */
    @Override
    protected void onResume() {
        super.onResume();
        basePresenter = followPresenter;
        followPresenter.attachView(this);
        followPresenter.loadOtherFollowee();
        followPresenter.loadFollowee();

    }

    /**
     * Expects initData to have run first, because every header field comes from userInfo; when
     * userInfo is null, nothing in the header is filled.
     */
    private void init() {
        basePresenter = statusPresenter;
        statusPresenter.attachView(this);
        statusPresenter.loadStatus();

        // The guide overlay appears only on the first run: the flag is stored as soon as the
        // overlay is shown, so later visits hide it even if it was never tapped.
        if (!SharedPreferencesUtil.getInstance().getBoolean("GUIDE_2")) {
            iv_guide_2.setVisibility(View.VISIBLE);
            SharedPreferencesUtil.getInstance().putBoolean("GUIDE_2", true);
        } else {
            iv_guide_2.setVisibility(View.GONE);
        }


        // View outlines need API 21. The radius is 1000dp converted to pixels, and any exception
        // here is ignored so the rest of the header still loads.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TextureVideoViewOutlineProvider textureVideoViewOutlineProvider = new TextureVideoViewOutlineProvider(DensityUtil.dip2px(this, 1000.0F));
                mIvUser.setOutlineProvider(textureVideoViewOutlineProvider);
            }
        } catch (Exception e) {
        }
        if (userInfo != null) {
            int badge = userInfo.getBadge();
            // Only badge value 1 shows mIvZongzi; any other value hides it.
            if (badge == 1) {
                mIvZongzi.setVisibility(View.VISIBLE);
            } else {
                mIvZongzi.setVisibility(View.GONE);
            }
            int userId = userInfo.getUserId();
            // A user id of 0 skips the avatar request, leaving whatever the layout shows.
            if (userId != 0) {
                LogUtil.i("hrx", "--head-2-");
                GlideUtils.loadUserPhoto(this, "https://www.app.example/user/download/" + userInfo.getUserId() + "/" + "portrait.jpg", mIvUser, R.drawable.bg_write);
            }

            String name = userInfo.getFullName();
            if (!TextUtils.isEmpty(name)) {
                mTvName.setText(name);
            }
            // Adds the num of every tag into count, which is shown as the collection total and
            // passed on when ll_collection is tapped; for tags with nums 2 and 3, count becomes 5.
            for (int i = 0; i < userInfo.getTags().size(); i++) {
                count += userInfo.getTags().get(i).getNum();
            }

            String province = userInfo.getProvince().getProvinceName();
            String city = userInfo.getCity().getCityName();
            mTvLocation.setText(city);
            // mTvNotice gets the followee count and mTvNoticed the follower count; both are
            // overwritten later by the follow list callbacks.
            mTvNotice.setText(String.valueOf(userInfo.getFolloweeNum()));
            mTvNoticed.setText(String.valueOf(userInfo.getFollowerNum()));
            mTvCollect.setText(String.valueOf(count));

            // Only the first affiliation is used. When both its position and company names are
            // non-empty, the text becomes the company name, a space, then the position, and the
            // edit icon hides. If either name is empty, both views keep their current state. A
            // null or empty list shows the prompt text with the edit icon.
            if (userInfo.getAffiliations() != null && userInfo.getAffiliations().size() > 0) {
                UserInfo.AffiliationsBean affiliationsBean = userInfo.getAffiliations().get(0);
                String positionName = affiliationsBean.getPositionName();
                String companyName = affiliationsBean.getName();
                if (!TextUtils.isEmpty(positionName) && !TextUtils.isEmpty(companyName)) {
                    iv_edit.setVisibility(View.GONE);
                    tv_exp_edit.setText(companyName + " " + positionName);

                }

            } else {
                iv_edit.setVisibility(View.VISIBLE);
                tv_exp_edit.setText("填写你的工作经历");
            }


        }
    }


    /**
     * Registration is guarded because EventBus throws when the same subscriber registers twice.
     * Setup runs only for a logged-in user and in this order: the adapters must exist before
     * initData calls setSettings, and init reads the userInfo that initData caches.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (UserManager.getInstance().isLogin()) {
            initSettingAdapter();
            initData();
            init();
        }


    }

    /**
     * Adds the five bottom rows in a fixed order from Constant.settingTitle indices 0 to 4, so row
     * n is position n in the click handler.
     */
    private void initData() {
        settingBeans.add(new SettingBean(Constant.settingTitle[0], R.drawable.my_icon_my_job));

        settingBeans.add(new SettingBean(Constant.settingTitle[1], R.drawable.my_like));

        settingBeans.add(new SettingBean(Constant.settingTitle[2], R.drawable.my_icon_label));

        settingBeans.add(new SettingBean(Constant.settingTitle[3], R.drawable.my_icon_blacklist));

        settingBeans.add(new SettingBean(Constant.settingTitle[4], R.drawable.my_icon_feedback));
        settingAdapter.setSettings(settingBeans);
        userInfo = UserManager.getInstance().getUserInfo();


    }


    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    private void initSettingAdapter() {
        settingAdapter = new SettingAdapter(this);
        mRvSetting.setLayoutManager(new LinearLayoutManager(this));
        mRvSetting.setAdapter(settingAdapter);
        settingAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions follow the row order in initData; position 0 passes the current user's
                // id and true to MyMemoirActivity.
                switch (position) {
                    case 0:
                        MyMemoirActivity.start(MyActivity.this, UserManager.getInstance().getUserInfo().getUserId(), true);
                        break;
                    case 1:
                        MyFavoriteActivity.start(MyActivity.this);
                        break;
                    case 2:
                        MyBrandActivity.start(MyActivity.this);
                        break;
                    case 3:
                        BlockActivity.start(MyActivity.this);
                        break;
                    case 4:
                        FeedBackActivity.start(MyActivity.this);
                        break;
                }
            }
        });

        // The top list starts empty; its rows arrive later in setStatusView.
        settingAdapterTop = new SettingAdapter(this);
        mRvSettingTop.setLayoutManager(new LinearLayoutManager(this));
        mRvSettingTop.setAdapter(settingAdapterTop);
        settingAdapterTop.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Each position maps to the kind of entry setStatusView recorded for it. Each URL
                // carries the current user's id, and nothing opens when no user is cached.
                switch (settingTopKinds.get(position)) {
                    case 0:
                        // Reads the user again at click time rather than using the cached userInfo
                        // field.
                        if (UserManager.getInstance().getUser() != null) {
                            InviteActivity.start(MyActivity.this, "https://www.app.example/mobileAchievementValue.html?mobileUserId=" + UserManager.getInstance().getUser().getUserId());
                        }
                        break;
                    case 1:


                        if (UserManager.getInstance().getUser() != null) {
                            InviteActivity.start(MyActivity.this, "https://www.app.example/mobileInvitationCode.html?mobileUserId=" + UserManager.getInstance().getUser().getUserId());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Handles header and navigation taps; iv_user, tv_exp_edit and rl_top all open
     * MyRecordActivity.
     */
    @OnClick({R.id.iv_guide_2, R.id.ll_collection, R.id.iv_user, R.id.ll_return, R.id.ll_setting, R.id.tv_exp_edit, R.id.rl_top, R.id.ll_notice_right, R.id.ll_notice_left})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_collection:
                // Needs the cached user for its tags, and passes the count that init summed.
                if (userInfo != null) {
                    CupActivity.startUser(this, userInfo.getTags(), true, count);
                }
                break;
            case R.id.iv_user:
                MyRecordActivity.start(this);
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_setting:
                SettingActivity.start(this);
                break;

            case R.id.tv_exp_edit:
                MyRecordActivity.start(this);
                break;
            // Dismissing the guide stores the same flag that init checks.
            case R.id.iv_guide_2:
                iv_guide_2.setVisibility(View.GONE);
                SharedPreferencesUtil.getInstance().putBoolean("GUIDE_2", true);
                break;
            case R.id.rl_top:
                MyRecordActivity.start(this);
                break;

            case R.id.ll_notice_left:
                NoticeOtherActivity.start(this);
                break;

            case R.id.ll_notice_right:
                OtherNoticeMeActivity.start(this);
                break;
        }
    }

    /**
     * Refreshes the badge, avatar, name, city and follow counts only when the event flag is true
     * and the user is logged in. Unlike init, it leaves the tag total and work experience as they
     * were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent booleanEvent) {
        if (booleanEvent.isFlag()) {
            if (UserManager.getInstance().isLogin()) {
                userInfo = UserManager.getInstance().getUser();
                if (userInfo != null) {
                    int badge = userInfo.getBadge();
                    if (badge == 1) {
                        mIvZongzi.setVisibility(View.VISIBLE);
                    } else {
                        mIvZongzi.setVisibility(View.GONE);
                    }
                    int userId = userInfo.getUserId();
                    if (userId != 0) {
                        LogUtil.i("hrx", "--head-2-");
                        GlideUtils.loadUserPhoto(this, "https://www.app.example/user/download/" + userInfo.getUserId() + "/" + "portrait.jpg", mIvUser, R.drawable.bg_white);
                    }

                    String name = userInfo.getFullName();
                    if (!TextUtils.isEmpty(name)) {
                        mTvName.setText(name);
                    }
                    String province = userInfo.getProvince().getProvinceName();
                    String city = userInfo.getCity().getCityName();
                    mTvLocation.setText(city);
                    mTvNotice.setText(String.valueOf(userInfo.getFolloweeNum()));
                    mTvNoticed.setText(String.valueOf(userInfo.getFollowerNum()));

                }
            }
        }
    }

    /**
     * Unregisters so EventBus keeps no reference to the destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Progress and error callbacks from both presenters are ignored, so a failed load leaves the
     * header and lists as they were.
     */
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
     * Tag total built in init by adding each tag's num; it starts at 0 and is read by onClick.
     */
    int count;

    /**
     * Sets the followee count from the size of the list. A null or empty list changes nothing, so
     * a zero count is never written. The new count is also stored back into the cached user.
     */
    @Override
    public void otherFollowee(List<FollowInfo> followInfos) {
        if (null != followInfos && followInfos.size() > 0) {
            int size = followInfos.size();
            mTvNotice.setText(String.valueOf(size));
            UserInfo userInfo = UserManager.getInstance().getUser();
            userInfo.setFolloweeNum(size);
            UserManager.getInstance().setUser(userInfo);
        }
    }

    /**
     * Works the same way as otherFollowee, but writes mTvNoticed and the follower count.
     */
    @Override
    public void followee(List<FollowInfo> followInfos) {
        if (null != followInfos && followInfos.size() > 0) {
            int size = followInfos.size();
            mTvNoticed.setText(String.valueOf(size));
            UserInfo userInfo = UserManager.getInstance().getUser();
            userInfo.setFollowerNum(size);
            UserManager.getInstance().setUser(userInfo);
        }
    }

    @Override
    public void mutualFollower(List<FollowInfo> followInfos) {

    }

    /**
     * Adds one top row for activeId 1 and one for activeId 2 when that entry's status is non-zero,
     * recording kind 0 or 1 beside each row. If only activeId 2 is active, the list holds one row
     * of kind 1, so position 0 opens the second page. Rows are appended to the existing list, and
     * a null reply leaves the adapter untouched.
     */
    @Override
    public void setStatusView(H5StatusIndfo h5StatusIndfo) {
        if (h5StatusIndfo != null) {
            List<H5StatusIndfo.DataBean> data = h5StatusIndfo.getData();
            if (data != null && data.size() > 0) {
                for (H5StatusIndfo.DataBean dataBean : data) {
                    int activeId = dataBean.getActiveId();
                    if (activeId == 1 && dataBean.getStatus() != 0) {
                        settingBeansTop.add(new SettingBean(Constant.settingTitleTop[0], R.drawable.my_icon_iconachievement));
                        settingTopKinds.add(0);

                    }
                    if (activeId == 2 && dataBean.getStatus() != 0) {
                        settingBeansTop.add(new SettingBean(Constant.settingTitleTop[1], R.drawable.my_icon_invite));
                        settingTopKinds.add(1);

                    }
                }
            }
            settingAdapterTop.setSettings(settingBeansTop);
        }

    }
}
