/*
 * Dagger members injector for FavoriteMemoirActivity, holding one Provider per @Inject field.
 * injectMembers pulls a value from each of the five providers and writes it into the activity's
 * package-visible fields. The static inject methods set one field at a time from a given provider.
 * The activity uses these presenters in initViews, so injection has to happen before that runs.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteMemoirActivity_MembersInjector implements MembersInjector<FavoriteMemoirActivity> {
  /**
   * Providers are kept rather than values, so each injection calls get() again; whether that
   * yields a new or shared presenter depends on how the provider is bound.
   */
  private final Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider;

  private final Provider<CommentPresenterImpl> commentPresenterProvider;

  private final Provider<FavoritePresenterImpl> favoritePresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  private final Provider<BlockPresenterImpl> blockPresenterProvider;

  /**
   * Stores the five providers in the same order as the activity's injected fields.
   */
  public FavoriteMemoirActivity_MembersInjector(
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider) {
    this.similarMemoirPresenterProvider = similarMemoirPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.favoritePresenterProvider = favoritePresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
    this.blockPresenterProvider = blockPresenterProvider;
  }

  /**
   * Static factory that just calls the constructor with the same arguments.
   */
  public static MembersInjector<FavoriteMemoirActivity> create(
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider) {
    return new FavoriteMemoirActivity_MembersInjector(similarMemoirPresenterProvider, commentPresenterProvider, favoritePresenterProvider, followPresenterProvider, blockPresenterProvider);
  }

  /**
   * A null instance fails fast with a NullPointerException carrying its own message; otherwise all
   * five fields are assigned.
   */
  @Override
  public void injectMembers(FavoriteMemoirActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.similarMemoirPresenter = similarMemoirPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.favoritePresenter = favoritePresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
    instance.blockPresenter = blockPresenterProvider.get();
  }

  /**
   * Sets only the similar-memoir presenter field; the methods below do the same for one field
   * each.
   */
  public static void injectSimilarMemoirPresenter(FavoriteMemoirActivity instance,
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider) {
    instance.similarMemoirPresenter = similarMemoirPresenterProvider.get();
  }

  public static void injectCommentPresenter(FavoriteMemoirActivity instance,
      Provider<CommentPresenterImpl> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }

  public static void injectFavoritePresenter(FavoriteMemoirActivity instance,
      Provider<FavoritePresenterImpl> favoritePresenterProvider) {
    instance.favoritePresenter = favoritePresenterProvider.get();
  }

  public static void injectFollowPresenter(FavoriteMemoirActivity instance,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectBlockPresenter(FavoriteMemoirActivity instance,
      Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }
}
