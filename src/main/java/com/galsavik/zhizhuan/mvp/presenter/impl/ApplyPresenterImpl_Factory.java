/*
 * Dagger factory for ApplyPresenterImpl: each get pulls an interactor from the held provider and
 * constructs a fresh presenter with it; the static create wraps a provider in a new factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.ApplyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPresenterImpl_Factory implements Factory<ApplyPresenterImpl> {
  private final Provider<ApplyInteractorImpl> applyInteractorProvider;

  public ApplyPresenterImpl_Factory(Provider<ApplyInteractorImpl> applyInteractorProvider) {
    this.applyInteractorProvider = applyInteractorProvider;
  }

  @Override
  public ApplyPresenterImpl get() {
    return new ApplyPresenterImpl(applyInteractorProvider.get());
  }

  public static Factory<ApplyPresenterImpl> create(
      Provider<ApplyInteractorImpl> applyInteractorProvider) {
    return new ApplyPresenterImpl_Factory(applyInteractorProvider);
  }
}
