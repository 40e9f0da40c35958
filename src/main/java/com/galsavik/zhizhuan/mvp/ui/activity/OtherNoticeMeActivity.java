/*
 * Shows the FollowInfo list returned by the follower presenter in a list with a side index bar and
 * floating section headers, and lets each row be followed or unfollowed. initViews attaches both
 * presenters and requests the list. The reply arrives in followee, which either builds the list
 * through init or shows the error view when the list is null or empty. A tap on a row's control
 * sends one follow or unfollow request at a time, guarded by mPending. The reply in follow,
 * unFollow or showErrorMsg clears that guard, and a successful reply updates the row's mutual flag
 * and its view.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.OtherNoticeMeAdapter;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.FollowerView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.ErrorView;
import com.galsavik.zhizhuan.view.indexlib.IndexBar.widget.IndexBar;
import com.galsavik.zhizhuan.view.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 关注
 */

public class OtherNoticeMeActivity extends BaseActivity implements FollowerView,
                                                                  FollowView
{
    @BindView(R.id.rv)
    RecyclerView                  mRv;
    @BindView(R.id.indexBar)
    IndexBar                      mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView                      mTvSideBarHint;
    @BindView(R.id.error_view)
    ErrorView errorView;
    private LinearLayoutManager   mManager;
    private SuspensionDecoration  mDecoration;
    /**
     * The adapter, the section decoration and the index bar all read this list. followee replaces
     * it with the server's list before init runs, so all three work on that same list object.
     */
    private List<FollowInfo>      mDatas = new ArrayList<>();
    private static final String INDEX_STRING_TOP = "↑";
    private OtherNoticeMeAdapter  followeeAdapter;
    @Inject
    FollowerPresenterImpl         followerPresenter;
    @Inject
    FollowPresenterImpl           followPresenter;

    /**
     * Row of the pending follow or unfollow request. Only one request is sent at a time, so a
     * reply updates the row that sent it.
     */
    int mPos;
    /**
     * True while a follow or unfollow request is outstanding. showErrorMsg clears it for any
     * presenter error, including one from the list load.
     */
    private boolean mPending;
    public static void start(Context context) {
        Intent starter = new Intent(context, OtherNoticeMeActivity.class);
        context.startActivity(starter);
    }
    @Override protected int getLayoutId() {
        return R.layout.activity_notice_me;
    }

    @Override
    protected void initInjector()
    {
        activityComponent.inject(this);
    }

    @Override protected void initViews()
    {
        //获取关注列表presenter
        basePresenter = followerPresenter;
        // followerPresenter is attached before loadFollowee because the reply comes back to this
        // view through followee. basePresenter is then reassigned, so after initViews it refers to
        // followPresenter.
        followerPresenter.attachView(this);
        followerPresenter.loadFollowee();
        basePresenter = followPresenter;
        followPresenter.attachView(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    /**
     * followee calls this only with a non-empty list, so the adapter, decoration and index bar are
     * built around the loaded data rather than the initial empty list.
     */
    private void init()
    {
        mManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mManager);
        followeeAdapter = new OtherNoticeMeAdapter(this);
        followeeAdapter.setOnNoticeListener(new OtherNoticeMeAdapter.OnNoticeListener()
        {
            @Override public void onNotice(TextView view, int pos)
            {
                // Taps are dropped while a request is pending. This keeps mPos pointing at the row
                // that the pending reply belongs to.
                if (mPending) {
                    return;
                }
                mPos = pos;
                if (mDatas != null && mDatas.size() > 0){
                    mPending = true;
                    // The row's mutual flag picks the request: true sends unfollow and false sends
                    // follow, each carrying the row's user id.
                    if(mDatas.get(pos).isMutual()){
                        followPresenter.loadUnFollow(new UserBody(mDatas.get(pos).getUserId()));
                    }else{
                        followPresenter.loadFollow(new UserBody(mDatas.get(pos).getUserId()));
                    }
                }
            }
        });
        mRv.setAdapter(followeeAdapter);
        mDecoration = new SuspensionDecoration(this,mDatas);
        // The alpha byte 0x20 makes the header background a mostly transparent light grey.
        mDecoration.setColorTitleBg(Color.parseColor("#20CCCCCC"));
        mRv.addItemDecoration(mDecoration);

        //indexBar init
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)
            .setNeedRealIndex(true)
            .setmLayoutManager(mManager);

        // The list is handed to the adapter, the index bar and the decoration after they are set
        // up. invalidate makes the index bar redraw with the new entries.
        followeeAdapter .setCompanyInfos(mDatas);
        mIndexBar.setmSourceDatas(mDatas)
                 .invalidate();
        mDecoration.setmDatas(mDatas);

    }

    @OnClick({R.id.ll_back})
    void onClick(View v){
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            default:
        }
    }

    @Override public void showErrorMsg(String error)
    {
        mPending = false;

    }

    @Override public void showProgress()
    {

    }

    @Override public void hideProgress()
    {

    }

    @Override public void followee(List<FollowInfo> followInfo)
    {
        // With a null or empty list, init is never called, so no adapter is set and no row can be
        // tapped.
        if(followInfo != null && followInfo.size() > 0){
            this.mDatas = followInfo;
            init();
            errorView.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
        }else{
            errorView.setVisibility(View.VISIBLE);
            errorView.showError();
            mRv.setVisibility(View.GONE);
        }
    }

    @Override public void otherFollowee(List<FollowInfo> followInfos)
    {

    }

    @Override public void mutualFollower(List<FollowInfo> followInfo)
    {

    }

    @Override public void follow(Response<CodeInfo> response)
    {
        mPending = false;
        // Only HTTP 200 changes the row. Any other status just clears the pending flag and leaves
        // the row as it was.
        if(response.code() == 200){
            IToast.show(R.string.string_3);

            // Setting the stored flag and redrawing the row means the next tap on it sends
            // unfollow. Because the event is sticky, a subscriber that registers later still
            // receives it.
            mDatas.get(mPos).setMutual(true);
            followeeAdapter.refresh(mPos,true);
            EventBus.getDefault().postSticky(new BooleanEvent(true,2001));
        }
    }

    @Override public void unFollow(Response<CodeInfo> response)
    {
        mPending = false;
        // A successful unfollow flips the row back, but unlike follow it posts no event.
        if(response.code() == 200){
            IToast.show(R.string.string_4);
            mDatas.get(mPos).setMutual(false);
            followeeAdapter.refresh(mPos,false);
        }
    }

    @Override public void isFollow(IsFollowInfo isFollowInfo)
    {

    }
}
