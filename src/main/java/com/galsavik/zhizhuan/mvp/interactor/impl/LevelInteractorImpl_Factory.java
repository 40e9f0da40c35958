/*
 * Dagger factory held in a one-element enum, where each get() returns a new LevelInteractorImpl.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum LevelInteractorImpl_Factory implements Factory<LevelInteractorImpl> {
  INSTANCE;

  @Override
  public LevelInteractorImpl get() {
    return new LevelInteractorImpl();
  }

  public static Factory<LevelInteractorImpl> create() {
    return INSTANCE;
  }
}
