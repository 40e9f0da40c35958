package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory. Each get() returns a new interactor.
 * Enum singleton holds no state. Each get() call builds a new PhoneInteractorImpl.
 */
public enum PhoneInteractorImpl_Factory implements Factory<PhoneInteractorImpl> {
  INSTANCE;

  @Override
  public PhoneInteractorImpl get() {
    return new PhoneInteractorImpl();
  }

  public static Factory<PhoneInteractorImpl> create() {
    return INSTANCE;
  }
}
