/*
 * Builds a two-sided tab bar by inflating view_tab_bar into this layout and binding its children
 * with ButterKnife. Each side shows either a plain TextView or a GradientTextView, and swapping
 * their visibility marks which side is selected; the left side starts selected once inflation
 * finishes. Clicks on the left or right container, or on the photo view, arrive at onClick, which
 * updates the visuals and reports index 0, 1 or 2 to an optional listener. setCurrentSelected
 * drives the same path from code by calling performClick on an enabled container.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;

/**
 * Desc：tab栏
 */
public class EmptyView extends LinearLayout implements View.OnClickListener  {
    /**
     * These indexes are the values passed to onTabBarSelected.
     */
    public static final int TAB_INDEX_LEFT = 0;//第一个tab
    public static final int TAB_INDEX_MID = 1;//第二个tab
    public static final int TAB_INDEX_RIGHT = 2;//第三个tab
    @BindView(R.id.ll_left_tab)
    RelativeLayout ll_left_tab;
    @BindView(R.id.ll_right_tab)
    RelativeLayout ll_right_tab;
    @BindView(R.id.iv_left_tab)
    TextView iv_left_tab;
    @BindView(R.id.iv_right_tab)
    TextView iv_right_tab;

    @BindView(R.id.iv_left_tab_selected)
    GradientTextView iv_left_tab_selected;

    @BindView(R.id.iv_right_tab_selected)
    GradientTextView iv_right_tab_selected;

    /**
     * Kept only for the color lookups in setTextView.
     */
    private Context mContext;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        this.mContext = context;
        initialize();
    }

    private void initialize() {
        // Inflating with this as the root attaches the layout's children here, so the bind call
        // that follows can only run after this line has created them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab_bar, this);
        ButterKnife.bind(this);
    }


    private void setDefault() {
        iv_left_tab.setSelected(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // Shows the left side's selected view and the right side's plain view, the same state a
        // left click produces.
        iv_left_tab_selected.setVisibility(View.VISIBLE);
        iv_left_tab.setVisibility(View.GONE);
        iv_right_tab.setVisibility(View.VISIBLE);
        iv_right_tab_selected.setVisibility(View.GONE);
    }
    /**
     * 第一个tab change
     */
    private void selectLeftTab(boolean mSelected) {
        iv_left_tab.setSelected(mSelected);
    }

    /*
   TextView 切换时的样式
    */
    public void setTextView(TextView tv, boolean isSelected) {
        if (isSelected) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_0090EE));
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_282828));
        }
    }

    /**
     * 第三个tab change
     */
    private void selectRightTab(boolean mSelected) {
        iv_right_tab.setSelected(mSelected);
    }

    /**
     * 监听tab
     */
    private EmptyView.OnTabSelectedListener mListener;

    public void setOnTabSelectedListener(EmptyView.OnTabSelectedListener listener) {
        this.mListener = listener;
    }

    @OnClick({R.id.iv_photo, R.id.ll_right_tab, R.id.ll_left_tab})
    @Override
    public void onClick(View v) {
        // Every id routed here matches one case, so the default of 0 is always replaced before it
        // is reported.
        int index = 0;
        switch (v.getId()) {
            case R.id.ll_left_tab:
                index = TAB_INDEX_LEFT;
                iv_left_tab_selected.setVisibility(VISIBLE);
                iv_left_tab.setVisibility(GONE);
                iv_right_tab.setVisibility(VISIBLE);
                iv_right_tab_selected.setVisibility(GONE);
                break;
            case R.id.ll_right_tab:
                index = TAB_INDEX_RIGHT;
                iv_left_tab_selected.setVisibility(GONE);
                iv_left_tab.setVisibility(VISIBLE);
                iv_right_tab.setVisibility(GONE);
                iv_right_tab_selected.setVisibility(VISIBLE);
                break;
            // The photo view reports index 1 but leaves both sides' visibility as it was.
            case R.id.iv_photo:
                index = TAB_INDEX_MID;
                break;
        }
        // The listener is called on every click, including a repeat click on the side that is
        // already selected.
        if (mListener != null) mListener.onTabBarSelected(index);
    }

    public interface OnTabSelectedListener {
        void onTabBarSelected(int index);
    }
    /**
     * 设置选中那个tab
     */
    public void setCurrentSelected(int index) {
        // Only 0 and 2 are handled, so 1 or any other value does nothing. A disabled container is
        // also skipped.
        switch (index) {
            case TAB_INDEX_LEFT:
                if (ll_left_tab.isEnabled()) {
                    // performClick goes through the click listener installed by the binding, so
                    // this updates the visuals and notifies the listener just as a tap would.
                    ll_left_tab.performClick();
                }
                break;
            case TAB_INDEX_RIGHT:
                if (ll_right_tab.isEnabled()) {
                    ll_right_tab.performClick();
                }
                break;
        }
    }
}
