/*
 * Dagger members injector that sets SubscriptionTagActivity's tagPresenter from a provider, either
 * through an instance built by create and its injectMembers, or through the static
 * injectTagPresenter. Each call takes a new value from the provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionTagActivity_MembersInjector
    implements MembersInjector<SubscriptionTagActivity> {
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  public SubscriptionTagActivity_MembersInjector(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
  }

  public static MembersInjector<SubscriptionTagActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    return new SubscriptionTagActivity_MembersInjector(tagPresenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionTagActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment is direct, so tagPresenter must stay non-private and in this package.
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectTagPresenter(
      SubscriptionTagActivity instance, Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }
}
