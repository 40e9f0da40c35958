/*
 * Dagger members injector for JobSubActivity that fills its package-visible tagPresenter field
 * from the stored Provider. injectMembers throws NullPointerException when given a null activity.
 * The static injectTagPresenter performs the same single Provider.get assignment without the null
 * check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSubActivity_MembersInjector implements MembersInjector<JobSubActivity> {
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  public JobSubActivity_MembersInjector(Provider<TagPresenterImpl> tagPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
  }

  public static MembersInjector<JobSubActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    return new JobSubActivity_MembersInjector(tagPresenterProvider);
  }

  @Override
  public void injectMembers(JobSubActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectTagPresenter(
      JobSubActivity instance, Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }
}
