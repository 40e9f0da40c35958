/*
 * Dagger factory kept as an enum singleton; create() returns INSTANCE and get() makes a fresh
 * RegisterInteractorImpl.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum RegisterInteractorImpl_Factory implements Factory<RegisterInteractorImpl> {
  INSTANCE;

  @Override
  public RegisterInteractorImpl get() {
    return new RegisterInteractorImpl();
  }

  public static Factory<RegisterInteractorImpl> create() {
    return INSTANCE;
  }
}
