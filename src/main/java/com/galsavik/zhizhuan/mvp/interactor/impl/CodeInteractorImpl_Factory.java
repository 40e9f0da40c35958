package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * A single-instance enum Factory; get() creates a new CodeInteractorImpl on each call, and
 * create() returns INSTANCE.
 */
public enum CodeInteractorImpl_Factory implements Factory<CodeInteractorImpl>{
  INSTANCE;

  @Override
  public CodeInteractorImpl get() {
    return new CodeInteractorImpl();
  }

  public static Factory<CodeInteractorImpl> create() {
    return INSTANCE;
  }
}
