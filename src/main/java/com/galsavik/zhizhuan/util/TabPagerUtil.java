/*
 * Sets up a ViewPager with a row of tabs in a MagicIndicator. The pager gets a
 * FragmentPagerAdapter over the caller's fragment list. The indicator gets a CommonNavigator whose
 * adapter inflates one custom title view per title. ViewPagerHelper.bind then keeps the two in
 * step: swiping selects the matching tab, and tapping a tab pages the pager.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 顶部标签（tab_item_memoir）加 ViewPager 的分页：我的收藏、我的关注和首页职业传记共用。
 */
public class TabPagerUtil {

    /**
     * Gives the pager the prebuilt fragments, then builds the tabs and binds them to it. Tab i
     * shows titles[i] and pages to fragments.get(i), so both keep the same order; the fragments
     * are in the list before the adapter is set, because the pager reads getCount then.
     */
    public static void setUp(Context context, FragmentManager fragmentManager, final ViewPager viewPager,
                             MagicIndicator magicIndicator, final String[] titles, final List<Fragment> fragments) {
        // getItem returns the prebuilt instances, so each page keeps one fragment object.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from the list and the tab count from titles, so both must
                // have the same length for every tab to have a page.
                return fragments.size();
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode makes the tabs share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // The item is inflated with no parent, so layout params on its root are not
                // applied; CommonPagerTitleView then holds it as its content.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.tab_item_memoir, null);
                final TextView tabTitle = customLayout.findViewById(R.id.tv_title);
                final View tabLine = customLayout.findViewById(R.id.tab_line);
                // Raising the title draws it above its sibling views, including the line, where
                // they overlap.
                tabTitle.bringToFront();
                tabTitle.setText(titles[index]);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected state drives the title's selector styling, and only the
                        // selected tab shows its line. INVISIBLE keeps the line's space, so the
                        // tabs do not shift.
                        tabTitle.setSelected(true);
                        tabLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tabTitle.setSelected(false);
                        tabLine.setVisibility(View.INVISIBLE);
                    }

                    // Scroll progress between tabs is ignored, so the styles switch at once on
                    // selection.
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
                        // A click only moves the pager; the bound indicator then receives the page
                        // change and selects the tab.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No sliding indicator; the selected tab's own line marks the choice.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and page selection events to the indicator, which
        // passes them to the navigator set on the line above.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
