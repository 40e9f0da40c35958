/*
 * Dagger factory for BasicPresenterImpl: each get draws an interactor from the held provider and
 * constructs a fresh presenter with it; the static create wraps a provider in a new factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.BasicInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicPresenterImpl_Factory implements Factory<BasicPresenterImpl> {
  private final Provider<BasicInteractorImpl> basicInteractorProvider;

  public BasicPresenterImpl_Factory(Provider<BasicInteractorImpl> basicInteractorProvider) {
    this.basicInteractorProvider = basicInteractorProvider;
  }

  @Override
  public BasicPresenterImpl get() {
    return new BasicPresenterImpl(basicInteractorProvider.get());
  }

  public static Factory<BasicPresenterImpl> create(
      Provider<BasicInteractorImpl> basicInteractorProvider) {
    return new BasicPresenterImpl_Factory(basicInteractorProvider);
  }
}
