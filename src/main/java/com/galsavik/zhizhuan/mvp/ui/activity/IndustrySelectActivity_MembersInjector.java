/*
 * Supplies IndustrySelectActivity with its TagPresenterImpl. A Provider is captured at
 * construction, and its get() is called each time members are injected, either through
 * injectMembers or through the static helper that takes the provider directly.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustrySelectActivity_MembersInjector implements MembersInjector<IndustrySelectActivity> {
  /**
   * This is the source of the presenter. Nothing is cached here, so each injection asks the
   * provider again.
   */
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  public IndustrySelectActivity_MembersInjector(Provider<TagPresenterImpl> tagPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
  }

  public static MembersInjector<IndustrySelectActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    return new IndustrySelectActivity_MembersInjector(tagPresenterProvider);
  }

  @Override
  public void injectMembers(IndustrySelectActivity instance) {
    // A null activity is rejected with an explicit exception before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectTagPresenter(IndustrySelectActivity instance,
      Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }
}
