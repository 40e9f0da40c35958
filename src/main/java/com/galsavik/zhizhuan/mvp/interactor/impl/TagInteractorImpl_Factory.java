/*
 * Dagger factory in enum singleton form; get() returns a fresh TagInteractorImpl each time it is
 * called.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum TagInteractorImpl_Factory implements Factory<TagInteractorImpl> {
  INSTANCE;

  @Override
  public TagInteractorImpl get() {
    return new TagInteractorImpl();
  }

  public static Factory<TagInteractorImpl> create() {
    return INSTANCE;
  }
}
