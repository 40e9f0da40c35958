/*
 * Dagger factory that builds a UserMemoirPresenterImpl from a provider of its interactor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.UserMemoirInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMemoirPresenterImpl_Factory implements Factory<UserMemoirPresenterImpl> {
  private final Provider<UserMemoirInteractorImpl> userMemoirInteractorProvider;

  public UserMemoirPresenterImpl_Factory(
      Provider<UserMemoirInteractorImpl> userMemoirInteractorProvider) {
    this.userMemoirInteractorProvider = userMemoirInteractorProvider;
  }

  /**
   * Each call constructs a new presenter, and a fresh call to the provider supplies its
   * interactor.
   */
  @Override
  public UserMemoirPresenterImpl get() {
    return new UserMemoirPresenterImpl(userMemoirInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory; this is the same as calling the constructor.
   */
  public static Factory<UserMemoirPresenterImpl> create(
      Provider<UserMemoirInteractorImpl> userMemoirInteractorProvider) {
    return new UserMemoirPresenterImpl_Factory(userMemoirInteractorProvider);
  }
}
