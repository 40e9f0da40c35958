/*
 * Implements Dagger's MembersInjector for MyNoticeFragment by filling its @Inject field
 * followPresenter from a Provider. A null fragment is rejected with NullPointerException before
 * anything is written. The static injectFollowPresenter method makes the same assignment without
 * that check, and every call takes a fresh get() from the provider.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNoticeFragment_MembersInjector implements MembersInjector<MyNoticeFragment> {
  private final Provider<FollowerPresenterImpl> followPresenterProvider;

  public MyNoticeFragment_MembersInjector(Provider<FollowerPresenterImpl> followPresenterProvider) {
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<MyNoticeFragment> create(Provider<FollowerPresenterImpl> followPresenterProvider) {
      return new MyNoticeFragment_MembersInjector(followPresenterProvider);
  }

  @Override
  public void injectMembers(MyNoticeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectFollowPresenter(MyNoticeFragment instance, Provider<FollowerPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }
}
