/*
 * Shows a two-option sort picker. createDialog(type) sets the layout, lets a touch outside close
 * the dialog, and highlights the top row when type is TYPE_TOP or the bottom row otherwise.
 * Tapping a row moves the highlight and passes the matching TYPE constant to that row's listener,
 * if one is set, without closing the dialog. Only the my_view area or a touch outside closes it.
 * setTopSelected depends on the views that initView finds.
 */
package com.galsavik.zhizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsavik.zhizhuan.R;

/**
 * 说明：自定义筛选弹框
 */
public class CustomSortDialog extends Dialog {
    private TextView mTvTop, mTvBottom;
    private ImageView mIvTop, mIvBottom;
    private RelativeLayout mRlTop, mRlBottom;
    private View view;

    private OnTopClickListener onTopListener;
    private OnBottomListener onBottomListener;

    /**
     * These values go to createDialog and to the listeners. Any value other than TYPE_TOP counts
     * as bottom, so createDialog(0) highlights the bottom row.
     */
    public static final int TYPE_TOP = 1;
    public static final int TYPE_BOTTOM = 2;

    public CustomSortDialog(@NonNull Context context) {
        super(context);
    }

    public CustomSortDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomSortDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void createDialog(int type) {
        setContentView(R.layout.dlg_sort_custom);
        setCanceledOnTouchOutside(true);
        initView(type);
    }

    private void initView(int type) {
        view = findViewById(R.id.my_view);
        mTvTop = findViewById(R.id.tv_top);
        mTvBottom = findViewById(R.id.tv_bottom);
        mIvTop = findViewById(R.id.iv_top);
        mIvBottom = findViewById(R.id.iv_bottom);
        mRlTop = findViewById(R.id.rl_top);
        mRlBottom = findViewById(R.id.rl_bottom);
        if (type == TYPE_TOP) {
            setTopSelected(true);
        } else {
            setTopSelected(false);
        }
        // The dialog stays open after a row tap, so the caller must dismiss it in the listener if
        // the choice should close it.
        mRlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTopSelected(true);
                if (onTopListener != null) {
                    onTopListener.onClick(CustomSortDialog.this, v, CustomSortDialog.TYPE_TOP);
                }
            }
        });

        mRlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTopSelected(false);
                if (onBottomListener != null) {
                    onBottomListener.onClick(CustomSortDialog.this, v, CustomSortDialog.TYPE_BOTTOM);
                }
            }
        });

        // my_view is a tappable area that closes the dialog without calling either listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomSortDialog.this.dismiss();
            }
        });
    }

    /**
     * Keeps exactly one row marked: the chosen row gets color_DAB075 and shows its image, and the
     * other row gets color_282828 with its image gone. Call this only after createDialog, because
     * the views stay null until initView finds them.
     */
    public void setTopSelected(boolean topSelected) {
        if (topSelected) {
            mTvTop.setTextColor(ContextCompat.getColor(getContext(), R.color.color_DAB075));
            mTvBottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_282828));
            mIvTop.setVisibility(View.VISIBLE);
            mIvBottom.setVisibility(View.GONE);
        } else {
            mTvTop.setTextColor(ContextCompat.getColor(getContext(), R.color.color_282828));
            mTvBottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_DAB075));
            mIvTop.setVisibility(View.GONE);
            mIvBottom.setVisibility(View.VISIBLE);
        }
    }

    public CustomSortDialog setOnTopClickListener(OnTopClickListener onTopListener) {
        this.onTopListener = onTopListener;
        return this;
    }

    public CustomSortDialog setOnBottomListener(OnBottomListener onBottomListener) {
        this.onBottomListener = onBottomListener;
        return this;
    }

    /**
     * Both listener types get the same arguments; type is always TYPE_TOP from the top row and
     * TYPE_BOTTOM from the bottom row.
     */
    public interface OnTopClickListener {
        void onClick(CustomSortDialog dialog, View v, int type);
    }

    public interface OnBottomListener {
        void onClick(CustomSortDialog dialog, View v, int type);
    }
}
