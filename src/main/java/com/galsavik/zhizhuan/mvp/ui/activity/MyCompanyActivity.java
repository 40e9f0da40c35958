/*
 * Shows one company's profile header and three tabbed pages for the company id passed to start.
 * initViews clears CompanyDataManager, reads the id, asks the enterprise presenter for that
 * company and builds the pager. setCompanyInfo stores the reply in CompanyDataManager, fills the
 * header and posts a sticky CompanyBooleanEvent(true), which onDestroy removes. Header taps open
 * other screens with the same id, but name and uris are filled only once the company info has
 * arrived.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.manager.CompanyDataManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.CompanyBooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.fragment.EmployerBrandFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.EnterpriseContentFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.ProductDescFragment;
import com.galsavik.zhizhuan.mvp.view.EnterpriseView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.UmengUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CustomViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyCompanyActivity extends BaseActivity implements EnterpriseView {
    @BindView(R.id.container)
    CustomViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_company_desc)
    TextView mTvCompanyDesc;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_loaction)
    TextView mTvLoaction;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_site)
    TextView mTvSite;
    @BindView(R.id.tv_cup_num)
    TextView mTvCupNum;
    @BindView(R.id.tv_notice_num)
    TextView mTvNoticeNum;
    /**
     * Tab titles, kept in the same order as fragments so index i titles fragment i.
     */
    private List<String> datas = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @Inject
    EnterprisePresenterImpl enterprisePresenter;
    /**
     * Read from the intent extra, falling back to 0 when the extra is absent.
     */
    int companyId;
    EnterpriseInfo mEnterpriseInfo;

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company;
    }

    public static void start(Context context, int companyId) {
        Intent starter = new Intent(context, MyCompanyActivity.class);
        // The key must match the one read in initViews.
        starter.putExtra("EXTRA_COMPANY_ID", companyId);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        // Cleared before the new request, so data stored for an earlier company does not linger
        // until setCompanyInfo replaces it.
        CompanyDataManager.getInstance().clear();
        ImmersionBar.with(this).statusBarColor(R.color.color_deab5c).init();
        companyId = getIntent().getIntExtra("EXTRA_COMPANY_ID", 0);
        LogUtil.i("dev", "--" + companyId);
        basePresenter = enterprisePresenter;
        enterprisePresenter.attachView(this);
        enterprisePresenter.loadCompanyInfo(new EnterpriseIdBody(companyId));
        // Must follow the companyId read, because initViewPager passes companyId to
        // EnterpriseContentFragment.
        initViewPager();
    }

    @Override
    protected void onDestroy() {
        // Drops the sticky flag so screens opened later do not receive a stale true for this
        // company.
        EventBus.getDefault().removeStickyEvent(CompanyBooleanEvent.class);
        super.onDestroy();
    }

    @OnClick({R.id.ll_back, R.id.ll_chain, R.id.ll_zz, R.id.rl_chat, R.id.iv_user})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_chain:
                ChainActivity.start(this, companyId);
                break;
            case R.id.ll_zz:
                UmengUtil.onUmengEvent(this, "click-qyzz");
                CompanyMemoirActivity.start(this, companyId);
                break;
            case R.id.rl_chat:
                // name stays null until setCompanyInfo has run, so a tap before then opens the
                // chat with a null name.
                ChatActivity.start(this, String.valueOf(companyId), name, ChatMessage.UserType.COMPANY);
                break;
            case R.id.iv_user:
                // uris is empty until a portrait URL has been added, and in that case the tap does
                // nothing.
                if (uris != null && uris.size() > 0) {
                    ImageWatchActivity.start(this, uris);
                }
                break;
        }
    }

    String name;

    @Override
    public void setCompanyInfo(EnterpriseInfo enterpriseInfo) {
        LogUtil.i("dev", "--111---");
        if (enterpriseInfo != null) {
            LogUtil.i("dev", "--222---");
            CompanyDataManager.getInstance().setEnterpriseInfo(enterpriseInfo);
            initView(enterpriseInfo);
            // Posted only after the manager holds the info, and as sticky, so a subscriber that
            // registers late still gets it.
            EventBus.getDefault().postSticky(new CompanyBooleanEvent(true));
        }
    }

    /**
     * initView appends to this list on every call, so repeated company replies add repeated
     * entries.
     */
    List<Uri> uris = new ArrayList<>();

    private void initView(EnterpriseInfo info) {
        LogUtil.i("dev", "--" + info.toString());
        name = info.getName();
        mTvCompany.setText(name == null ? "" : name);
        String type = info.getType();
        StringBuilder stringBuilder = new StringBuilder();
        // Group and finance ids are 1-based indexes into the scale tables
        String scale = null;
        // Only ids 1 to 9 map to groupSacles; for example groupId 3 reads groupSacles[2], and any
        // other id adds no scale text.
        if (info.getGroupId() > 0 && info.getGroupId() < 10) {
            scale = Constant.groupSacles[info.getGroupId() - 1];
        }
        String finance = null;
        // Finance ids 1 to 8 map to companySacles; for example financeId 8 reads companySacles[7].
        if (info.getFinanceId() > 0 && info.getFinanceId() < 9) {
            finance = Constant.companySacles[info.getFinanceId() - 1];
        }
        // Type, finance and scale are joined in that order with no separator, and missing parts
        // become empty strings.
        stringBuilder.append(type == null ? "" : type).append(finance == null ? "" :
                finance).append(scale == null ? "" : scale);
        mTvCompanyDesc.setText(stringBuilder.toString());

        mTvAddress.setText(info.getAddress() == null ? "" : info.getAddress());

        int num = info.getFollowNum();
        mTvNoticeNum.setText(String.valueOf(num));
        // The cup count is the sum of the tag nums; for example, tags with 2 and 5 show 7.
        int cup = 0;
        List<EnterpriseInfo.CompanyTagsBean> companyTags = info.getCompanyTags();
        for (int i = 0; i < companyTags.size(); i++) {
            cup = cup + companyTags.get(i).getNum();
        }
        mTvCupNum.setText(String.valueOf(cup));

        mTvPhone.setText(info.getTelephone() == null ? "" : info.getTelephone());
        mTvLoaction.setText(info.getCity().getCityName() == null ? "" : info.getCity().getCityName());
        mTvSite.setText(info.getUrl() == null ? "" : info.getUrl());
        int enterpriseUserId = info.getEnterpriseUserId();
        // An id of 0 means no portrait is loaded and uris stays empty.
        if (enterpriseUserId != 0) {
            String url = "https://www.portal.example/company/download/" + enterpriseUserId + "/portrait.jpg";
            GlideUtils.load(this, url, mIvUser, R.drawable.bg_write, 8);
            uris.add(Uri.parse(url));
        }
    }


    /**
     * Title and fragment lists are filled in the same order before the adapter is set, so the
     * adapter's count and titles line up.
     */
    public void initViewPager() {
        datas.add("公司介绍");
        datas.add("雇主优势");
        datas.add("企业内容");
        fragments.add(ProductDescFragment.newInstance(mViewPager, 0));
        fragments.add(EmployerBrandFragment.newInstance(mViewPager));
        fragments.add(EnterpriseContentFragment.newInstance(mViewPager, companyId, 2));
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The custom pager is told which page is now selected through resetHeight.
                mViewPager.resetHeight(position);
            }
        });
        // The tabs take their labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Counts fragments, so every position is also a valid index into datas for
            // getPageTitle.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return datas.get(position);
        }
    }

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
    public void setListJob(List<TermInfo.JobBean> list) {

    }
}
