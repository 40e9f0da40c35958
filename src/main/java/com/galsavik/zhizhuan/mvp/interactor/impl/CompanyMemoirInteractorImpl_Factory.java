/*
 * Enum singleton implementing Dagger's Factory for CompanyMemoirInteractorImpl; create returns
 * INSTANCE, and get makes a new interactor each time.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CompanyMemoirInteractorImpl_Factory implements Factory<CompanyMemoirInteractorImpl> {
  INSTANCE;

  @Override
  public CompanyMemoirInteractorImpl get() {
    return new CompanyMemoirInteractorImpl();
  }

  public static Factory<CompanyMemoirInteractorImpl> create() {
    return INSTANCE;
  }
}
