/*
 * Lists the users who mutually follow the current user, with an index bar at the side and sticky
 * section headers. initView attaches the injected presenter and asks it for mutual followers. The
 * presenter delivers them to mutualFollower, which stores the list and only then builds the
 * RecyclerView, adapter, decorations and index bar through init.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.adapter.FolloweeAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.FollowerView;
import com.galsavik.zhizhuan.view.indexlib.IndexBar.widget.IndexBar;
import com.galsavik.zhizhuan.view.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EachNoticeFragment extends BaseFragment implements FollowerView {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;//HintTextView
    @Inject
    FollowerPresenterImpl followPresenter;
    private FolloweeAdapter followeeAdapter;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    private List<FollowInfo> mDatas = new ArrayList<>();
    private static final String INDEX_STRING_TOP = "↑";

    public static EachNoticeFragment newInstance() {
        EachNoticeFragment fragment = new EachNoticeFragment();
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_each_notice;
    }

    @Override
    protected void initView(View view) {
        basePresenter = followPresenter;
        followPresenter.attachView(this);
        // The list has no layout manager or adapter until a non-empty result reaches
        // mutualFollower.
        followPresenter.loadMutualFollower();
    }
    /**
     * The same list instance goes to the decoration, the adapter, the index bar and mDatas,
     * because mutualFollower assigns it to mDatas before calling here.
     */
    private void init(List<FollowInfo> followInfos) {
        mManager = new LinearLayoutManager(getActivity());
        mRv.setLayoutManager(mManager);
        followeeAdapter = new FolloweeAdapter(getActivity());
        mRv.setAdapter(followeeAdapter);
        mDecoration = new SuspensionDecoration(getActivity(), followInfos);
        // This is an ARGB colour: alpha 0x20 makes the light grey header background mostly
        // transparent.
        mDecoration.setColorTitleBg(Color.parseColor("#20CCCCCC"));
        mRv.addItemDecoration(mDecoration);
        mRv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The index bar scrolls through mManager, so it must be the same manager set on mRv above.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        followeeAdapter.setCompanyInfos(followInfos);
        mIndexBar.setmSourceDatas(mDatas)//设置数据
                .invalidate();
        mDecoration.setmDatas(mDatas);
    }
    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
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
    public void mutualFollower(List<FollowInfo> infos) {
        // A null or empty result changes nothing, so any earlier list stays on screen.
        if (infos != null && infos.size() > 0){
            this.mDatas = infos;
            init(infos);
        }
    }

    @Override
    public void followee(List<FollowInfo> infos) {

    }

    @Override
    public void otherFollowee(List<FollowInfo> infos) {

    }
}
