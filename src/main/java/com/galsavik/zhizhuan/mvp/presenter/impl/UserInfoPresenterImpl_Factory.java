/*
 * Dagger factory that builds a UserInfoPresenterImpl from a provider of its interactor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.UserInfoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterImpl_Factory implements Factory<UserInfoPresenterImpl> {
  private final Provider<UserInfoInteractorImpl> userInfoInteractorProvider;

  public UserInfoPresenterImpl_Factory(
      Provider<UserInfoInteractorImpl> userInfoInteractorProvider) {
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  /**
   * Every call builds a fresh presenter, and the interactor is taken from the provider each time.
   */
  @Override
  public UserInfoPresenterImpl get() {
    return new UserInfoPresenterImpl(userInfoInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory; this is the same as calling the constructor.
   */
  public static Factory<UserInfoPresenterImpl> create(
      Provider<UserInfoInteractorImpl> userInfoInteractorProvider) {
    return new UserInfoPresenterImpl_Factory(userInfoInteractorProvider);
  }
}
