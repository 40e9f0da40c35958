/*
 * Supplies RegisterActivity's presenter from a Dagger provider: injectMembers fills the
 * codePresenter field after a null check, and injectCodePresenter does the same for a given
 * instance without the check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CodePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<CodePresenterImpl> codePresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<CodePresenterImpl> codePresenterProvider) {
    this.codePresenterProvider = codePresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<CodePresenterImpl> codePresenterProvider) {
    return new RegisterActivity_MembersInjector(codePresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on every call; whether that yields a new presenter or a shared one depends on
    // the provider's scope.
    instance.codePresenter = codePresenterProvider.get();
  }

  public static void injectCodePresenter(
      RegisterActivity instance, Provider<CodePresenterImpl> codePresenterProvider) {
    instance.codePresenter = codePresenterProvider.get();
  }
}
