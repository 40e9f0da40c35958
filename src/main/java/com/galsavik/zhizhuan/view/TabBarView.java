/*
 * Builds a tab bar with a left side, a right side and a middle button from the view_tab_bar
 * layout, and reports which of three tab indexes was chosen. The constructor inflates and binds
 * the views, and then onFinishInflate gives the left side its selected look. Each side holds a
 * plain TextView and a selected TextView, and selecting a side swaps which of the two is visible.
 * onClick does this swap and then passes the index to the OnTabSelectedListener, and
 * setCurrentSelected follows the same path from code.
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

public class TabBarView extends LinearLayout implements View.OnClickListener {

    public interface OnTabSelectedListener {
        void onTabBarSelected(int index);
    }

    @BindView(R.id.ll_left_tab)
    RelativeLayout ll_left_tab;
    @BindView(R.id.ll_right_tab)
    RelativeLayout ll_right_tab;
    @BindView(R.id.iv_left_tab)
    TextView iv_left_tab;
    @BindView(R.id.iv_right_tab)
    TextView iv_right_tab;

    @BindView(R.id.iv_left_tab_selected)
    TextView iv_left_tab_selected;
    @BindView(R.id.iv_right_tab_selected)
    TextView iv_right_tab_selected;

    /**
     * Null until setOnTabSelectedListener is called; onClick checks for null, so clicks before
     * then only change the look.
     */
    private OnTabSelectedListener mListener;
    private Context mContext;
    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw when it has no background, and clearing this flag lets it draw
        // anyway.
        setWillNotDraw(false);
        mContext = context;
        initialize();
    }

    private void initialize() {
        // Inflating with this as the root attaches the layout's children here, so ButterKnife.bind
        // can find every bound id inside this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab_bar, this);
        ButterKnife.bind(this);
    }

    private void setDefault() {
        iv_left_tab.setSelected(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the constructor has bound the views, and only when this view is inflated from
        // XML; a bar created in code gets no initial state.
        initView();
    }

    private void initView() {

        iv_left_tab_selected.setVisibility(VISIBLE);
        iv_left_tab.setVisibility(GONE);
        iv_right_tab.setVisibility(VISIBLE);
        iv_right_tab_selected.setVisibility(GONE);

    }

    private void selectLeftTab(boolean isSelect) {
        iv_left_tab.setSelected(isSelect);
    }
    public void setTextView(TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_0090EE));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_282828));
        }
    }

    private void selectRightTab(boolean isSelect) {
        iv_right_tab.setSelected(isSelect);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.mListener = listener;
    }

    public final static int TAB_INDEX_LEFT = 0;
    public final static int TAB_INDEX_MID = 1;
    public final static int TAB_INDEX_RIGHT = 2;
    @OnClick({R.id.ll_left_tab, R.id.ll_right_tab, R.id.iv_photo})
    @Override
    public void onClick(View view) {
        int index;
        switch (view.getId()) {
            // Neither side's visibility changes here, so the side that was selected keeps its look
            // while TAB_INDEX_MID is reported.
            case R.id.iv_photo:

                index = TAB_INDEX_MID;
                break;
            case R.id.ll_left_tab:
                iv_left_tab_selected.setVisibility(VISIBLE);
                iv_left_tab.setVisibility(GONE);
                iv_right_tab.setVisibility(VISIBLE);
                iv_right_tab_selected.setVisibility(GONE);
                index = TAB_INDEX_LEFT;

                break;

            case R.id.ll_right_tab:
                iv_left_tab_selected.setVisibility(GONE);
                iv_left_tab.setVisibility(VISIBLE);
                iv_right_tab.setVisibility(GONE);
                iv_right_tab_selected.setVisibility(VISIBLE);
                index = TAB_INDEX_RIGHT;
                break;

            // An unknown id changes nothing on screen but is still reported as TAB_INDEX_LEFT.
            default:
                index = TAB_INDEX_LEFT;
        }

        if (mListener != null) {
            mListener.onTabBarSelected(index);
        }
    }

    /**
     * Uses performClick, so the visibility swap and the listener call match a real tap; a disabled
     * container is skipped without any call.
     */
    public void setCurrentSelected(int index) {
        switch (index) {
            case TAB_INDEX_LEFT:
                if (ll_left_tab.isEnabled()) {
                    ll_left_tab.performClick();
                }
                break;
            // TAB_INDEX_MID and unknown indexes do nothing and reach no listener.
            case TAB_INDEX_MID:
                break;

            case TAB_INDEX_RIGHT:
                if (ll_right_tab.isEnabled()) {
                    ll_right_tab.performClick();
                }
                break;

            default:
        }
    }
}
