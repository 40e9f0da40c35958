/*
 * Dagger factory as a one-value enum, where every get() call returns a freshly constructed
 * MemoirWatchInteractorImpl.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum MemoirWatchInteractorImpl_Factory implements Factory<MemoirWatchInteractorImpl> {
  INSTANCE;

  @Override
  public MemoirWatchInteractorImpl get() {
    return new MemoirWatchInteractorImpl();
  }

  public static Factory<MemoirWatchInteractorImpl> create() {
    return INSTANCE;
  }
}
