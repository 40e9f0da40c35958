/*
 * Sets EachNoticeFragment's followPresenter from a Provider, through injectMembers or the static
 * injectFollowPresenter. Each call takes a fresh value from the provider. injectMembers throws
 * NullPointerException on a null fragment, while the static method does no such check.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EachNoticeFragment_MembersInjector implements MembersInjector<EachNoticeFragment> {
  private final Provider<FollowerPresenterImpl> followPresenterProvider;

  public EachNoticeFragment_MembersInjector(
      Provider<FollowerPresenterImpl> followPresenterProvider) {
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<EachNoticeFragment> create(
      Provider<FollowerPresenterImpl> followPresenterProvider) {
    return new EachNoticeFragment_MembersInjector(followPresenterProvider);
  }

  @Override
  public void injectMembers(EachNoticeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectFollowPresenter(
      EachNoticeFragment instance, Provider<FollowerPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }
}
