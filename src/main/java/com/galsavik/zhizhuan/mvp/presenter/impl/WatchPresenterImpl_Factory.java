/*
 * Supplies WatchPresenterImpl instances to Dagger: get constructs a new presenter on every call
 * around whatever WatchInteractorImpl the stored provider hands back. The static create wraps a
 * provider in this factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.WatchInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchPresenterImpl_Factory implements Factory<WatchPresenterImpl> {
  private final Provider<WatchInteractorImpl> watchInteractorProvider;

  public WatchPresenterImpl_Factory(Provider<WatchInteractorImpl> watchInteractorProvider) {
    this.watchInteractorProvider = watchInteractorProvider;
  }

  @Override
  public WatchPresenterImpl get() {
    return new WatchPresenterImpl(watchInteractorProvider.get());
  }

  public static Factory<WatchPresenterImpl> create(
      Provider<WatchInteractorImpl> watchInteractorProvider) {
    return new WatchPresenterImpl_Factory(watchInteractorProvider);
  }
}
