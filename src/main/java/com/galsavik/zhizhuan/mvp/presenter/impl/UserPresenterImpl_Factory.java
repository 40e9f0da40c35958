/*
 * Dagger factory that builds a UserPresenterImpl from a provider of its interactor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.UserInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenterImpl_Factory implements Factory<UserPresenterImpl> {
  private final Provider<UserInteractorImpl> userInteractorProvider;

  public UserPresenterImpl_Factory(Provider<UserInteractorImpl> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  /**
   * A new presenter is returned on every call, built from the interactor the provider gives at
   * that time.
   */
  @Override
  public UserPresenterImpl get() {
    return new UserPresenterImpl(userInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory; this is the same as calling the constructor.
   */
  public static Factory<UserPresenterImpl> create(
      Provider<UserInteractorImpl> userInteractorProvider) {
    return new UserPresenterImpl_Factory(userInteractorProvider);
  }
}
