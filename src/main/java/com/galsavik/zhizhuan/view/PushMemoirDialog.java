/*
 * Full-screen chooser drawn over a blurred capture of the activity. onCreate lays out the dialog,
 * makes the status bar transparent with dark icons, then builds the background. Tapping tv_me or
 * tv_he starts one of two memoir-submission activities. Every handled tap, including ll_close,
 * dismisses the dialog and sets the activity's status bar back to immersive.
 */
package com.galsavik.zhizhuan.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitBeautyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitMemoirActivity;
import com.galsavik.zhizhuan.util.FastBlurUtil;
import com.galsavik.zhizhuan.util.ShotImageUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.gyf.immersionbar.ImmersionBar;

public class PushMemoirDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private OnClickListener mListener;
    private Activity mActivity;
    @BindView(R.id.tv_me)
    TextView tv_me;
    @BindView(R.id.tv_he)
    TextView tv_he;
    @BindView(R.id.iv_bg)
    ImageView imageView;
    @BindView(R.id.iv_image)
    ImageView bgIv;

    public PushMemoirDialog(Context context, Activity activity) {
        super(context, R.style.PushDialog);
        mContext = context;
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_push_memoir);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);

        // Runs after bind and before initView; it styles the status bar for this dialog's window,
        // given both the activity and the dialog.
        ImmersionBar.with(mActivity, this)
                .statusBarColor(R.color.write)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        initView();
    }

    private void initView() {
        try {
            // Blurred screenshot of the activity as background
            Bitmap mbitmap = FastBlurUtil.getBlurImageCapture(mContext,ShotImageUtil.shot(mActivity),4);
            imageView.setImageBitmap(mbitmap);
            // When the blur succeeds, the overlay gets color_E6ffffff; if capture or blur throws,
            // the catch uses the write colour instead and leaves imageView without a bitmap.
            bgIv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_E6ffffff));

        } catch (Exception e) {
            bgIv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.write));
        }
    }

    @OnClick({R.id.tv_me, R.id.tv_he, R.id.ll_close})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_me:
                // The activity is started from mContext before dismissing, and every handled
                // branch ends with the same dismiss-then-restore pair.
                CommitMemoirActivity.start(mContext);
                dismiss();
                StatusBarUtil.setImmersiveStatusBar(mActivity, true);
                break;
            case R.id.tv_he:
                CommitBeautyMemoirActivity.start(mContext);
                dismiss();
                StatusBarUtil.setImmersiveStatusBar(mActivity, true);
                break;

            case R.id.ll_close:
                dismiss();
                StatusBarUtil.setImmersiveStatusBar(mActivity, true);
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
