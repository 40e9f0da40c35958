/*
 * Supplies HidePresenterImpl objects to Dagger. Each get call constructs a new presenter around
 * whatever HideInteractorImpl the stored Provider returns, and the static create method wraps a
 * provider in this factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.HideInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HidePresenterImpl_Factory implements Factory<HidePresenterImpl> {
  private final Provider<HideInteractorImpl> hideInteractorProvider;

  public HidePresenterImpl_Factory(Provider<HideInteractorImpl> hideInteractorProvider) {
    this.hideInteractorProvider = hideInteractorProvider;
  }

  @Override
  public HidePresenterImpl get() {
    // Fetches the interactor at call time rather than at construction, so the provider's own
    // scoping rules apply.
    return new HidePresenterImpl(hideInteractorProvider.get());
  }

  public static Factory<HidePresenterImpl> create(
      Provider<HideInteractorImpl> hideInteractorProvider) {
    return new HidePresenterImpl_Factory(hideInteractorProvider);
  }
}
