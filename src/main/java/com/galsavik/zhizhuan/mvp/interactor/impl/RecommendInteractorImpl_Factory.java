/*
 * Enum-based Dagger factory: create() hands out the single INSTANCE, whose get() builds a new
 * RecommendInteractorImpl each time.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum RecommendInteractorImpl_Factory implements Factory<RecommendInteractorImpl> {
  INSTANCE;

  @Override
  public RecommendInteractorImpl get() {
    return new RecommendInteractorImpl();
  }

  public static Factory<RecommendInteractorImpl> create() {
    return INSTANCE;
  }
}
