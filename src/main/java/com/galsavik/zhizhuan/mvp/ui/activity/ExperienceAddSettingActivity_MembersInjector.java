/*
 * Fills the two @Inject presenter fields of ExperienceAddSettingActivity from Dagger providers.
 * injectMembers calls get() on each provider and assigns the results. Whether that yields a new or
 * a shared presenter depends on how each provider is scoped. The static helpers each set just one
 * field from a given provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.AffiliationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceAddSettingActivity_MembersInjector implements MembersInjector<ExperienceAddSettingActivity> {
  private final Provider<CompanyPresenterImpl> companyPresenterProvider;
  private final Provider<AffiliationPresenterImpl> affiliationPresenterProvider;

  public ExperienceAddSettingActivity_MembersInjector(Provider<CompanyPresenterImpl> companyPresenterProvider, Provider<AffiliationPresenterImpl> affiliationPresenterProvider) {
    this.companyPresenterProvider = companyPresenterProvider;
    this.affiliationPresenterProvider = affiliationPresenterProvider;
  }

  /**
   * Static factory that wraps the two providers without calling them. Presenters are obtained only
   * when injection runs.
   */
  public static MembersInjector<ExperienceAddSettingActivity> create(Provider<CompanyPresenterImpl> companyPresenterProvider, Provider<AffiliationPresenterImpl> affiliationPresenterProvider) {
    return new ExperienceAddSettingActivity_MembersInjector(companyPresenterProvider, affiliationPresenterProvider);
  }

  @Override
  public void injectMembers(ExperienceAddSettingActivity instance) {
    // Rejects a null activity before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The company presenter is fetched before the affiliation presenter.
    instance.companyPresenter = companyPresenterProvider.get();
    instance.affiliationPresenter = affiliationPresenterProvider.get();
  }

  /**
   * Sets only the company presenter and does no null check, so a null instance fails on the
   * assignment.
   */
  public static void injectCompanyPresenter(ExperienceAddSettingActivity instance, Provider<CompanyPresenterImpl> companyPresenterProvider) {
    instance.companyPresenter = companyPresenterProvider.get();
  }

  public static void injectAffiliationPresenter(ExperienceAddSettingActivity instance, Provider<AffiliationPresenterImpl> affiliationPresenterProvider) {
    instance.affiliationPresenter = affiliationPresenterProvider.get();
  }
}
