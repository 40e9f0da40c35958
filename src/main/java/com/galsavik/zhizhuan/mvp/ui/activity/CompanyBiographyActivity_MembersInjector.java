/*
 * Fills the three presenter fields of a CompanyBiographyActivity from Providers supplied at
 * construction or through create. injectMembers sets all three by calling get on each Provider, in
 * the order enterprise, follow, memoir. The static inject methods each set one field from a
 * Provider passed in. Whether repeated calls return the same presenter depends on the Provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyBiographyActivity_MembersInjector implements MembersInjector<CompanyBiographyActivity> {
  private final Provider<EnterprisePresenterImpl> enterprisePresenterProvider;

  private final Provider<CFollowPresenterImpl> cFollowPresenterProvider;

  private final Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider;

  public CompanyBiographyActivity_MembersInjector(
      Provider<EnterprisePresenterImpl> enterprisePresenterProvider,
      Provider<CFollowPresenterImpl> cFollowPresenterProvider,
      Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    this.enterprisePresenterProvider = enterprisePresenterProvider;
    this.cFollowPresenterProvider = cFollowPresenterProvider;
    this.companyMemoirPresenterProvider = companyMemoirPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor with the same three Providers.
   */
  public static MembersInjector<CompanyBiographyActivity> create(
      Provider<EnterprisePresenterImpl> enterprisePresenterProvider,
      Provider<CFollowPresenterImpl> cFollowPresenterProvider,
      Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    return new CompanyBiographyActivity_MembersInjector(enterprisePresenterProvider,
        cFollowPresenterProvider, companyMemoirPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyBiographyActivity instance) {
    // A null activity throws before any Provider is called, so no presenter is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.enterprisePresenter = enterprisePresenterProvider.get();
    instance.cFollowPresenter = cFollowPresenterProvider.get();
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
  }

  /**
   * Each call asks the Provider again, so calling this twice may replace the field with a
   * different instance.
   */
  public static void injectEnterprisePresenter(CompanyBiographyActivity instance,
      Provider<EnterprisePresenterImpl> enterprisePresenterProvider) {
    instance.enterprisePresenter = enterprisePresenterProvider.get();
  }

  public static void injectCFollowPresenter(CompanyBiographyActivity instance,
      Provider<CFollowPresenterImpl> cFollowPresenterProvider) {
    instance.cFollowPresenter = cFollowPresenterProvider.get();
  }

  public static void injectCompanyMemoirPresenter(CompanyBiographyActivity instance,
      Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
  }
}
