/*
 * Supplies VitaePresenterImpl instances to Dagger: get builds a new presenter on every call from
 * whatever VitaeInteractorImpl the stored provider returns. create is the static entry point that
 * wraps a provider in this factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.VitaeInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitaePresenterImpl_Factory implements Factory<VitaePresenterImpl> {
  private final Provider<VitaeInteractorImpl> vitaeInteractorProvider;

  public VitaePresenterImpl_Factory(Provider<VitaeInteractorImpl> vitaeInteractorProvider) {
    this.vitaeInteractorProvider = vitaeInteractorProvider;
  }

  @Override
  public VitaePresenterImpl get() {
    return new VitaePresenterImpl(vitaeInteractorProvider.get());
  }

  public static Factory<VitaePresenterImpl> create(
      Provider<VitaeInteractorImpl> vitaeInteractorProvider) {
    return new VitaePresenterImpl_Factory(vitaeInteractorProvider);
  }
}
