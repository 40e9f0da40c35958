/*
 * Full-screen dialog in the Pop style that shows the dialog_new_pop layout and swallows the back
 * key. Its onCreate runs the same sequence as the guide dialog: set the content, stretch the
 * window, bind, then install the key listener.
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

import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.util.DensityUtil;
import com.galsavik.zhizhuan.util.GuideUtil;

public class NewPopDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private OnClickListener mListener;
    private Activity mActivity;

    public NewPopDialog(Context context,Activity activity) {
        super(context, R.style.Pop);
        this.mContext = context;
        this.mActivity= activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_pop);
        // Must follow setContentView; it stretches the window over the whole screen instead of the
        // default dialog size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        int mStatusBarHeight = GuideUtil.getStatusHeight(mContext);
        int margin = GuideUtil.getScreenWidth(mContext) / 5 + DensityUtil.dip2px(mContext,10);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = margin;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // Swallow the back key
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // true consumes back presses, so back can't cancel the dialog; every other key
                // returns false and keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }

        });
    }

@Override
public void onClick(View v) {

}

    public interface OnClickListener {
        void onClick(int what);
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }
}
