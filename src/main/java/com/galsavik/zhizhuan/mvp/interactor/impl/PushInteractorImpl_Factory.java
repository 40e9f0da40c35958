/*
 * Dagger factory held in a single enum constant; each get() call returns a new PushInteractorImpl.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum PushInteractorImpl_Factory implements Factory<PushInteractorImpl> {
  INSTANCE;

  @Override
  public PushInteractorImpl get() {
    return new PushInteractorImpl();
  }

  public static Factory<PushInteractorImpl> create() {
    return INSTANCE;
  }
}
