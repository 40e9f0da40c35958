/*
 * A single-instance enum Factory that builds a new ChainInteractorImpl on each get(); create()
 * returns the one INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ChainInteractorImpl_Factory implements Factory<ChainInteractorImpl>{
  INSTANCE;

  @Override
  public ChainInteractorImpl get() {
    return new ChainInteractorImpl();
  }

  public static Factory<ChainInteractorImpl> create() {
    return INSTANCE;
  }
}
