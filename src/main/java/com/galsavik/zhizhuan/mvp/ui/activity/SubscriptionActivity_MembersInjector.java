/*
 * Dagger members injector that fills the presenter field of a SubscriptionActivity from a stored
 * provider. Either build an instance with create and call injectMembers, or call the static
 * injectSubscriptionPresenter directly. Both paths take a fresh value from the provider on every
 * call.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.SubscriptionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<SubscriptionPresenterImpl> subscriptionPresenterProvider;

  public SubscriptionActivity_MembersInjector(
      Provider<SubscriptionPresenterImpl> subscriptionPresenterProvider) {
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<SubscriptionPresenterImpl> subscriptionPresenterProvider) {
    return new SubscriptionActivity_MembersInjector(subscriptionPresenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // A null target is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment is direct, so subscriptionPresenter must stay non-private and in this
    // package.
    instance.subscriptionPresenter = subscriptionPresenterProvider.get();
  }

  public static void injectSubscriptionPresenter(
      SubscriptionActivity instance,
      Provider<SubscriptionPresenterImpl> subscriptionPresenterProvider) {
    instance.subscriptionPresenter = subscriptionPresenterProvider.get();
  }
}
