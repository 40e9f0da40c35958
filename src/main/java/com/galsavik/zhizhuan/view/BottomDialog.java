/*
 * Bottom sheet dialog that opens fully expanded and resets to collapsed when closed.
 * setContentView(View) must run before show(): it reads the sheet's BottomSheetBehavior from the
 * content's parent, and show() uses that behavior to expand. Dragging the sheet down to hidden
 * dismisses the dialog.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BottomDialog extends BottomSheetDialog {

    private Context mContext;
    private BottomSheetBehavior behavior;

    /**
     * The soft keyboard starts hidden and the window resizes for it; isTranslucentStatus also makes
     * the status bar translucent.
     */
    public BottomDialog(@NonNull Context context, int style, boolean isTranslucentStatus) {
        super(context, style);
        this.mContext = context;
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (isTranslucentStatus) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Runs after super.setContentView, since only then does the view have the sheet container
        // as its parent.
        initialize(view);
        // Any later setOnDismissListener call replaces this reset to collapsed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (behavior != null)
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // behavior is set only by setContentView(View), so it is null here without that call.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void initialize(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // The parent's layout params must be CoordinatorLayout.LayoutParams or the cast throws.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        behavior = (BottomSheetBehavior) params.getBehavior();
        if (behavior == null)
            return;
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet dragged to hidden is dismissed, then set back to collapsed so it is not
                // hidden the next time it is shown.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }
}
