/*
 * Supplies EnterpriseProjectPresenterImpl instances to Dagger. get pulls an
 * EnterpriseProjectInteractorImpl from the held provider on every call and hands it to the
 * presenter's @Inject constructor, so each call builds a fresh presenter, while how long the
 * interactor lives is up to that provider. create wraps the constructor as a static factory
 * method.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseProjectInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseProjectPresenterImpl_Factory
    implements Factory<EnterpriseProjectPresenterImpl> {
  private final Provider<EnterpriseProjectInteractorImpl> enterpriseProjectInteractorProvider;

  public EnterpriseProjectPresenterImpl_Factory(
      Provider<EnterpriseProjectInteractorImpl> enterpriseProjectInteractorProvider) {
    this.enterpriseProjectInteractorProvider = enterpriseProjectInteractorProvider;
  }

  @Override
  public EnterpriseProjectPresenterImpl get() {
    return new EnterpriseProjectPresenterImpl(enterpriseProjectInteractorProvider.get());
  }

  public static Factory<EnterpriseProjectPresenterImpl> create(
      Provider<EnterpriseProjectInteractorImpl> enterpriseProjectInteractorProvider) {
    return new EnterpriseProjectPresenterImpl_Factory(enterpriseProjectInteractorProvider);
  }
}
