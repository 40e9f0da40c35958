/*
 * Dagger factory for SimilarMemoirInteractorImpl held as one enum constant; create() returns it,
 * and get() builds a new interactor.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SimilarMemoirInteractorImpl_Factory implements Factory<SimilarMemoirInteractorImpl> {
  INSTANCE;

  @Override
  public SimilarMemoirInteractorImpl get() {
    return new SimilarMemoirInteractorImpl();
  }

  public static Factory<SimilarMemoirInteractorImpl> create() {
    return INSTANCE;
  }
}
