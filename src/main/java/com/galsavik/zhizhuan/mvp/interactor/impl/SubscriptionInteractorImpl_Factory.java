/*
 * Dagger factory as a single enum constant; get() returns a new SubscriptionInteractorImpl on
 * every call, with no dependencies to inject.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SubscriptionInteractorImpl_Factory implements Factory<SubscriptionInteractorImpl> {
  INSTANCE;

  @Override
  public SubscriptionInteractorImpl get() {
    return new SubscriptionInteractorImpl();
  }

  public static Factory<SubscriptionInteractorImpl> create() {
    return INSTANCE;
  }
}
