/*
 * Fills the followPresenter field of a NoticeActivity from a Dagger Provider. injectMembers
 * rejects a null instance with NullPointerException and calls the provider on every call. Whether
 * activities share one presenter therefore depends on the provider's scope. injectFollowPresenter
 * makes the same assignment without the null check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<FollowerPresenterImpl> followPresenterProvider;

  public NoticeActivity_MembersInjector(Provider<FollowerPresenterImpl> followPresenterProvider) {

    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<NoticeActivity> create(Provider<FollowerPresenterImpl> followPresenterProvider) {
    return new NoticeActivity_MembersInjector(followPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectFollowPresenter(NoticeActivity instance, Provider<FollowerPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }
}
