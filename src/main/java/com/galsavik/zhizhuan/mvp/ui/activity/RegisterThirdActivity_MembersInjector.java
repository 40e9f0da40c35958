/*
 * Fills the two presenter fields of RegisterThirdActivity from Dagger providers, either both at
 * once through injectMembers or one at a time through the static helpers. The fields are assigned
 * directly, so they must stay non-private and this class must stay in the activity's package.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.AffiliationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterThirdActivity_MembersInjector implements MembersInjector<RegisterThirdActivity> {
  private final Provider<CompanyPresenterImpl> companyPresenterProvider;

  private final Provider<AffiliationPresenterImpl> affiliationPresenterProvider;

  public RegisterThirdActivity_MembersInjector(
      Provider<CompanyPresenterImpl> companyPresenterProvider,
      Provider<AffiliationPresenterImpl> affiliationPresenterProvider) {
    this.companyPresenterProvider = companyPresenterProvider;
    this.affiliationPresenterProvider = affiliationPresenterProvider;
  }

  public static MembersInjector<RegisterThirdActivity> create(
      Provider<CompanyPresenterImpl> companyPresenterProvider,
      Provider<AffiliationPresenterImpl> affiliationPresenterProvider) {
    return new RegisterThirdActivity_MembersInjector(
        companyPresenterProvider, affiliationPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterThirdActivity instance) {
    // A null instance fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two injections share a presenter depends on
    // how the provider is scoped.
    instance.companyPresenter = companyPresenterProvider.get();
    instance.affiliationPresenter = affiliationPresenterProvider.get();
  }

  public static void injectCompanyPresenter(
      RegisterThirdActivity instance, Provider<CompanyPresenterImpl> companyPresenterProvider) {
    instance.companyPresenter = companyPresenterProvider.get();
  }

  public static void injectAffiliationPresenter(
      RegisterThirdActivity instance,
      Provider<AffiliationPresenterImpl> affiliationPresenterProvider) {
    instance.affiliationPresenter = affiliationPresenterProvider.get();
  }
}
