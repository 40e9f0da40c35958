/*
 * Enum singleton acting as a stateless Dagger factory, where get() constructs a new
 * NotifyInfoInteractorImpl each time.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum NotifyInfoInteractorImpl_Factory implements Factory<NotifyInfoInteractorImpl> {
  INSTANCE;

  @Override
  public NotifyInfoInteractorImpl get() {
    return new NotifyInfoInteractorImpl();
  }

  public static Factory<NotifyInfoInteractorImpl> create() {
    return INSTANCE;
  }
}
