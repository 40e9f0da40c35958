/*
 * Shows one user's profile, taking the user id from the int extra that start() puts in the intent.
 * initViews blurs the header background, attaches the user-info presenter and requests the user,
 * then attaches the follow presenter. Each onResume asks the follow presenter for the current
 * follow state. When the user arrives in setMemoirInfo, the activity fills the header, badge,
 * two-page pager and tab strip from it. The follow button calls follow or unfollow on the follow
 * presenter. On an HTTP 200 reply the callbacks update the UserInfo flag and the button look and
 * post EventBus events.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserInfoPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.IntEvent;
import com.galsavik.zhizhuan.mvp.ui.fragment.BiographyLeftFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.BiographyRightFragment;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.UserInfoView;
import com.galsavik.zhizhuan.util.FastBlurUtil;
import com.galsavik.zhizhuan.util.GuideUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.UserUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CustomUserBrandDialog;
import com.galsavik.zhizhuan.view.CustomViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Desc   ：传记
 */
public class BiographyActivity extends BaseActivity implements UserInfoView, FollowView {

    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.tv_mid)
    TextView tv_mid;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_noticed)
    TextView tv_noticed;
    @BindView(R.id.tv_cup_num)
    TextView tv_cup_num;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.iv_user_bage)
    ImageView iv_user_bage;
    @BindView(R.id.tv_notice_user)
    TextView tv_notice_user;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;

    /**
     * Read from the intent in initViews and 0 when the extra is absent; used for follow queries,
     * chat and the posted events.
     */
    int userId;
    /**
     * Built once in initViews and reused for loadUser, loadFollow and loadUnFollow, while onResume
     * builds a fresh body each time.
     */
    UserBody userBody;
    /**
     * Null until setMemoirInfo delivers a user; onClick checks it before chat or follow actions.
     */
    UserInfo mUserInfo;

    /**
     * Holds the portrait address added in init and is passed to the image viewer when the avatar
     * is tapped; it stays empty if the user id is 0.
     */
    List<Uri> uris = new ArrayList<>();
    /**
     * Its length sets the tab count, and index order matches the fragments list: the left fragment
     * is first and the right one second.
     */
    private String[] titles = new String[]{"个人小传", "职业传记"};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Sum of the num of every tag, accumulated in init and shown as the cup count.
     */
    int count = 0;

    @Inject
    UserInfoPresenterImpl userInfoPresenter;

    @Inject
    FollowPresenterImpl followPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_biography;
    }

    /**
     * The "EXTRA_USER" key must match the one read in initViews, or the activity falls back to
     * user id 0.
     */
    public static void start(Context context,int userId) {
        Intent intent = new Intent(context, BiographyActivity.class);
        intent.putExtra("EXTRA_USER",userId);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        // Fills userInfoPresenter and followPresenter through the Dagger component, using the
        // injector below.
        activityComponent.inject(this);
    }


    @Override
    protected void initViews() {
        userId = getIntent().getIntExtra("EXTRA_USER", 0);

        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Blurs the bundled background with radius 9; if that throws, the same drawable is blurred
        // through Glide instead, so the header still gets an image.
        try {
            Bitmap blurImage = FastBlurUtil.getBlurImage(this, R.drawable.my_record_bg, 9);
            iv_pic.setImageBitmap(blurImage);
        } catch (Exception e) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.my_record_bg);
            GlideUtils.loadDrawableBlur(this, drawable, iv_pic);
        }

        userBody = new UserBody(userId);
        // basePresenter is reassigned to followPresenter in initFollow, which runs next, so the
        // follow presenter is what it finally holds.
        basePresenter = userInfoPresenter;
        userInfoPresenter.attachView(this);
        // The reply comes back through setMemoirInfo, which builds most of the screen.
        userInfoPresenter.loadUser(userBody);

        initFollow();
        initScrollView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries on every return to the foreground, so a follow change made on another screen
        // shows up; the answer arrives in isFollow.
        followPresenter.isFollow(new UserBody(userId));
    }

    /**
     * Reads mUserInfo without a null check; it is only called from setMemoirInfo after mUserInfo
     * is assigned.
     */
    private void initBage() {
        int badge = mUserInfo.getBadge();
        UserUtil.setImage4(this,iv_user_bage,badge);
    }

    private void initScrollView() {
        // Pushes the top bar down by the status bar height so it is not drawn under the status
        // bar.
        int statusHeight = GuideUtil.getStatusHeight(this);
        RelativeLayout.LayoutParams rl_top_params = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        rl_top_params.topMargin = statusHeight;

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down (scrollY growing) tints both the status bar and the top bar with
                // the same translucent dark color.
                if (scrollY > oldScrollY) {
                    ImmersionBar.with(BiographyActivity.this).statusBarColor(R.color.color_43000000).init();
                    int statusHeight = GuideUtil.getStatusHeight(BiographyActivity.this);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
                    params.topMargin = statusHeight;
                    rl_top.setBackgroundColor(ContextCompat.getColor(BiographyActivity.this, R.color.color_43000000));
                    LogUtil.e("=====", "下滑");
                }
                // Scrolling back up makes the top bar transparent again and resets the immersive
                // status bar with the false flag.
                if (scrollY < oldScrollY) {
                    rl_top.setBackgroundColor(ContextCompat.getColor(BiographyActivity.this, R.color.transparent));
                    StatusBarUtil.setImmersiveStatusBar(BiographyActivity.this, false);
                    LogUtil.e("=====", "上滑");
                }
                if (scrollY == 0) {
                    LogUtil.e("=====", "滑倒顶部");
                }
                //v.getChildAt(0).getMeasuredHeight() 获取的是整个内容区域的高度
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    LogUtil.e("=====", "滑倒底部");
                }
            }
        });

    }

    private void initFollow() {
        // Runs after initViews has set basePresenter to the user-info presenter, so this
        // assignment is the one that stays.
        basePresenter = followPresenter;
        followPresenter.attachView(this);
    }


    /**
     * Progress and error callbacks from both presenters are ignored, so a failed load leaves the
     * screen unfilled.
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

    @OnClick({
            R.id.tv_notice_user,
            R.id.tv_chat,
            R.id.ll_back,
            R.id.ll_left,
            R.id.ll_mid,
            R.id.ll_right,
            R.id.iv_user,
    })
    void onClick(View view) {
        switch (view.getId()) {
            // The brand dialog exists only after init found tags, so without tags this tap does
            // nothing.
            case R.id.ll_left:
                if (customUserBrandDialog != null) {
                    customUserBrandDialog.show();
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            // Both ll_mid and ll_right show the same toast.
            case R.id.ll_mid:
                IToast.show(R.string.string_2);
                break;
            case R.id.ll_right:
                IToast.show(R.string.string_2);
                break;
            case R.id.iv_user:
                if (uris != null && uris.size() > 0) {
                    ImageWatchHeadActivity.start(this, uris);
                }
                break;
            case R.id.tv_chat:
                if (mUserInfo != null) {
                    // The display name is lastName then firstName joined with no separator; if
                    // either is null the concatenation inserts the text "null".
                    ChatActivity.start(this, String.valueOf(userId), mUserInfo.getLastName() + mUserInfo.getFirstName(), ChatMessage.UserType.PERSONAL_USER);
                }
                break;
            case R.id.tv_notice_user:
                if (mUserInfo == null) {
                    break;
                }
                // Chooses the action from mUserInfo's follow flag, which follow, unFollow and
                // isFollow keep in step with the button.
                if (mUserInfo.isFollow()) {
                    followPresenter.loadUnFollow(userBody);
                } else {
                    followPresenter.loadFollow(userBody);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Changes are applied only for HTTP 200. It posts a sticky BooleanEvent with code 2001 and a
     * plain IntEvent with userId and code 203. mUserInfo is non-null here because only the guarded
     * click path starts a follow.
     */
    @Override
    public void follow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            mUserInfo.setFollow(true);
            setUi(true);
            IToast.show(R.string.string_3);
            EventBus.getDefault().postSticky(new BooleanEvent(true, 2001));
            EventBus.getDefault().post(new IntEvent(userId, 203));
        }
    }

    /**
     * Unlike follow, this posts only the IntEvent with code 203 and no sticky event.
     */
    @Override
    public void unFollow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            mUserInfo.setFollow(false);
            setUi(false);
            IToast.show(R.string.string_4);
            EventBus.getDefault().post(new IntEvent(userId, 203));
        }
    }

    /**
     * The reply may arrive before the user is loaded; then only the button changes, and init later
     * redraws it from info.isFollow().
     */
    @Override
    public void isFollow(IsFollowInfo info) {
        if (mUserInfo != null) {
            mUserInfo.setFollow(info.isFollow());
        }
        setUi(info.isFollow());
    }

    /**
     * Switches the button between its followed look (white text, outlined background) and its
     * not-followed look (dark text, default background).
     */
    private void setUi(boolean isFollow) {
        if (isFollow) {
            LogUtil.i("dev", "----已关注");
            tv_notice_user.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_line));
            tv_notice_user.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv_notice_user.setText("已关注");
        } else {
            LogUtil.i("dev", "----未关注");
            tv_notice_user.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_line_default));
            tv_notice_user.setTextColor(ContextCompat.getColor(this, R.color.color_282828));
            tv_notice_user.setText("+ 关注");

        }
    }

    /**
     * A null user is ignored. mUserInfo is set first because initBage reads it. The pager adapter
     * is installed before the tab strip binds to the pager.
     */
    @Override
    public void setMemoirInfo(UserInfo info) {
        if (info != null) {
            mUserInfo = info;
            initBage();
            init(info);
            initViewPaper(info);
            initMagicIndicator();
        }
    }

    private void init(UserInfo info) {
        if (info != null) {
            //姓名
            StringBuilder stringBuilder = new StringBuilder();
            // Builds the name as lastName then firstName, skipping empty parts; with both empty
            // the top line is blank.
            if (!TextUtils.isEmpty(info.getLastName())) {
                stringBuilder.append(info.getLastName());
            }
            if (!TextUtils.isEmpty(info.getFirstName())) {
                stringBuilder.append(info.getFirstName());
            }
            tv_top.setText(stringBuilder.toString());
            //单位+职位
            List<UserInfo.AffiliationsBean> affiliations = info.getAffiliations();
            StringBuilder stringBuilderTwo = new StringBuilder();
            // Uses only the first affiliation, as "name · position" with null parts as empty text;
            // with no affiliations tv_mid keeps its layout text.
            if (affiliations != null && affiliations.size() > 0) {
                stringBuilderTwo.append(affiliations.get(0).getName() == null ? "" : affiliations.get(0).getName());
                stringBuilderTwo.append(" · ");
                stringBuilderTwo.append(affiliations.get(0).getPositionName() == null ? "" : affiliations.get(0).getPositionName());
                tv_mid.setText(stringBuilderTwo.toString());
            }
            //奖杯个数
            if (info.getTags() != null && info.getTags().size() > 0) {
                for (int i = 0; i < info.getTags().size(); i++) {
                    count += info.getTags().get(i).getNum();
                }
            }
            tv_cup_num.setText(String.valueOf(count));
            tv_notice.setText(String.valueOf(info.getFollowerNum()));
            tv_noticed.setText(String.valueOf(info.getFolloweeNum()));
            // The location is shown only when both the province and city names are present, joined
            // with no separator.
            if (info.getProvince() != null && info.getCity() != null) {
                if (info.getProvince().getProvinceName() != null && info.getCity().getCityName() != null) {
                    tv_bottom.setText(info.getProvince().getProvinceName() + info.getCity().getCityName());
                }
            }

            // The portrait address is built from the user id and loaded round, with a placeholder
            // drawable; a user id of 0 skips it.
            if (info.getUserId() != 0) {
                String url = "https://www.app-host.example/user/download/" + info.getUserId() + "/portrait.jpg";
                uris.add(Uri.parse(url));
                GlideUtils.loadRound(this, url, iv_user, R.drawable.bg_write);
            }
            // The brand dialog is created only when tags exist, which is what the ll_left click
            // depends on.
            if (info.getTags() != null && info.getTags().size() > 0) {
                showDialog(info.getTags());
            }
            setUi(info.isFollow());
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs over the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // Each tab inflates its own title and underline view; bringToFront keeps the title
                // above the line.
                View inflate = LayoutInflater.from(context).inflate(R.layout.tab_item_memoir, null);
                final TextView tabTitle = inflate.findViewById(R.id.tv_title);
                final View lineView = inflate.findViewById(R.id.tab_line);
                tabTitle.bringToFront();
                tabTitle.setText(titles[index]);
                titleView.setContentView(inflate);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tabTitle.setSelected(true);
                        lineView.setVisibility(View.VISIBLE);

                        mViewPager.resetHeight(index);
                        mViewPager.setCurrentItem(index);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tabTitle.setSelected(false);
                        lineView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // A tab click only moves the pager; the selected styling follows through the
                // listener above once the pager changes page.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            // Returns no shared indicator, because each tab draws its own underline with lineView.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the tab selection and the pager page in sync in both directions.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

    }

    private void initViewPaper(UserInfo info) {
        // Both fragments get the pager, while the left one receives the whole user and the right
        // one only the user id.
        BiographyLeftFragment biographyLeftFragment = BiographyLeftFragment.newInstance(info,mViewPager);
        BiographyRightFragment biographyRightFragment = BiographyRightFragment.newInstance(info.getUserId(),mViewPager);

        fragments.add(biographyLeftFragment);
        fragments.add(biographyRightFragment);

        LogUtil.i("dev", "--initViewPaper--");

        // Installs a FragmentPagerAdapter that serves pages from the fragments list.
        mViewPager.setAdapter(new ViewPagerAdapter(this.getSupportFragmentManager()));

    }

    /**
     * Null until showDialog runs, which only happens when the user has tags.
     */
    CustomUserBrandDialog customUserBrandDialog;

    public void showDialog(List<UserInfo.TagsBean> tagsBeans) {
        // Builds the dialog with the user's tags and the false flag, then registers a notice
        // listener.
        customUserBrandDialog = new CustomUserBrandDialog(this, R.style.Custom_dialog);
        customUserBrandDialog.notice(tagsBeans, false).createDialog();
        customUserBrandDialog.setOnNoticeListener(new CustomUserBrandDialog.OnNoticeListener() {
            @Override
            public void onNotice(View view, int position) {
                if (tagsBeans != null) {
                    tagsBeans.size();
                }
            }
        });
    }


    /**
     * Serves pages straight from the activity's fragments list, so page positions follow the order
     * in which initViewPaper added them.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            // A null list gives zero pages instead of an exception.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
