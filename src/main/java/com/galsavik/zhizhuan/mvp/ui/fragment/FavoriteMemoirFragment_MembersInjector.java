/*
 * Injects the favorite and tag-click presenters into a FavoriteMemoirFragment from Dagger
 * providers. create builds an injector around the two providers. injectMembers checks the fragment
 * for null and then assigns both fields, favorite first, from each provider's get(). The two
 * static methods each set a single field from a provider passed by the caller.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteMemoirFragment_MembersInjector
    implements MembersInjector<FavoriteMemoirFragment> {
  /**
   * Both providers are final and fixed at construction; each injectMembers call invokes get() on
   * them again.
   */
  private final Provider<FavoritePresenterImpl> favoritePresenterProvider;

  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  public FavoriteMemoirFragment_MembersInjector(
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    this.favoritePresenterProvider = favoritePresenterProvider;
    this.tagClickPresenterProvider = tagClickPresenterProvider;
  }

  public static MembersInjector<FavoriteMemoirFragment> create(
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    return new FavoriteMemoirFragment_MembersInjector(
        favoritePresenterProvider, tagClickPresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteMemoirFragment instance) {
    if (instance == null) {
      // This is thrown before either provider is touched, so a null fragment causes no get() call.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.favoritePresenter = favoritePresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  public static void injectFavoritePresenter(
      FavoriteMemoirFragment instance, Provider<FavoritePresenterImpl> favoritePresenterProvider) {
    instance.favoritePresenter = favoritePresenterProvider.get();
  }

  public static void injectTagClickPresenter(
      FavoriteMemoirFragment instance, Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }
}
