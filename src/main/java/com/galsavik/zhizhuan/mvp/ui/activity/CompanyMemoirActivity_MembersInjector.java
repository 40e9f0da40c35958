/*
 * Fills the activity's presenter field from a Provider. injectMembers rejects a null activity with
 * NullPointerException and then calls get() once per injection, so whether activities share a
 * presenter depends on the provider's scope.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyMemoirActivity_MembersInjector
    implements MembersInjector<CompanyMemoirActivity> {
  private final Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider;

  public CompanyMemoirActivity_MembersInjector(
      Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    this.companyMemoirPresenterProvider = companyMemoirPresenterProvider;
  }

  public static MembersInjector<CompanyMemoirActivity> create(
      Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    return new CompanyMemoirActivity_MembersInjector(companyMemoirPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyMemoirActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
  }

  /**
   * Makes the same assignment without the explicit null check, for callers that inject only this
   * field.
   */
  public static void injectCompanyMemoirPresenter(CompanyMemoirActivity instance, Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
  }
}
