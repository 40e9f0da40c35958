/*
 * Enum singleton through which Dagger obtains EnterpriseContentInteractorImpl; create returns
 * INSTANCE, and get makes a new object per call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum EnterpriseContentInteractorImpl_Factory implements Factory<EnterpriseContentInteractorImpl> {
  INSTANCE;

  @Override
  public EnterpriseContentInteractorImpl get() {
    return new EnterpriseContentInteractorImpl();
  }

  public static Factory<EnterpriseContentInteractorImpl> create() {
    return INSTANCE;
  }
}
