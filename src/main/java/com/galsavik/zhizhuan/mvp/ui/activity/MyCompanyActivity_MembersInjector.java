/*
 * Dagger members injector that sets MyCompanyActivity's enterprisePresenter field from a provider,
 * either through injectMembers or through the static injectEnterprisePresenter.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCompanyActivity_MembersInjector implements MembersInjector<MyCompanyActivity> {
  private final Provider<EnterprisePresenterImpl> enterprisePresenterProvider;

  public MyCompanyActivity_MembersInjector(
      Provider<EnterprisePresenterImpl> enterprisePresenterProvider) {
    this.enterprisePresenterProvider = enterprisePresenterProvider;
  }

  public static MembersInjector<MyCompanyActivity> create(
      Provider<EnterprisePresenterImpl> enterprisePresenterProvider) {
    return new MyCompanyActivity_MembersInjector(enterprisePresenterProvider);
  }

  @Override
  public void injectMembers(MyCompanyActivity instance) {
    // Throws before the provider is called, so no presenter is made for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again.
    instance.enterprisePresenter = enterprisePresenterProvider.get();
  }

  /**
   * Skips the null check: the provider is asked first, and the assignment then throws on a null
   * instance.
   */
  public static void injectEnterprisePresenter(
      MyCompanyActivity instance, Provider<EnterprisePresenterImpl> enterprisePresenterProvider) {
    instance.enterprisePresenter = enterprisePresenterProvider.get();
  }
}
