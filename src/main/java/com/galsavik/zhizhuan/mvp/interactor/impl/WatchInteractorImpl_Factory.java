/*
 * Dagger factory held as a single enum constant; each get() builds a new WatchInteractorImpl
 * through its empty constructor.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum WatchInteractorImpl_Factory implements Factory<WatchInteractorImpl> {
  INSTANCE;

  @Override
  public WatchInteractorImpl get() {
    return new WatchInteractorImpl();
  }

  public static Factory<WatchInteractorImpl> create() {
    return INSTANCE;
  }
}
