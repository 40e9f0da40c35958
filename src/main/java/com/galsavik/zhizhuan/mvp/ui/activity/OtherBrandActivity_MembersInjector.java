/*
 * Fills OtherBrandActivity's injected presenter field from a provider. injectMembers and the
 * static injectTagPresenter both assign the field from tagPresenterProvider.get(), but only
 * injectMembers rejects a null activity.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherBrandActivity_MembersInjector
    implements MembersInjector<OtherBrandActivity> {
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  public OtherBrandActivity_MembersInjector(Provider<TagPresenterImpl> tagPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
  }

  public static MembersInjector<OtherBrandActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    return new OtherBrandActivity_MembersInjector(tagPresenterProvider);
  }

  @Override
  public void injectMembers(OtherBrandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether that yields a new presenter depends on the provider
    // it was built with.
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectTagPresenter(
      OtherBrandActivity instance, Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }
}
