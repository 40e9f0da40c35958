/*
 * Dagger factory held as a single enum constant; each get() builds a new StatusInteractorImpl
 * because the constructor needs no dependencies.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum StatusInteractorImpl_Factory implements Factory<StatusInteractorImpl> {
  INSTANCE;

  @Override
  public StatusInteractorImpl get() {
    return new StatusInteractorImpl();
  }

  public static Factory<StatusInteractorImpl> create() {
    return INSTANCE;
  }
}
