/*
 * A single-instance enum Factory whose get() builds a new stateless BlockInteractorImpl on every
 * call; create() returns that instance.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum BlockInteractorImpl_Factory implements Factory<BlockInteractorImpl>{
  INSTANCE;

  @Override
  public BlockInteractorImpl get() {
    return new BlockInteractorImpl();
  }

  public static Factory<BlockInteractorImpl> create() {
    return INSTANCE;
  }
}
