/*
 * Dagger Factory for CompanyMemoirPresenterImpl. It keeps a Provider of
 * CompanyMemoirInteractorImpl, and get builds a new presenter from that provider's current value
 * on every call.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.CompanyMemoirInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyMemoirPresenterImpl_Factory
    implements Factory<CompanyMemoirPresenterImpl> {
  private final Provider<CompanyMemoirInteractorImpl> companyInteractorProvider;

  public CompanyMemoirPresenterImpl_Factory(
      Provider<CompanyMemoirInteractorImpl> companyInteractorProvider) {
    this.companyInteractorProvider = companyInteractorProvider;
  }

  @Override
  public CompanyMemoirPresenterImpl get() {
    // get never reuses an instance, so any sharing of presenters has to come from the component
    // that calls it.
    return new CompanyMemoirPresenterImpl(companyInteractorProvider.get());
  }

  public static Factory<CompanyMemoirPresenterImpl> create(
      Provider<CompanyMemoirInteractorImpl> companyInteractorProvider) {
    return new CompanyMemoirPresenterImpl_Factory(companyInteractorProvider);
  }
}
