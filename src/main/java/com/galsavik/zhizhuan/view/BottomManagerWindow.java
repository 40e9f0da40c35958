/*
 * Bottom-sheet picker listing the strings in Constant.yyStrs. Construction inflates the layout
 * into this view, sets the view as a BottomDialog's content and fills the list. Tapping a row
 * passes that string and its index to the ClickListener but does not close the sheet; the cancel
 * button closes it. show() and dismiss() just forward to the dialog.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.adapter.ButtomPopAdapter;

public class BottomManagerWindow extends RelativeLayout {

    @BindView(R.id.rv_top)
    RecyclerView mRvTop;

    private Context mContext;

    ClickListener clickListener;
    BottomDialog  bottomDialog;

    public BottomManagerWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public BottomManagerWindow(Context context) {
        super(context);
        mContext = context;
        initView();

    }

    public BottomManagerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();

    }


    private void initView() {
        // Inflating with a root returns the root, so view is this layout itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_yy, this);
        ButterKnife.bind(this);
        bottomDialog = new BottomDialog(mContext, R.style.BottomSheetEdit, true);
        bottomDialog.setContentView(view);
        initAdapter();
    }


    ButtomPopAdapter buttomPopAdapter;

    private void initAdapter() {
        // Reassigns the field ButterKnife already bound, using the same id.
        mRvTop = findViewById(R.id.rv_top);
        mRvTop.setLayoutManager(new LinearLayoutManager(mContext));
        buttomPopAdapter = new ButtomPopAdapter(mContext);
        buttomPopAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes yyStrs directly, so row 0 gives yyStrs[0]; the adapter was
                // given the same array.
                if (clickListener != null) {
                    clickListener.onClick(Constant.yyStrs[position], position);
                }
            }
        });
        buttomPopAdapter.setStatusBeans(Constant.yyStrs);
        mRvTop.setAdapter(buttomPopAdapter);


    }


    @OnClick({R.id.tv_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the call can be chained with show().
     */
    public BottomManagerWindow setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface ClickListener {
        void onClick(String content, int position);
    }


    /**
     * Returns at once for null, and requests focus only if the view lacks it before asking the
     * input method to show.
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


    public void show() {
        bottomDialog.show();
    }

    public void dismiss() {
        // The dialog's own dismiss listener sets the sheet back to collapsed.
        bottomDialog.dismiss();
    }


}
