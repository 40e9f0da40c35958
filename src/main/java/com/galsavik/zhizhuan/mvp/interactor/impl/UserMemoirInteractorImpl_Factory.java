/*
 * Dagger factory stored as one enum constant; each get() builds a new UserMemoirInteractorImpl
 * using its empty constructor.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum UserMemoirInteractorImpl_Factory implements Factory<UserMemoirInteractorImpl> {
  INSTANCE;

  @Override
  public UserMemoirInteractorImpl get() {
    return new UserMemoirInteractorImpl();
  }

  public static Factory<UserMemoirInteractorImpl> create() {
    return INSTANCE;
  }
}
