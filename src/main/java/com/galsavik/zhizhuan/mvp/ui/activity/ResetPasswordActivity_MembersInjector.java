/*
 * Supplies ResetPasswordActivity with its PhonePresenterImpl by asking the provider given at
 * construction for a presenter on each injection. The result is written straight into the
 * activity's package-visible field.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.PhonePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<PhonePresenterImpl> phonePresenterProvider;

  public ResetPasswordActivity_MembersInjector(Provider<PhonePresenterImpl> phonePresenterProvider) {
    this.phonePresenterProvider = phonePresenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(Provider<PhonePresenterImpl> phonePresenterProvider) {
    return new ResetPasswordActivity_MembersInjector(phonePresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // A null instance fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.phonePresenter = phonePresenterProvider.get();
  }

  /**
   * The static form takes its provider per call instead of using a stored one.
   */
  public static void injectPhonePresenter(
      ResetPasswordActivity instance, Provider<PhonePresenterImpl> phonePresenterProvider) {
    instance.phonePresenter = phonePresenterProvider.get();
  }
}
