/*
 * Fills the activity's six @Inject presenter fields from Dagger providers. The providers are
 * stored once at construction. injectMembers then calls get() on each one and assigns the result
 * straight to the matching field; this works because those fields are package-private and this
 * class is in the same package. The static inject methods do the same for one field at a time. A
 * null activity is rejected with a NullPointerException before any field is assigned.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SimilarMemoirActivity_MembersInjector implements MembersInjector<SimilarMemoirActivity> {

    /**
     * One provider per presenter field, in the same order as the constructor and create
     * parameters.
     */
    private final Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider;
    private final Provider<CommentPresenterImpl> commentPresenterProvider;
    private final Provider<FollowPresenterImpl> followPresenterProvider;
    private final Provider<FavoritePresenterImpl> favoritePresenterProvider;
    private final Provider<BlockPresenterImpl> blockPresenterProvider;
    private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

    /**
     * Parameter order is fixed: provider to provider6 map to the similar-memoir, comment, follow,
     * favorite, block and tag-click presenters.
     */
    public SimilarMemoirActivity_MembersInjector(Provider<SimilarMemoirPresenterImpl> provider, Provider<CommentPresenterImpl> provider2, Provider<FollowPresenterImpl> provider3, Provider<FavoritePresenterImpl> provider4, Provider<BlockPresenterImpl> provider5, Provider<TagClickPresenterImpl> provider6) {
        this.similarMemoirPresenterProvider = provider;
        this.commentPresenterProvider = provider2;
        this.followPresenterProvider = provider3;
        this.favoritePresenterProvider = provider4;
        this.blockPresenterProvider = provider5;
        this.tagClickPresenterProvider = provider6;
    }

    /**
     * Factory that does the same as the constructor, with the same parameter order.
     */
    public static MembersInjector<SimilarMemoirActivity> create(Provider<SimilarMemoirPresenterImpl> provider, Provider<CommentPresenterImpl> provider2, Provider<FollowPresenterImpl> provider3, Provider<FavoritePresenterImpl> provider4, Provider<BlockPresenterImpl> provider5, Provider<TagClickPresenterImpl> provider6) {
        return new SimilarMemoirActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SimilarMemoirActivity similarMemoirActivity) {
        if (similarMemoirActivity != null) {
            similarMemoirActivity.similarMemoirPresenter = this.similarMemoirPresenterProvider.get();
            similarMemoirActivity.commentPresenter = this.commentPresenterProvider.get();
            similarMemoirActivity.followPresenter = this.followPresenterProvider.get();
            similarMemoirActivity.favoritePresenter = this.favoritePresenterProvider.get();
            similarMemoirActivity.blockPresenter = this.blockPresenterProvider.get();
            similarMemoirActivity.tagClickPresenter = this.tagClickPresenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Single-field setters that call get() on the given provider and assign the result. A null
     * activity makes the field access throw.
     */
    public static void injectSimilarMemoirPresenter(SimilarMemoirActivity similarMemoirActivity, Provider<SimilarMemoirPresenterImpl> provider) {
        similarMemoirActivity.similarMemoirPresenter = provider.get();
    }

    public static void injectCommentPresenter(SimilarMemoirActivity similarMemoirActivity, Provider<CommentPresenterImpl> provider) {
        similarMemoirActivity.commentPresenter = provider.get();
    }

    public static void injectFollowPresenter(SimilarMemoirActivity similarMemoirActivity, Provider<FollowPresenterImpl> provider) {
        similarMemoirActivity.followPresenter = provider.get();
    }

    public static void injectFavoritePresenter(SimilarMemoirActivity similarMemoirActivity, Provider<FavoritePresenterImpl> provider) {
        similarMemoirActivity.favoritePresenter = provider.get();
    }

    public static void injectBlockPresenter(SimilarMemoirActivity similarMemoirActivity, Provider<BlockPresenterImpl> provider) {
        similarMemoirActivity.blockPresenter = provider.get();
    }

    public static void injectTagClickPresenter(SimilarMemoirActivity similarMemoirActivity, Provider<TagClickPresenterImpl> provider) {
        similarMemoirActivity.tagClickPresenter = provider.get();
    }
}
