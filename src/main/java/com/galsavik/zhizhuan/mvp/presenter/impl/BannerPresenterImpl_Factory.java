/*
 * Dagger factory for BannerPresenterImpl: each get obtains an interactor from the stored provider
 * and builds a new presenter around it; the static create wraps a provider in a new factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.BannerInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerPresenterImpl_Factory implements Factory<BannerPresenterImpl> {
  private final Provider<BannerInteractorImpl> bannerInteractorProvider;

  public BannerPresenterImpl_Factory(Provider<BannerInteractorImpl> bannerInteractorProvider) {
    this.bannerInteractorProvider = bannerInteractorProvider;
  }

  @Override
  public BannerPresenterImpl get() {
    return new BannerPresenterImpl(bannerInteractorProvider.get());
  }

  public static Factory<BannerPresenterImpl> create(
      Provider<BannerInteractorImpl> bannerInteractorProvider) {
    return new BannerPresenterImpl_Factory(bannerInteractorProvider);
  }
}
