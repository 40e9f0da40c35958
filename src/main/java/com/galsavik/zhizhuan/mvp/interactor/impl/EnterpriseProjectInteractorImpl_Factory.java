/*
 * Dagger's Factory for EnterpriseProjectInteractorImpl as a one-constant enum; create returns that
 * constant, and get constructs a new instance per call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum EnterpriseProjectInteractorImpl_Factory implements Factory<EnterpriseProjectInteractorImpl> {
  INSTANCE;

  @Override
  public EnterpriseProjectInteractorImpl get() {
    return new EnterpriseProjectInteractorImpl();
  }

  public static Factory<EnterpriseProjectInteractorImpl> create() {
    return INSTANCE;
  }
}
