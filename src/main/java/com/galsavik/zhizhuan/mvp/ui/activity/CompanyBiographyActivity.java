/*
 * Shows one company's profile page, chosen by the id passed to start. initViews attaches the three
 * presenters and requests the company info. When setCompanyInfo receives it, the screen fills the
 * header, builds four fragment pages bound to a tab strip, and fills a bottom grid of brand tags.
 * Follow state lives in isFollow: onResume refreshes it, the follow button toggles it, and the
 * presenter callbacks apply the result. Picking a tag in the brand dialog stores it in tag and
 * loads memoirs for it; a non-empty result opens CompanyMemoirWithTagActivity.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.CompanyBooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.IntEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.EnterpriseBrandBottomAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyInfoFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyMemoirFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyProjectFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.RecruitmentFragment;
import com.galsavik.zhizhuan.mvp.view.CFollowView;
import com.galsavik.zhizhuan.mvp.view.CompanyMemoirView;
import com.galsavik.zhizhuan.mvp.view.EnterpriseView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CustomCompanyBrandDialog;
import com.galsavik.zhizhuan.view.CustomViewPager;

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
 * Description: 公司传记
 */
public class CompanyBiographyActivity extends BaseActivity implements EnterpriseView, CFollowView, CompanyMemoirView {
    /**
     * Set by CompanyBiographyActivity_MembersInjector when initInjector calls
     * activityComponent.inject; initViews uses it for the company info request.
     */
    @Inject
    EnterprisePresenterImpl enterprisePresenter;
    /**
     * Used for the follow-state query in onResume and for the follow and unfollow requests from
     * the follow button.
     */
    @Inject
    CFollowPresenterImpl cFollowPresenter;
    /**
     * Loads memoirs for a company and brand tag chosen in the brand dialog; setMemoirInfoWithTags
     * receives the list.
     */
    @Inject
    CompanyMemoirPresenterImpl companyMemoirPresenter;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    @BindView(R.id.tv_noticed)
    TextView tv_noticed; //关注次数
    @BindView(R.id.tv_cup_num)
    TextView tv_cup_num;// 品牌荣誉数量
    @BindView(R.id.tv_notice_user)
    TextView tv_notice_user; //关注按钮
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.iv_user)
    ImageView iv_user; //公司头像
    @BindView(R.id.rv_brand_bottom)
    RecyclerView rv_brand_bottom; // 公司页面底部品牌

    /**
     * Portrait URIs for ImageWatchActivity; initView adds one only when the enterprise user id is
     * nonzero, so otherwise the avatar tap does nothing.
     */
    List<Uri> uris = new ArrayList<>();

    /**
     * Tab titles in page order; index i must match the i-th fragment added in initViewPaper,
     * because the strip and the pager are linked by position.
     */
    private String[] tabs = {"项目介绍", "公司信息", "职传传记", "招募岗位" };
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Latest company info; stays null until setCompanyInfo gets a non-null result, which the
     * ll_left click checks before showing tags.
     */
    EnterpriseInfo mEnterpriseInfo;

    /**
     * Running sum of getNum over the company tags, shown in tv_cup_num; initView adds to its
     * current value rather than resetting it.
     */
    int cupNum = 0;

    /**
     * Passes the company id under "EXTRA_COMPANY_ID"; initViews reads it back with a default of 0.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CompanyBiographyActivity.class);
        intent.putExtra("EXTRA_COMPANY_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_biography;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    /**
     * Taken from the intent; every request body, chat launch and event on this screen uses it.
     */
    int companyId;
    /**
     * Local copy of the follow state, written by cisFollow, cfollow and cunFollow; the follow
     * button reads it to choose between follow and unfollow.
     */
    boolean isFollow;//是否已关注

    /**
     * Company name set in initView and passed to ChatActivity; it is null if chat is tapped before
     * company info arrives.
     */
    String name;//标题

    @Override
    protected void initViews() {
        // A missing extra gives id 0, which is then sent in every request as is.
        companyId = getIntent().getIntExtra("EXTRA_COMPANY_ID", 0);
        LogUtil.i("hrx", "--" + companyId);
        basePresenter = companyMemoirPresenter;
        // Each presenter gets this view attached before any request, so the company info reply has
        // a view to reach setCompanyInfo.
        companyMemoirPresenter.attachView(this);
        basePresenter = enterprisePresenter;
        enterprisePresenter.attachView(this);
        enterprisePresenter.loadCompanyInfo(new EnterpriseIdBody(companyId));
        basePresenter = cFollowPresenter;
        cFollowPresenter.attachView(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initBrand();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The follow state is queried on every resume, so it updates after the user returns from
        // another screen; with no logged-in user the query is skipped and the button keeps its
        // layout state.
        if (UserManager.getInstance().getUser() != null) {
            cFollowPresenter.isCFollow(new CompanyNoticeBody(companyId, UserManager.getInstance().getUser().getUserId()));
        }
    }

    EnterpriseBrandBottomAdapter enterpriseBrandBottomAdapter;

    /**
     * Four-column grid of brand tags; a tap on position 3 opens the brand dialog only if
     * showDialog has already created it.
     */
    private void initBrand() {
        enterpriseBrandBottomAdapter = new EnterpriseBrandBottomAdapter(this);
        rv_brand_bottom.setLayoutManager(new GridLayoutManager(this, 4));
        rv_brand_bottom.setAdapter(enterpriseBrandBottomAdapter);
        enterpriseBrandBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 3) {
                    if (customCompanyBrandDialog != null) {
                        customCompanyBrandDialog.show();
                    }
                }
            }
        });
    }

    CustomCompanyBrandDialog customCompanyBrandDialog;

    /**
     * Tag id picked in the brand dialog, kept so setMemoirInfoWithTags can pass it to
     * CompanyMemoirWithTagActivity.
     */
    int tag;

    /**
     * Creates a fresh dialog over the given tags, replacing any earlier one. Picking row position
     * sends that row's tag id with companyId. Example: for tags with ids [5, 8], row 1 sends
     * EnterpriseIdBody(companyId, 8).
     */
    public void showDialog(List<EnterpriseInfo.CompanyTagsBean> list) {
        customCompanyBrandDialog = new CustomCompanyBrandDialog(this, R.style.Custom_dialog);
        customCompanyBrandDialog.notice(list).createDialog();
        customCompanyBrandDialog.setOnNoticeListener(new CustomCompanyBrandDialog.OnNoticeListener() {
            @Override
            public void onNotice(View view, int position) {
                if (list != null && list.size() > 0) {
                    tag = list.get(position).getTagId();
                    EnterpriseIdBody body = new EnterpriseIdBody(companyId, tag);
                    companyMemoirPresenter.laodCompanyWithTags(body);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_back, R.id.tv_chat, R.id.ll_mid,R.id.ll_left, R.id.tv_notice_user, R.id.iv_user})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_notice_user:
                // A follow toggle needs a logged-in user with a nonzero id. The button itself
                // changes only when the cfollow or cunFollow callback reports success, not at the
                // moment of the click.
                if (UserManager.getInstance().getUser() != null) {
                    int id = UserManager.getInstance().getUser().getUserId();
                    if (id != 0) {
                        if (isFollow) {
                            cFollowPresenter.loadCUnFollow(new CompanyNoticeBody(companyId, id));
                        } else {
                            cFollowPresenter.loadCFollow(new CompanyNoticeBody(companyId, id));
                        }
                    }
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_chat:// 点击聊天
                // name and companyId come from the company info; the company is passed as the chat
                // partner, typed as COMPANY.
                ChatActivity.start(this, String.valueOf(companyId), name, ChatMessage.UserType.COMPANY);
                break;
            case R.id.ll_mid:
                IToast.show(R.string.string_2);
                break;
            case R.id.ll_left:
                // The tag dialog opens only after the company info has arrived with at least one
                // tag, and showDialog rebuilds it from the full tag list on each click.
                if (mEnterpriseInfo != null) {
                    if (mEnterpriseInfo.getCompanyTags() != null) {
                        if (mEnterpriseInfo.getCompanyTags().size() > 0) {
                            showDialog(mEnterpriseInfo.getCompanyTags());
                            customCompanyBrandDialog.show();
                        }
                    }
                }

                break;
            case R.id.iv_user:
                // The viewer opens only when initView added a portrait URI.
                if (uris != null) {
                    if (uris.size() > 0) {
                        ImageWatchActivity.start(this, uris);
                    }
                }
                break;

        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void setMemoirInfo(List<SimilarMemoirInfo> memoirInfos) {

    }

    @Override
    public void setListJob(List<TermInfo.JobBean> jobBeans) {

    }

    /**
     * Only HTTP 200 counts as success. On success, isFollow and the button switch to followed, and
     * an IntEvent carrying companyId and 201 is posted on the default EventBus. Any other status
     * leaves the state unchanged.
     */
    @Override
    public void cfollow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            isFollow = true;
            setUi(true);
            IToast.show(R.string.string_3);
            EventBus.getDefault().post(new IntEvent(companyId, 201));
        }
    }

    /**
     * Mirrors cfollow: on 200 only, the state returns to not followed and the same IntEvent is
     * posted.
     */
    @Override
    public void cunFollow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            isFollow = false;
            setUi(false);
            IToast.show(R.string.string_4);
            EventBus.getDefault().post(new IntEvent(companyId, 201));
        }
    }

    /**
     * A null reply keeps the current isFollow and button.
     */
    @Override
    public void cisFollow(IsFollowInfo info) {
        if (info != null) {
            isFollow = info.isFollow();
            setUi(info.isFollow());
        }
    }

    /**
     * Both states keep white text; only the background drawable and the label differ.
     */
    private void setUi(boolean isFollow) {
        if (isFollow) {
            LogUtil.i("hrx", "----已关注");
            tv_notice_user.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_notice_new_nor));
            tv_notice_user.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv_notice_user.setText("已关注");
        } else {
            LogUtil.i("hrx", "----未关注");
            tv_notice_user.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_notice_new));
            tv_notice_user.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv_notice_user.setText("+ 关注");
        }
    }

    /**
     * A null result changes nothing. Otherwise the header and pager are built, and a sticky
     * CompanyBooleanEvent(true) is posted, so subscribers that register later still receive it.
     * The brand grid gets the first three tags when there are more than two, or else the whole
     * list. Example: 5 tags put tags 0 to 2 in the grid; 2 tags put both.
     */
    @Override
    public void setCompanyInfo(EnterpriseInfo enterpriseInfo) {
        LogUtil.i("hrx", "--111---");
        if (enterpriseInfo != null) {
            LogUtil.i("hrx", "--222---");
            this.mEnterpriseInfo = enterpriseInfo;
            initView(enterpriseInfo);
            initViewPaper(enterpriseInfo);
            EventBus.getDefault().postSticky(new CompanyBooleanEvent(true));
            if(enterpriseInfo.getCompanyTags()!=null){
                if (enterpriseInfo.getCompanyTags().size() > 2) {
                    for (int i = 0; i < 3; i++) {
                        companyTagsBeans.add(enterpriseInfo.getCompanyTags().get(i));
                        showDialog(enterpriseInfo.getCompanyTags());
                    }
                } else {
                    companyTagsBeans = enterpriseInfo.getCompanyTags();
                }
                enterpriseBrandBottomAdapter.setTagsBeans(companyTagsBeans);
            }
        }
    }

    /**
     * Tags shown in the bottom grid, at most three.
     */
    List<EnterpriseInfo.CompanyTagsBean> companyTagsBeans = new ArrayList<>();

    private void initView(EnterpriseInfo enterpriseInfo) {
        LogUtil.i("hrx", "--" + enterpriseInfo.toString());
        name = enterpriseInfo.getName();
        tv_top.setText(enterpriseInfo.getName() == null ? "" : enterpriseInfo.getName());
        String classfiction = enterpriseInfo.getType(); //公司分类
        String group = null;
        int groupId = enterpriseInfo.getGroupId();
        // Only groupId 1 to 9 maps into Constant.groupSacles, at index groupId - 1; any other
        // value leaves group null and leaves its part of the line empty. Example: groupId 3 reads
        // groupSacles[2].
        if (groupId > 0 && groupId < 10) {
            group = Constant.groupSacles[groupId - 1];
        }
        String scale = null;
        int financeId = enterpriseInfo.getFinanceId();
        // Only financeId 1 to 8 maps into Constant.companySacles[financeId - 1]; any other value
        // leaves scale null.
        if (financeId > 0 && financeId < 9) {
            scale = Constant.companySacles[financeId - 1];
        }

        // " | " is appended only after a non-null type or scale. Example: type "A", scale null,
        // group "G" gives "A | G".
        tv_bottom.setText((classfiction == null ? "" : classfiction + " | ") + (scale == null ? "" : scale + " | ")
                + (group == null ? "" : group));
        int noticeNumber = enterpriseInfo.getFollowNum();//关注次数
        tv_noticed.setText(noticeNumber + "");
        //CompanyTagsBean 公司品牌标签
        List<EnterpriseInfo.CompanyTagsBean> tagsBeanList = enterpriseInfo.getCompanyTags();
        // A null tag list skips the loop, leaving cupNum unchanged.
        for (int i = 0; tagsBeanList != null && i < tagsBeanList.size(); i++) {
            int num = tagsBeanList.get(i).getNum();
            cupNum = cupNum + num;
        }

        tv_cup_num.setText(String.valueOf(cupNum));

        // The portrait URL is built from the enterprise user id. An id of 0 skips both the image
        // load and the URI.
        int userId = enterpriseInfo.getEnterpriseUserId();
        if (userId != 0) {
            String url = "https://www.jobstory.example/company/download/" + userId + "/portrait.jpg";
            GlideUtils.loadRound(CompanyBiographyActivity.this, url, iv_user, R.drawable.bg_write);
            uris.add(Uri.parse((url)));
        }
    }

    /**
     * Builds the tab strip. Adjust mode spreads the titles across the width. Each title uses the
     * tab_item layout. getIndicator returns null, so no indicator is drawn and the item's tab_line
     * view marks the selection. ViewPagerHelper.bind keeps the strip in step with the pager.
     */
    private void initMagicIndicator(String[] titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                View customLayout = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
                final TextView tabTitle = (TextView) customLayout.findViewById(R.id.tv_title);
                final View tabLine = customLayout.findViewById(R.id.tab_line);
                tabTitle.bringToFront();
                tabTitle.setText(titles[index]);
                commonPagerTitleView.setContentView(customLayout);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // On selection, the title is marked, its line is shown, the pager resets
                        // its height for that index, and then it moves to that page.
                        tabTitle.setSelected(true);
                        tabLine.setVisibility(View.VISIBLE);
                        mViewPager.resetHeight(index);
                        mViewPager.setCurrentItem(index);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tabTitle.setSelected(false);
                        tabLine.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click only moves the pager; the selection callbacks above then follow
                        // through the binding.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Adds the four pages in the same order as tabs. Each fragment gets the pager and its own
     * position 0 to 3, and each call appends to fragments.
     */
    private void initViewPaper(EnterpriseInfo enterpriseInfo) {
        fragments.add(CompanyProjectFragment.newInstance(mViewPager, enterpriseInfo.getEnterpriseUserId(),0));
        fragments.add(CompanyInfoFragment.newInstance(mViewPager, enterpriseInfo,1));
        fragments.add(CompanyMemoirFragment.newInstance(mViewPager, enterpriseInfo.getEnterpriseUserId(),2));
        fragments.add(RecruitmentFragment.newInstance(mViewPager, enterpriseInfo,3));
        LogUtil.i("hrx", "--initViewPaper--");
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        initMagicIndicator(tabs);
    }

    @Override
    public void setMemoirInfoWithTags(List<SimilarMemoirInfo> memoirInfoList) {
        // Only the ids go to the next screen, not the list. A null or empty list shows a toast
        // instead.
        if (memoirInfoList != null && memoirInfoList.size() > 0) {
            CompanyMemoirWithTagActivity.start(this, companyId, tag);
        } else {
            IToast.show(R.string.string_61);
        }
    }

    /**
     * Serves pages directly from fragments by position, and its count is that list's size.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }
}
