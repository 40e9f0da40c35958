/*
 * Screen that collects a feedback message and submits it through the injected presenter. A text
 * watcher on the edit field keeps `content` holding at most the first 100 characters, updates the
 * "n/100" counter and switches the commit button between two background drawables. Tapping commit
 * prefixes the content with the current user's name and id and hands it to the presenter. A 200
 * response in feedback(...) shows a toast and closes the screen. initViews calls attachView on the
 * presenter, so injection must already have filled that field.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.FeedBackBody;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.FeedBackPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.FeedBackView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import javax.inject.Inject;

import retrofit2.Response;

public class FeedBackActivity extends BaseActivity implements FeedBackView{
    /**
     * Latest accepted text, at most 100 characters; it stays null until the first edit, and
     * onClick treats null like empty.
     */
    String content;
    @BindView(R.id.et_feedback)
    EditText mEtFeedback;
    @BindView(R.id.tv_length)
    TextView mTvLength;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @Inject
    FeedBackPresenterImpl feedBackPresenter;

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Registering the presenter with the base class and attaching this view lets presenter
        // results such as feedback(...) reach this activity.
        basePresenter=feedBackPresenter;
        feedBackPresenter.attachView(this);
        initEditText();
    }
    private void initEditText(){
        mEtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString()!=null ){
                    // Over 100 characters, content keeps only the first 100: typing 105 gives a
                    // 100-character content and the counter "100/100". The field's own text is not
                    // shortened here, and the commit background keeps its previous drawable.
                    if(s.toString().length() > 100){
                        content=s.toString().substring(0,100);
                        // setSelection(100) moves the cursor to index 100, which is only valid
                        // because this branch guarantees the text is longer than 100.
                        mEtFeedback.setSelection(100);
                        mTvLength.setText(String.format("%d/%d",100,100));
                    }else{
                        content=s.toString();
                        // Non-empty text selects the bg_ye_8 background and empty text selects
                        // bg_black_8; deleting the last character gives content "" and the counter
                        // "0/100".
                        if(content.length()>0){
                            mTvCommit.setBackground(ContextCompat.getDrawable(FeedBackActivity.this,R.drawable.bg_ye_8));
                        }else{
                            mTvCommit.setBackground(ContextCompat.getDrawable(FeedBackActivity.this,R.drawable.bg_black_8));
                        }
                        mTvLength.setText(String.format("%d/%d",content.length(),100));
                    }

                }
            }
        });
    }

    public static void start(Context context){
        Intent intent=new Intent(context,FeedBackActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_commit,R.id.ll_back})
    void onClick(View view){
        switch (view.getId()){
            case R.id.tv_commit:
                // Nothing is sent while content is null (no edit yet) or empty.
                if(content==null||content.length()==0){
                    break;
                }
                FeedBackBody body=new FeedBackBody();
                // The body text has the form "<name> <id> ;<content>", so name "Li", id 7 and
                // content "hi" give "Li 7 ;hi".
                body.setContent(UserManager.getInstance().getUserName()+" "+UserManager.getInstance().getUserId()+
                        " ;"+content);
                feedBackPresenter.feedBack(body);
                break;
            case R.id.ll_back:
                finish();
                break;
                default:
                    break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void showErrorMsg(String e) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void feedback(Response<CodeInfo> codeInfoResponse) {
        // Only HTTP 200 counts as success; any other code leaves the screen open and shows
        // nothing.
        if(codeInfoResponse.code()==200){
            IToast.show(R.string.string_33);
            finish();
        }
    }


    /**
     * InputFilter that caps a field at mMax characters. It trims typed or pasted text to what
     * still fits and shows a toast naming the limit once no room is left.
     */
    class MyLengthFilter implements InputFilter {

        private final int mMax;
        private Context context;

        public MyLengthFilter(int max,Context context) {
            mMax = max;
            this.context=context;
        }

    /**
     * Returns the maximum length that this Filter allows.
     */
    public int getMax() {
        return mMax;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This count how many characters will be left after we deleted the part we want to replace
        int keep = mMax - (dest.length() - (dend - dstart));

        // keep is the room left after the replaced range is removed. For example, mMax 100, dest
        // length 98, nothing replaced and 5 characters inserted gives keep 2. A keep of 0 or less
        // rejects everything by returning "". Returning null accepts the source unchanged.
        if (keep <= 0) {
            //tell the user that he reached his character limit !
            IToast.show("字数不能超过"+mMax);
            return "";
        } else if (keep >= end - start) {
            // Accept original replacement
            return null;
        }
        // keep becomes an end index into source: start 0 and keep 2 give subSequence(0, 2). If the
        // last kept char is a high surrogate it is dropped too, and "" is returned when that
        // leaves nothing.
        keep += start;
        // Do not split a surrogate pair
        if (Character.isHighSurrogate(source.charAt(keep - 1)) && --keep == start) {
            return "";
        }
        return source.subSequence(start, keep);

    }

}
}
