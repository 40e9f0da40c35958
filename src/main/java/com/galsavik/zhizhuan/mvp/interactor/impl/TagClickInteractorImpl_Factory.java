/*
 * Dagger factory kept as one enum constant; each get() call constructs a new
 * TagClickInteractorImpl with its empty constructor.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum TagClickInteractorImpl_Factory implements Factory<TagClickInteractorImpl> {
  INSTANCE;

  @Override
  public TagClickInteractorImpl get() {
    return new TagClickInteractorImpl();
  }

  public static Factory<TagClickInteractorImpl> create() {
    return INSTANCE;
  }
}
