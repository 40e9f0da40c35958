/*
 * Fills RecruitmentDetailActivity's jobPresenter field from a Dagger Provider. create wraps the
 * provider; injectMembers rejects a null activity, then calls the static injectJobPresenter, which
 * assigns the field directly.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitmentDetailActivity_MembersInjector implements MembersInjector<RecruitmentDetailActivity> {
  private final Provider<JobPresenterImpl> jobPresenterProvider;

  public RecruitmentDetailActivity_MembersInjector(Provider<JobPresenterImpl> jobPresenterProvider) {
    this.jobPresenterProvider = jobPresenterProvider;
  }

  public static MembersInjector<RecruitmentDetailActivity> create(
      Provider<JobPresenterImpl> jobPresenterProvider) {
    return new RecruitmentDetailActivity_MembersInjector(jobPresenterProvider);
  }

  @Override
  public void injectMembers(RecruitmentDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectJobPresenter(instance, jobPresenterProvider);
  }

  public static void injectJobPresenter(
      RecruitmentDetailActivity instance, Provider<JobPresenterImpl> jobPresenterProvider) {
    // get() is called on every injection; whether it returns a shared or a fresh presenter depends
    // on the provider's scope.
    instance.jobPresenter = jobPresenterProvider.get();
  }
}
