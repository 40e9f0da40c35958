/*
 * Fills the followPresenter field of a NoticeMeActivity from a Dagger Provider. injectMembers
 * throws NullPointerException for a null instance and asks the provider for a presenter each time.
 * Whether instances share one presenter therefore depends on the provider's scope.
 * injectFollowPresenter makes the same assignment but skips the null check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeMeActivity_MembersInjector implements MembersInjector<NoticeMeActivity> {
  private final Provider<FollowerPresenterImpl> followPresenterProvider;

  public NoticeMeActivity_MembersInjector(Provider<FollowerPresenterImpl> followPresenterProvider) {

    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<NoticeMeActivity> create(Provider<FollowerPresenterImpl> followPresenterProvider) {
    return new NoticeMeActivity_MembersInjector(followPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeMeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectFollowPresenter(NoticeMeActivity instance,
      Provider<FollowerPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }
}
