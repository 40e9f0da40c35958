/*
 * Dagger injector that sets LoginActivity.userPresenter from a Provider. injectMembers rejects a
 * null activity, while the static injectUserPresenter does the same assignment without that check.
 * get is called once per injection, so the provider's scope decides whether presenters are shared.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserPresenterImpl> userPresenterProvider;

  public LoginActivity_MembersInjector(Provider<UserPresenterImpl> userPresenterProvider) {
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<UserPresenterImpl> userPresenterProvider) {
    return new LoginActivity_MembersInjector(userPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly to the package-visible field, so this runs before initViews copies it into
    // basePresenter.
    instance.userPresenter = userPresenterProvider.get();
  }

  public static void injectUserPresenter(
      LoginActivity instance, Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }
}
