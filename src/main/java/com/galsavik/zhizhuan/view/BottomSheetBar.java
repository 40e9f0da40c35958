/*
 * Hosts a comment input bar inside a bottom dialog. initView inflates the layout into this view,
 * binds it with Butter Knife and makes this view the dialog's content. Callers call show to open
 * the dialog and raise the keyboard. The send button hands non-empty text to the registered
 * ClickListener and then closes the dialog. Every dismissal, whether from send, from dismiss or
 * from the dialog itself, runs the dismiss listener that hides the keyboard.
 */
package com.galsavik.zhizhuan.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

public class BottomSheetBar extends RelativeLayout {

    private Context mContext;

    @BindView(R.id.et_comment)
    EditText mEditText;

    @BindView(R.id.tv_send)
    TextView mBtnCommit;

    @BindView(R.id.iv_bottom)
    ImageView mIvBottom;


    BottomDialog bottomDialog;

    public BottomSheetBar(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }

    public BottomSheetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView();
    }

    public BottomSheetBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initView();
    }


    private void initView(){
       // With a non-null root and attach set to true, inflate returns the root, so view is this
       // bar itself and the dialog ends up hosting this whole view.
       View view= LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_sheet_comment_bar,this);
       ButterKnife.bind(this);
        bottomDialog=new BottomDialog(mContext,R.style.BottomSheetEdit,true);
        bottomDialog.setContentView(view);

        // Hides the keyboard on every dismissal, including ones that do not go through dismiss()
        // below.
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeKeyboard(mEditText);
            }
        });
    }


    public void clear(){
        mEditText.setText("");
    }

    @OnClick(R.id.tv_send)
    void onClick(View v){
        if(v.getId()==R.id.tv_send){
            // toString on the editable never gives null, so only the empty check decides. Text of
            // only spaces counts as non-empty and is sent.
            String string=mEditText.getText().toString();
            if(string!=null&&!string.isEmpty()){
                if(clickListener!=null){
                    clickListener.onClick(string);
                }
                // Dismissing fires the listener set in initView, which closes the keyboard.
                bottomDialog.dismiss();

            }else{
                // Empty text keeps the dialog open and only shows a toast.
                IToast.show(R.string.string_10);
            }
        }
    }


    ClickListener clickListener;

    public BottomSheetBar setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface ClickListener {
        void onClick(String s);
    }


    /**
     * Makes the view focusable, takes focus if it lacks it, then asks the input method to show. A
     * null view is ignored.
     */
    private void showSoftKeyboard(View view) {
        if (view == null) return;
        //设置可获得焦点
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        //请求获得焦点
        if (!view.isFocused()) {
            view.requestFocus();
        }
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, 0);
    }

    private void closeKeyboard(EditText editText){
        editText.clearFocus();
        InputMethodManager inputManager = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * When first is true, the bottom image is shown and the keyboard hidden. When it is false, the
     * image is set to GONE and, if a user id is set (non-zero), the current user's round portrait
     * is loaded into it. Either way the dialog opens, and 50 ms later the edit text is focused and
     * the keyboard requested, so the request runs after the dialog has been shown.
     */
    public void show(boolean first) {
        if (first) {
            mIvBottom.setVisibility(View.VISIBLE);
            closeKeyboard(mEditText);

        } else {
            mIvBottom.setVisibility(View.GONE);
            if (UserManager.getInstance().getUserId() != 0) {
                String url= "https://www.app-host.example/user/download/"+ UserManager.getInstance().getUserId()+ "/portrait.jpg";
                GlideUtils.loadRound(mContext,url,mIvBottom,R.drawable.bg_write);
            }
        }
        bottomDialog.show();
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyboard(mEditText);
            }
        }, 50L);
    }

    public void dismiss(){
        // The keyboard is hidden before dismissing, while the edit text is still in the dialog's
        // window.
        closeKeyboard(mEditText);
        bottomDialog.dismiss();
    }

}
