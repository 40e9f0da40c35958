/*
 * Dagger's Factory for EducationInteractorImpl as an enum singleton; every get call creates a
 * separate instance.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum EducationInteractorImpl_Factory implements Factory<EducationInteractorImpl> {
  INSTANCE;

  @Override
  public EducationInteractorImpl get() {
    return new EducationInteractorImpl();
  }

  public static Factory<EducationInteractorImpl> create() {
    return INSTANCE;
  }
}
