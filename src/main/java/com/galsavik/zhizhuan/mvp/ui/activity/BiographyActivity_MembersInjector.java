/*
 * Dagger members injector for BiographyActivity. It holds one provider for each presenter.
 * injectMembers takes a fresh value from each provider and writes it into the activity's
 * package-visible fields. The static helpers each set one of the two fields on their own.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiographyActivity_MembersInjector implements MembersInjector<BiographyActivity> {
  private final Provider<UserInfoPresenterImpl> userInfoPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  public BiographyActivity_MembersInjector(Provider<UserInfoPresenterImpl> userInfoPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<BiographyActivity> create(
      Provider<UserInfoPresenterImpl> userInfoPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    return new BiographyActivity_MembersInjector(userInfoPresenterProvider, followPresenterProvider);
  }

  @Override
  public void injectMembers(BiographyActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoPresenter = userInfoPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
  }

  /**
   * Sets only userInfoPresenter from the given provider, leaving followPresenter as it is.
   */
  public static void injectUserInfoPresenter(BiographyActivity instance,
      Provider<UserInfoPresenterImpl> userInfoPresenterProvider) {
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }

  public static void injectFollowPresenter(BiographyActivity instance,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }
}
