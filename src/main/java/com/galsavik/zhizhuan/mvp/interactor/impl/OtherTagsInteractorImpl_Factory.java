/*
 * Stateless enum factory used by Dagger: each get() returns a new OtherTagsInteractorImpl, and
 * create() returns INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum OtherTagsInteractorImpl_Factory implements Factory<OtherTagsInteractorImpl> {
  INSTANCE;

  @Override
  public OtherTagsInteractorImpl get() {
    return new OtherTagsInteractorImpl();
  }

  public static Factory<OtherTagsInteractorImpl> create() {
    return INSTANCE;
  }
}
