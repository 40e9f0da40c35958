/*
 * Enum-based Dagger factory without state, where get() builds a new MyBrandInteractorImpl on each
 * request.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum MyBrandInteractorImpl_Factory implements Factory<MyBrandInteractorImpl> {
  INSTANCE;

  @Override
  public MyBrandInteractorImpl get() {
    return new MyBrandInteractorImpl();
  }

  public static Factory<MyBrandInteractorImpl> create() {
    return INSTANCE;
  }
}
