package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's only injected field, companyMemoirPresenter, from the provider.
 */
public final class CompanyMemoirWithTagActivity_MembersInjector implements MembersInjector<CompanyMemoirWithTagActivity> {
  private final Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider;

  public CompanyMemoirWithTagActivity_MembersInjector(Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    this.companyMemoirPresenterProvider = companyMemoirPresenterProvider;
  }

  public static MembersInjector<CompanyMemoirWithTagActivity> create(Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    return new CompanyMemoirWithTagActivity_MembersInjector(companyMemoirPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyMemoirWithTagActivity instance) {
    // A null activity is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
  }

  /**
   * Assigns the same field as injectMembers, but without the null check.
   */
  public static void injectCompanyMemoirPresenter(CompanyMemoirWithTagActivity instance, Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
  }
}
