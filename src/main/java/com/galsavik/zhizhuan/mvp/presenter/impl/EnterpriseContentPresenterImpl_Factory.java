/*
 * Implements Dagger's Factory for EnterpriseContentPresenterImpl. The provider for
 * EnterpriseContentInteractorImpl is stored once, and each get call creates a brand-new presenter
 * from the interactor the provider supplies at that moment.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseContentInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseContentPresenterImpl_Factory
    implements Factory<EnterpriseContentPresenterImpl> {
  private final Provider<EnterpriseContentInteractorImpl> enterpriseContentInteractorProvider;

  public EnterpriseContentPresenterImpl_Factory(
      Provider<EnterpriseContentInteractorImpl> enterpriseContentInteractorProvider) {
    this.enterpriseContentInteractorProvider = enterpriseContentInteractorProvider;
  }

  @Override
  public EnterpriseContentPresenterImpl get() {
    // No instance is kept between calls, so two get calls yield two distinct presenters.
    return new EnterpriseContentPresenterImpl(enterpriseContentInteractorProvider.get());
  }

  public static Factory<EnterpriseContentPresenterImpl> create(
      Provider<EnterpriseContentInteractorImpl> enterpriseContentInteractorProvider) {
    // create wraps the provider in a new factory.
    return new EnterpriseContentPresenterImpl_Factory(enterpriseContentInteractorProvider);
  }
}
