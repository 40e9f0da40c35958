/*
 * Builds NewChainPresenterImpl instances for injection, each from an interactor drawn from the
 * stored Provider.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.NewChainInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewChainPresenterImpl_Factory implements Factory<NewChainPresenterImpl> {
  private final Provider<NewChainInteractorImpl> newChainInteractorProvider;

  public NewChainPresenterImpl_Factory(
      Provider<NewChainInteractorImpl> newChainInteractorProvider) {
    this.newChainInteractorProvider = newChainInteractorProvider;
  }

  @Override
  public NewChainPresenterImpl get() {
    // The provider is queried on every get, so each presenter receives whatever instance the
    // provider yields at that moment.
    return new NewChainPresenterImpl(newChainInteractorProvider.get());
  }

  public static Factory<NewChainPresenterImpl> create(
      Provider<NewChainInteractorImpl> newChainInteractorProvider) {
    // Static helper that returns a new factory around the given provider.
    return new NewChainPresenterImpl_Factory(newChainInteractorProvider);
  }
}
