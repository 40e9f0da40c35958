/*
 * Dagger members injector for ResetPhoneAcitivity: it takes one Provider for each presenter and
 * assigns phonePresenter and codePresenter from them. The activity's initInjector call through
 * activityComponent must happen before initViews, which uses these fields.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CodePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PhonePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPhoneAcitivity_MembersInjector
    implements MembersInjector<ResetPhoneAcitivity> {
  private final Provider<PhonePresenterImpl> phonePresenterProvider;

  private final Provider<CodePresenterImpl> codePresenterProvider;

  public ResetPhoneAcitivity_MembersInjector(
      Provider<PhonePresenterImpl> phonePresenterProvider,
      Provider<CodePresenterImpl> codePresenterProvider) {
    this.phonePresenterProvider = phonePresenterProvider;
    this.codePresenterProvider = codePresenterProvider;
  }

  public static MembersInjector<ResetPhoneAcitivity> create(
      Provider<PhonePresenterImpl> phonePresenterProvider,
      Provider<CodePresenterImpl> codePresenterProvider) {
    return new ResetPhoneAcitivity_MembersInjector(phonePresenterProvider, codePresenterProvider);
  }

  @Override
  public void injectMembers(ResetPhoneAcitivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.phonePresenter = phonePresenterProvider.get();
    instance.codePresenter = codePresenterProvider.get();
  }

  /**
   * Sets just this one field, leaving codePresenter untouched.
   */
  public static void injectPhonePresenter(
      ResetPhoneAcitivity instance, Provider<PhonePresenterImpl> phonePresenterProvider) {
    instance.phonePresenter = phonePresenterProvider.get();
  }

  public static void injectCodePresenter(
      ResetPhoneAcitivity instance, Provider<CodePresenterImpl> codePresenterProvider) {
    instance.codePresenter = codePresenterProvider.get();
  }
}
