/*
 * A single-instance enum Factory; every get() call yields a new ChatFileInteractorImpl, and
 * create() returns the INSTANCE constant.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ChatFileInteractorImpl_Factory implements Factory<ChatFileInteractorImpl>{
  INSTANCE;

  @Override
  public ChatFileInteractorImpl get() {
    return new ChatFileInteractorImpl();
  }

  public static Factory<ChatFileInteractorImpl> create() {
    return INSTANCE;
  }
}
