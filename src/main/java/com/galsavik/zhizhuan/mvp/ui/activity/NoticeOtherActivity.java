/*
 * Builds a follow screen with three sections: followed enterprises shown as two 4-column grids
 * (plain and service), and other followed users shown as a lettered list with a side index bar.
 * initViews registers with EventBus, attaches three presenters, asks for the user list and, for a
 * logged-in user, the enterprise follow relations. The presenter callbacks otherFollowee and
 * setUserNotice fill the lists and toggle section visibility, then showErrorView sets the dividers
 * and the empty view. A follow tap stores its row in mPos, which the follow and unFollow callbacks
 * later read. IntEvent types 201 and 202 reload the enterprises, and 203 reloads the users.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CompanyNoticeInfo;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyNoticePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.IntEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.CompanyNoticeAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.NoticeOtherAdapter;
import com.galsavik.zhizhuan.mvp.view.CompanyNoticeView;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 *  Title：其他关注
 */
public class NoticeOtherActivity extends BaseActivity implements FollowerView, CompanyNoticeView ,FollowView {

    /**
     * Group-header decoration on mRv; it is kept in a field so a later init call can remove the
     * old one before adding a new one, which stops headers from being drawn twice.
     */
    private SuspensionDecoration mDecoration;
    private NoticeOtherAdapter followeeAdapter;
    private LinearLayoutManager mManager;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, NoticeOtherActivity.class));
    }

    /**
     * The presenter fields are package-private so that the members injector can assign them before
     * initViews runs.
     */
    @Inject
    FollowerPresenterImpl followerPresenter;
    @Inject
    FollowPresenterImpl followPresenter;
    @Inject
    CompanyNoticePresenterImpl companyNoticePresenter;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;//HintTextView
    @BindView(R.id.scroll_view)
    NestedScrollView nestedScrollView;  //滑动视图
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.rv_qy)
    RecyclerView rv_qy;
    @BindView(R.id.rv_qy2)
    RecyclerView rv_qy2;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.rl_head2)
    RelativeLayout rl_head2;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.ll_cancel2)
    LinearLayout ll_cancel2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;


    /**
     * Followed users behind mRv; otherFollowee replaces the reference, and follow results are
     * applied to it by index through mPos.
     */
    private List<FollowInfo> mDatas=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_other;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    /**
     * Row whose follow button was tapped last; follow and unFollow apply the server result to this
     * index, so it must still point at the same row when the response arrives.
     */
    int mPos;

    @Override
    protected void initViews() {

        // The check prevents a second registration, which EventBus rejects, if initViews runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // basePresenter is reassigned three times and ends up holding companyNoticePresenter; the
        // other two presenters are still attached directly.
        basePresenter = followerPresenter;
        followerPresenter.attachView(this);
        followerPresenter.loadOtherFollowee();
        basePresenter = followPresenter;
        followPresenter.attachView(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);

        basePresenter = companyNoticePresenter;
        companyNoticePresenter.attachView(this);

        // Enterprise relations are only requested when a user is logged in and has a user record;
        // otherwise the enterprise sections stay as the layout sets them.
        if (UserManager.getInstance().isLogin()) {
            UserInfo userInfo = UserManager.getInstance().getUser();
            if (userInfo != null) {
                companyNoticePresenter.userFollowRelation(new UserBody(userInfo.getUserId()));
            }
        }

        initAdapter();
        initServiceAdapter();
    }

    CompanyNoticeAdapter companyNoticeServiceAdapter;

    /**
     * Grid for service enterprises; a tap reads the enterprise id from the adapter's own list at
     * the tapped position and opens CompanyServiceActivity.
     */
    private void initServiceAdapter() {
        companyNoticeServiceAdapter = new CompanyNoticeAdapter(this);
        rv_qy2.setLayoutManager(new GridLayoutManager(this, 4));
        companyNoticeServiceAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<CompanyNoticeInfo> mData = companyNoticeServiceAdapter.getCompanyInfos();
                // The guard skips taps while the adapter list is null or empty.
                if (mData != null && mData.size() > 0) {
                    CompanyServiceActivity.start(NoticeOtherActivity.this, mData.get(position).getEnterpriseId());
                }
            }
        });
        rv_qy2.setAdapter(companyNoticeServiceAdapter);
    }

    CompanyNoticeAdapter companyNoticeAdapter;

    /**
     * Grid for plain enterprises, built the same way as the service grid; a tap opens
     * CompanyBiographyActivity.
     */
    public void initAdapter() {
        companyNoticeAdapter = new CompanyNoticeAdapter(this);
        rv_qy.setLayoutManager(new GridLayoutManager(this, 4));
        companyNoticeAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<CompanyNoticeInfo> mData = companyNoticeAdapter.getCompanyInfos();
                if (mData != null && mData.size() > 0) {
                    CompanyBiographyActivity.start(NoticeOtherActivity.this, mData.get(position).getEnterpriseId());
                }
            }
        });
        rv_qy.setAdapter(companyNoticeAdapter);
    }

    /**
     * A non-empty result replaces mDatas and rebuilds the whole user list through init; null or
     * empty hides the user section. showErrorView always runs afterwards so that the dividers and
     * the empty view match the new visibility.
     */
    @Override
    public void otherFollowee(List<FollowInfo> data) {

        if(data!=null && data.size()>0){
            mDatas=data;
            init(mDatas);
            setVisibleHy(true);
        }else{
            setVisibleHy(false);
        }
        showErrorView();
    }

    /**
     * ll_cancel opens CompanyNoticeActivity with false for plain enterprises, and ll_cancel2 opens
     * it with true for service ones.
     */
    @OnClick({R.id.ll_back,R.id.ll_cancel,R.id.ll_cancel2})
    void onClick(View view){
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_cancel:
                CompanyNoticeActivity.start(this, false);
                break;
            case R.id.ll_cancel2:
                CompanyNoticeActivity.start(this, true);
                break;
        }
    }

    /**
     * addData appends to the existing lists, so a refresh must call clear first, as onEvent does,
     * or the entries appear twice.
     */
    @Override
    public void setUserNotice(List<CompanyNoticeInfo> data) {
        addData(data);
        setData();
        showErrorView();
    }

    /**
     * Each list is handled the same way: when it is non-empty the adapter gets it and the section
     * is shown, and the "more" link appears only above three items (4 items show it, 3 hide it).
     * When it is empty, both the section and its link are hidden.
     */
    private void setData() {
        if (mCompanyNoticeInfos != null && mCompanyNoticeInfos.size() > 0) {
            companyNoticeAdapter.setCompanyInfos(mCompanyNoticeInfos);

            if (mCompanyNoticeInfos.size() > 3) {
                ll_cancel.setVisibility(View.VISIBLE);
            } else {
                ll_cancel.setVisibility(View.GONE);
            }
            setVisibleQy(true);
        } else {
            ll_cancel.setVisibility(View.GONE);
            setVisibleQy(false);
        }

        if (mCompanyNoticeServiceInfos != null && mCompanyNoticeServiceInfos.size() > 0) {
            companyNoticeServiceAdapter.setCompanyInfos(mCompanyNoticeServiceInfos);
            if (mCompanyNoticeServiceInfos.size() > 3) {
                ll_cancel2.setVisibility(View.VISIBLE);
            } else {
                ll_cancel2.setVisibility(View.GONE);
            }
            setVisibleQy2(true);
        } else {
            ll_cancel2.setVisibility(View.GONE);
            setVisibleQy2(false);
        }
    }

    List<CompanyNoticeInfo> mCompanyNoticeInfos = new ArrayList<>();
    List<CompanyNoticeInfo> mCompanyNoticeServiceInfos = new ArrayList<>();

    /**
     * Entries with getService() equal to 0 go to the plain list, and any other value goes to the
     * service list; null or empty input adds nothing.
     */
    private void addData(List<CompanyNoticeInfo> data) {
        if (data != null && data.size() > 0) {
            for (CompanyNoticeInfo info : data) {
                CompanyNoticeInfo companyNoticeInfo = info;
                if (companyNoticeInfo.getService() == 0) {
                    mCompanyNoticeInfos.add(companyNoticeInfo);
                } else {
                    mCompanyNoticeServiceInfos.add(companyNoticeInfo);
                }
            }
        }
    }

    /**
     * The header and its grid are always shown or hidden together.
     */
    public void setVisibleQy(boolean bool) {
        if (bool) {
            rl_head.setVisibility(View.VISIBLE);
            rv_qy.setVisibility(View.VISIBLE);
        } else {
            rl_head.setVisibility(View.GONE);
            rv_qy.setVisibility(View.GONE);
        }
    }

    public void setVisibleHy(boolean bool) {
        if (bool) {
            tv_head.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.VISIBLE);
        } else {
            tv_head.setVisibility(View.GONE);
            mRv.setVisibility(View.GONE);
        }
    }

    public void setVisibleQy2(boolean bool) {
        if (bool) {
            rl_head2.setVisibility(View.VISIBLE);
            rv_qy2.setVisibility(View.VISIBLE);
        } else {
            rl_head2.setVisibility(View.GONE);
            rv_qy2.setVisibility(View.GONE);
        }
    }

    /**
     * view2, the divider between the two enterprise grids, shows only when both grids are visible.
     * view3 shows when the user list is visible together with at least one grid. Example: rv_qy
     * visible, rv_qy2 gone and mRv visible gives view2 gone and view3 visible.
     */
    public void setVisibleLine(){
        if(rv_qy.getVisibility()==View.VISIBLE && rv_qy2.getVisibility()==View.VISIBLE){
            view2.setVisibility(View.VISIBLE);
        }else{
            view2.setVisibility(View.GONE);
        }

        if(rv_qy2.getVisibility()==View.VISIBLE &&  mRv.getVisibility()==View.VISIBLE){
            view3.setVisibility(View.VISIBLE);
        }else{
            if(rv_qy.getVisibility()==View.VISIBLE &&  mRv.getVisibility()==View.VISIBLE){
                view3.setVisibility(View.VISIBLE);
            } else {
                view3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The dividers are updated first because they depend on the same visibilities; the empty view
     * appears only when all three lists are gone.
     */
    public void showErrorView() {
        setVisibleLine();
        if (mRv.getVisibility() == View.GONE && rv_qy.getVisibility() == View.GONE
                && rv_qy2.getVisibility() == View.GONE) {
            error_view.setVisibility(View.VISIBLE);
        } else {
            error_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void followee(List<FollowInfo> data) {

    }

    /**
     * Only HTTP 200 takes effect: it shows a toast, marks the row followed, redraws it with its
     * mutual flag unchanged, and posts a sticky BooleanEvent(true, 2001). Any other code changes
     * nothing.
     */
    @Override
    public void follow(Response<CodeInfo> response) {
        int code = response.code();
        if(code==200){
            IToast.show(R.string.string_3);

            boolean bool = mDatas.get(mPos).isMutual();
            mDatas.get(mPos).setFollow(true);
            followeeAdapter.refresh(mPos,bool,true);

            EventBus.getDefault().postSticky(new BooleanEvent(true, 2001));
        }
    }

    /**
     * Same as follow but marks the row not followed, and posts no event.
     */
    @Override
    public void unFollow(Response<CodeInfo> response) {
        int code = response.code();
        if(code==200){
            IToast.show(R.string.string_4);

            boolean bool = mDatas.get(mPos).isMutual();
            mDatas.get(mPos).setFollow(false);
            followeeAdapter.refresh(mPos,bool,false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Recreates the layout manager, the adapter and the decoration each time it is called. A
     * follow-button tap stores its position and then calls loadUnFollow or loadFollow depending on
     * that row's current isFollow value.
     */
    private void init(final List<FollowInfo> SourceDatas) {
        mManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mManager);
        followeeAdapter = new NoticeOtherAdapter(this);
        followeeAdapter.setOnNoticeListener(new NoticeOtherAdapter.OnNoticeListener() {
            @Override
            public void onNotice(TextView tv, int pos) {
                mPos = pos;
                if(mDatas!=null && mDatas.size()>0){
                    mDatas.get(pos).isMutual();
                    if(mDatas.get(pos).isFollow()){
                        followPresenter.loadUnFollow(new UserBody(mDatas.get(pos).getUserId()));
                    }else{
                        followPresenter.loadFollow(new UserBody(mDatas.get(pos).getUserId()));
                    }
                }
            }
        });

        mRv.setAdapter(followeeAdapter);
        if (mDecoration != null) {
            mRv.removeItemDecoration(mDecoration);
        }
        // When init is called from otherFollowee, SourceDatas and mDatas are the same list, so the
        // decoration, the index bar and the adapter all see the same entries.
        mDecoration = new SuspensionDecoration(this, SourceDatas);
        mDecoration.setColorTitleBg(Color.parseColor("#20CCCCCC"));

        mRv.addItemDecoration(mDecoration);
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager);

        followeeAdapter.setCompanyInfos(SourceDatas);
        mIndexBar.setmSourceDatas(mDatas).invalidate();
        // mRv lies inside the NestedScrollView, so scrolling to an index adds mRv's top to the top
        // of the child view at pos and scrolls the outer view to that y instead of scrolling mRv.
        mIndexBar.addOnScroll(new IndexBar.OnScroll() {
            @Override
            public void onScroll(int pos) {
                //滑动到对应的位置
                float y=mRv.getY()+mRv.getChildAt(pos).getY();
                nestedScrollView.smoothScrollTo(0, (int) y);
            }
        });
        mDecoration.setmDatas(mDatas);
    }


    /**
     * Runs on the main thread. Types 202 and 201 do the same thing: clear both enterprise lists
     * and request the relations again for a logged-in user. Type 203 empties mDatas and reloads
     * the users, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent event) {
        event.getNum();
        if (event.getType() == 202) {
            if (UserManager.getInstance().isLogin()) {
                UserInfo user = UserManager.getInstance().getUser();
                if (user != null) {
                    clear();
                    companyNoticePresenter.userFollowRelation(new UserBody(user.getUserId()));//刷新公司
                }
            }
        } else if (event.getType() == 201) {
            if (UserManager.getInstance().isLogin()) {
                UserInfo user = UserManager.getInstance().getUser();
                if (user != null) {
                    clear();
                    companyNoticePresenter.userFollowRelation(new UserBody(user.getUserId()));//刷新公司
                }
            }
        } else if (event.getType() == 203) {
            if (mDatas != null && mDatas.size() > 0) {
                mDatas.clear();
            }
            followerPresenter.loadOtherFollowee();
        }
    }

    /**
     * Empties both enterprise lists so that the next setUserNotice starts from nothing instead of
     * appending.
     */
    public void clear() {
        if (mCompanyNoticeServiceInfos != null && mCompanyNoticeServiceInfos.size() > 0) {
            mCompanyNoticeServiceInfos.clear();
        }
        if (mCompanyNoticeInfos != null && mCompanyNoticeInfos.size() > 0) {
            mCompanyNoticeInfos.clear();
        }
    }

    /**
     * Removes the service entries whose enterprise id matches, refreshes the service grid, and
     * hides that section and updates the empty view once the list is empty.
     */
    private void removeFw(int enterpriseId) {
        if (mCompanyNoticeServiceInfos != null && mCompanyNoticeServiceInfos.size() > 0) {

            for (int i = 0; i < mCompanyNoticeServiceInfos.size(); i++) {
                if (mCompanyNoticeServiceInfos.get(i).getEnterpriseId() == enterpriseId) {
                    mCompanyNoticeServiceInfos.remove(i);
                }
            }
            companyNoticeServiceAdapter.notifyDataSetChanged();
        }
        if (mCompanyNoticeServiceInfos == null || mCompanyNoticeServiceInfos.size() == 0) {
            setVisibleQy2(false);
            showErrorView();
        }
    }

    /**
     * These view callbacks do nothing on this screen.
     */
    @Override
    public void setCompanyNotice(List<CompanyNoticeInfo> data) {

    }

    @Override
    public void mutualFollower(List<FollowInfo> data) {

    }

    @Override
    public void isFollow(IsFollowInfo data) {

    }
}
