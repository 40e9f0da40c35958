/*
 * Shows a two-page picker, images first and videos second: a ViewPager holds the two gallery
 * fragments, and a MagicIndicator tab strip is built from titles and bound to that pager. A
 * page-change listener keeps currentpage in step with the visible page. The two buttons read
 * PhotoManager's static imageSize and videoSize counts. Back clears both kinds of picks and
 * closes. Next derives format from those counts and currentpage, sets PhotoManager's total when
 * images win, and closes. Launch through start, so that type arrives in the EXTRA_TYPE_PUSH extra.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.manager.PhotoManager;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.fragment.ImageGalleryFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.VideoGalleryFragment;
import com.galsavik.zhizhuan.util.GuideUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;


/**
 * 相册页（新选，不是在已有图片上追加）：图片、视频两页。选中的内容由各页的 adapter 存进
 * PhotoManager（setImages / setVideos），本页只决定这次用图片还是视频，然后关闭，由启动流程的页面
 * 从 PhotoManager 取用，同 CameraActivity 的新选模式一样不发事件。
 */
public class MyGalleryActivity extends BaseActivity {

    /**
     * Tab order must match the fragments order, images at 0 and videos at 1. The tab count comes
     * from titles.length but the page count comes from fragments.size(), so both must stay the
     * same length.
     */
    private String[] titles = {"相册", "视频"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays 0 until the listener in initViewPaper reports a page change. That matches the image
     * page, which is shown first.
     */
    int currentpage;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.container)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    /**
     * Launch type from EXTRA_TYPE_PUSH, or -1 when the extra is absent; CameraActivity passes its
     * own type on.
     */
    int type;
    /**
     * -1 until next is tapped; then 1 means images and 2 means videos.
     */
    int format=-1;

    /**
     * The extra key must match the one initViews reads back.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, MyGalleryActivity.class);
        intent.putExtra("EXTRA_TYPE_PUSH",type);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        type = getIntent().getIntExtra("EXTRA_TYPE_PUSH",-1);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimaryDark).init();
        // The pager gets its adapter before the indicator is built, so the ViewPagerHelper.bind
        // call at the end of initMagicIndicator ties the tab strip to a pager that already has its
        // pages.
        initViewPaper();
        initMagicIndicator();
        initHeight();
    }

    private void initHeight() {
        int height = GuideUtil.getStatusHeight(this);
        // Replaces the layout's own params with full width and height, then pushes the content
        // down by the status bar height. This keeps it below the bar that ImmersionBar colours.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = height;
        mRl.setLayoutParams(params);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.tab_item_gallery, null);
                final TextView tabTitle = customLayout.findViewById(R.id.tv_title);
                final View tabLine = customLayout.findViewById(R.id.tab_line);
                // Keeps the title drawn above the tab_line view that shares its layout.
                tabTitle.bringToFront();
                tabTitle.setText(titles[index]);
                tabTitle.setTextSize(18);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Text size is 18 in both states, so only the selected state and the
                        // line's visibility mark the current tab.
                        tabTitle.setSelected(true);
                        tabTitle.setTextSize(18);
                        tabLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tabTitle.setSelected(false);
                        tabTitle.setTextSize(18);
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
                        // A tap moves the pager, and the bind at the end of this method makes the
                        // strip follow swipes, so tabs and pages stay in step both ways.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No shared indicator is drawn; each tab's own tab_line view serves as its
                // underline.
                return null;
            }
        };
        commonNavigator.setAdapter(adapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void initViewPaper() {
        fragments.add(ImageGalleryFragment.newInstance());
        fragments.add(VideoGalleryFragment.newInstance());
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only place currentpage changes; the next button reads it to break ties.
                currentpage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_gallery;
    }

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
            return null == fragments ? 0 : fragments.size();
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Both kinds are cleared, so the launching page finds no picks after a back press.
                PhotoManager.getInstance().clearImages();
                PhotoManager.getInstance().clearVideo();
                finish();
                break;
            case R.id.tv_next:
                // Images win when both kinds are picked and the image page is showing, videos
                // when the video page is showing; with one kind picked that kind wins.
                if (PhotoManager.imageSize > 0)
                    format = 1;
                if (PhotoManager.videoSize > 0)
                    format = 2;
                // Example: 3 images and 2 videos with the video page showing. The first two checks
                // leave format at 2, this check is skipped because currentpage is 1, and the next
                // one keeps 2, so videos win. On the image page this check turns it back to 1.
                if (currentpage == 0 && PhotoManager.imageSize > 0) {
                    format = 1;
                }
                if (currentpage == 1 && PhotoManager.videoSize > 0) {
                    format = 2;
                }
                // New mode: the picked images become the whole set, as a new shot in
                // CameraActivity sets the total to 1. The picks stay in PhotoManager.
                if (format == 1) {
                    PhotoManager.updateTotal(PhotoManager.imageSize);
                }
                // Every outcome closes the page the same way. With nothing picked, format stays -1
                // and no total is set.
                finish();
                break;
        }

    }
}
