/*
 * Fills the three presenter fields of ExperienceSettingActivity from Dagger providers. The
 * constructor, or create, keeps one provider per field. injectMembers rejects a null activity with
 * NullPointerException, then calls the three static inject methods. Each of these writes the value
 * returned by its provider's get into the matching field. The static methods can also be called
 * alone to set a single field.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.AffiliationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceSettingActivity_MembersInjector
    implements MembersInjector<ExperienceSettingActivity> {
  private final Provider<CompanyPresenterImpl> companyPresenterProvider;

  private final Provider<UserPresenterImpl> userPresenterProvider;

  private final Provider<AffiliationPresenterImpl> affiliationPresenterProvider;

  public ExperienceSettingActivity_MembersInjector(
      Provider<CompanyPresenterImpl> companyPresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<AffiliationPresenterImpl> affiliationPresenterProvider) {
    this.companyPresenterProvider = companyPresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.affiliationPresenterProvider = affiliationPresenterProvider;
  }

  public static MembersInjector<ExperienceSettingActivity> create(
      Provider<CompanyPresenterImpl> companyPresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<AffiliationPresenterImpl> affiliationPresenterProvider) {
    return new ExperienceSettingActivity_MembersInjector(
        companyPresenterProvider, userPresenterProvider, affiliationPresenterProvider);
  }

  @Override
  public void injectMembers(ExperienceSettingActivity instance) {
    // Failing here means no provider is queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order company, user, affiliation, with one get per provider per
    // injection.
    injectCompanyPresenter(instance, companyPresenterProvider);
    injectUserPresenter(instance, userPresenterProvider);
    injectAffiliationPresenter(instance, affiliationPresenterProvider);
  }

  /**
   * Writes the field directly, which works because the field is not private and this class is in
   * the activity's package.
   */
  public static void injectCompanyPresenter(
      ExperienceSettingActivity instance, Provider<CompanyPresenterImpl> companyPresenterProvider) {
    instance.companyPresenter = companyPresenterProvider.get();
  }

  public static void injectUserPresenter(
      ExperienceSettingActivity instance, Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }

  public static void injectAffiliationPresenter(
      ExperienceSettingActivity instance,
      Provider<AffiliationPresenterImpl> affiliationPresenterProvider) {
    instance.affiliationPresenter = affiliationPresenterProvider.get();
  }
}
