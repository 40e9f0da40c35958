/*
 * Hosts the four-tab home screen: it builds four fragments, shows one based on login state or a
 * launch extra, and swaps them on tab taps, sending logged-out users to the login screen for tabs
 * 0, 2 and 3. On setup it also loads the job filter, reloads chat history, starts the XMPP service
 * and registers with EventBus for tab-bar visibility and red-dot events. Each resume asks for
 * version info and shows an update dialog when a newer version is reported. basePresenter is
 * reassigned to whichever presenter was attached last, so it moves from the job-filter presenter
 * to the version presenter after the first resume.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.VersionInfo;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.manager.ChatMessageCollection;
import com.galsavik.zhizhuan.manager.RedManager;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.manager.XMPP;
import com.galsavik.zhizhuan.manager.XMPPService;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobFilterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.VersionPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanNotifyEvent;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyInformationFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewMyFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.ProfessionalFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.TermFragment;
import com.galsavik.zhizhuan.mvp.view.JobFilterView;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.mvp.view.VersionView;
import com.galsavik.zhizhuan.util.FragmentUtils;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.UmengUtil;
import com.galsavik.zhizhuan.util.VersionUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CustomDialog;
import com.galsavik.zhizhuan.view.CustomUpdateDialog;
import com.galsavik.zhizhuan.view.NewGuideDialog;
import com.galsavik.zhizhuan.view.TabView;
import com.gyf.immersionbar.ImmersionBar;
import com.xdandroid.hellodaemon.IntentWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MainActivity extends BaseActivity implements UserView, VersionView, JobFilterView {

    @BindView(R.id.rl_push)
    RelativeLayout mRlPush;
    @BindView(R.id.tab_bar_view)
    TabView mTabBar;
    @BindView(R.id.iv_background)
    ImageView mIvBackground;
    @BindView(R.id.contentContainer)
    FrameLayout contentContainer;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @Inject
    JobFilterPresenterImpl jobFilterPresenter;
    @Inject
    UserPresenterImpl userPresenter;
    @Inject
    VersionPresenterImpl versionPresenter;
    /**
     * Holds the EXTRA_DATA value read during setup; 3003 forces the second tab.
     */
    int restart;
    /**
     * Positions 0 to 3 match tab positions; the tab listener and refresh both rely on this order.
     */
    private List<Fragment> mFragments;
    /**
     * Index of the tab currently shown, used to put the highlight back when a tap is refused for a
     * logged-out user.
     */
    private int mReplace = 0;
    CustomDialog updateDialog;
    CustomUpdateDialog customUpdateDialog;
    Animation animation;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Data travels as EXTRA_DATA; passing 3003 makes initBottomBar open on tab 1.
     */
    public static void start(Context context, int Data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("EXTRA_DATA", Data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // The job filter result comes back through setJobFilter.
        basePresenter = jobFilterPresenter;
        jobFilterPresenter.attachView(this);
        jobFilterPresenter.loadJobFilter();

        // 重新加载聊天记录
        ChatMessageCollection.reload();

        // 设置Context
        ZZRetrofitManager.getInstance().setContext(this);

        // Builds the fragments and picks the first visible tab; mTabBar must already be bound
        // here.
        initBottomBar();

        // 设置沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // 启动XMPP服务
        XMPP.startXMPPService();

        // 注册绑定
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, so the check keeps a
            // repeated setup from failing.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the chat service started in initViews before the activity is torn down.
        XMPPService.stopXMPPService();

        // 销毁绑定
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        LogUtil.i("hrx", "--destory-");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        // Type 3001 decides which tab bar is visible: true shows TermFragment's static tabView and
        // hides this bar, false does the reverse. tabView stays null until that fragment sets it,
        // hence the checks.
        if (event.getType() == 3001) {
            if (event.isFlag()) {
                if (TermFragment.tabView != null) {
                    TermFragment.tabView.setVisibility(View.VISIBLE);
                }
                mTabBar.setVisibility(View.GONE);
            } else {
                if (TermFragment.tabView != null) {
                    TermFragment.tabView.setVisibility(View.GONE);
                }
                mTabBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BooleanNotifyEvent event) {
        // Sticky, so a notification posted before registration is still delivered on register; the
        // red-dot state is read from RedManager, not from the event.
        mTabBar.setVisibleRed(RedManager.getInstance().getRed());
    }

    private void login() {
        basePresenter = userPresenter;
        userPresenter.attachView(this);
        PhoneBody body = new PhoneBody();
        body.setPhone("13800000000");
        body.setPassword(SHA1Util.encode("PASSWORD_PLACEHOLDER"));
        userPresenter.login(body);
    }

    /**
     * Progress and error callbacks are empty, so presenter errors show nothing on this screen.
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

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the version check repeats whenever the activity comes back to
        // the foreground.
        basePresenter = versionPresenter;
        versionPresenter.attachView(this);
        versionPresenter.loadVersionInfo();
    }

    @OnClick({R.id.tv_he, R.id.tv_me, R.id.ll_close})
    void OnClick(View v) {
        // Handles the pop-up panel's buttons: each hides the panel, and tv_me and tv_he first open
        // their commit screens.
        switch (v.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.tv_me:
                CommitMemoirActivity.start(this);
                dismiss();
                break;
            case R.id.tv_he:
                CommitBeautyMemoirActivity.start(this);
                dismiss();
                break;
        }
    }

    /**
     * Only moves the tab bar's highlight, not the visible fragment; indexes outside 0 to 3 are
     * ignored.
     */
    public void refresh(int index) {
        switch (index) {
            case 0:
                mTabBar.setCurrentSelected(0);
                break;
            case 1:
                mTabBar.setCurrentSelected(1);
                break;
            case 2:
                mTabBar.setCurrentSelected(2);
                break;
            case 3:
                mTabBar.setCurrentSelected(3);
                break;
            default:
                break;
        }
    }

    private void initBottomBar() {
        mFragments = new ArrayList<>();
        mFragments.add(TermFragment.newInstance());
        mFragments.add(ProfessionalFragment.newInstance());
        mFragments.add(MyInformationFragment.newInstance());
        mFragments.add(NewMyFragment.newInstance());
        if (mFragments != null) {
            // Logged-in users start on tab 0, others on tab 1, the only tab usable without login;
            // the last argument to addFragments is the index shown first.
            if (UserManager.getInstance().isLogin()) {
                mTabBar.setCurrentSelected(0);
                mReplace = 0;
                FragmentUtils.addFragments(getSupportFragmentManager(), mFragments, R.id.contentContainer, 0);
            } else {
                mTabBar.setCurrentSelected(1);
                mReplace = 1;
                FragmentUtils.addFragments(getSupportFragmentManager(), mFragments, R.id.contentContainer, 1);
            }
        }
        mTabBar.setOnTabSelectedListener(new TabView.OnTabSelectedListener() {
            @Override
            public void onTabBarSelected(int position) {
                switch (position) {
                    case 0:
                        // Tabs 0, 2 and 3 need login. Without it, refresh(mReplace) puts the
                        // highlight back on the tab still shown and the login screen opens,
                        // leaving mReplace and the visible fragment unchanged.
                        if (UserManager.getInstance().isLogin()) {
                            UmengUtil.onUmengEvent(MainActivity.this, "click-xx");
                            mReplace = 0;
                            mTabBar.setCurrentSelected(0);
                            FragmentUtils.hideAllShowFragment(mFragments.get(0));
                        } else {
                            refresh(mReplace);
                            MyLoginActivity.start(MainActivity.this);
                        }
                        break;
                    case 1:
                        // Tab 1 opens for everyone and records its analytics event before
                        // switching.
                        mTabBar.setCurrentSelected(1);
                        UmengUtil.onUmengEvent(MainActivity.this, "click-hh");
                        mReplace = 1;
                        FragmentUtils.hideAllShowFragment(mFragments.get(1));
                        break;
                    case 2:
                        if (UserManager.getInstance().isLogin()) {
                            mTabBar.setCurrentSelected(2);
                            mReplace = 2;
                            FragmentUtils.hideAllShowFragment(mFragments.get(2));
                        } else {
                            refresh(mReplace);
                            MyLoginActivity.start(MainActivity.this);
                        }
                        break;
                    case 3:
                        if (UserManager.getInstance().isLogin()) {
                            mTabBar.setCurrentSelected(3);
                            mReplace = 3;
                            FragmentUtils.hideAllShowFragment(mFragments.get(3));
                        } else {
                            refresh(mReplace);
                            MyLoginActivity.start(MainActivity.this);
                        }
                        break;
                }
            }
        });
        // Read after the initial add so it overrides the login-based default: start(context, 3003)
        // lands on tab 1 even for a logged-in user.
        restart = getIntent().getIntExtra("EXTRA_DATA", 0);
        if (restart == 3003) {
            mTabBar.setCurrentSelected(1);
            mReplace = 1;
            FragmentUtils.hideAllShowFragment(mFragments.get(1));
        }
    }


    private long firstTime = 0;

    private void exit() {
        if (System.currentTimeMillis() - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        } else {
            System.exit(0);
            finish();
        }
    }

    /**
     * show pop window
     */
    private void showPopWindow() {

        // Raises the panel above its siblings before making it and the blurred background visible.
        mRlPush.bringToFront();
        mRlPush.setVisibility(View.VISIBLE);
        mIvBackground.setVisibility(View.VISIBLE);
        GlideUtils.loadDrawableBlur(this, ContextCompat.getDrawable(this, R.drawable.bg_white), mIvBackground);
    }

    /**
     * Hides both the panel and its background; every button in OnClick ends here.
     */
    public void dismiss() {
        mRlPush.setVisibility(View.GONE);
        mIvBackground.setVisibility(View.GONE);
    }

    @Override
    public void registerUser(Response<UserInfo> response) {

    }

    @Override
    public void loginUserLogin(Response<UserInfo> response) {

    }

    @Override
    public void loginUser(Response<UserInfo> response) {
        // Only HTTP 200 counts as success; the token comes from the user_token response header and
        // replaces the global token only when present.
        if (response != null && response.code() == 200) {
            String token = response.headers().get("user_token");
            if (token != null)
                GlobalToken.updateToken(token);
            LogUtil.i("hrx", "--" + token);
            IToast.show(R.string.login_success);
            UserManager.getInstance().setUserId(response.body().getUserId());
            // The stored name is last name followed by first name with no separator.
            UserManager.getInstance().setUserName(response.body().getLastName() + response.body().getFirstName());
            UserManager.getInstance().setUserInfo(response.body());
            // Stores the first affiliation's position name; with no affiliations the stored
            // position is left as it was.
            if (response.body().getAffiliations() != null && response.body().getAffiliations().size() > 0)
                UserManager.getInstance().setUserPOS(response.body().getAffiliations().get(0).getPositionName());
        } else {
            IToast.show(R.string.login_fail);
        }
    }

    /**
     * The left button ends the whole process; the right one opens the download page through an
     * ACTION_VIEW intent.
     */
    public void updateDialog() {
        updateDialog = new CustomDialog(this, R.style.Custom_dialog);
        updateDialog.setDialogContent("前往升级应用，不升级可能导致应用不可用").
                setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View btn) {
                        System.exit(0);
                    }
                }).setOnRightListener(new CustomDialog.OnRightListener() {
            @Override
            public void onClick(CustomDialog dialog, View btn) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://www.app-vendor.example/appDownload.html");
                intent.setData(content_url);
                startActivity(intent);
            }
        }).createDialog();
        if (updateDialog != null) updateDialog.show();
    }

    /**
     * Same two buttons as updateDialog(), but the dialog shows the server's release notes and
     * version tag.
     */
    public void updateDialog(String message, String tag) {
        customUpdateDialog = new CustomUpdateDialog(this, R.style.Custom_dialog);
        customUpdateDialog.setDialogContent(message).
                setDialogTag(tag).
                setOnLeftClickListener(new CustomUpdateDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomUpdateDialog dialog, View btn) {
                        System.exit(0);
                    }
                }).setOnRightListener(new CustomUpdateDialog.OnRightListener() {
            @Override
            public void onClick(CustomUpdateDialog dialog, View btn) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://www.app-vendor.example/appDownload.html");
                intent.setData(content_url);
                startActivity(intent);
            }
        }).createDialog();
        if (customUpdateDialog != null) customUpdateDialog.show();
    }

    @Override
    public void setVersion(VersionInfo versionInfo) {
        try {
            // VersionUtil.update decides whether the reported version needs the dialog; the
            // version is saved under SHOW_UPDATE before the dialog opens. Any exception, such as
            // from a null versionInfo, is swallowed, so a bad response just shows nothing.
            if (VersionUtil.update(versionInfo.getVersion())) {
                SharedPreferencesUtil.getInstance().putString("SHOW_UPDATE", versionInfo.getVersion());
                this.updateDialog(versionInfo.getNews(), versionInfo.getVersion());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish does not happen here; IntentWrapper decides
        // what back does.
        IntentWrapper.onBackPressed(this);
    }

    private void initGuide2() {
        NewGuideDialog newGuideDialog = new NewGuideDialog(MainActivity.this, this);
        // Shown once: it needs a logged-in user and an unset NEW_GUIDE_2 flag, and the flag is set
        // right after showing.
        if (UserManager.getInstance().isLogin() && !SharedPreferencesUtil.getInstance().getBoolean("NEW_GUIDE_2")) {
            newGuideDialog.showGuide4();
            ImmersionBar.with(MainActivity.this, newGuideDialog)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
            SharedPreferencesUtil.getInstance().putBoolean("NEW_GUIDE_2", true);
        }
    }

    private void initGuide1() {
        NewGuideDialog newGuideDialog = new NewGuideDialog(MainActivity.this, this);
        // Shown once, regardless of login; NEW_GUIDE_1 is set after the first showing.
        if (!SharedPreferencesUtil.getInstance().getBoolean("NEW_GUIDE_1")) {
            newGuideDialog.showGuide1();
            ImmersionBar.with(MainActivity.this, newGuideDialog)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
            SharedPreferencesUtil.getInstance().putBoolean("NEW_GUIDE_1", true);
        }
    }

    @Override
    public void setJobFilter(JobInfo jobInfo) {
        // A null result is ignored, so any job filter already held by TagManager stays.
        if (jobInfo != null) TagManager.getInstance().setJobInfo(jobInfo);
    }
}
