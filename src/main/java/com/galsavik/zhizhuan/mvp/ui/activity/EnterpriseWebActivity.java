/*
 * Shows one enterprise memoir, passed in as a SimilarMemoirInfo extra, as HTML in a WebView, with
 * a header, a comment list, a follow button, sharing and full-screen video. initViews reads the
 * extra, attaches both presenters, loads the HTML and requests the comments. The presenters answer
 * through the CommentView and CFollowView callbacks, which update the shared comment list, the
 * comment count and the follow label. A delete is two steps: the adapter listener stores
 * commentPos and opens a dialog, and deleteCompany later removes that row. The follow state is
 * asked for again on every onResume.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.CommentBottomAdapter;
import com.galsavik.zhizhuan.mvp.view.CFollowView;
import com.galsavik.zhizhuan.mvp.view.CommentView;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.ShareUtils;
import com.galsavik.zhizhuan.util.SoftHideKeyBoardUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CustomBottomCommentDialog;
import com.galsavik.zhizhuan.view.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Implements both view interfaces so that each injected presenter can call back into this screen.
 * Only the "Company" comment callbacks do any work here; the plain ones are empty.
 */
public class EnterpriseWebActivity extends BaseActivity implements CommentView, CFollowView {

    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_notice)
    TextView tv_notice;

    /**
     * Deserialized from the intent in initViews. Its isFollow flag decides whether a tap on the
     * follow label follows or unfollows, and the follow callbacks update it.
     */
    SimilarMemoirInfo similarMemoirInfo;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.fl_webview)
    FrameLayout mFrameLayout;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.et_content)
    EditText et_content;
    private InsideWebChromeClient mInsideWebChromeClient;
    @Inject
    CommentPresenterImpl commentPresenter;
    @Inject
    CFollowPresenterImpl cfollowPresenter;
    CommentBottomAdapter commentBottomAdapter;
    CommentBody commentBody;
    ShareDialog shareDialog;
    @BindView(R.id.tv_comment)
    TextView tv_comment;

    SimilarMemoirInfo.MemoirCommentsBean memoirCommentsBean;
    /**
     * The comment list this screen shares with the adapter. setCommentInfoCompany replaces it with
     * the server's list, setPostCommentCompany appends to it, and the count label is always taken
     * from its size.
     */
    List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = new ArrayList<>();

    /**
     * JavaScript function source built in load() and run again after every page finishes loading,
     * so the images on each page become tappable.
     */
    String jsimg;
    JavascriptInterface javascriptInterface;
    /**
     * Index of the comment the user chose to delete. It is stored before the confirm dialog opens
     * and read when the delete succeeds, so only one pending delete is tracked at a time.
     */
    int commentPos;

    /**
     * The extra key here must match the one initViews reads with getSerializableExtra, which casts
     * the result back to SimilarMemoirInfo.
     */
    public static void start(Context context ,SimilarMemoirInfo similarMemoirInfo){
        Intent intent = new Intent(context,EnterpriseWebActivity.class);
        intent.putExtra("EXTRA_DATA", similarMemoirInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_web;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        //键盘弹出窗口处理
        SoftHideKeyBoardUtil.assistActivity(this);
        similarMemoirInfo = (SimilarMemoirInfo)getIntent().getSerializableExtra("EXTRA_DATA");
        basePresenter = cfollowPresenter;
        cfollowPresenter.attachView(this);
        initWebView();
        load();
        basePresenter = commentPresenter;
        commentPresenter.attachView(this);
        commentPresenter.loadCommentInfoCompany(new MemoirIdBody(similarMemoirInfo.getMemoirId()));
        initView();
        initCommentAdapter();
        initCommentEdit();
    }

    /**
     * Builds the comment list. A tap on a row opens that commenter's biography. The delete icon
     * opens the confirm dialog only when the rules below allow it.
     */
    private void initCommentAdapter() {
        commentBottomAdapter = new CommentBottomAdapter(this);
        rv_comment.setLayoutManager(new LinearLayoutManager(this));
        commentBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                //点击条目  传递用户id
                List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = commentBottomAdapter.getMemoirCommentsBeans();
                // Guards against taps when the adapter's list is null or empty.
                if (memoirCommentsBeans != null && memoirCommentsBeans.size() > 0) {
                    int userId = memoirCommentsBeans.get(position).getUserId();
                    BiographyActivity.start(EnterpriseWebActivity.this, userId);
                }
            }
        });
        commentBottomAdapter.setOnDeleteListener(new CommentBottomAdapter.OnDeleteListener() {
            @Override
            public void onDeleteComment(View view, int commentPos) {
                List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = commentBottomAdapter.getMemoirCommentsBeans();
                if (memoirCommentsBeans != null && memoirCommentsBeans.size() > 0) {
                    int memoirCommentId = memoirCommentsBeans.get(commentPos).getMemoirCommentId();
                    int memoirId = similarMemoirInfo.getMemoirId();
                    int userId = memoirCommentsBeans.get(commentPos).getUserId();
                    //1、此评论是当前登录用户发布的，删除
                    //2、当前登录用户是此记忆的作者，且有权限删除此评论
                    if (UserManager.getInstance().getUser() != null) {
                        int currentUserId = UserManager.getInstance().getUser().getUserId();
                        if (similarMemoirInfo.getUserId() == currentUserId){
                            CommentBody commentBody = new CommentBody(memoirId, memoirCommentId);
                            // The index goes into the activity field, not this parameter, so that
                            // deleteCompany can remove the same row once the server confirms. The
                            // two branches are identical and differ only in which rule let the
                            // delete through. With no logged-in user nothing happens.
                            EnterpriseWebActivity.this.commentPos = commentPos;
                            showPop(commentBody);
                        } else if (currentUserId == userId) {
                            CommentBody commentBody = new CommentBody(memoirId, memoirCommentId);
                            EnterpriseWebActivity.this.commentPos = commentPos;
                            showPop(commentBody);
                        }
                    }
                }
            }
        });
        rv_comment.setAdapter(commentBottomAdapter);
    }

    /**
     * Starts in normal mode: the WebView frame is shown and the full-screen video container is
     * hidden.
     */
    private void initView() {
        mFrameLayout.setVisibility(View.VISIBLE);
        fl_content.setVisibility(View.GONE);
        if (similarMemoirInfo != null) {
            tv_top.setText(similarMemoirInfo.getTitle());
            // The portrait is loaded only for a nonzero enterprise id, and R.drawable.bg_write is
            // the placeholder. Otherwise iv_head keeps whatever the layout gives it.
            if (similarMemoirInfo.getEnterpriseId() != 0) {
                GlideUtils.loadRound(this,"https://www.service.example/company/download/"+ similarMemoirInfo.getEnterpriseId() + "/portrait.jpg",iv_head,R.drawable.bg_write);
            }
            StringBuilder builder = new StringBuilder();
            String userName = similarMemoirInfo.getUserName();
            String createTime = similarMemoirInfo.getCreateTime();
            if (!TextUtils.isEmpty(userName)){
                // Names longer than five characters are cut to their first four. For example,
                // "abcdefg" (7) becomes "abcd", while "abcde" (5) stays whole.
                builder.append(userName.length() > 5 ?userName.substring(0,4): userName);
                builder.append(" ");
            }
            if (!TextUtils.isEmpty(createTime)) {
                // Parses and reformats with the same day-only pattern, so only the year-month-day
                // part of createTime is shown.
                Date date = DateUtil.parseStrToDate(createTime, "yyyy-MM-dd");
                String content = DateUtil.parseDateToStr(date, "yyyy-MM-dd");
                builder.append(content);
            }
            tv_content.setText(builder.toString());
        }
    }

    /**
     * JavaScript must be on for the onload image script and for the click hook injected in
     * onPageFinished. File access is turned off.
     */
    public void initWebView() {

        WebSettings ws = mWebView.getSettings();
        ws.setTextSize(WebSettings.TextSize.LARGER);//字体大小
        ws.setTextZoom(100);// 100%
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setAllowFileAccess(false);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // This second call replaces the one above, so LOAD_DEFAULT is the cache mode in effect.
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//屏幕自适应
        // setMixedContentMode exists only from API 21, so older devices keep their default.
        if(android.os.Build.VERSION.SDK_INT >= 21){
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mInsideWebChromeClient = new InsideWebChromeClient();
        InsideWebViewClient mInsideWebViewClient = new InsideWebViewClient();
        javascriptInterface = new JavascriptInterface();
        // The name "android" is the global object that the jsimg script calls as
        // android.startPhotoActivity. Renaming one side breaks image taps.
        mWebView.addJavascriptInterface(javascriptInterface, "android");
        mWebView.setWebChromeClient(mInsideWebChromeClient);
        mWebView.setWebViewClient(mInsideWebViewClient);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void load() {
        // A bare function expression. onPageFinished wraps it as "javascript:(...)()" so that it
        // runs at once and gives every img an onclick that passes its src to startPhotoActivity.
        jsimg = "function()\n" +
                                            " { var imgs = document.getElementsByTagName(\"img\");" +
                                            "for(var i = 0; i < imgs.length; i++){ " +
                                            " imgs[i].onclick = function()\n" +
                                            "{android.startPhotoActivity(this.src);}}}";
        // With empty content nothing is loaded and the WebView stays blank. Otherwise a script is
        // put in front of the HTML that sets every img to 100% width and auto height on window
        // load, and an empty string is used as the base URL.
        if (!TextUtils.isEmpty(similarMemoirInfo.getContent())) {
            mWebView.loadDataWithBaseURL("","<script type='text/javascript'> \n" +
                    "window.onload = function()\n" +
                    "{var $img = document.getElementsByTagName('img');" +
                    "for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>"
                    + similarMemoirInfo.getContent(), "text/html", "UTF-8", null);
        }
    }

    /**
     * The watcher is registered only when a user is logged in at the time the screen is built.
     */
    private void initCommentEdit() {
        //发表评论输入框
        if (UserManager.getInstance().isLogin()) {
            et_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String str = "";
                    if (editable.toString() != null) {
                        str = editable.toString();
                    }
                }
            });
        }
    }

    @Override
    public void setCommentInfo(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans) {

    }

    /**
     * A non-empty result replaces the shared list and is shown. A null or empty one hides the
     * list, the count and the comment button, and leaves the adapter as it was.
     */
    @Override
    public void setCommentInfoCompany(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeanss) {
        if (memoirCommentsBeanss !=null && memoirCommentsBeanss.size() >0) {
            memoirCommentsBeans = memoirCommentsBeanss;
            commentBottomAdapter.setMemoirCommentsBeans(memoirCommentsBeans);
            rv_comment.setVisibility(View.VISIBLE);
            tv_comment_num.setVisibility(View.VISIBLE);
            // The %d is filled with the list size, so three comments give "3" before the fixed
            // label text.
            tv_comment_num.setText(String.format("%d 条评论", memoirCommentsBeans.size()));
        } else {
            rv_comment.setVisibility(View.GONE);
            tv_comment_num.setVisibility(View.GONE);
            tv_comment.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPostComment(CommentIdInfo commentIdInfo) {

    }

    /**
     * Builds the new row locally from the server's comment id. The comment text is read from
     * et_content at the time this callback runs, so the box must keep its text until the server
     * replies. The user id is set only when a user object exists.
     */
    @Override
    public void setPostCommentCompany(CommentIdInfo commentIdInfo) {
        memoirCommentsBean = new SimilarMemoirInfo.MemoirCommentsBean();
        if (UserManager.getInstance().getUser() != null) {
            memoirCommentsBean.setUserId(UserManager.getInstance().getUser().getUserId());
        }
        memoirCommentsBean.setComment(et_content.getText().toString());
        memoirCommentsBean.setUserName(UserManager.getInstance().getUserName());
        // The creation time is the device's current time formatted with seconds, not a time
        // returned by the server.
        Date date = Calendar.getInstance().getTime();
        String createDate = DateUtil.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
        memoirCommentsBean.setCreateDate(createDate);
        memoirCommentsBean.setMemoirCommentId(commentIdInfo.getCommentId());
        // Appended to the shared list. If the first load was empty, this is still the ArrayList
        // created with the field.
        memoirCommentsBeans.add(memoirCommentsBean);
        commentBottomAdapter.setMemoirCommentsBeans(memoirCommentsBeans);
        rv_comment.setVisibility(View.VISIBLE);
        //隐藏这个输入窗口
        KeyboardUtils.hideKeyboard(et_content);
        // Cleared only after the text was copied into the bean above. Clearing it earlier would
        // post an empty row.
        et_content.setText("");
        if (memoirCommentsBeans !=null && memoirCommentsBeans.size() >0) {
            tv_comment_num.setText(String.format("%d 条评论", memoirCommentsBeans.size()));
        }
        tv_comment_num.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNewCommentInfo(CommentInfo commentInfo) {

    }

    @Override
    public void setNewCommentInfoCompany(CommentInfo commentInfo) {

    }

    @Override
    public void deleteUser(CommentIdInfo commentIdInfo) {
        IToast.show(R.string.string_15);
    }

    /**
     * Removes the row at the commentPos stored when the dialog was opened, then recounts from
     * memoirCommentsBeans. When the list is empty, the same views are hidden as on an empty load.
     */
    @Override
    public void deleteCompany(CommentIdInfo commentIdInfo) {
        IToast.show(R.string.string_15);
        commentBottomAdapter.remove(commentPos);
        if (memoirCommentsBeans !=null && memoirCommentsBeans.size() >0) {
            tv_comment_num.setText(String.format("%d 条评论", memoirCommentsBeans.size()));
        } else {
            rv_comment.setVisibility(View.GONE);
            tv_comment_num.setVisibility(View.GONE);
            tv_comment.setVisibility(View.GONE);
        }
    }

    /**
     * Only HTTP 200 counts as success. Any other code leaves the flag and the label as they were
     * and shows no message.
     */
    @Override
    public void cfollow(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            IToast.show(R.string.string_3);
            similarMemoirInfo.setIsFollow(true);
            setNoticeVisible(true);
        }
    }

    @Override
    public void cunFollow(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            IToast.show(R.string.string_5);
            similarMemoirInfo.setIsFollow(false);
            setNoticeVisible(false);
        }
    }

    /**
     * The server's answer overwrites the local flag, so the label matches the server after each
     * resume.
     */
    @Override
    public void cisFollow(IsFollowInfo isFollowInfo) {
        if (similarMemoirInfo != null) {
            LogUtil.i("EnterpriseWeb", "---" + similarMemoirInfo.isIsFollow() + similarMemoirInfo.getUserName());
            similarMemoirInfo.setIsFollow(isFollowInfo.isFollow());
            setNoticeVisible(isFollowInfo.isFollow());
        }
    }

    /**
     * Despite its name, this never changes visibility. true gives the followed look (grey text,
     * selected background) and false the follow look (white text, normal background).
     */
    public void setNoticeVisible(boolean visible) {
        if (visible) {
            tv_notice.setText("已关注");
            tv_notice.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            tv_notice.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_notice_selected));
        } else {
            tv_notice.setText("关注");
            tv_notice.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv_notice.setBackground(ContextCompat.getDrawable(this, R.drawable.notice_bg));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Works with the orientation requests in InsideWebChromeClient. Landscape during video
        // goes full screen, and portrait forces the status bar back. Other orientations change
        // nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                // 横屏时全屏显示
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            break;
            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
            break;
            default: {
            }
            break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the activity's pause on to the WebView so the page is paused while the screen is
        // hidden.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // Runs on every resume, so the follow label catches up with changes made on other screens.
        // It is skipped when no user is logged in.
        if (similarMemoirInfo != null && UserManager.getInstance().getUser() != null) {
            cfollowPresenter.isCFollow(new CompanyNoticeBody(similarMemoirInfo.getEnterpriseId(), UserManager.getInstance().getUser().getUserId()));
        }
    }

    /**
     * webview 监听返回键
     */
    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history and closes the screen only when that history
        // has no earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showErrorMsg(String string) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        mWebView.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.ll_back,R.id.tv_comment,R.id.ll_share,R.id.iv_head,R.id.tv_send,R.id.tv_notice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_comment:
                // Opens the full comment screen with the memoir id, the flag true and the memoir
                // author's id.
                CommentActivity.start(this, similarMemoirInfo.getMemoirId(), true, similarMemoirInfo.getUserId());
                break;
            case R.id.ll_share:
                showShare();
                break;
            case R.id.iv_head:
                CompanyServiceActivity.start(this, similarMemoirInfo.getEnterpriseId());
                break;
            case R.id.tv_send:
                // Sends whatever is in the box; no empty check is made here. The matching row is
                // built in setPostCommentCompany once the server returns the new comment id.
                commentBody = new CommentBody();
                commentBody.setComment(et_content.getText().toString());
                commentBody.setMemoirId(similarMemoirInfo.getMemoirId());
                commentPresenter.pushCommentInfoCompany(commentBody);
                //隐藏这个输入窗口
                KeyboardUtils.hideKeyboard(et_content);
                break;
            case R.id.tv_notice:
                // A logged-out user is sent to the login screen. For a logged-in user, taps are
                // throttled by click(), and the local isFollow flag picks unfollow or follow. The
                // flag and the label change only in the presenter callbacks.
                if (UserManager.getInstance().isLogin()) {
                    if (click()) {
                        if (UserManager.getInstance().getUser() != null) {
                            if (similarMemoirInfo.isIsFollow()) {
                                if (UserManager.getInstance().isLogin()) {
                                    cfollowPresenter.loadCUnFollow(new CompanyNoticeBody(similarMemoirInfo.getEnterpriseId(),UserManager.getInstance().getUser().getUserId()));
                                }
                            } else {
                                if (UserManager.getInstance().isLogin()) {
                                    cfollowPresenter.loadCFollow(new CompanyNoticeBody(similarMemoirInfo.getEnterpriseId(),UserManager.getInstance().getUser().getUserId()));
                                }
                            }
                        }
                    }
                } else {
                    MyLoginActivity.start(this);
                }
                break;
        }
    }

    //弹窗
    public void showPop(final CommentBody commentBody) {
        CustomBottomCommentDialog customBottomCommentDialog = new CustomBottomCommentDialog(this, R.style.Custom_dialog);
        customBottomCommentDialog.setOnDeleteListener(new CustomBottomCommentDialog.OnDeleteListener() {
            @Override
            public void onDelete(View view) {
                commentPresenter.deleteCompany(commentBody);
            }

        }).createDialog();
        customBottomCommentDialog.show();
    }

    /**
     * Starts at 0, so the first tap always passes the one-second check.
     */
    private long firstTime = 0;
    // 防止一秒内重复点击
    private boolean click() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 1000) {
            firstTime = secondTime;
            return true;
        }
        return false;
    }

    public void showShare() {
        // The share link carries only the memoir id. It is final so that the listener below can
        // use it.
        final String url = "https://www.service.example/mobileSharingService.html?memoirId=" + similarMemoirInfo.getMemoirId();
        shareDialog = new ShareDialog(this, R.style.Custom_dialog);
        shareDialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShare(int  type,ShareDialog dialog) {
                // Type 0 shares to WeChat Moments and 1 to a WeChat chat. Any other type does
                // nothing.
                switch (type){
                    case ShareDialog.TYPE_PYQ:
                        ShareUtils.shareWeb(EnterpriseWebActivity.this ,url,"示例应用·服务号", similarMemoirInfo.getTitle(),"",R.drawable.share_logo,SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case ShareDialog.TYPE_WX:
                        ShareUtils.shareWeb(EnterpriseWebActivity.this ,url,"示例应用·服务号", similarMemoirInfo.getTitle(),"",R.drawable.share_logo,SHARE_MEDIA.WEIXIN);
                        break;
                }
            }
        });
        // The dialog must be created before it is shown.
        shareDialog.createDialog(EnterpriseWebActivity.this);
        if (shareDialog != null) {
            shareDialog.show();
        }
    }

    /**
     * Keeps link clicks inside this WebView instead of handing them to another app.
     */
    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 在当前的webview中跳转到新的url
            String scheme = url == null ? null : Uri.parse(url).getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Injected after each finished page, including pages reached by links, so images on
            // those pages also open the viewer.
            mWebView.loadUrl("javascript:(" + jsimg + ")()");
        }
    }

    /**
     * Handles full-screen video. A non-null mCustomView means full screen is active, and it holds
     * the view the WebView handed over.
     */
    private class InsideWebChromeClient extends WebChromeClient {
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private View mCustomView;

        @Override
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            super.onShowCustomView(paramView, paramCustomViewCallback);
            if (this.mCustomView != null) {// 不为空说明已经处于全屏播放状态，直接返回
                paramCustomViewCallback.onCustomViewHidden();
                return;
            } else {
                this.mCustomView = paramView;
                // Swaps views: the video view goes into fl_content, the normal frame and the
                // WebView are hidden, and landscape is requested, which onConfigurationChanged
                // turns into full screen.
                fl_content.addView(mCustomView);
                mFrameLayout.setVisibility(View.GONE);
                fl_content.setVisibility(View.VISIBLE);
                mCustomViewCallback = paramCustomViewCallback;
                mWebView.setVisibility(View.GONE);
                // 横屏显示
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        @Override
        public void onHideCustomView() {
            // The WebView is made visible even when full screen was not active, before the early
            // return below.
            mWebView.setVisibility(View.VISIBLE);
            if (mCustomView == null) {// 为空说明未处于全屏播放状态，直接返回
                return;
            }
            mCustomView.setVisibility(View.GONE);
            fl_content.removeView(mCustomView);
            // Tells the WebView the custom view is gone, and clears mCustomView so that the next
            // onShowCustomView is accepted.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            mFrameLayout.setVisibility(View.VISIBLE);
            fl_content.setVisibility(View.GONE);
            // 竖屏显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    }
    public class JavascriptInterface {

        @android.webkit.JavascriptInterface
        public void startPhotoActivity(String imageUrl) {
            LogUtil.i("EnterpriseWeb","-imageUrl-" + imageUrl);
            List<Uri> datas = new ArrayList<>();
            datas.add(Uri.parse(imageUrl));
            ImageWatchActivity.start(EnterpriseWebActivity.this, datas);
        }
    }
}
