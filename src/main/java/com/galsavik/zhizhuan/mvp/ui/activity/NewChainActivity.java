/*
 * Hosts three tabbed NewChainFragment pages that share one company id and job, switched with a
 * MagicIndicator tab bar bound to a ViewPager. start puts both values into the intent. initViews
 * reads the job, builds the tab bar and then builds the pages, and initViewPaper reads the company
 * id itself. Tabs and pages match by index 0 to 2, so the titles array and the fragments list must
 * keep the same length and order.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewChainFragment;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewChainActivity extends BaseActivity {

    /**
     * Index i is the title of the fragment built with type i in initViewPaper, and the tab
     * adapter's getCount uses this array's length.
     */
    private String[] titles = {"找同事内推", "找校友内推", "找粉丝内推"};

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Filled once in initViewPaper and read by ViewPagerAdapter, which returns these same
     * instances instead of creating new pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    int companyId;

    TermInfo.JobBean jobBean;

    /**
     * companyId travels as EXTRA_COMPANY and is read back as companyId. bean is read with
     * getSerializableExtra, so it must go in as a Serializable.
     */
    public static void start(Context context, int companyId, TermInfo.JobBean bean) {
        Intent intent = new Intent(context, NewChainActivity.class);
        intent.putExtra("EXTRA_COMPANY", companyId);
        intent.putExtra("EXTRA_DATA", bean);

        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {

        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Has to be read before initViewPaper, which passes jobBean to every fragment; if the
        // extra is missing, it is null and each fragment gets null.
        jobBean = (TermInfo.JobBean) getIntent().getSerializableExtra("EXTRA_DATA");

        initMagicIndicator();
        initViewPaper();
    }

    @OnClick({R.id.ll_back})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }


    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true); //均分
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab inflates its own layout with a title and an underline view. Selection
                // is shown by toggling the title's selected state and the underline's visibility,
                // since getIndicator supplies no shared indicator.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.tab_item_memoir, null);
                final TextView tabTitle = customLayout.findViewById(R.id.tv_title);
                final View view = customLayout.findViewById(R.id.tab_line);
                tabTitle.bringToFront();
                tabTitle.setText(titles[index]);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tabTitle.setSelected(true);
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tabTitle.setSelected(false);
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is both the tab position and the page position, because titles and
                        // fragments are built in the same 0 to 2 order.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator returned, none is drawn, and the per-tab tab_line view does
                // that job instead.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager); // 与ViewPager进行绑定，实现委托模式进行交互
    }

    private void initViewPaper() {
        // A missing EXTRA_COMPANY gives 0, and that 0 is then passed to all three pages.
        companyId = getIntent().getIntExtra("EXTRA_COMPANY", 0);
        // The first argument is the page's position, so the fragment built with 1 belongs to the
        // second tab.
        fragments.add(NewChainFragment.newInstance(0, companyId, jobBean));
        fragments.add(NewChainFragment.newInstance(1, companyId, jobBean));
        fragments.add(NewChainFragment.newInstance(2, companyId, jobBean));
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_chain;
    }


    /**
     * viewpaper适配器
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the manager has no fragment for that
            // position yet, and this returns the prebuilt one.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }
}
