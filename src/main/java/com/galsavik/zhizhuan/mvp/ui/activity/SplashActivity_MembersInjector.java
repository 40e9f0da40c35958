/*
 * Fills SplashActivity's versionPresenter field by calling the provider's get() each time it
 * injects.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.VersionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<VersionPresenterImpl> versionPresenterProvider;

  public SplashActivity_MembersInjector(Provider<VersionPresenterImpl> versionPresenterProvider) {
    this.versionPresenterProvider = versionPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<VersionPresenterImpl> versionPresenterProvider) {
    return new SplashActivity_MembersInjector(versionPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.versionPresenter = versionPresenterProvider.get();
  }

  /**
   * A static variant that injects a given instance without creating an injector object. It has no
   * null check.
   */
  public static void injectVersionPresenter(
      SplashActivity instance, Provider<VersionPresenterImpl> versionPresenterProvider) {
    instance.versionPresenter = versionPresenterProvider.get();
  }
}
