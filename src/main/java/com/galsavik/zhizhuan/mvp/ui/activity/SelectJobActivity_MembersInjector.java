/*
 * Dagger members injector for SelectJobActivity: it assigns jobFilterPresenter from a single
 * Provider, and the activity's initInjector triggers it through activityComponent.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.JobFilterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJobActivity_MembersInjector implements MembersInjector<SelectJobActivity> {
  private final Provider<JobFilterPresenterImpl> jobFilterPresenterProvider;

  public SelectJobActivity_MembersInjector(
      Provider<JobFilterPresenterImpl> jobFilterPresenterProvider) {
    this.jobFilterPresenterProvider = jobFilterPresenterProvider;
  }

  public static MembersInjector<SelectJobActivity> create(
      Provider<JobFilterPresenterImpl> jobFilterPresenterProvider) {
    return new SelectJobActivity_MembersInjector(jobFilterPresenterProvider);
  }

  @Override
  public void injectMembers(SelectJobActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobFilterPresenter = jobFilterPresenterProvider.get();
  }

  public static void injectJobFilterPresenter(
      SelectJobActivity instance, Provider<JobFilterPresenterImpl> jobFilterPresenterProvider) {
    instance.jobFilterPresenter = jobFilterPresenterProvider.get();
  }
}
