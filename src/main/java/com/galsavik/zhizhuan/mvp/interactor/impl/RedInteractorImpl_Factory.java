/*
 * Single-constant enum implementing Dagger's Factory; get() returns a new RedInteractorImpl on
 * every call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum RedInteractorImpl_Factory implements Factory<RedInteractorImpl> {
  INSTANCE;

  @Override
  public RedInteractorImpl get() {
    return new RedInteractorImpl();
  }

  public static Factory<RedInteractorImpl> create() {
    return INSTANCE;
  }
}
