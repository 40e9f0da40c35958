/*
 * Builds a four-button tab bar on a RadioGroup from the tab_bar layout and keeps the checked
 * button and the text colors of all four in step. The constructor inflates and binds the views.
 * onFinishInflate then checks the first button and installs a checked-change listener that
 * recolors the buttons, though it skips the first, third and fourth when UserManager reports no
 * login. Separately, clicks on any button are passed on as indexes 0 to 3 through
 * OnTabSelectedListener, and setCurrentSelected triggers both paths by clicking a button from
 * code.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.manager.UserManager;

public class TabView extends LinearLayout implements View.OnClickListener {

    public interface OnTabSelectedListener {
        void onTabBarSelected(int index);
    }

    /**
     * Null until setOnTabSelectedListener is called; onClick checks for null, so earlier clicks
     * only change the checked state.
     */
    private OnTabSelectedListener mListener;
    private Context mContext;

    @BindView(R.id.radio_group)
    RadioGroup tab_bar_view;

    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.rb_3)
    RadioButton rb_3;
    @BindView(R.id.rb_4)
    RadioButton rb_4;
    /**
     * Shown or hidden by setVisibleRed; nothing else in this class touches it.
     */
    @BindView(R.id.view)
    View view;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mContext = context;
        initialize();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
     */
    public void setVisibleRed(boolean isVisible) {
        if (isVisible) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }


    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.tab_bar, this);
        // bind must follow the inflate so the ids exist; it fills the fields above and routes
        // button clicks to onClick through TabView_ViewBinding.
        ButterKnife.bind(this);

    }

    private void initRadio() {
        // The starting check is set before the listener is attached, so it triggers no recoloring,
        // and no text colors are set here.
        rb_1.setChecked(true);
        refresh(0);
        tab_bar_view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Runs after the group has already moved its check to button i, so the early
                // returns below leave that check in place and only skip the refresh and the
                // recoloring.
                switch (i) {
                    case R.id.rb_1:
                        if (!UserManager.getInstance().isLogin()){
                            return;
                        }
                        tab_bar_view.check(R.id.rb_1);
                        refresh(0);
                        setTextColor(rb_1,true);
                        setTextColor(rb_2,false);
                        setTextColor(rb_3,false);
                        setTextColor(rb_4,false);
                        break;
                    // The second button is the only one that recolors without a login check.
                    case R.id.rb_2:
                        tab_bar_view.check(R.id.rb_2);
                        refresh(1);
                        setTextColor(rb_1,false);
                        setTextColor(rb_2,true);
                        setTextColor(rb_3,false);
                        setTextColor(rb_4,false);
                        break;
                    case R.id.rb_3:
                        if (!UserManager.getInstance().isLogin()){
                            return;
                        }
                        tab_bar_view.check(R.id.rb_3);
                        refresh(2);
                        setTextColor(rb_1,false);
                        setTextColor(rb_2,false);
                        setTextColor(rb_3,true);
                        setTextColor(rb_4,false);
                        break;
                    case R.id.rb_4:
                        if (!UserManager.getInstance().isLogin()){
                            return;
                        }
                        tab_bar_view.check(R.id.rb_4);
                        refresh(3);
                        setTextColor(rb_1,false);
                        setTextColor(rb_2,false);
                        setTextColor(rb_3,false);
                        setTextColor(rb_4,true);
                        break;
                }
            }
        });


    }
    /**
     * Applies color_181818 when selected and color_5D5D5D otherwise, resolved through the Context
     * passed to the constructor.
     */
    public void setTextColor(RadioButton textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_181818));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_5D5D5D));
        }
    }


    /**
     * Indexes 0 to 3 map to rb_1 to rb_4, the same numbering as RB_1 to RB_4; all four buttons are
     * set explicitly so exactly one ends up checked, and any other index leaves them unchanged.
     */
    public void refresh(int index) {
        switch (index) {
            case 0:
                rb_1.setChecked(true);
                rb_2.setChecked(false);
                rb_3.setChecked(false);
                rb_4.setChecked(false);
                break;
            case 1:
                rb_1.setChecked(false);
                rb_2.setChecked(true);
                rb_3.setChecked(false);
                rb_4.setChecked(false);
                break;

            case 2:
                rb_1.setChecked(false);
                rb_2.setChecked(false);
                rb_3.setChecked(true);
                rb_4.setChecked(false);
                break;
            case 3:
                rb_1.setChecked(false);
                rb_2.setChecked(false);
                rb_3.setChecked(false);
                rb_4.setChecked(true);
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initRadio();
    }

    private void initView() {

    }


    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.mListener = listener;
    }

    public final static int RB_1 = 0;
    public final static int RB_2 = 1;
    public final static int RB_3 = 2;
    public final static int RB_4 = 3;
    /**
     * Reached through TabView_ViewBinding's listeners after a tap or after setCurrentSelected; an
     * unknown id is reported as RB_1.
     */
    @OnClick({R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4})
    @Override
    public void onClick(View view) {
        int index;
        switch (view.getId()) {
            case R.id.rb_1:
                index = RB_1;
                break;

            case R.id.rb_2:
                index = RB_2;
                break;

            case R.id.rb_3:
                index = RB_3;
                break;

            case R.id.rb_4:
                index = RB_4;
                break;

            default:
                index = RB_1;
        }

        if (mListener != null) {
            mListener.onTabBarSelected(index);
        }
    }

    /**
     * For example, setCurrentSelected(RB_3) calls rb_3.performClick; if rb_3 was not already
     * checked this checks it and runs the checked-change listener, which recolors only when logged
     * in, and then onClick reports index 2. A disabled button or an unknown index does nothing.
     */
    public void setCurrentSelected(int index) {
        switch (index) {
            case RB_1:
                if (rb_1.isEnabled()) {
                    rb_1.performClick();
                }
                break;
            case RB_2:
                if (rb_2.isEnabled()) {
                    rb_2.performClick();
                }
                break;

            case RB_3:
                if (rb_3.isEnabled()) {
                    rb_3.performClick();
                }
                break;
            case RB_4:
                if (rb_4.isEnabled()) {
                    rb_4.performClick();
                }
                break;
            default:
        }
    }
}
