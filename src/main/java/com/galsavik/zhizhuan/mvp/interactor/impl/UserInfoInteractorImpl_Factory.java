/*
 * Dagger factory held in an enum singleton; get() creates a new UserInfoInteractorImpl on each
 * call with no injected arguments.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum UserInfoInteractorImpl_Factory implements Factory<UserInfoInteractorImpl> {
  INSTANCE;

  @Override
  public UserInfoInteractorImpl get() {
    return new UserInfoInteractorImpl();
  }

  public static Factory<UserInfoInteractorImpl> create() {
    return INSTANCE;
  }
}
