/*
 * Supplies EnterpriseInteractorImpl to Dagger through INSTANCE; get builds a new, stateless
 * interactor each time.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum EnterpriseInteractorImpl_Factory implements Factory<EnterpriseInteractorImpl> {
  INSTANCE;

  @Override
  public EnterpriseInteractorImpl get() {
    return new EnterpriseInteractorImpl();
  }

  public static Factory<EnterpriseInteractorImpl> create() {
    return INSTANCE;
  }
}
