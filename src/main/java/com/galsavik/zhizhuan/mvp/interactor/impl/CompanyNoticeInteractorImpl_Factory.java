/*
 * Gives Dagger CompanyNoticeInteractorImpl instances through the single INSTANCE constant; get
 * returns a fresh object on each call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CompanyNoticeInteractorImpl_Factory implements Factory<CompanyNoticeInteractorImpl> {
  INSTANCE;

  @Override
  public CompanyNoticeInteractorImpl get() {
    return new CompanyNoticeInteractorImpl();
  }

  public static Factory<CompanyNoticeInteractorImpl> create() {
    return INSTANCE;
  }
}
