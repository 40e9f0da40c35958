/*
 * Stateless enum factory: get() constructs a new JobInteractorImpl on each call, and create()
 * returns the single INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum JobInteractorImpl_Factory implements Factory<JobInteractorImpl> {
  INSTANCE;

  @Override
  public JobInteractorImpl get() {
    return new JobInteractorImpl();
  }

  public static Factory<JobInteractorImpl> create() {
    return INSTANCE;
  }
}
