/*
 * Lists the companies the logged-in user follows, fetched on every onResume through
 * companyNoticeListPresenter and delivered to setUserNotice. addData splits the reply by
 * getService() into two lists. The EXTRA_TYPE flag isFw picks which list the adapter shows and
 * which screen an item tap opens. The adapter's unfollow button sends loadCUnFollow through
 * companyNoticePresenter and remembers the row in mPos; on an HTTP 200 reply, cunFollow removes
 * that row and posts an IntEvent on EventBus.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CompanyNoticeInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyNoticePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.IntEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.NoticeCompanyAdapter;
import com.galsavik.zhizhuan.mvp.view.CFollowView;
import com.galsavik.zhizhuan.mvp.view.CompanyNoticeView;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 公司通告
 */

public class CompanyNoticeActivity extends BaseActivity implements CFollowView, CompanyNoticeView {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.error_view)
    ErrorView error_view;

    NoticeCompanyAdapter companyNoticeAdapter;

    /**
     * Entries whose getService() is 0; shown when isFw is false.
     */
    List<CompanyNoticeInfo> mCompanyNoticeInfos = new ArrayList<>();
    /**
     * Entries with any other getService() value; shown when isFw is true.
     */
    List<CompanyNoticeInfo> mCompanyNoticeServiceInfos = new ArrayList<>();

    /**
     * Row of the latest unfollow tap, read back in cunFollow; a second tap before the reply
     * overwrites it.
     */
    int mPos;
    /**
     * Read once from the intent and never changed; it selects the shown list, the event code
     * posted after unfollowing and the screen an item tap opens.
     */
    boolean isFw;

    @Inject
    CFollowPresenterImpl companyNoticePresenter;
    @Inject
    CompanyNoticePresenterImpl companyNoticeListPresenter;

    /**
     * isToFw travels under EXTRA_TYPE and is read back with a default of false.
     */
    public static void start(Context context, boolean isToFw) {
        Intent starter = new Intent(context, CompanyNoticeActivity.class);
        starter.putExtra("EXTRA_TYPE", isToFw);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_notice;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        isFw = getIntent().getBooleanExtra("EXTRA_TYPE", false);
        initAdapter();
        // The follow presenter is the base presenter only until the first loadData switches it.
        basePresenter = companyNoticePresenter;
        companyNoticePresenter.attachView(this);
    }

    private void initAdapter() {
        companyNoticeAdapter = new NoticeCompanyAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(companyNoticeAdapter);

        companyNoticeAdapter.setOnNoticeListener(new NoticeCompanyAdapter.OnNoticeListener() {
            @Override
            public void onNotice(final TextView textView, final int pos) {
                List<CompanyNoticeInfo> infos = companyNoticeAdapter.getCompanyInfos();
                // The row index is checked against the adapter's current list, and a stored user
                // is required because the request carries the user id.
                if (infos != null && pos < infos.size() && UserManager.getInstance().getUser() != null) {
                    mPos = pos;
                    int userId = UserManager.getInstance().getUser().getUserId();
                    CompanyNoticeBody body = new CompanyNoticeBody(infos.get(pos).getEnterpriseId(), userId);
                    companyNoticePresenter.loadCUnFollow(body);
                }
            }
        });
        companyNoticeAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                List<CompanyNoticeInfo> infos = companyNoticeAdapter.getCompanyInfos();
                if (infos != null && pos < infos.size()) {
                    // Service entries open CompanyServiceActivity and the others open
                    // CompanyBiographyActivity, each given the row's enterprise id.
                    if (isFw) {
                        CompanyServiceActivity.start(CompanyNoticeActivity.this, infos.get(pos).getEnterpriseId());
                    } else {
                        CompanyBiographyActivity.start(CompanyNoticeActivity.this, infos.get(pos).getEnterpriseId());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made on other screens when the user returns;
        // addData replaces the lists, so nothing piles up.
        loadData();
    }

    public void loadData() {
        // Each load reattaches the list presenter and makes it the base presenter, replacing the
        // follow presenter set in initViews.
        basePresenter = companyNoticeListPresenter;
        companyNoticeListPresenter.attachView(this);
        boolean login = UserManager.getInstance().isLogin();
        // Without a login or a stored user, nothing is requested and the list keeps what it last
        // showed.
        if (login) {
            UserInfo userInfo = UserManager.getInstance().getUser();
            if (userInfo != null) {
                companyNoticeListPresenter.userFollowRelation(new UserBody(userInfo.getUserId()));
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void setCompanyNotice(List<CompanyNoticeInfo> companyNoticeInfos) {

    }

    @Override
    public void cisFollow(IsFollowInfo isFollowInfo) {

    }

    @Override
    public void cfollow(Response<CodeInfo> response) {

    }

    @Override
    public void cunFollow(Response<CodeInfo> response) {
        // Only HTTP 200 counts; any other code leaves the list unchanged and posts no event.
        if (response.code() == 200) {
            if (isFw) {
                // Removal uses the list matching isFw, the one addData gave the adapter. Example:
                // with rows A, B and C, tapping B sets mPos to 1, and B is removed.
                if (mCompanyNoticeServiceInfos != null && mPos < mCompanyNoticeServiceInfos.size()) {
                    mCompanyNoticeServiceInfos.remove(mPos);
                    companyNoticeAdapter.notifyDataSetChanged();
                }
                // The event carries mPos even when the bounds check skipped the removal; it uses
                // code 202 when isFw is true and 201 otherwise.
                EventBus.getDefault().post(new IntEvent(mPos,202));
            } else {
                if (mCompanyNoticeInfos != null && mPos < mCompanyNoticeInfos.size()) {
                    mCompanyNoticeInfos.remove(mPos);
                    companyNoticeAdapter.notifyDataSetChanged();
                }
                EventBus.getDefault().post(new IntEvent(mPos,201));
            }

        }
    }

    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void setUserNotice(List<CompanyNoticeInfo> companyNoticeInfos) {
        // A null or empty reply hides the list and shows the error view. A non-empty reply whose
        // entries all belong to the other mode still shows the list, with no rows.
        if (companyNoticeInfos != null && companyNoticeInfos.size() > 0) {
            addData(companyNoticeInfos);
            rv.setVisibility(View.VISIBLE);
            error_view.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.showError();
        }
    }

    private void addData(List<CompanyNoticeInfo> companyNoticeInfos) {
        // Both lists are cleared first, so each reply replaces the previous one.
        if (mCompanyNoticeInfos != null) {
            mCompanyNoticeInfos.clear();
        }
        if (mCompanyNoticeServiceInfos != null) {
            mCompanyNoticeServiceInfos.clear();
        }

        if (companyNoticeInfos != null && companyNoticeInfos.size() > 0) {
            for (CompanyNoticeInfo n : companyNoticeInfos) {
                // Example: getService values 0, 1 and 0 put two entries in mCompanyNoticeInfos and
                // one in mCompanyNoticeServiceInfos; with isFw true, the adapter gets the single
                // service entry.
                if (n.getService() == 0) {
                    mCompanyNoticeInfos.add(n);
                } else {
                    mCompanyNoticeServiceInfos.add(n);
                }
            }
            if (isFw) {
                companyNoticeAdapter.setCompanyInfos(mCompanyNoticeServiceInfos);
            } else {
                companyNoticeAdapter.setCompanyInfos(mCompanyNoticeInfos);
            }
        }
    }

}
