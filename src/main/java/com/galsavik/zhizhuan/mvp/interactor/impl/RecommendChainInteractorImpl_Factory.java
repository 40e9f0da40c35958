/*
 * Dagger factory for RecommendChainInteractorImpl as an enum singleton; create() returns INSTANCE
 * and get() constructs a new interactor.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum RecommendChainInteractorImpl_Factory implements Factory<RecommendChainInteractorImpl> {
  INSTANCE;

  @Override
  public RecommendChainInteractorImpl get() {
    return new RecommendChainInteractorImpl();
  }

  public static Factory<RecommendChainInteractorImpl> create() {
    return INSTANCE;
  }
}
