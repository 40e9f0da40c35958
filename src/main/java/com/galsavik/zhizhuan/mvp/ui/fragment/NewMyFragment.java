/*
 * Shows the signed-in user's profile page: name, portrait, badge, follow counts, a tag total, the
 * first work affiliation, and two menu lists whose rows open other screens. initView registers
 * with EventBus and, only when logged in, builds both adapters, fills the fixed menu, then runs
 * init to request status data and render the cached user. onResume attaches the follower
 * presenter, asks for both follow lists and refreshes the affiliation text. The two presenters
 * share the single basePresenter slot, which is reassigned whenever one of them is attached. The
 * follow callbacks write their counts back into the user held by UserManager, and a true
 * BooleanEvent re-renders the header.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.galsavik.zhizhuan.mvp.ui.activity.FeedBackActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.InviteActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyBrandActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyFavoriteActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyRecordActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeOtherActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.OtherNoticeMeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.SettingAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.FollowerView;
import com.galsavik.zhizhuan.mvp.view.StatusView;
import com.galsavik.zhizhuan.util.DensityUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.ScreenUtils;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CustomUserBrandDialog;
import com.galsavik.zhizhuan.view.TextureVideoViewOutlineProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMyFragment extends BaseFragment implements FollowerView, StatusView {
    /**
     * Fixed menu rows that initData fills and hands to settingAdapter; their order must match the
     * position switch in initSettingAdapter.
     */
    private List<SettingBean> settingBeans = new ArrayList<>();
    /**
     * Rows for the top list, appended by setStatusView for each enabled activity entry.
     */
    private List<SettingBean> settingBeansTop = new ArrayList<>();
    SettingAdapter settingAdapter;
    SettingAdapter settingAdapterTop;
    @BindView(R.id.rv_setting)
    RecyclerView mRvSetting;
    @BindView(R.id.rv_setting_top)
    RecyclerView mRvSettingTop;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_noticed)
    TextView mTvNoticed;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.tv_exp_edit)
    TextView tv_exp_edit;
    @BindView(R.id.iv_zongzi)
    ImageView mIvZongzi;
    /**
     * Cached user that the header is drawn from; set by initData through getUserInfo(), and by
     * initAfflication and onEvent through getUser().
     */
    UserInfo userInfo;
    CustomUserBrandDialog customUserBrandDialog;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.iv_guide_2)
    ImageView iv_guide_2;
    @BindView(R.id.iv_invite)
    ImageView iv_invite;
    @BindView(R.id.rl_top_setting)
    RelativeLayout rl_top_setting;
    @BindView(R.id.view_1)
    View view_1;
    @Inject
    FollowerPresenterImpl followPresenter;
    @Inject
    StatusPresenterImpl statusPresenter;

    /**
     * Sum of the num values of all user tags, shown in mTvCollect; for example, tags with nums 2
     * and 3 give 5.
     */
    int count;

    public static NewMyFragment newInstance() {
        return new NewMyFragment();
    }
    @Override
    public void onResume() {
        super.onResume();
        basePresenter = followPresenter;
        followPresenter.attachView(this);

        // The view callbacks otherFollowee and followee set mTvNotice and mTvNoticed from the
        // lists they receive.
        followPresenter.loadOtherFollowee();
        followPresenter.loadFollowee();
        initAfflication();
    }

    /**
     * Reads only the first affiliation: its organization name goes to tv_exp_edit and its position
     * name to tv_pos, and a blank value leaves that view's current text. With no affiliations a
     * prompt is shown in tv_exp_edit and tv_pos is left as is. A null user changes nothing.
     */
    public void initAfflication(){

        userInfo = UserManager.getInstance().getUser();
        if (userInfo != null){
            if (userInfo.getAffiliations() != null && userInfo.getAffiliations().size() > 0){
                UserInfo.AffiliationsBean affiliationsBean = userInfo.getAffiliations().get(0);
                String postName = affiliationsBean.getPositionName();
                String organName = affiliationsBean.getName();
                if (!TextUtils.isEmpty(organName)){
                    tv_exp_edit.setText(organName);
                }
                if (!TextUtils.isEmpty(postName)){
                    tv_pos.setText(postName);
                }
            }else {
                tv_exp_edit.setText("填写你的工作经历");
            }

        }
    }
    String pos = null;
    String industry = null;
    StringBuilder stringBuilder = new StringBuilder();
    /**
     * Set to true by setStatusView once at least one top row has been added.
     */
    boolean isShow = false;
    /**
     * Depends on userInfo having been set by initData, and on the fragment's views and presenters
     * being ready, because it writes to bound views and attaches statusPresenter.
     */
    private void init() {
        basePresenter = statusPresenter;
        statusPresenter.attachView(this);
        statusPresenter.loadStatus();
        // One-time guide: on the first run the flag is false, so the guide image is shown and the
        // flag is stored as true; every later run hides it.
        boolean isG2 =
                SharedPreferencesUtil.getInstance().getBoolean("GUIDE_2");
        if (!isG2) {
            iv_guide_2.setVisibility(View.VISIBLE);
            SharedPreferencesUtil.getInstance().putBoolean("GUIDE_2", true);
        }else {
            iv_guide_2.setVisibility(View.GONE);
        }

        try {
            // setOutlineProvider exists only from API 21, so older devices skip it; the 1000dp
            // value is far larger than the image, which clips it to a fully rounded shape, and any
            // exception is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TextureVideoViewOutlineProvider textureVideoViewOutlineProvider = new TextureVideoViewOutlineProvider(
                        DensityUtil.dip2px(getActivity(), 1000));
                mIvUser.setOutlineProvider(textureVideoViewOutlineProvider);
            }

        }catch (Exception e){}
        if (userInfo != null){
            // A badge value of exactly 1 shows the badge image; every other value hides it.
            if (userInfo.getBadge() == 1){
                mIvZongzi.setVisibility(View.VISIBLE);
            }else {
              mIvZongzi.setVisibility(View.GONE);
            }
            // A user id of 0 skips loading the portrait, leaving whatever the image view already
            // shows.
            if (userInfo.getUserId()!=0){
                LogUtil.i("app", "--head-2-");
                String url = "https://www.app.example/user/download/" + userInfo.getUserId()+"/portrait.jpg";
                GlideUtils.loadUserPhoto(getActivity(), url,mIvUser,R.drawable.bg_write);
            }
            String name = userInfo.getFullName();
            if (!TextUtils.isEmpty(name)){
                mTvName.setText(name);
            }

            // Reset before summing so that repeated calls do not add onto an earlier total.
            count = 0;
            if (userInfo.getTags() != null){
                for (int i = 0; i < userInfo.getTags().size(); i++){
                    count += userInfo.getTags().get(i).getNum();
                }
            }
            // Both getProvince() and getCity() must be non-null here, because each one is
            // dereferenced.
            userInfo.getProvince().getProvinceName();
            userInfo.getCity().getCityName();
            mTvNotice.setText(userInfo.getFolloweeNum()+"");
            mTvNoticed.setText(userInfo.getFollowerNum()+"");
            mTvCollect.setText(count+"");
            // The tag dialog is created only when the user has tags, so customUserBrandDialog
            // stays null otherwise and tapping the collection area does nothing.
            if (userInfo.getTags() != null && userInfo.getTags().size() > 0){
               showDialog(userInfo.getTags());
            }

        }
    }

    /**
     * Clearing first keeps repeated calls from duplicating the five rows built from
     * settingTitle[0] to settingTitle[4].
     */
    private void initData() {
        settingBeans.clear();
        settingBeans.add(new SettingBean(Constant.settingTitle[0], R.drawable.my_3));
        settingBeans.add(new SettingBean(Constant.settingTitle[1], R.drawable.my_4));
        settingBeans.add(new SettingBean(Constant.settingTitle[2], R.drawable.my_5));
        settingBeans.add(new SettingBean(Constant.settingTitle[3], R.drawable.my_6));
        settingBeans.add(new SettingBean(Constant.settingTitle[4], R.drawable.my_7));
        settingAdapter.setSettings(settingBeans);

        // Loaded after the adapter has been filled and before init runs, since init renders the
        // header from this field.
        userInfo = UserManager.getInstance().getUserInfo();

    }

    /**
     * Must run before initData and init, which use settingAdapter and rely on settingAdapterTop
     * for status results.
     */
    private void initSettingAdapter() {
        settingAdapter = new SettingAdapter(getActivity());
        mRvSetting.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSetting.setAdapter(settingAdapter);

        settingAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions follow the order in which initData adds rows: 0 opens the user's own
                // memoir screen, then favorites, brand, feedback and settings.
                switch (position) {
                    case 0:
                        MyMemoirActivity.start(getActivity(), UserManager.getInstance().getUserInfo().getUserId(),
                                true);
                        break;
                    case 1:
                         MyFavoriteActivity.start(getActivity());
                        break;
                    case 2:
                         MyBrandActivity.start(getActivity());
                        break;
                    case 3:
                         FeedBackActivity.start(getActivity());
                        break;
                    case 4:
                        SettingActivity.start(getActivity());
                        break;
                    default:
                        break;
                }
            }
        });

        settingAdapterTop = new SettingAdapter(getActivity());
        mRvSettingTop.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSettingTop.setAdapter(settingAdapterTop);
        // The top list is hidden here and nothing in this fragment makes it visible again.
        mRvSettingTop.setVisibility(View.GONE);
        settingAdapterTop.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // Top rows are matched by title rather than position, because which rows exist
                // depends on the status response.
                List<SettingBean> settings = settingAdapterTop.getCompanyInfos();
                if (settings != null ){
                    // Assumes position is a valid index into the adapter's current list.
                    String title = settings.get(position).getTitle();
                    if (!TextUtils.isEmpty(title)){
                        // The first top title opens the achievement page and the second opens the
                        // invitation page, each with the current user's id appended; with no user,
                        // nothing opens.
                        if (title.equals(Constant.settingTitleTop[0])){
                            if (UserManager.getInstance().getUser() != null){
                                InviteActivity.start(getActivity(),
                                        "https://www.app.example/mobileAchievementValue.html?mobileUserId=" +
                                                 UserManager.getInstance().getUser().getUserId());
                            }
                        }else if (title.equals(Constant.settingTitleTop[1])){
                            if (UserManager.getInstance().getUser() != null){
                                InviteActivity.start(getActivity(),
                                        "https://www.app.example/mobileInvitationCode.html?mobileUserId=" +
                                                UserManager.getInstance().getUser().getUserId());
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_new_my;
    }

    @Override
    protected void initView(View view) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated initView calls from failing.
        if (! EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When logged out, no adapters are built and settingAdapterTop stays null, yet setVisible
        // still runs.
        if (UserManager.getInstance().isLogin()){
            initSettingAdapter();
            initData();
            init();
        }

        setVisible(true);

    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick({R.id.iv_guide_2,R.id.ll_notice_left, R.id.ll_notice_right, R.id.ll_collection,
            R.id.tv_exp_edit, R.id.iv_user, R.id.rl_top, R.id.iv_invite})
    void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_guide_2:
                // Tapping the guide hides it and stores the flag, so init will not show it again.
                iv_guide_2.setVisibility(View.GONE);
                SharedPreferencesUtil.getInstance().putBoolean("GUIDE_2", true);
                break;
            case R.id.ll_notice_left:
                NoticeOtherActivity.start(getActivity());
                break;
            case R.id.ll_notice_right:
                OtherNoticeMeActivity.start(getActivity());
                break;
            case R.id.ll_collection:
                // The dialog exists only after showDialog has run for a user with tags.
                if (customUserBrandDialog != null){
                    customUserBrandDialog.show();
                }
                break;
            case R.id.tv_exp_edit:
                MyRecordActivity.start(getActivity());
                break;
            case R.id.iv_user:
                MyRecordActivity.start(getActivity());
                break;
            case R.id.rl_top:
                MyRecordActivity.start(getActivity());
                break;
            case R.id.iv_invite:
                // With no current user the tap is ignored, because the page needs the user id.
                if (UserManager.getInstance().getUser() != null){
                    InviteActivity.start(getActivity(),
                            "https://www.app.example/mobileInvitationCode.html?mobileUserId=" +
                                    UserManager.getInstance().getUser().getUserId());
                }
                break;
        }
    }

    /**
     * Delivered on the main thread because it updates views. Only a true flag while logged in
     * triggers a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        if (event.isFlag()){
            if (UserManager.getInstance().isLogin()){
                userInfo = UserManager.getInstance().getUser();
                // Redraws the same header fields as init, except the tag total and dialog, and
                // uses a white placeholder for the portrait.
                if (userInfo != null){
                    if (userInfo.getBadge() == 1){
                        mIvZongzi.setVisibility(View.VISIBLE);
                    }else {
                        mIvZongzi.setVisibility(View.GONE);
                    }
                    if (userInfo.getUserId()!=0){
                        LogUtil.i("app", "--head-2-");
                        String url = "https://www.app.example/user/download/" + userInfo.getUserId()
                                +"/portrait.jpg" ;
                        GlideUtils.loadUserPhoto(getActivity(), url,mIvUser,R.drawable.bg_white);
                    }
                    String name = userInfo.getFullName();
                    if (!TextUtils.isEmpty(name)){
                        mTvName.setText(name);
                    }
                    userInfo.getProvince().getProvinceName();
                    userInfo.getCity().getCityName();
                    mTvNotice.setText(userInfo.getFolloweeNum()+"");
                    mTvNoticed.setText(userInfo.getFollowerNum()+"");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed fragment and lets EventBus release
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void followee(List<FollowInfo> followInfos) {
        if (followInfos != null && followInfos.size() > 0){
            int size = followInfos.size();
            mTvNoticed.setText(String.valueOf(size));
            UserInfo userInfo = UserManager.getInstance().getUser();
            userInfo.setFollowerNum(size);
            UserManager.getInstance().setUser(userInfo);
        }else{
            mTvNoticed.setText("0");
        }
    }

    @Override
    public void otherFollowee(List<FollowInfo> followInfos) {
        if (followInfos != null && followInfos.size() > 0){
            int size = followInfos.size();
            mTvNotice.setText(String.valueOf(size));
            UserInfo userInfo = UserManager.getInstance().getUser();
            userInfo.setFolloweeNum(size);
            UserManager.getInstance().setUser(userInfo);
        }else{
            mTvNotice.setText("0");
        }
    }

    @Override
    public void mutualFollower(List<FollowInfo> followInfos) {

    }

    @Override
    public void setStatusView(H5StatusIndfo h5StatusIndfo) {
        if (h5StatusIndfo != null){
            List<H5StatusIndfo.DataBean> dataBeanList = h5StatusIndfo.getData();
            if (dataBeanList != null && dataBeanList.size() > 0){
                for (H5StatusIndfo.DataBean dataBean:dataBeanList) {
                    int activeId = dataBean.getActiveId();
                    if (activeId == 1){
                        if (dataBean.getStatus() != 0){
                            isShow = true;
                            settingBeansTop.add(new SettingBean(Constant.settingTitleTop[0], R.drawable.my_1));
                        }
                    }
                    if (activeId == 2){
                        if (dataBean.getStatus() != 0){
                            isShow = true;
                            settingBeansTop.add(new SettingBean(Constant.settingTitleTop[1], R.drawable.my_2));
                        }
                    }
                }
            }
            settingAdapterTop.setSettings(settingBeansTop);
        }
    }

    /**
     * True shows the invite icon and sets the header height to 243dp; false hides the icon and
     * uses 198dp. In both cases view_1 and rl_top_setting are hidden.
     */
    public  void setVisible(boolean visible){
       if (visible){
        iv_invite.setVisibility(View.VISIBLE);
        view_1.setVisibility(View.GONE);
           rl_top_setting.setVisibility(View.GONE);
           rl_top.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getContext(), 243)));
        }else{
        iv_invite.setVisibility(View.GONE);
        view_1.setVisibility(View.GONE);
           rl_top_setting.setVisibility(View.GONE);
           rl_top.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getContext(), 198)));
        }
    }

    /**
     * Each call builds a new dialog that replaces the previous one; notice(list, true) has to be
     * called before createDialog.
     */
    public void showDialog(List<UserInfo.TagsBean>  list){
        customUserBrandDialog = new CustomUserBrandDialog(getActivity(), R.style.Custom_dialog);
        customUserBrandDialog.notice(list, true).createDialog();
        customUserBrandDialog.setOnNoticeListener(new CustomUserBrandDialog.OnNoticeListener() {
            @Override
            public void onNotice(View v, int position) {
                if (list !=null){
                    list.size();
                }

            }
        });
    }
}
