/*
 * Dagger Factory for CompanyNoticePresenterImpl. It holds a Provider of
 * CompanyNoticeInteractorImpl, and get returns a newly constructed presenter built around the
 * interactor the provider gives at that moment.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.CompanyNoticeInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyNoticePresenterImpl_Factory
    implements Factory<CompanyNoticePresenterImpl> {
  private final Provider<CompanyNoticeInteractorImpl> companyInteractorProvider;

  public CompanyNoticePresenterImpl_Factory(
      Provider<CompanyNoticeInteractorImpl> companyInteractorProvider) {
    this.companyInteractorProvider = companyInteractorProvider;
  }

  @Override
  public CompanyNoticePresenterImpl get() {
    return new CompanyNoticePresenterImpl(companyInteractorProvider.get());
  }

  public static Factory<CompanyNoticePresenterImpl> create(
      Provider<CompanyNoticeInteractorImpl> companyInteractorProvider) {
    // The static create method only wraps the provider and does no other setup.
    return new CompanyNoticePresenterImpl_Factory(companyInteractorProvider);
  }
}
