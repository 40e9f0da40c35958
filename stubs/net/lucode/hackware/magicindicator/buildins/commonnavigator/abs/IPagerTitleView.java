// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a small working replacement written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab of a CommonNavigator; told when it becomes selected, deselected, or is scrolled away
 * from / towards.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
