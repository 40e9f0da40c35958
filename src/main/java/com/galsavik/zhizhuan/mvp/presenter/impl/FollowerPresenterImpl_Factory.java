/*
 * Dagger factory for FollowerPresenterImpl that, on every get, obtains a FollowerInteractorImpl
 * from its provider and builds a new presenter with it; the static create method wraps a provider
 * in a new factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.FollowerInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowerPresenterImpl_Factory implements Factory<FollowerPresenterImpl> {
  private final Provider<FollowerInteractorImpl> followInteractorProvider;

  public FollowerPresenterImpl_Factory(Provider<FollowerInteractorImpl> followInteractorProvider) {
    this.followInteractorProvider = followInteractorProvider;
  }

  @Override
  public FollowerPresenterImpl get() {
    return new FollowerPresenterImpl(followInteractorProvider.get());
  }

  public static Factory<FollowerPresenterImpl> create(
      Provider<FollowerInteractorImpl> followInteractorProvider) {
    return new FollowerPresenterImpl_Factory(followInteractorProvider);
  }
}
