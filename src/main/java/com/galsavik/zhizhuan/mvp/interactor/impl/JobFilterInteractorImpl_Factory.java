/*
 * Dagger factory for JobFilterInteractorImpl: a single stateless enum instance whose get() builds
 * a fresh interactor on every call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum JobFilterInteractorImpl_Factory implements Factory<JobFilterInteractorImpl> {
  INSTANCE;

  @Override
  public JobFilterInteractorImpl get() {
    return new JobFilterInteractorImpl();
  }

  public static Factory<JobFilterInteractorImpl> create() {
    return INSTANCE;
  }
}
