/*
 * Bottom-sheet comment input: each constructor inflates the layout into this view and places the
 * view itself in a BottomDialog, so callers use show() and dismiss() and do not add it to a
 * parent. show() opens the sheet and raises the keyboard. Tapping send hands non-empty text to the
 * ClickListener and closes the sheet, while empty text shows a toast. Any dismissal hides the
 * keyboard through the dialog's dismiss listener.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.util.IToast;

public class BottomChatLayout extends RelativeLayout {

    @BindView(R.id.et_comment)
    EditText mEditText;

    @BindView(R.id.tv_send)
    TextView mBtnCommit;


    private Context mContext;

    ClickListener clickListener;
    BottomDialog  bottomDialog;

    public BottomChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public BottomChatLayout(Context context) {
        super(context);
        mContext = context;
        initView();

    }

    public BottomChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();

    }


    public void setmEditText(String text) {
        if (mEditText != null) {
            mEditText.setText(text);
        }
    }

    private void initView() {
        // inflate with a root attaches the layout to this and returns this, so the dialog's
        // content is this view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_chat, this);
        ButterKnife.bind(this);
        bottomDialog = new BottomDialog(mContext, R.style.BottomSheetEdit, true);
        bottomDialog.setContentView(view);
        // Set after setContentView, this replaces the listener BottomDialog installed there, so on
        // dismiss only the keyboard is hidden.
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeKeyboard(mEditText);
            }
        });
    }

    public void clear() {
        mEditText.setText("");
    }


    @OnClick({R.id.tv_send})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                String text = mEditText.getText().toString();
                // The listener runs before the sheet closes, and the field is not cleared here.
                if (text != null && !"".equals(text)) {
                    if (clickListener != null) {
                        clickListener.onClick(text);
                    }
                    bottomDialog.dismiss();

                } else {
                    IToast.show(R.string.string_9);
                }
                break;
        }
    }

    /**
     * Returns this so the call can be chained with show().
     */
    public BottomChatLayout setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface ClickListener {
        void onClick(String text);
    }


    /**
     * Returns at once for null. Otherwise it makes the view focusable, requests focus only if the
     * view lacks it, then asks the input method to show.
     */
    private void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        if (!view.isFocused()) {
            view.requestFocus();
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }


    private void closeKeyboard(EditText editText) {
        //关闭键盘的方法
        editText.clearFocus();
        // Hiding uses the field's window token, which it has only while attached.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    public void show(){
        bottomDialog.show();
        // The 50 ms wait puts the keyboard request after the dialog window has been shown.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyboard(mEditText);
            }
        },50);
    }

    public void dismiss() {
        // The keyboard is hidden before dismissing, and the dismiss listener hides it again.
        closeKeyboard(mEditText);
        bottomDialog.dismiss();
    }


    /**
     * Does the same as clear().
     */
    public void setNull() {
        mEditText.setText("");
    }

}
