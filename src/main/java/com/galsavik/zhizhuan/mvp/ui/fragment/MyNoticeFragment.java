/*
 * Shows the users from loadOtherFollowee in a RecyclerView with floating section headers and a
 * side index bar. initView attaches the FollowerPresenterImpl and starts the request. Only the
 * otherFollowee callback acts on the answer: a non-empty list is kept in mDatas and handed to
 * init, which builds the layout manager, adapter, decorations and index bar around it. Until then
 * the RecyclerView has no adapter, and a null or empty answer leaves it that way.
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

public class MyNoticeFragment extends BaseFragment implements FollowerView {

    private static final String INDEX_STRING_TOP = "↑";
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;

    private FolloweeAdapter followeeAdapter;
    private SuspensionDecoration mDecoration;
    private LinearLayoutManager mManager;
    /**
     * Starts empty and is replaced by the list from otherFollowee; init passes this same reference
     * to the index bar and the header decoration.
     */
    private List<FollowInfo> mDatas = new ArrayList<FollowInfo>();
    @Inject
    FollowerPresenterImpl followPresenter;

    public static MyNoticeFragment newInstance() {
        return new MyNoticeFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_notice;
    }

    @Override
    protected void initView(View view) {
        // The presenter is set and attached before the request starts, so its answer can reach
        // this view through the FollowerView callbacks.
        basePresenter = followPresenter;
        followPresenter.attachView(this);
        followPresenter.loadOtherFollowee();
    }

    /**
     * Runs each time a non-empty list arrives. The index bar receives the layout manager so that
     * touching an index letter can scroll the list.
     */
    private void init(List<FollowInfo> datas) {
        mManager = new LinearLayoutManager(getActivity());
        mRv.setLayoutManager(mManager);
        followeeAdapter = new FolloweeAdapter(getActivity());
        mRv.setAdapter(followeeAdapter);
        mDecoration = new SuspensionDecoration(getActivity(), datas);
        // The title background is an ARGB string; its 0x20 alpha makes it a faint, mostly
        // transparent grey.
        mDecoration.setColorTitleBg(Color.parseColor("#20CCCCCC"));
        //如果add两个，那么按照先后顺序，依次渲染。
        mRv.addItemDecoration(mDecoration);
        mRv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        //使用indexBar
        mIndexBar.setmPressedShowTextView(mTvSideBarHint).setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        // The adapter receives the list directly, while the index bar and decoration get it
        // through mDatas, which otherFollowee has already set to the same list.
        followeeAdapter.setCompanyInfos(datas);
        //数据更新完成之后，调用该方法会自动对数据进行刷新,如果不调用不会显示数据
        mIndexBar.setmSourceDatas(mDatas).invalidate();
        mDecoration.setmDatas(mDatas);

    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void followee(List<FollowInfo> data) {

    }

    @Override
    public void otherFollowee(List<FollowInfo> data) {
        // A null or empty result is ignored, so the screen stays as it was.
        if (data != null && data.size() > 0) {
            mDatas = data;
            init(data);
        }
    }

    @Override
    public void mutualFollower(List<FollowInfo> data) {

    }

    /**
     * Progress and error callbacks are left empty, so a failed request shows nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msgKey) {

    }
}
