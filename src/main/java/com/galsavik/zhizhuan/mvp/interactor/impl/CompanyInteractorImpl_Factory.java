/*
 * Supplies CompanyInteractorImpl to Dagger via INSTANCE; each get call constructs a new interactor
 * that holds no state.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CompanyInteractorImpl_Factory implements Factory<CompanyInteractorImpl> {
  INSTANCE;

  @Override
  public CompanyInteractorImpl get() {
    return new CompanyInteractorImpl();
  }

  public static Factory<CompanyInteractorImpl> create() {
    return INSTANCE;
  }
}
