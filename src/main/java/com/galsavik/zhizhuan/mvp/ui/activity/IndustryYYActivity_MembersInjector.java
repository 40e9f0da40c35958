/*
 * Gives an IndustryYYActivity its TagPresenterImpl from a Provider kept since construction.
 * injectMembers checks the target for null before setting the field, while the static
 * injectTagPresenter does the same assignment with a provider passed in by the caller.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustryYYActivity_MembersInjector implements MembersInjector<IndustryYYActivity> {
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  public IndustryYYActivity_MembersInjector(Provider<TagPresenterImpl> tagPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
  }

  public static MembersInjector<IndustryYYActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    return new IndustryYYActivity_MembersInjector(tagPresenterProvider);
  }

  @Override
  public void injectMembers(IndustryYYActivity instance) {
    // Throwing before provider.get() means no presenter is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectTagPresenter(IndustryYYActivity instance,
      Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }
}
