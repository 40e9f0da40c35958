/*
 * Shows a company's memoir list in a RecyclerView, with one instance per page of a
 * CustomViewPager. newInstance stores the pager and puts the company id and page position into the
 * arguments. initView builds the adapter, registers the root view with the pager at that position,
 * and asks the content presenter to load the company's content. The answer comes back through
 * setEnterpriseContent, which either fills the adapter or shows the error view. The block and hide
 * presenters are handed to the adapter, but their view callbacks here are empty.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseContentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.EnterpriseWebActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.EnterpriseContentView;
import com.galsavik.zhizhuan.mvp.view.HideView;
import com.galsavik.zhizhuan.view.CustomViewPager;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class EnterpriseContentFragment extends BaseFragment implements BlockView, HideView, EnterpriseContentView {
    /**
     * This field is not kept in the arguments, so a fragment rebuilt by the framework from its
     * arguments alone has it null.
     */
    CustomViewPager mCustomViewPager;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @Inject
    BlockPresenterImpl blockPresenter;
    @Inject
    HidePresenterImpl hidePresenter;
    @Inject
    EnterpriseContentPresenterImpl enterpriseContentPresenter;
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();
    private MemoirAdapter memoirAdapter;

    /**
     * The pager goes into the new instance's own field. Company id and page position go
     * into the arguments under the keys that initView reads back.
     */
    public static EnterpriseContentFragment newInstance(CustomViewPager customViewPager, int companyId, int pos) {
        EnterpriseContentFragment enterpriseContentFragment = new EnterpriseContentFragment();
        enterpriseContentFragment.mCustomViewPager = customViewPager;
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_COMPANY", companyId);
        bundle.putInt("extra_pos", pos);
        enterpriseContentFragment.setArguments(bundle);
        return enterpriseContentFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_enterprise_content;
    }

    @Override
    protected void initView(View view) {
        initAdapter();
        // A missing key reads as 0 from Bundle.getInt, both here and for the company id below.
        int pos = getArguments().getInt("extra_pos");
        if (mCustomViewPager != null) {
            mCustomViewPager.setObjectForPosition(view, pos);
        }
        int companyId = getArguments().getInt("EXTRA_COMPANY");
        // This runs after initAdapter, so basePresenter ends up holding the content presenter
        // rather than the block or hide presenter set inside initAdapter.
        basePresenter = enterpriseContentPresenter;
        enterpriseContentPresenter.attachView(this);
        enterpriseContentPresenter.loadEnterpriseContent(new EnterpriseIdBody(companyId));
    }

    private void initAdapter() {
        memoirAdapter = new MemoirAdapter(getActivity());
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Only items whose type is 1 open EnterpriseWebActivity; a tap on any other type,
                // or while the adapter's list is null or empty, does nothing.
                if (memoirAdapter.getMemoirInfos() != null && memoirAdapter.getMemoirInfos().size() > 0
                        && memoirAdapter.getMemoirInfos().get(position).getType() == 1) {
                    EnterpriseWebActivity.start(getActivity(), memoirAdapter.getMemoirInfos().get(position));
                }
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_content.setAdapter(memoirAdapter);
        // Each presenter is attached to this fragment before the adapter receives it, so it
        // already has this fragment as its view when the adapter first uses it.
        basePresenter = blockPresenter;
        blockPresenter.attachView(this);
        memoirAdapter.setBlockPresenter(blockPresenter);
        basePresenter = hidePresenter;
        hidePresenter.attachView(this);
        memoirAdapter.setHidePresenter(hidePresenter);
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
    public void setEnterpriseContent(List<SimilarMemoirInfo> memoirInfos) {
        // The old list is cleared before the new one is checked, so a null or empty result still
        // empties it. After the assignment below, mMemoirInfos is the caller's own list object, so
        // the next call clears that object.
        if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
            mMemoirInfos.clear();
        }
        if (memoirInfos != null && memoirInfos.size() > 0) {
            mMemoirInfos = memoirInfos;
            memoirAdapter.setMemoirInfos(mMemoirInfos);
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.showError();
        }
    }

    /**
     * Block and hide results are ignored by this fragment.
     */
    @Override
    public void unBlock(Response<CodeInfo> response) {

    }

    @Override
    public void block(Response<CodeInfo> response) {

    }

    @Override
    public void blockList(List<BlockInfo> blockInfos) {

    }

    @Override
    public void hide(Response<CodeInfo> response) {

    }

    @Override
    public void unHide(Response<CodeInfo> response) {

    }

    @Override
    public void hideList(List<BlockInfo> blockInfos) {

    }
}
