/*
 * Shows the memoirs returned by the favorite presenter. initView attaches the favorite presenter
 * and requests the favorite memoirs, then attaches the tag-click presenter and builds the adapter,
 * handing it that presenter. The result comes back through getFavoriteMemoirs, which fills the
 * adapter or shows the error view. The other FavoriteView and TagClickView callbacks are empty
 * here.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.adapter.FavoriteMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.FavoriteView;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FavoriteMemoirFragment extends BaseFragment implements FavoriteView, TagClickView {
    @Inject
    FavoritePresenterImpl favoritePresenter;
    @Inject
    TagClickPresenterImpl tagClickPresenter;
    @BindView(R.id.rv_memoir)
    RecyclerView rv_memoir;
    @BindView(R.id.error_view)
    ErrorView errorView;
    FavoriteMemoirAdapter favoriteMemoirAdapter;

    public static FavoriteMemoirFragment newInstance() {
        return new FavoriteMemoirFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favorite_memoir;
    }

    @Override
    protected void initView(View view) {
        basePresenter = favoritePresenter;
        favoritePresenter.attachView(this);
        // The request is sent before initAdapter creates favoriteMemoirAdapter, and
        // getFavoriteMemoirs uses that adapter, so the answer must arrive after initView returns.
        favoritePresenter.getFavoriteMemoirs();
        // After this line, basePresenter holds the tag-click presenter rather than the favorite
        // presenter.
        basePresenter = tagClickPresenter;
        tagClickPresenter.attachView(this);
        initAdapter();
    }

    private void initAdapter() {
        rv_memoir.setLayoutManager(new LinearLayoutManager(getActivity()));
        favoriteMemoirAdapter = new FavoriteMemoirAdapter(getActivity());
        rv_memoir.setAdapter(favoriteMemoirAdapter);
        // The adapter gets the presenter after attachView, so the presenter already has this
        // fragment as its view.
        favoriteMemoirAdapter.setTagClickPresenter(tagClickPresenter);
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
    public void getFavoriteMemoirs(List<SimilarMemoirInfo> similarMemoirInfos) {
        // No copy is kept in the fragment: each non-empty result goes straight to the adapter.
        // Null or empty input hides the list and shows the error view, leaving the adapter's
        // previous data in place.
        if (similarMemoirInfos != null && similarMemoirInfos.size() > 0) {
            favoriteMemoirAdapter.setMemoirInfos(similarMemoirInfos);
            rv_memoir.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            rv_memoir.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFolloweeMemoirs(List<SimilarMemoirInfo> similarMemoirInfos) {

    }

    @Override
    public void addFavoriteMemoirs(Response<CodeInfo> response) {

    }

    @Override
    public void deleteFavoriteMemoir(Response<CodeInfo> response) {

    }

    @Override
    public void setTagSuccess(Response<CodeInfo> response) {

    }

    @Override
    public void setTagSuccessCompany(Response<CodeInfo> response) {

    }
}
