// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a small working replacement written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The mark under the tabs that follows the pager. A CommonNavigator shows it under the tab row when
 * it is a View.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
