/*
 * Sets the jobPresenter field of a RecommendDetailActivity from a Provider of JobPresenterImpl,
 * either through an instance made by create or through the static injectJobPresenter.
 * injectMembers throws NullPointerException for a null activity. Each call takes a fresh value
 * from the provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendDetailActivity_MembersInjector implements MembersInjector<RecommendDetailActivity> {
  private final Provider<JobPresenterImpl> jobPresenterProvider;

  public RecommendDetailActivity_MembersInjector(Provider<JobPresenterImpl> jobPresenterProvider) {
    this.jobPresenterProvider = jobPresenterProvider;
  }

  public static MembersInjector<RecommendDetailActivity> create(
      Provider<JobPresenterImpl> jobPresenterProvider) {
    return new RecommendDetailActivity_MembersInjector(jobPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobPresenter = jobPresenterProvider.get();
  }

  /**
   * Static form without the null check.
   */
  public static void injectJobPresenter(RecommendDetailActivity instance,
      Provider<JobPresenterImpl> jobPresenterProvider) {
    instance.jobPresenter = jobPresenterProvider.get();
  }
}
