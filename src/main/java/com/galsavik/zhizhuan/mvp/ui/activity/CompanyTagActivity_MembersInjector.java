/*
 * Dagger members injector for CompanyTagActivity. Each injectMembers call takes a presenter from
 * the provider and assigns it to tagPresenter; injectTagPresenter does the same for a given
 * instance.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyTagActivity_MembersInjector implements MembersInjector<CompanyTagActivity> {
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  public CompanyTagActivity_MembersInjector(Provider<TagPresenterImpl> tagPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
  }

  public static MembersInjector<CompanyTagActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    return new CompanyTagActivity_MembersInjector(tagPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyTagActivity instance) {
    // A null instance fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every call, so how presenters are shared is decided by the provider.
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectTagPresenter(
      CompanyTagActivity instance, Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }
}
