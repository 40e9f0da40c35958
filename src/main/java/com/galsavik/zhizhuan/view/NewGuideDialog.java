/*
 * Full-screen five-step guide overlay. Each showGuideN method shows the dialog and leaves only one
 * of the five bound guide panels visible. Taps on a panel reach onClick through the generated
 * binding. Each handled tap either moves to another panel inside the same dialog or dismisses the
 * dialog and turns the activity's immersive status bar back on. The back key is consumed for the
 * dialog's whole life, so tapping a panel is the only way to close it.
 */
package com.galsavik.zhizhuan.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.util.DensityUtil;
import com.galsavik.zhizhuan.util.GuideUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

public class NewGuideDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private OnClickListener mListener;
    /**
     * Host activity whose status bar is switched back to immersive whenever the guide closes; it
     * is kept apart from mContext, which is used for measurements.
     */
    private Activity mActivity;
    @BindView(R.id.guide_view_1) RelativeLayout guideView1;
    @BindView(R.id.guide_view_2) RelativeLayout guideView2;
    @BindView(R.id.guide_view_3) RelativeLayout guideView3;
    @BindView(R.id.guide_view_4) RelativeLayout guideView4;
    @BindView(R.id.guide_view_5) RelativeLayout guideView5;

    public NewGuideDialog(Context context, Activity activity) {
        super(context, R.style.GuideDialog);
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_new);
        // Called after setContentView, this stretches the dialog window to the full screen instead
        // of the default dialog size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must follow setContentView, because the generated binding looks up the panels in
        // the window's decor view and throws if any of the five is missing.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        int mStatusBarHeight = GuideUtil.getStatusHeight(mContext);
        int margin = GuideUtil.getScreenWidth(mContext) / 5 + DensityUtil.dip2px(mContext, 10);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = margin;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // Swallow the back key so the guide cannot be skipped
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true marks the event as handled, so Dialog's default back handling,
                // which would cancel the dialog, never runs. The key action isn't checked, so both
                // down and up are consumed, while every other key falls through with false.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void showGuide1() {
        // show() has to come first: on the first call it runs onCreate, which binds guideView1 to
        // guideView5, so touching them earlier would hit null fields. Later calls on an already
        // showing dialog only change which panel is visible.
        show();
        guideView1.setVisibility(View.VISIBLE);
        guideView2.setVisibility(View.GONE);
        guideView3.setVisibility(View.GONE);
        guideView4.setVisibility(View.GONE);
        guideView5.setVisibility(View.GONE);
    }

    /**
     * Also reached from onClick when panel 1 is tapped, so the step change happens inside the
     * dialog that is already showing.
     */
    public void showGuide2() {
        show();
        guideView2.setVisibility(View.VISIBLE);
        guideView1.setVisibility(View.GONE);
        guideView3.setVisibility(View.GONE);
        guideView4.setVisibility(View.GONE);
        guideView5.setVisibility(View.GONE);
    }
    public void showGuide3() {
        show();
        guideView3.setVisibility(View.VISIBLE);
        guideView1.setVisibility(View.GONE);
        guideView2.setVisibility(View.GONE);
        guideView4.setVisibility(View.GONE);
        guideView5.setVisibility(View.GONE);
    }
    public void showGuide4() {
        show();
        guideView4.setVisibility(View.VISIBLE);
        guideView3.setVisibility(View.GONE);
        guideView1.setVisibility(View.GONE);
        guideView2.setVisibility(View.GONE);
        guideView5.setVisibility(View.GONE);
    }
    public void showGuide5() {
        // The statements are in a different order from the other show methods, but the result is
        // the same: guide 5 ends up visible and the other four are GONE.
        show();
        guideView4.setVisibility(View.GONE);
        guideView3.setVisibility(View.GONE);
        guideView1.setVisibility(View.GONE);
        guideView2.setVisibility(View.GONE);
        guideView5.setVisibility(View.VISIBLE);
    }

    /**
     * Tapping step 1 shows step 2 and tapping step 4 shows step 5. Tapping step 2, step 3 or step 5
     * closes the guide.
     */
    @OnClick({R.id.guide_view_1, R.id.guide_view_2,R.id.guide_view_3,R.id.guide_view_4,R.id.guide_view_5})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guide_view_1:
                showGuide2();
                break;
            case R.id.guide_view_2:
               // Dismiss first, then restore the activity's immersive status bar, the same pair
               // that ends the other closing branches.
               dismiss();
                StatusBarUtil.setImmersiveStatusBar(mActivity,true);
                break;
            case R.id.guide_view_4:
                showGuide5();
                break;
            case R.id.guide_view_3:
            case R.id.guide_view_5:
                dismiss();
                StatusBarUtil.setImmersiveStatusBar(mActivity,true);
                break;
            default:
                break;
        }
    }

    public interface OnClickListener {
        void onClick(int what);
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }
}
