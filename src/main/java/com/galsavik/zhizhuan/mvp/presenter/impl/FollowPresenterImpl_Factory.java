/*
 * Makes FollowPresenterImpl instances for Dagger: each get call draws a FollowInteractorImpl from
 * the provider and passes it to a new presenter, and create returns a factory over a given
 * provider.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.FollowInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowPresenterImpl_Factory implements Factory<FollowPresenterImpl> {
  private final Provider<FollowInteractorImpl> followInteractorProvider;

  public FollowPresenterImpl_Factory(Provider<FollowInteractorImpl> followInteractorProvider) {
    this.followInteractorProvider = followInteractorProvider;
  }

  @Override
  public FollowPresenterImpl get() {
    return new FollowPresenterImpl(followInteractorProvider.get());
  }

  public static Factory<FollowPresenterImpl> create(
      Provider<FollowInteractorImpl> followInteractorProvider) {
    return new FollowPresenterImpl_Factory(followInteractorProvider);
  }
}
