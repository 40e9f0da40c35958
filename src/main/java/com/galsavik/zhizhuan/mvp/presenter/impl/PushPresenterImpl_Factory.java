/*
 * Supplies PushPresenterImpl instances, each constructed with an interactor taken from the stored
 * Provider.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.PushInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPresenterImpl_Factory implements Factory<PushPresenterImpl> {
  private final Provider<PushInteractorImpl> pushInteractorProvider;

  public PushPresenterImpl_Factory(Provider<PushInteractorImpl> pushInteractorProvider) {
    this.pushInteractorProvider = pushInteractorProvider;
  }

  @Override
  public PushPresenterImpl get() {
    // Every get call builds a separate presenter.
    return new PushPresenterImpl(pushInteractorProvider.get());
  }

  public static Factory<PushPresenterImpl> create(
      Provider<PushInteractorImpl> pushInteractorProvider) {
    // Static helper that wraps the provider in a new factory.
    return new PushPresenterImpl_Factory(pushInteractorProvider);
  }
}
