/*
 * Creates MyBrandPresenterImpl instances on request, taking the interactor each presenter needs
 * from the Provider it holds.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.MyBrandInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBrandPresenterImpl_Factory implements Factory<MyBrandPresenterImpl> {
  private final Provider<MyBrandInteractorImpl> myBrandInteractorProvider;

  public MyBrandPresenterImpl_Factory(Provider<MyBrandInteractorImpl> myBrandInteractorProvider) {
    this.myBrandInteractorProvider = myBrandInteractorProvider;
  }

  @Override
  public MyBrandPresenterImpl get() {
    // A new presenter is built on each get call.
    return new MyBrandPresenterImpl(myBrandInteractorProvider.get());
  }

  public static Factory<MyBrandPresenterImpl> create(
      Provider<MyBrandInteractorImpl> myBrandInteractorProvider) {
    // Static helper that wraps the given provider in a new factory.
    return new MyBrandPresenterImpl_Factory(myBrandInteractorProvider);
  }
}
