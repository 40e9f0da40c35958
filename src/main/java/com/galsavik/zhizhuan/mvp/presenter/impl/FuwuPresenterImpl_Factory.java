/*
 * Builds FuwuPresenterImpl instances through Dagger's Factory interface. It asks the held Provider
 * for a FuwuInteractorImpl on each get call, and create is a static shorthand for the constructor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.FuwuInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuwuPresenterImpl_Factory implements Factory<FuwuPresenterImpl> {
  private final Provider<FuwuInteractorImpl> fuwuInteractorProvider;

  public FuwuPresenterImpl_Factory(Provider<FuwuInteractorImpl> fuwuInteractorProvider) {
    this.fuwuInteractorProvider = fuwuInteractorProvider;
  }

  @Override
  public FuwuPresenterImpl get() {
    // Each call makes a new presenter; whether the interactor is shared depends on the provider's
    // scope.
    return new FuwuPresenterImpl(fuwuInteractorProvider.get());
  }

  public static Factory<FuwuPresenterImpl> create(
      Provider<FuwuInteractorImpl> fuwuInteractorProvider) {
    return new FuwuPresenterImpl_Factory(fuwuInteractorProvider);
  }
}
