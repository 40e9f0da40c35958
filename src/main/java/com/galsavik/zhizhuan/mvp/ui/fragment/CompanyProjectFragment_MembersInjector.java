/*
 * Fills CompanyProjectFragment's enterprisePresenter field from a Provider, either through
 * injectMembers or through the static injectEnterprisePresenter helper. Each call asks the
 * provider again, so whether fragments share one presenter depends on how the provider is scoped.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseProjectPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyProjectFragment_MembersInjector
    implements MembersInjector<CompanyProjectFragment> {
  private final Provider<EnterpriseProjectPresenterImpl> enterprisePresenterProvider;

  public CompanyProjectFragment_MembersInjector(
      Provider<EnterpriseProjectPresenterImpl> enterprisePresenterProvider) {
    this.enterprisePresenterProvider = enterprisePresenterProvider;
  }

  public static MembersInjector<CompanyProjectFragment> create(
      Provider<EnterpriseProjectPresenterImpl> enterprisePresenterProvider) {
    return new CompanyProjectFragment_MembersInjector(enterprisePresenterProvider);
  }

  @Override
  public void injectMembers(CompanyProjectFragment instance) {
    // A null fragment is rejected up front with a NullPointerException; the static helper below
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.enterprisePresenter = enterprisePresenterProvider.get();
  }

  public static void injectEnterprisePresenter(
      CompanyProjectFragment instance,
      Provider<EnterpriseProjectPresenterImpl> enterprisePresenterProvider) {
    instance.enterprisePresenter = enterprisePresenterProvider.get();
  }
}
