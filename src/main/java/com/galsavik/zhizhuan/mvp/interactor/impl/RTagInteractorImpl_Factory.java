/*
 * Enum singleton Dagger factory; create() always yields INSTANCE and get() constructs a fresh
 * RTagInteractorImpl.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum RTagInteractorImpl_Factory implements Factory<RTagInteractorImpl> {
  INSTANCE;

  @Override
  public RTagInteractorImpl get() {
    return new RTagInteractorImpl();
  }

  public static Factory<RTagInteractorImpl> create() {
    return INSTANCE;
  }
}
