/*
 * Screen with a back button above a two-tab pager, whose tab titles come from titles and whose
 * pages are FavoriteMemoirFragment and then FavoriteJobFragment. initViews makes the status bar
 * immersive and builds the pager, and the two fragments are created there and handed with the
 * titles to TabPagerUtil.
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
import com.galsavik.zhizhuan.mvp.ui.fragment.FavoriteMemoirFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.FavoriteJobFragment;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.TabPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的收藏：收藏的职业传记和收藏的职位两页。
 */
public class MyFavoriteActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab i shows titles[i] and pages to fragments.get(i), so both keep the same order.
     */
    private String[] titles = {"职业传记", "职位"};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Adds no extras and no task flags, so the context should be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyFavoriteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    protected void initInjector() {
        // Hands this activity to activityComponent for injection.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initViewPaper();
    }

    @OnClick({R.id.ll_back})
    void onClick(View view) {
        switch (view.getId()) {
            // Back is the only handled id, and any other id falls through and does nothing.
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void initViewPaper() {
        // Called once from initViews; a second call would append two more fragments, because the
        // list is never cleared.
        fragments.add(FavoriteMemoirFragment.newInstance());
        fragments.add(FavoriteJobFragment.newInstance());
        TabPagerUtil.setUp(this, getSupportFragmentManager(), mViewPager, mMagicIndicator, titles, fragments);
    }
}
