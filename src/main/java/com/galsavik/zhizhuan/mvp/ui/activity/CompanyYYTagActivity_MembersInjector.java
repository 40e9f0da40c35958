/*
 * Dagger members injector for CompanyYYTagActivity: it fills the activity's tagPresenter field
 * from a Provider of TagPresenterImpl. Each call takes a value from provider.get(), so whether two
 * activities share one presenter depends on the provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyYYTagActivity_MembersInjector implements MembersInjector<CompanyYYTagActivity> {
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  public CompanyYYTagActivity_MembersInjector(Provider<TagPresenterImpl> tagPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
  }

  public static MembersInjector<CompanyYYTagActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    return new CompanyYYTagActivity_MembersInjector(tagPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyYYTagActivity instance) {
    // Rejects a null activity with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectTagPresenter(
      CompanyYYTagActivity instance, Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }
}
