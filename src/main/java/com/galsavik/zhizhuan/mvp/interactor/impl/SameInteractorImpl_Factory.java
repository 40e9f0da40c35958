/*
 * Dagger Factory as an enum singleton; each get() returns a new SameInteractorImpl.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SameInteractorImpl_Factory implements Factory<SameInteractorImpl> {
  INSTANCE;

  @Override
  public SameInteractorImpl get() {
    return new SameInteractorImpl();
  }

  public static Factory<SameInteractorImpl> create() {
    return INSTANCE;
  }
}
