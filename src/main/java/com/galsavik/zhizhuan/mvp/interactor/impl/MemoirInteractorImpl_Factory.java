/*
 * Stateless enum factory for Dagger: create() hands back INSTANCE and get() builds a new
 * MemoirInteractorImpl.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum MemoirInteractorImpl_Factory implements Factory<MemoirInteractorImpl> {
  INSTANCE;

  @Override
  public MemoirInteractorImpl get() {
    return new MemoirInteractorImpl();
  }

  public static Factory<MemoirInteractorImpl> create() {
    return INSTANCE;
  }
}
