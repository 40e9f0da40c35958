/*
 * Sets UserChainActivity's chainPresenter field from a Provider. create and the constructor only
 * store the provider; injectMembers rejects a null activity and then takes a value from the
 * provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.ChainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserChainActivity_MembersInjector implements MembersInjector<UserChainActivity> {
  private final Provider<ChainPresenterImpl> chainPresenterProvider;

  public UserChainActivity_MembersInjector(Provider<ChainPresenterImpl> chainPresenterProvider) {
    this.chainPresenterProvider = chainPresenterProvider;
  }

  public static MembersInjector<UserChainActivity> create(
      Provider<ChainPresenterImpl> chainPresenterProvider) {
    return new UserChainActivity_MembersInjector(chainPresenterProvider);
  }

  @Override
  public void injectMembers(UserChainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether activities share one presenter depends on the
    // provider.
    instance.chainPresenter = chainPresenterProvider.get();
  }

  public static void injectChainPresenter(
      UserChainActivity instance, Provider<ChainPresenterImpl> chainPresenterProvider) {
    // Does the same assignment as injectMembers, but without the null check.
    instance.chainPresenter = chainPresenterProvider.get();
  }
}
