/*
 * Builds EnterprisePresenterImpl instances for Dagger: each get call asks the held provider for an
 * EnterpriseInteractorImpl and passes it to the presenter's @Inject constructor, so every call
 * yields a new presenter, and create is a static shortcut for the constructor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterprisePresenterImpl_Factory implements Factory<EnterprisePresenterImpl> {
  private final Provider<EnterpriseInteractorImpl> enterpriseInteractorProvider;

  public EnterprisePresenterImpl_Factory(
      Provider<EnterpriseInteractorImpl> enterpriseInteractorProvider) {
    this.enterpriseInteractorProvider = enterpriseInteractorProvider;
  }

  @Override
  public EnterprisePresenterImpl get() {
    return new EnterprisePresenterImpl(enterpriseInteractorProvider.get());
  }

  public static Factory<EnterprisePresenterImpl> create(
      Provider<EnterpriseInteractorImpl> enterpriseInteractorProvider) {
    return new EnterprisePresenterImpl_Factory(enterpriseInteractorProvider);
  }
}
