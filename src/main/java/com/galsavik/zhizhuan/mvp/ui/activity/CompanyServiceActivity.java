/*
 * Shows a company's profile screen: header details, a follow button, a list of related articles
 * and an entry to a company page, all keyed by one company id from the launching intent. initViews
 * attaches four presenters and starts three loads: company info, content list and service data.
 * Each load answers through its own view callback. setCompanyInfo fills the header,
 * setEnterpriseContent fills the list or shows the error view, and setFuwu shows or hides the
 * company-page row. Follow state lives in isFollow, which the isCFollow query refreshes on every
 * onResume while a user is logged in, and the follow button sends a follow or unfollow request
 * based on it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.FuwuInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseContentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FuwuPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.IntEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.view.CFollowView;
import com.galsavik.zhizhuan.mvp.view.EnterpriseContentView;
import com.galsavik.zhizhuan.mvp.view.EnterpriseView;
import com.galsavik.zhizhuan.mvp.view.FuWuView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.ErrorView;
import com.galsavik.zhizhuan.view.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class CompanyServiceActivity extends BaseActivity implements EnterpriseView, CFollowView, EnterpriseContentView, FuWuView {

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.tv_top)
    TextView tv_top;

    @BindView(R.id.iv_user)
    ImageView iv_user;

    @BindView(R.id.tv_noticed)
    TextView tv_noticed;

    @BindView(R.id.tv_notice_user)
    TextView tv_notice_user;

    @BindView(R.id.tv_introduce)
    TextView tv_introduce;

    @BindView(R.id.tv_bottom)
    TextView tv_bottom;

    @BindView(R.id.rl_page)
    RelativeLayout rl_page;

    @BindView(R.id.tv_web)
    TextView tv_web;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @Inject
    CFollowPresenterImpl cFollowPresenter;

    @Inject
    EnterprisePresenterImpl enterprisePresenter;

    @Inject
    EnterpriseContentPresenterImpl enterpriseContentPresenter;

    @Inject
    FuwuPresenterImpl fuwuPresenter;

    /**
     * Read from the intent, and 0 when the extra is missing.
     */
    int companyId;

    String name;

    /**
     * Stays 0 until setFuwu sets it. Clicking the company-page row passes it to
     * CompanyBiographyActivity.
     */
    int enterpriseId;

    /**
     * False until a follow query or a successful follow or unfollow sets it; it decides which
     * request the follow button sends.
     */
    boolean isFollow;

    EnterpriseInfo mEnterpriseInfo;

    private MemoirAdapter memoirAdapter;

    /**
     * Starts as an empty list, but setEnterpriseContent replaces it with the list reference it
     * receives.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CompanyServiceActivity.class);
        intent.putExtra("EXTRA_COMPANY_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_service;
    }

    @Override
    protected void initViews() {
        // A missing extra gives 0, and that 0 is still sent to all three loads.
        companyId = getIntent().getIntExtra("EXTRA_COMPANY_ID", 0);
        LogUtil.i("dev", "--" + companyId);
        // basePresenter is reassigned for each presenter; after initViews it holds fuwuPresenter,
        // the last one assigned.
        basePresenter = enterprisePresenter;
        enterprisePresenter.attachView(this);
        enterprisePresenter.loadCompanyInfo(new EnterpriseIdBody(companyId));

        basePresenter = cFollowPresenter;
        // Nothing is loaded through cFollowPresenter here; its follow-state query is sent from
        // onResume.
        cFollowPresenter.attachView(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        basePresenter = enterpriseContentPresenter;
        enterpriseContentPresenter.attachView(this);
        enterpriseContentPresenter.loadEnterpriseContent(new EnterpriseIdBody(companyId));

        // The spinner stays visible until setEnterpriseContent hides it.
        if (loading_view != null) {
            loading_view.setVisibility(View.VISIBLE);
            loading_view.showLoading();
        }
        // memoirAdapter is created here, and setEnterpriseContent relies on it being set.
        initAdapter();
        basePresenter = fuwuPresenter;
        fuwuPresenter.attachView(this);
        fuwuPresenter.loadFuwu(String.valueOf(companyId));

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserManager.getInstance().getUser() != null) {
            // Runs on every resume, so the button shows the server's follow state when the user
            // comes back. With no logged-in user, the button keeps its last state.
            cFollowPresenter.isCFollow(new CompanyNoticeBody(companyId, UserManager.getInstance().getUser().getUserId()));
        }

    }

    private void initAdapter() {
        memoirAdapter = new MemoirAdapter(this);
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int Position) {
                // The click position indexes the adapter's own list, which is checked only for
                // null or empty.
                if (memoirAdapter.getMemoirInfos() != null && memoirAdapter.getMemoirInfos().size() > 0) {
                    // only type 1 items open in the web page
                    if (memoirAdapter.getMemoirInfos().get(Position).getType() == 1) {
                        EnterpriseWebActivity.start(CompanyServiceActivity.this, memoirAdapter.getMemoirInfos().get(Position));
                    }
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(memoirAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_back, R.id.iv_user, R.id.ll_mid, R.id.tv_notice_user, R.id.rl_page})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_user:
                // uris is filled only when the company has a nonzero enterpriseUserId; without
                // one, tapping the avatar does nothing.
                if (uris != null && uris.size() > 0) {
                    ImageWatchActivity.start(this, uris);
                }
                break;
            case R.id.ll_mid:
                IToast.show(R.string.string_2);
                break;
            case R.id.tv_notice_user:/*关注公司*/
                // No request is sent when no user is logged in or the user id is 0.
                if (UserManager.getInstance().getUser() != null) {
                    int userId = UserManager.getInstance().getUser().getUserId();
                    if (userId != 0) {
                        // Example: if isFollow is true, loadCUnFollow is sent, and a 200 reply in
                        // cunFollow sets isFollow to false.
                        if (!isFollow) {
                            cFollowPresenter.loadCFollow(new CompanyNoticeBody(companyId, userId));
                        } else {
                            cFollowPresenter.loadCUnFollow(new CompanyNoticeBody(companyId, userId));
                        }

                    }
                }
                break;
            case R.id.rl_page:/*公司小页*/
                // Passes enterpriseId as setFuwu last set it, which is 0 before that response
                // arrives.
                CompanyBiographyActivity.start(this, enterpriseId);
                break;
            default:
                break;

        }

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showErrorMsg(String error) {

    }

    /**
     * 关注公司成功
     *
     * @param codeInfoResponse
     */
    @Override
    public void cfollow(Response<CodeInfo> codeInfoResponse) {
        // Only HTTP status 200 counts as success; any other status leaves isFollow and the button
        // unchanged.
        if (codeInfoResponse.code() == 200) {
            isFollow = true;
            setUi(isFollow);
            IToast.show(R.string.string_3);
            // Follow and unfollow post an identical IntEvent carrying the company id and 202, so
            // subscribers learn that the state changed but not in which direction.
            EventBus.getDefault().post(new IntEvent(companyId, 202));
        }

    }

    /**
     * 取关公司成功
     *
     * @param codeInfoResponse
     */
    @Override
    public void cunFollow(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            isFollow = false;
            setUi(isFollow);
            IToast.show(R.string.string_4);
            EventBus.getDefault().post(new IntEvent(companyId, 202));
        }
    }

    /**
     * 公司是否关注
     *
     * @param isFollowInfo
     */
    @Override
    public void cisFollow(IsFollowInfo isFollowInfo) {
        // A null result leaves isFollow and the button as they were.
        if (isFollowInfo != null) {
            isFollow = isFollowInfo.isFollow();
            setUi(isFollowInfo.isFollow());
        }

    }

    /**
     * Both states use white text; only the background and label differ.
     */
    private void setUi(boolean follow) {
        if (follow) {
            tv_notice_user.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_notice_new_nor));
            tv_notice_user.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv_notice_user.setText("已关注");
        } else {
            tv_notice_user.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_notice_new));
            tv_notice_user.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv_notice_user.setText("+ 关注");

        }
    }

    @Override
    public void setCompanyInfo(EnterpriseInfo enterpriseInfo) {
        LogUtil.i("dev", "--111---");
        if (enterpriseInfo != null) {
            LogUtil.i("dev", "--222---");
            this.mEnterpriseInfo = enterpriseInfo;
            initView(mEnterpriseInfo);
        }
    }

    /**
     * Holds avatar image URIs for ImageWatchActivity. initView appends to it and nothing clears
     * it, so each setCompanyInfo call with a nonzero enterpriseUserId adds another entry.
     */
    List<Uri> uris = new ArrayList<>();

    private void initView(EnterpriseInfo enterpriseInfo) {
        LogUtil.i("dev", "--" + enterpriseInfo.toString());
        name = enterpriseInfo.getName();
        tv_top.setText(name == null ? "" : name);
        // Example: industry "IT", city "Beijing" and phone "123" give dark text "IT | Beijing |
        // 电话: " followed by "123" in gold. Without a phone, the dark part ends with " | " after
        // the last item present.
        StringBuilder bottom = new StringBuilder();
        if (enterpriseInfo.getIndustries() != null && enterpriseInfo.getIndustries().size() > 0) {
            // Only the first industry in the list is shown.
            String industryName = enterpriseInfo.getIndustries().get(0).getIndustryName();
            bottom.append(industryName).append(" | ");
        }
        if (enterpriseInfo.getCity() != null) {
            if (!TextUtils.isEmpty(enterpriseInfo.getCity().getCityName())) {
                bottom.append(enterpriseInfo.getCity().getCityName()).append(" | ");
            }
        }
        if (!TextUtils.isEmpty(enterpriseInfo.getTelephone())) {
            String phone = "电话: ";
            bottom.append(phone);
            String format = "<font color='#282828' size='11px'>" + bottom.toString() + "</font><font color='#DAB378' size='11px'>" + enterpriseInfo.getTelephone() + "</font>";
            tv_bottom.setText(Html.fromHtml(format));

        } else {
            String format = "<font color='#282828' size='11px'>" + bottom.toString() + "</font>";
            tv_bottom.setText(Html.fromHtml(format));
        }


        int followNum = enterpriseInfo.getFollowNum();
        tv_noticed.setText(String.valueOf(followNum));

        int enterpriseUserId = enterpriseInfo.getEnterpriseUserId();
        // A value of 0 means no portrait, so the avatar image and uris are left as they were.
        if (enterpriseUserId != 0) {
            // The portrait URL is built by placing enterpriseUserId in a fixed download path.
            String imageUrl = "https://www.app.example/company/download/" + enterpriseUserId + "/portrait.jpg";

            GlideUtils.loadRound(this, imageUrl, iv_user, R.drawable.bg_write);
            uris.add(Uri.parse(imageUrl));
        }

        // The introduction is hidden whatever data arrives.
        tv_introduce.setVisibility(View.GONE);

        // When the url is empty, tv_web keeps whatever text it had.
        if (!TextUtils.isEmpty(enterpriseInfo.getUrl())) {
            String web_url = "公司网址: ";
            String format_url = "<font color='#282828' size='11px'>" + web_url + "</font><font color='#DAB378' size='11px'>" + enterpriseInfo.getUrl() + "</font>";
            tv_web.setText(Html.fromHtml(format_url));
        }


    }
    @Override
    public void setListJob(List<TermInfo.JobBean> result) {

    }

    @Override
    public void setEnterpriseContent(List<SimilarMemoirInfo> similarMemoirInfo) {
        // Only this callback hides the loading spinner, whether or not items arrived.
        loading_view.setVisibility(View.GONE);
        // Clearing happens before the null check, so on a null or empty response mMemoirInfos ends
        // up empty and the adapter is not given a new list.
        if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
            mMemoirInfos.clear();
        }
        if (similarMemoirInfo != null && similarMemoirInfo.size() > 0) {
            // The caller's list reference is kept, not a copy.
            mMemoirInfos = similarMemoirInfo;
            memoirAdapter.setMemoirInfos(mMemoirInfos);
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.showError();
        }
    }

    @Override
    public void setFuwu(FuwuInfo fuwuInfo) {
        // A null fuwuInfo or null data leaves enterpriseId and the visibility of rl_page
        // unchanged.
        if (fuwuInfo != null) {
            if (fuwuInfo.getData() != null) {
                // Example: enterpriseId 0 hides the company-page row, while 57 shows it and later
                // opens CompanyBiographyActivity with 57.
                enterpriseId = fuwuInfo.getData().getEnterpriseId();
                if (enterpriseId == 0) {
                    rl_page.setVisibility(View.GONE);
                } else {
                    rl_page.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
