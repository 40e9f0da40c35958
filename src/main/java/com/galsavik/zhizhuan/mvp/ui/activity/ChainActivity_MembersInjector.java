/*
 * Dagger members injector that sets ChainActivity's chainPresenter field from a Provider.
 * injectMembers checks the activity for null first, while the static injectChainPresenter assigns
 * with no check. Each call asks the provider again, so the provider's binding decides whether the
 * presenter is fresh or shared.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.ChainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChainActivity_MembersInjector
    implements MembersInjector<ChainActivity> {
  private final Provider<ChainPresenterImpl> chainPresenterProvider;

  public ChainActivity_MembersInjector(
      Provider<ChainPresenterImpl> chainPresenterProvider) {
    this.chainPresenterProvider = chainPresenterProvider;
  }

  public static MembersInjector<ChainActivity> create(
      Provider<ChainPresenterImpl> chainPresenterProvider) {
    return new ChainActivity_MembersInjector(chainPresenterProvider);
  }

  @Override
  public void injectMembers(ChainActivity instance) {
    // A null activity fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.chainPresenter = chainPresenterProvider.get();
  }

  public static void injectChainPresenter(
      ChainActivity instance, Provider<ChainPresenterImpl> chainPresenterProvider) {
    instance.chainPresenter = chainPresenterProvider.get();
  }
}
