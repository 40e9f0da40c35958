/*
 * Dagger factory as a single enum constant; every get() builds a new TopicInteractorImpl without
 * dependencies.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum TopicInteractorImpl_Factory implements Factory<TopicInteractorImpl> {
  INSTANCE;

  @Override
  public TopicInteractorImpl get() {
    return new TopicInteractorImpl();
  }

  public static Factory<TopicInteractorImpl> create() {
    return INSTANCE;
  }
}
