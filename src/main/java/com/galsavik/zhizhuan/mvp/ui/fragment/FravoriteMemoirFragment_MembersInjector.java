/*
 * Sets the four presenter fields of a FravoriteMemoirFragment from Dagger providers. create and
 * the constructor only store the providers. injectMembers then calls get on each provider and
 * writes the result into the fragment's package-visible field, and each static inject method does
 * the same for a single field. Whether get returns a shared or a fresh presenter depends on how
 * each provider is bound.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FravoriteMemoirFragment_MembersInjector
    implements MembersInjector<FravoriteMemoirFragment> {
  private final Provider<FavoritePresenterImpl> favoritePresenterProvider;

  private final Provider<BlockPresenterImpl> blockPresenterProvider;

  private final Provider<HidePresenterImpl> hidePresenterProvider;

  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  public FravoriteMemoirFragment_MembersInjector(
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<HidePresenterImpl> hidePresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    this.favoritePresenterProvider = favoritePresenterProvider;
    this.blockPresenterProvider = blockPresenterProvider;
    this.hidePresenterProvider = hidePresenterProvider;
    this.tagClickPresenterProvider = tagClickPresenterProvider;
  }

  public static MembersInjector<FravoriteMemoirFragment> create(
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<HidePresenterImpl> hidePresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    return new FravoriteMemoirFragment_MembersInjector(
        favoritePresenterProvider,
        blockPresenterProvider,
        hidePresenterProvider,
        tagClickPresenterProvider);
  }

  @Override
  public void injectMembers(FravoriteMemoirFragment instance) {
    // A null fragment is rejected before any provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four fields must be set before the fragment's initView, which attaches each presenter to
    // the fragment.
    instance.favoritePresenter = favoritePresenterProvider.get();
    instance.blockPresenter = blockPresenterProvider.get();
    instance.hidePresenter = hidePresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  /**
   * Sets only favoritePresenter and leaves the other three fields as they are.
   */
  public static void injectFavoritePresenter(
      FravoriteMemoirFragment instance,
      Provider<FavoritePresenterImpl> favoritePresenterProvider) {
    instance.favoritePresenter = favoritePresenterProvider.get();
  }

  public static void injectBlockPresenter(
      FravoriteMemoirFragment instance,
      Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }

  public static void injectHidePresenter(
      FravoriteMemoirFragment instance,
      Provider<HidePresenterImpl> hidePresenterProvider) {
    instance.hidePresenter = hidePresenterProvider.get();
  }

  public static void injectTagClickPresenter(
      FravoriteMemoirFragment instance,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }
}
