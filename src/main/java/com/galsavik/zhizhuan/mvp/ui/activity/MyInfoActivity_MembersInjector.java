/*
 * Fills MyInfoActivity's two @Inject presenter fields from the providers it is given.
 * injectMembers sets both, taking one value from each provider per call, while the static methods
 * set one field each. A null activity makes injectMembers throw before any field is touched.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<UserInfoPresenterImpl> userInfoPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  public MyInfoActivity_MembersInjector(Provider<UserInfoPresenterImpl> userInfoPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
  }

  /**
   * Factory equivalent to calling the constructor.
   */
  public static MembersInjector<MyInfoActivity> create(
      Provider<UserInfoPresenterImpl> userInfoPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider) {
      return new MyInfoActivity_MembersInjector(userInfoPresenterProvider, followPresenterProvider);
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections receive the same presenter depends on the provider passed in.
    instance.userInfoPresenter = userInfoPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectUserInfoPresenter(MyInfoActivity instance,
      Provider<UserInfoPresenterImpl> userInfoPresenterProvider) {
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }

  public static void injectFollowPresenter(MyInfoActivity instance,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }
}
