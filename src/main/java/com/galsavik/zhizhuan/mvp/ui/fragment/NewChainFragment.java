/*
 * Shows, for one company, the people linked to the user through one relation chosen by the tab
 * index pos: 0 colleagues, 1 alumni, 2 people who follow the user. An empty-state view appears
 * when nothing comes back. initView reads the arguments, attaches the chain presenter and fires
 * the matching request. The presenter answers through one of the set...Chain callbacks, which hand
 * the list to the adapter and switch visibility. On tab 2, clicking the empty view swaps
 * basePresenter to the recommend presenter; its result opens a notice dialog, where tapping a row
 * swaps to the follow presenter, and follow() then removes that row and posts a sticky event.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.NewChainBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.NewChainPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendChainPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.MyRecordActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.NewChainAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.RecommendChainAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.NewChainView;
import com.galsavik.zhizhuan.mvp.view.RecommendChainView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.view.CustomNoticeDialog;
import com.galsavik.zhizhuan.view.DataNoneView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class NewChainFragment extends BaseFragment implements NewChainView, RecommendChainView, FollowView {
    /**
     * Empty-state prompts indexed by pos, so pos must be 0, 1 or 2; any other value makes
     * titles[pos] throw in initDataNone.
     */
    public static final String[] titles = {"暂未找到您的同事入职过该公司，请完善工作经历发现更多人脉",
            "暂未找到您的校友入职过该公司，请完善教育经历发现更多人脉",
            "暂未找到关注您的人入职过该公司，关注他人发现更多人脉吧"};

    @BindView(R.id.rv_chain)
    RecyclerView mRvChain;
    @BindView(R.id.data_none_view)
    DataNoneView dataNoneView;

    @Inject
    NewChainPresenterImpl newChainPresenter;
    @Inject
    RecommendChainPresenterImpl recommendChainPresenter;
    @Inject
    FollowPresenterImpl followPresenter;

    /**
     * Latest result of this tab's own request; each callback replaces it rather than appending.
     */
    List<NewChainInfo.DataBean> dataBeans = new ArrayList<>();
    /**
     * Recommended people shown in the notice dialog; onNotice reads rows from it by the tapped
     * index.
     */
    List<NewChainInfo.DataBean> list = new ArrayList<>();
    int pos;
    int userId;
    int companyId;
    TermInfo.JobBean jobBean;
    NewChainAdapter newChainAdapter;
    RecommendChainAdapter recommendChainAdapter;

    /**
     * Index of the dialog row last tapped, kept so follow() can remove that same row from
     * recommendChainAdapter once the request returns.
     */
    int mPos;

    /**
     * Packs the tab index, company id and optional job into arguments so they survive fragment
     * recreation; initView reads them back under the same keys.
     */
    public static NewChainFragment newInstance(int pos, int companyId, TermInfo.JobBean jobBean) {
        Bundle args = new Bundle();
        args.putInt("extra_pos", pos);
        args.putInt("EXTRA_COMPANY", companyId);
        args.putSerializable("EXTRA_DATA", jobBean);
        NewChainFragment fragment = new NewChainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_new_chain;
    }

    @Override
    protected void initView(View view) {
        pos = getArguments().getInt("extra_pos");
        companyId = getArguments().getInt("EXTRA_COMPANY");
        jobBean = (TermInfo.JobBean) getArguments().getSerializable("EXTRA_DATA");
        // basePresenter is reassigned later by the dialog paths, so it ends up pointing at
        // whichever presenter was attached last.
        basePresenter = newChainPresenter;
        // Attached before loadData so the result of the first request has a view to reach.
        newChainPresenter.attachView(this);
        initDataNone();
        loadData();
        initAdapter();
    }

    /**
     * 加载数据提示
     */
    private void initDataNone() {
        // Text and image are both chosen by pos; for example, pos 1 shows the alumni prompt.
        dataNoneView.setText(titles[pos])
                .create();
        dataNoneView.setNoticeImage(pos);
        dataNoneView.setOnDataClickListener(new DataNoneView.OnDataClickListener() {
            @Override
            public void onClick(View view) {
                // Tabs 0 and 1 send the user to edit their record; only tab 2 offers
                // recommendations, replacing the chain presenter as basePresenter.
                switch (pos) {
                    case 0:
                    case 1:
                        MyRecordActivity.start(getActivity());
                        break;
                    case 2: //加载推荐新接口
                        basePresenter = recommendChainPresenter;
                        recommendChainPresenter.attachView(NewChainFragment.this);
                        recommendChainPresenter.loadRecommendChain();
                        break;
                }
            }
        });
    }

    private void loadData() {
        // With no logged-in user, userId keeps its previous value (0 on first load) and the
        // request is still sent.
        if (UserManager.getInstance().getUser() != null)
            userId = UserManager.getInstance().getUser().getUserId();
        switch (pos) {
            case 0://同事入职
                newChainPresenter.loadColleagueChain(new NewChainBody(userId, companyId));
                break;
            case 1://校友入职
                newChainPresenter.loadAlumniChain(new NewChainBody(userId, companyId));
                break;
            case 2://被关注入职
                newChainPresenter.loadUserChain(new NewChainBody(userId, companyId));
                break;
        }
    }

    private void initAdapter() {
        mRvChain.setLayoutManager(new LinearLayoutManager(getActivity()));
        newChainAdapter = new NewChainAdapter(getActivity(), pos);
        mRvChain.setAdapter(newChainAdapter);
        if (jobBean != null)
            newChainAdapter.setJobBean(jobBean);
    }

    /**
     * The three chain callbacks share one rule: a null response leaves the view unchanged, a null
     * or empty list shows the empty state, and otherwise the list goes to the adapter.
     */
    @Override
    public void setColleagueChain(NewChainInfo tChainInfo) {
        if (tChainInfo != null) {
            dataBeans = tChainInfo.getData();
            if (dataBeans != null && dataBeans.size() > 0) {
                setVisible(true);
                newChainAdapter.setDataBeans(dataBeans);
            } else setVisible(false);
        }
    }

    @Override
    public void setAlumniChain(NewChainInfo tChainInfo) {
        if (tChainInfo != null) {
            dataBeans = tChainInfo.getData();
            if (dataBeans != null && dataBeans.size() > 0) {
                setVisible(true);
                newChainAdapter.setDataBeans(dataBeans);
            } else setVisible(false);
        }
    }

    @Override
    public void setUserChain(NewChainInfo tChainInfo) {
        if (tChainInfo != null) {
            dataBeans = tChainInfo.getData();
            if (dataBeans != null && dataBeans.size() > 0) {
                setVisible(true);
                newChainAdapter.setDataBeans(dataBeans);
            } else setVisible(false);
        }
    }

    /**
     * Toggles between the list and the empty-state view; only the empty branch asks dataNoneView
     * to render its prompt.
     */
    public void setVisible(boolean isData) {
        if (isData) {
            mRvChain.setVisibility(View.VISIBLE);
            dataNoneView.setVisibility(View.GONE);
        } else {
            mRvChain.setVisibility(View.GONE);
            dataNoneView.setVisibility(View.VISIBLE);
            dataNoneView.showNoneData();
        }
    }

    CustomNoticeDialog customNoticeDialog;

    /**
     * Makes the follow presenter current so follow() receives its results, then shows a dialog
     * built over list. Tapping row pos stores it in mPos and requests a follow of that row's user.
     * The dialog's adapter is kept so rows can be removed from it later.
     */
    public void showNoticeWindow() {
        basePresenter = followPresenter;
        followPresenter.attachView(this);
        customNoticeDialog = new CustomNoticeDialog(getActivity(), R.style.Custom_dialog);
        customNoticeDialog.notice(list)
                .setOnNoticeListener(new CustomNoticeDialog.OnNoticeListener() {
                    @Override
                    public void onNotice(View view, int pos) {
                        mPos = pos;
                        if (list != null && list.size() > 0) {
                            NewChainInfo.DataBean bean = list.get(pos);
                            followPresenter.loadFollow(new UserBody(bean.getUserId()));
                        }
                    }
                })
                .createDialog();
        customNoticeDialog.show();
        recommendChainAdapter = customNoticeDialog.getNewChainAdapter();
    }

    @Override
    public void setRecommendChain(NewChainInfo tChainInfo) {
        // Only a non-empty result opens the dialog; a null or empty one changes nothing on screen.
        if (tChainInfo != null && tChainInfo.getData() != null && tChainInfo.getData().size() > 0) {
            list = tChainInfo.getData();
            showNoticeWindow();
        }
    }

    @Override
    public void follow(Response<CodeInfo> response) {
        // Only HTTP 200 counts as success. Then the toast shows, the tapped row leaves the dialog
        // list, and a sticky BooleanEvent(true, 2001) is posted so that subscribers registering
        // later still receive it.
        if (response.code() == 200) {
            IToast.show(R.string.string_3);
            recommendChainAdapter.remove(mPos);
            EventBus.getDefault().postSticky(new BooleanEvent(true, 2001));
        }
    }

    /**
     * The remaining view callbacks do nothing, so unfollow results, follow state, progress and
     * error messages are not reflected on this screen.
     */
    @Override
    public void unFollow(Response<CodeInfo> response) {
    }

    @Override
    public void isFollow(IsFollowInfo isFollowInfo) {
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
}
