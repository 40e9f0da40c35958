/*
 * Supplies RegisterFirstActivity's pushPresenter field from a Provider. injectMembers rejects a
 * null activity with NullPointerException, while the static injectPushPresenter sets the field
 * without that check. Each call takes a fresh get() from the provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFirstActivity_MembersInjector implements MembersInjector<RegisterFirstActivity> {
  private final Provider<PushPresenterImpl> pushPresenterProvider;

  public RegisterFirstActivity_MembersInjector(Provider<PushPresenterImpl> pushPresenterProvider) {
    this.pushPresenterProvider = pushPresenterProvider;
  }

  public static MembersInjector<RegisterFirstActivity> create(
      Provider<PushPresenterImpl> pushPresenterProvider) {
    return new RegisterFirstActivity_MembersInjector(pushPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFirstActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushPresenter = pushPresenterProvider.get();
  }

  public static void injectPushPresenter(RegisterFirstActivity instance,
      Provider<PushPresenterImpl> pushPresenterProvider) {
    instance.pushPresenter = pushPresenterProvider.get();
  }
}
