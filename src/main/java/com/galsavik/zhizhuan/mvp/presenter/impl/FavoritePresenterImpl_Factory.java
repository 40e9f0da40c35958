/*
 * Dagger factory for FavoritePresenterImpl: get fetches a FavoriteInteractorImpl from its provider
 * and constructs a new presenter with it on every call, and the static create method wraps a
 * provider in a new factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.FavoriteInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritePresenterImpl_Factory implements Factory<FavoritePresenterImpl> {
  private final Provider<FavoriteInteractorImpl> favoriteInteractorProvider;

  public FavoritePresenterImpl_Factory(Provider<FavoriteInteractorImpl> favoriteInteractorProvider) {
    this.favoriteInteractorProvider = favoriteInteractorProvider;
  }

  @Override
  public FavoritePresenterImpl get() {
    return new FavoritePresenterImpl(favoriteInteractorProvider.get());
  }

  public static Factory<FavoritePresenterImpl> create(
      Provider<FavoriteInteractorImpl> favoriteInteractorProvider) {
    return new FavoritePresenterImpl_Factory(favoriteInteractorProvider);
  }
}
