/*
 * Holds four presenter providers for TermFragment, one per field, for Dagger's member injection.
 * The constructor and create take them in the same order: recommend, company memoir, job filter,
 * level. injectMembers fills all four fields in one call, while each static inject method sets a
 * single field from the provider it is given.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobFilterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.LevelPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermFragment_MembersInjector implements MembersInjector<TermFragment> {
  private final Provider<RecommendPresenterImpl> recommendPresenterProvider;

  private final Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider;

  private final Provider<JobFilterPresenterImpl> jobFilterPresenterProvider;

  private final Provider<LevelPresenterImpl> levelPresenterProvider;

  /**
   * Providers are only stored here; none is called until injection, so no presenter is created by
   * building the injector.
   */
  public TermFragment_MembersInjector(
      Provider<RecommendPresenterImpl> recommendPresenterProvider,
      Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider,
      Provider<JobFilterPresenterImpl> jobFilterPresenterProvider,
      Provider<LevelPresenterImpl> levelPresenterProvider) {
    this.recommendPresenterProvider = recommendPresenterProvider;
    this.companyMemoirPresenterProvider = companyMemoirPresenterProvider;
    this.jobFilterPresenterProvider = jobFilterPresenterProvider;
    this.levelPresenterProvider = levelPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Its argument order must match the
   * constructor's, or providers land on the wrong fields.
   */
  public static MembersInjector<TermFragment> create(
      Provider<RecommendPresenterImpl> recommendPresenterProvider,
      Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider,
      Provider<JobFilterPresenterImpl> jobFilterPresenterProvider,
      Provider<LevelPresenterImpl> levelPresenterProvider) {
    return new TermFragment_MembersInjector(
        recommendPresenterProvider,
        companyMemoirPresenterProvider,
        jobFilterPresenterProvider,
        levelPresenterProvider);
  }

  @Override
  public void injectMembers(TermFragment instance) {
    // A null target throws before any provider is called, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, each from a fresh get() call. A provider that throws
    // leaves the fields after it unset.
    instance.recommendPresenter = recommendPresenterProvider.get();
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
    instance.jobFilterPresenter = jobFilterPresenterProvider.get();
    instance.levelPresenter = levelPresenterProvider.get();
  }

  /**
   * The static single-field setters allow setting one presenter without the other three. None of
   * them checks for a null fragment.
   */
  public static void injectRecommendPresenter(
      TermFragment instance, Provider<RecommendPresenterImpl> recommendPresenterProvider) {
    instance.recommendPresenter = recommendPresenterProvider.get();
  }

  public static void injectCompanyMemoirPresenter(
      TermFragment instance,
      Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
  }

  public static void injectJobFilterPresenter(
      TermFragment instance, Provider<JobFilterPresenterImpl> jobFilterPresenterProvider) {
    instance.jobFilterPresenter = jobFilterPresenterProvider.get();
  }

  public static void injectLevelPresenter(
      TermFragment instance, Provider<LevelPresenterImpl> levelPresenterProvider) {
    instance.levelPresenter = levelPresenterProvider.get();
  }
}
