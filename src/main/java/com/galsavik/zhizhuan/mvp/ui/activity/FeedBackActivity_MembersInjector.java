/*
 * Sets the feedback screen's presenter field from a Provider, either through injectMembers or
 * through the static injectFeedBackPresenter helper.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.FeedBackPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenterImpl> feedBackPresenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenterImpl> feedBackPresenterProvider) {
    this.feedBackPresenterProvider = feedBackPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<FeedBackPresenterImpl> feedBackPresenterProvider) {
    return new FeedBackActivity_MembersInjector(feedBackPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // A null instance fails fast with NullPointerException instead of silently leaving the
    // presenter unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter object is returned depends
    // on the provider.
    instance.feedBackPresenter = feedBackPresenterProvider.get();
  }

  public static void injectFeedBackPresenter(FeedBackActivity instance,
      Provider<FeedBackPresenterImpl> feedBackPresenterProvider) {
    instance.feedBackPresenter = feedBackPresenterProvider.get();
  }
}
