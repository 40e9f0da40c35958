/*
 * Dagger factory held as a single enum constant; each get() builds a new WorkStatusInteractorImpl
 * through its empty constructor.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum WorkStatusInteractorImpl_Factory implements Factory<WorkStatusInteractorImpl> {
  INSTANCE;

  @Override
  public WorkStatusInteractorImpl get() {
    return new WorkStatusInteractorImpl();
  }

  public static Factory<WorkStatusInteractorImpl> create() {
    return INSTANCE;
  }
}
