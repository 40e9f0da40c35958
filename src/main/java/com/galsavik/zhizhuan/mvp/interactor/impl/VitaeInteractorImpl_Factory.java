/*
 * Dagger factory as a single enum constant; get() returns a new VitaeInteractorImpl on each call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum VitaeInteractorImpl_Factory implements Factory<VitaeInteractorImpl> {
  INSTANCE;

  @Override
  public VitaeInteractorImpl get() {
    return new VitaeInteractorImpl();
  }

  public static Factory<VitaeInteractorImpl> create() {
    return INSTANCE;
  }
}
