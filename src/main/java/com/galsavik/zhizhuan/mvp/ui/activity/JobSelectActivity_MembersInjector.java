/*
 * Dagger members injector for JobSelectActivity that sets its package-visible tagPresenter field
 * from the Provider it was built with. injectMembers throws NullPointerException for a null
 * activity, while the static injectTagPresenter makes the same assignment without that check. Each
 * injection calls Provider.get once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSelectActivity_MembersInjector implements MembersInjector<JobSelectActivity> {
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  public JobSelectActivity_MembersInjector(Provider<TagPresenterImpl> tagPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
  }

  public static MembersInjector<JobSelectActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    return new JobSelectActivity_MembersInjector(tagPresenterProvider);
  }

  @Override
  public void injectMembers(JobSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectTagPresenter(
      JobSelectActivity instance, Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }
}
