/*
 * Fills the two injected presenter fields of OtherNoticeMeActivity from the providers passed at
 * construction.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherNoticeMeActivity_MembersInjector implements MembersInjector<OtherNoticeMeActivity> {
  private final Provider<FollowerPresenterImpl> followerPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  public OtherNoticeMeActivity_MembersInjector(
      Provider<FollowerPresenterImpl> followerPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    this.followerPresenterProvider = followerPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<OtherNoticeMeActivity> create(
      Provider<FollowerPresenterImpl> followerPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    return new OtherNoticeMeActivity_MembersInjector(followerPresenterProvider,
        followPresenterProvider);
  }

  @Override
  public void injectMembers(OtherNoticeMeActivity instance) {
    // A null activity is rejected before any field is touched. Otherwise both providers are asked
    // again on every call, so the activity gets shared or fresh presenters depending on each
    // provider's scope.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.followerPresenter = followerPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
  }

  /**
   * These static helpers set one field at a time from the given provider and skip the null check
   * that injectMembers performs.
   */
  public static void injectFollowerPresenter(OtherNoticeMeActivity instance,
      Provider<FollowerPresenterImpl> followerPresenterProvider) {
    instance.followerPresenter = followerPresenterProvider.get();
  }

  public static void injectFollowPresenter(OtherNoticeMeActivity instance,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }
}
