/*
 * Dagger Factory for CompanyPresenterImpl. It stores a Provider of CompanyInteractorImpl, and get
 * constructs a new presenter with that provider's current interactor on every call.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.CompanyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyPresenterImpl_Factory implements Factory<CompanyPresenterImpl> {
  private final Provider<CompanyInteractorImpl> companyInteractorProvider;

  public CompanyPresenterImpl_Factory(
      Provider<CompanyInteractorImpl> companyInteractorProvider) {
    this.companyInteractorProvider = companyInteractorProvider;
  }

  @Override
  public CompanyPresenterImpl get() {
    return new CompanyPresenterImpl(companyInteractorProvider.get());
  }

  public static Factory<CompanyPresenterImpl> create(
      Provider<CompanyInteractorImpl> companyInteractorProvider) {
    // create just returns a new factory wrapping the given provider.
    return new CompanyPresenterImpl_Factory(companyInteractorProvider);
  }
}
