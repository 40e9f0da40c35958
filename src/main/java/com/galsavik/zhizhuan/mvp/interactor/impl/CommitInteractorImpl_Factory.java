/*
 * Lets Dagger obtain CommitInteractorImpl through one enum constant; get builds a new instance on
 * every call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CommitInteractorImpl_Factory implements Factory<CommitInteractorImpl> {
  INSTANCE;

  @Override
  public CommitInteractorImpl get() {
    return new CommitInteractorImpl();
  }

  public static Factory<CommitInteractorImpl> create() {
    return INSTANCE;
  }
}
