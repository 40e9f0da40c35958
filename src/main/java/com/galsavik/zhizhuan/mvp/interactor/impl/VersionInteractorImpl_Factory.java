/*
 * Dagger factory in enum singleton form; get() yields a new VersionInteractorImpl every call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum VersionInteractorImpl_Factory implements Factory<VersionInteractorImpl> {
  INSTANCE;

  @Override
  public VersionInteractorImpl get() {
    return new VersionInteractorImpl();
  }

  public static Factory<VersionInteractorImpl> create() {
    return INSTANCE;
  }
}
