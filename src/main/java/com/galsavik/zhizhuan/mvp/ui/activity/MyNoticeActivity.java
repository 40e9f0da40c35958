/*
 * Shows the user's follow lists as two swipeable pages under a tab indicator. The overridden hooks
 * supply the layout id, inject through activityComponent and build the pages. initViews fills the
 * fragment list and passes it with the titles to TabPagerUtil, which links the pager to the
 * indicator. The back view is the only click handler, and it closes the activity.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyNoticeFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.EachNoticeFragment;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.TabPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的关注：我关注的人和互相关注的人两页。
 */
public class MyNoticeActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab i shows titles[i] and pages to fragments.get(i), so both keep the same order.
     */
    private String[] titles = {"我关注的", "互相关注"};
    /**
     * Filled only by initViewPaper. Calling that again would append two more fragments, so it must
     * run once per activity instance.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The intent carries no extras, and the activity reads nothing from it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_notice;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initViewPaper();
    }

    @OnClick({R.id.ll_back})
    void onClick(View view) {
        // Only ll_back is bound to this handler; any other id would fall through the switch with
        // no action.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void initViewPaper() {
        // The order must match titles: index 0 is MyNoticeFragment under the first title, and
        // index 1 is EachNoticeFragment under the second.
        fragments.add(MyNoticeFragment.newInstance());
        fragments.add(EachNoticeFragment.newInstance());
        TabPagerUtil.setUp(this, getSupportFragmentManager(), mViewPager, mMagicIndicator, titles, fragments);
    }
}
