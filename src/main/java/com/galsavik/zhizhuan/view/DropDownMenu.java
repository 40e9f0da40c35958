/*
 * Builds a filter bar: a row of tabs above a frame that holds the page content, a dimming mask and
 * a layer of filter views, and opens one filter view at a time. setDropDownMenu must run before
 * any tab is tapped, because it creates the tabs, dividers, mask and filter layer that switchMenu
 * and closeMenu index into. A tab tap goes through switchMenu, which updates every tab, every
 * filter view and current_tab_position. closeMenu, a tap on the mask and a second tap on the open
 * tab each reset that state to -1.
 */
package com.galsavik.zhizhuan.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

import java.util.List;

/**
 * 下拉筛选菜单：上面一排 tab，下面是内容。点 tab 在内容上方展开对应的筛选 view 和半透明遮罩，
 * 再点同一 tab 或点遮罩收起。tab 之间夹着分隔线，所以第 i 个 tab 的位置是 2 * i（0、2、4…），
 * setTabText 和 OnTabClickListener 用的都是这个位置。
 */
public class DropDownMenu extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#DAB075");
    private static final int COLOR_UNSELECTED = Color.parseColor("#282828");
    private static final int COLOR_DIVIDER = Color.parseColor("#E5E5E5");
    private static final int COLOR_MASK = Color.parseColor("#88000000");

    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    /**
     * Child k of this layer belongs to the tab at position 2k, so switchMenu and closeMenu both
     * map a tab position to its view with position / 2.
     */
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Position of the open tab in tabMenuView, or -1 when the menu is closed.
     */
    private int current_tab_position = -1;

    private Activity mActivity;
    private OnTabClickListener mOnTabClickListener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // The stack runs top to bottom: the 44 dp tab row, a 1 px underline, then containerView.
        // setDropDownMenu fills containerView later with the content, the mask and the filter
        // views.
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        View underLine = new View(context);
        underLine.setBackgroundColor(COLOR_DIVIDER);
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Used to hide the soft keyboard when a menu opens.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 初始化菜单。tabTexts 与 popupViews 一一对应，contentView 放在菜单下面作为页面内容。
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Dividers go only between tabs. With 3 tabs the children are tab, divider, tab, divider,
        // tab, at indices 0 to 4.
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i));
            if (i < tabTexts.size() - 1) {
                View divider = new View(getContext());
                divider.setBackgroundColor(COLOR_DIVIDER);
                LayoutParams params = new LayoutParams(1, dp(16));
                params.gravity = Gravity.CENTER_VERTICAL;
                tabMenuView.addView(divider, params);
            }
        }
        // The index order inside containerView sets the drawing order. The content at 0 is drawn
        // first, the mask at 1 over it and the filter layer at 2 on top, so the mask dims the page
        // but not the open filter.
        containerView.addView(contentView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(COLOR_MASK);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, 1, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // The filter layer wraps its height, so the mask stays visible below the open filter view
        // and receives the tap that closes the menu.
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Every filter view starts hidden. The list must follow the same order as tabTexts, since
        // the view at index k is opened by the tab at position 2k.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text) {
        final TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setText(text);
        tab.setCompoundDrawablePadding(dp(4));
        setTabState(tab, false);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tab);
            }
        });
        // A width of 0 with weight 1 gives each tab an equal share of the width that the fixed 1
        // px dividers leave.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    /**
     * A selected tab gets the selected colour and the up arrow on its right side. Every other tab
     * gets the unselected colour and the down arrow.
     */
    private void setTabState(TextView tab, boolean selected) {
        tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), selected ? R.drawable.icon_up : R.drawable.icon_down), null);
    }

    /**
     * Opens the clicked tab's view, or closes the menu when that tab is already open, then reports
     * the click.
     */
    private void switchMenu(View target) {
        int clicked = -1;
        // Stepping by 2 visits only tabs. Example: tab 0 is open and tab 4 is tapped. Tab 0 is
        // reset and its view hidden, tab 2 is reset, and tab 4's view is shown with
        // current_tab_position set to 4. popupMenuViews and the mask stay visible throughout.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            View popupView = popupMenuViews.getChildAt(i / 2);
            if (target == tab) {
                clicked = i;
                // A second tap on the open tab closes the whole menu. clicked is still set, so the
                // listener is told about this tap too.
                if (current_tab_position == i) {
                    closeMenu();
                } else {
                    popupMenuViews.setVisibility(VISIBLE);
                    maskView.setVisibility(VISIBLE);
                    popupView.setVisibility(VISIBLE);
                    setTabState(tab, true);
                    current_tab_position = i;
                    // The keyboard is hidden only if setActivity was called and some view in that
                    // activity holds focus.
                    hideSoftInput();
                }
            } else {
                setTabState(tab, false);
                popupView.setVisibility(GONE);
            }
        }
        // clicked stays -1 only when target is not one of the tabs, and then the listener is not
        // called.
        if (mOnTabClickListener != null && clicked != -1) {
            mOnTabClickListener.onTabClick(clicked, (TextView) target);
        }
    }

    private void hideSoftInput() {
        if (mActivity == null || mActivity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * 改变 position 处 tab 的文字（position 为 0、2、4…）。
     */
    public void setTabText(String text, int position) {
        ((TextView) tabMenuView.getChildAt(position)).setText(text);
    }

    /**
     * 收起菜单；已收起时不做任何事。
     */
    public void closeMenu() {
        if (current_tab_position != -1) {
            setTabState((TextView) tabMenuView.getChildAt(current_tab_position), false);
            popupMenuViews.setVisibility(GONE);
            // The open tab's filter view is found at current_tab_position / 2, the same mapping
            // switchMenu uses.
            popupMenuViews.getChildAt(current_tab_position / 2).setVisibility(GONE);
            maskView.setVisibility(GONE);
            current_tab_position = -1;
        }
    }

    /**
     * Same as closeMenu; the selection handlers call this name.
     */
    public void close() {
        closeMenu();
    }

    /**
     * 菜单是否展开。
     */
    public boolean isShowing() {
        return current_tab_position != -1;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.mOnTabClickListener = listener;
    }

    public interface OnTabClickListener {
        /**
         * @param pos position of the tab in the tab row (0, 2, 4 …)
         * @param tab the tab's TextView
         */
        void onTabClick(int pos, TextView tab);
    }

    /**
     * Converts dp to pixels for this screen and drops the fraction. For example, 44 dp at density
     * 2.75 gives 121 px, and 16 dp at density 1.5 gives 24 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
