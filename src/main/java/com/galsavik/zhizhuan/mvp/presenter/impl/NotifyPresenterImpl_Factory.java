/*
 * Supplies NotifyPresenterImpl instances, constructing each with an interactor taken from the held
 * Provider.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.NotifyInfoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyPresenterImpl_Factory implements Factory<NotifyPresenterImpl> {
  private final Provider<NotifyInfoInteractorImpl> notifyInfoInteractorProvider;

  public NotifyPresenterImpl_Factory(
      Provider<NotifyInfoInteractorImpl> notifyInfoInteractorProvider) {
    this.notifyInfoInteractorProvider = notifyInfoInteractorProvider;
  }

  @Override
  public NotifyPresenterImpl get() {
    // Each get call yields a separate presenter, so presenters built here do not share view or
    // subscription state.
    return new NotifyPresenterImpl(notifyInfoInteractorProvider.get());
  }

  public static Factory<NotifyPresenterImpl> create(
      Provider<NotifyInfoInteractorImpl> notifyInfoInteractorProvider) {
    // Static helper that wraps the provider in a new factory.
    return new NotifyPresenterImpl_Factory(notifyInfoInteractorProvider);
  }
}
