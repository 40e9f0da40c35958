/*
 * A single-instance enum Factory; each get() returns a new CFollowInteractorImpl, and create()
 * returns the INSTANCE constant.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CFollowInteractorImpl_Factory implements Factory<CFollowInteractorImpl>{
  INSTANCE;

  @Override
  public CFollowInteractorImpl get() {
    return new CFollowInteractorImpl();
  }

  public static Factory<CFollowInteractorImpl> create() {
    return INSTANCE;
  }
}
