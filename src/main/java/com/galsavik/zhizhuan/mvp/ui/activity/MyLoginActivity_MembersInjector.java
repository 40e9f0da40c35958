/*
 * Fills the two presenter fields of a MyLoginActivity from Dagger providers. injectMembers sets
 * both in one call and rejects a null activity first. The static inject methods each set one field
 * from a provider passed in, without that null check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CodePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLoginActivity_MembersInjector implements MembersInjector<MyLoginActivity> {
  /**
   * Providers are stored rather than presenters, so nothing is requested until an inject method
   * runs.
   */
  private final Provider<UserPresenterImpl> userPresenterProvider;

  private final Provider<CodePresenterImpl> codePresenterProvider;

  public MyLoginActivity_MembersInjector(
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<CodePresenterImpl> codePresenterProvider) {
    this.userPresenterProvider = userPresenterProvider;
    this.codePresenterProvider = codePresenterProvider;
  }

  public static MembersInjector<MyLoginActivity> create(
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<CodePresenterImpl> codePresenterProvider) {
    return new MyLoginActivity_MembersInjector(userPresenterProvider, codePresenterProvider);
  }

  @Override
  public void injectMembers(MyLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() happens at injection time, so the activity keeps whatever the provider returns at
    // that moment.
    instance.userPresenter = userPresenterProvider.get();
    instance.codePresenter = codePresenterProvider.get();
  }

  public static void injectUserPresenter(
      MyLoginActivity instance, Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }

  public static void injectCodePresenter(
      MyLoginActivity instance, Provider<CodePresenterImpl> codePresenterProvider) {
    instance.codePresenter = codePresenterProvider.get();
  }
}
