/*
 * Builds PhonePresenterImpl instances for injection, each with an interactor obtained from the
 * held Provider.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.PhoneInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonePresenterImpl_Factory implements Factory<PhonePresenterImpl> {
  private final Provider<PhoneInteractorImpl> phoneInteractorProvider;

  public PhonePresenterImpl_Factory(Provider<PhoneInteractorImpl> phoneInteractorProvider) {
    this.phoneInteractorProvider = phoneInteractorProvider;
  }

  @Override
  public PhonePresenterImpl get() {
    // Each call creates a new presenter with its own mType and subscription.
    return new PhonePresenterImpl(phoneInteractorProvider.get());
  }

  public static Factory<PhonePresenterImpl> create(
      Provider<PhoneInteractorImpl> phoneInteractorProvider) {
    // Static helper that wraps the provider in a new factory.
    return new PhonePresenterImpl_Factory(phoneInteractorProvider);
  }
}
