/*
 * Fills RecruitmentFragment's enterprisePresenter field from a Provider, for Dagger's member
 * injection.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitmentFragment_MembersInjector
    implements MembersInjector<RecruitmentFragment> {
  private final Provider<EnterprisePresenterImpl> enterprisePresenterProvider;

  public RecruitmentFragment_MembersInjector(
      Provider<EnterprisePresenterImpl> enterprisePresenterProvider) {
    this.enterprisePresenterProvider = enterprisePresenterProvider;
  }

  public static MembersInjector<RecruitmentFragment> create(
      Provider<EnterprisePresenterImpl> enterprisePresenterProvider) {
    return new RecruitmentFragment_MembersInjector(enterprisePresenterProvider);
  }

  @Override
  public void injectMembers(RecruitmentFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again. Whether fragments share one presenter depends on how
    // the provider is bound.
    instance.enterprisePresenter = enterprisePresenterProvider.get();
  }

  /**
   * Static form that sets the same field from a given provider, without the null check.
   */
  public static void injectEnterprisePresenter(
      RecruitmentFragment instance, Provider<EnterprisePresenterImpl> enterprisePresenterProvider) {
    instance.enterprisePresenter = enterprisePresenterProvider.get();
  }
}
