/*
 * Gives an IndustrySubActivity its TagPresenterImpl by taking one from a Provider that is stored
 * at construction. injectMembers rejects a null target first, while the static injectTagPresenter
 * sets the same field from a provider passed in by the caller.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustrySubActivity_MembersInjector implements MembersInjector<IndustrySubActivity> {
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  public IndustrySubActivity_MembersInjector(Provider<TagPresenterImpl> tagPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
  }

  public static MembersInjector<IndustrySubActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    return new IndustrySubActivity_MembersInjector(tagPresenterProvider);
  }

  @Override
  public void injectMembers(IndustrySubActivity instance) {
    // A null target fails here, before the provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectTagPresenter(IndustrySubActivity instance,
      Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }
}
