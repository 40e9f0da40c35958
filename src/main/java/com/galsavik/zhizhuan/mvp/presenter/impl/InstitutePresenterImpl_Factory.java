/*
 * Creates InstitutePresenterImpl instances on demand for Dagger. It holds a Provider of
 * InstituteInteractorImpl and, on every get call, passes the provider's current result into a new
 * presenter. The static create method builds the factory from that provider.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.InstituteInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstitutePresenterImpl_Factory implements Factory<InstitutePresenterImpl> {
  private final Provider<InstituteInteractorImpl> instituteInteractorProvider;

  public InstitutePresenterImpl_Factory(
      Provider<InstituteInteractorImpl> instituteInteractorProvider) {
    this.instituteInteractorProvider = instituteInteractorProvider;
  }

  @Override
  public InstitutePresenterImpl get() {
    // A fresh presenter is returned each time; the same interactor is reused only if the provider
    // returns a shared instance.
    return new InstitutePresenterImpl(instituteInteractorProvider.get());
  }

  public static Factory<InstitutePresenterImpl> create(
      Provider<InstituteInteractorImpl> instituteInteractorProvider) {
    return new InstitutePresenterImpl_Factory(instituteInteractorProvider);
  }
}
