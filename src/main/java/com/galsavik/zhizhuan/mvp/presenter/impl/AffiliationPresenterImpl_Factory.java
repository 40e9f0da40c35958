/*
 * Dagger factory for AffiliationPresenterImpl: get asks the stored provider for an interactor and
 * constructs a new presenter on each call, so every get returns a distinct instance; create is the
 * static entry that wraps a provider in this factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.AffiliationInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliationPresenterImpl_Factory implements Factory<AffiliationPresenterImpl> {
  private final Provider<AffiliationInteractorImpl> affiliationInteractorProvider;

  public AffiliationPresenterImpl_Factory(
      Provider<AffiliationInteractorImpl> affiliationInteractorProvider) {
    this.affiliationInteractorProvider = affiliationInteractorProvider;
  }

  @Override
  public AffiliationPresenterImpl get() {
    return new AffiliationPresenterImpl(affiliationInteractorProvider.get());
  }

  public static Factory<AffiliationPresenterImpl> create(
      Provider<AffiliationInteractorImpl> affiliationInteractorProvider) {
    return new AffiliationPresenterImpl_Factory(affiliationInteractorProvider);
  }
}
