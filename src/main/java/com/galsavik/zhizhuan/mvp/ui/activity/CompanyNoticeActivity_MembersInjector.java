/*
 * Fills the two presenter fields of a CompanyNoticeActivity from Dagger providers. The
 * constructor, or the static create factory, stores one Provider per field. injectMembers asks
 * each provider for a value and writes it straight into the activity's package-visible fields, so
 * the activity must not read those presenters before injection runs. Each static inject method
 * sets a single field from a provider the caller passes in, and neither checks the instance for
 * null.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyNoticePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyNoticeActivity_MembersInjector implements MembersInjector<CompanyNoticeActivity> {
  /**
   * Supplies a CFollowPresenterImpl, which is written into the activity's companyNoticePresenter
   * field.
   */
  private final Provider<CFollowPresenterImpl> companyNoticePresenterProvider;

  /**
   * Supplies the CompanyNoticePresenterImpl written into companyNoticeListPresenter.
   */
  private final Provider<CompanyNoticePresenterImpl> companyNoticeListPresenterProvider;

  public CompanyNoticeActivity_MembersInjector(
      Provider<CFollowPresenterImpl> companyNoticePresenterProvider,
      Provider<CompanyNoticePresenterImpl> companyNoticeListPresenterProvider) {
    this.companyNoticePresenterProvider = companyNoticePresenterProvider;
    this.companyNoticeListPresenterProvider = companyNoticeListPresenterProvider;
  }

  public static MembersInjector<CompanyNoticeActivity> create(
      Provider<CFollowPresenterImpl> companyNoticePresenterProvider, Provider<CompanyNoticePresenterImpl> companyNoticeListPresenterProvider) {
    return new CompanyNoticeActivity_MembersInjector(companyNoticePresenterProvider, companyNoticeListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyNoticeActivity instance) {
    // A null activity fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call invokes get() again; whether that returns a fresh presenter depends
    // on how the provider is scoped.
    instance.companyNoticePresenter = companyNoticePresenterProvider.get();
    instance.companyNoticeListPresenter = companyNoticeListPresenterProvider.get();
  }

  public static void injectCompanyNoticePresenter(
      CompanyNoticeActivity instance, Provider<CFollowPresenterImpl> companyNoticePresenterProvider) {
    instance.companyNoticePresenter = companyNoticePresenterProvider.get();
  }

  public static void injectCompanyNoticeListPresenter(
      CompanyNoticeActivity instance, Provider<CompanyNoticePresenterImpl> companyNoticeListPresenterProvider) {
    instance.companyNoticeListPresenter = companyNoticeListPresenterProvider.get();
  }
}
