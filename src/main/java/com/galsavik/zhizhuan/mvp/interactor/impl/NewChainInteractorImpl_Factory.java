/*
 * Stateless Dagger factory wrapped in an enum, where each get() call produces a separate
 * NewChainInteractorImpl.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum NewChainInteractorImpl_Factory implements Factory<NewChainInteractorImpl> {
  INSTANCE;

  @Override
  public NewChainInteractorImpl get() {
    return new NewChainInteractorImpl();
  }

  public static Factory<NewChainInteractorImpl> create() {
    return INSTANCE;
  }
}
