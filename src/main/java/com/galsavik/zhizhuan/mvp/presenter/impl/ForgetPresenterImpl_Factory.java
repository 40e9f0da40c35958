/*
 * Builds ForgetPresenterImpl for Dagger: get takes a ForgetInteractorImpl from the held provider
 * and constructs a fresh presenter each time it runs, and the static create method wraps a
 * provider in a new factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.ForgetInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPresenterImpl_Factory implements Factory<ForgetPresenterImpl> {
  private final Provider<ForgetInteractorImpl> forgetInteractorProvider;

  public ForgetPresenterImpl_Factory(Provider<ForgetInteractorImpl> forgetInteractorProvider) {
    this.forgetInteractorProvider = forgetInteractorProvider;
  }

  @Override
  public ForgetPresenterImpl get() {
    return new ForgetPresenterImpl(forgetInteractorProvider.get());
  }

  public static Factory<ForgetPresenterImpl> create(
      Provider<ForgetInteractorImpl> forgetInteractorProvider) {
    return new ForgetPresenterImpl_Factory(forgetInteractorProvider);
  }
}
