/*
 * Dagger factory as an enum singleton; get() returns a new UserInteractorImpl each time.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum UserInteractorImpl_Factory implements Factory<UserInteractorImpl> {
  INSTANCE;

  @Override
  public UserInteractorImpl get() {
    return new UserInteractorImpl();
  }

  public static Factory<UserInteractorImpl> create() {
    return INSTANCE;
  }
}
