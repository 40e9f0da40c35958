/*
 * Dagger factory that builds a SubscriptionPresenterImpl from a provider of its interactor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.SubscriptionInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPresenterImpl_Factory implements Factory<SubscriptionPresenterImpl> {
  private final Provider<SubscriptionInteractorImpl> subscriptionInteractorProvider;

  public SubscriptionPresenterImpl_Factory(
      Provider<SubscriptionInteractorImpl> subscriptionInteractorProvider) {
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
  }

  /**
   * Each call constructs a new presenter and asks the provider for an interactor at that moment,
   * so whether presenters share an interactor depends on how the provider is scoped.
   */
  @Override
  public SubscriptionPresenterImpl get() {
    return new SubscriptionPresenterImpl(subscriptionInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory, the same as calling the constructor, but typed as
   * Factory.
   */
  public static Factory<SubscriptionPresenterImpl> create(
      Provider<SubscriptionInteractorImpl> subscriptionInteractorProvider) {
    return new SubscriptionPresenterImpl_Factory(subscriptionInteractorProvider);
  }
}
