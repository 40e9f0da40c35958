/*
 * Supplies IndustryRYYActivity with its RTagPresenterImpl. A Provider is captured at construction,
 * and its get() is called each time members are injected, either through injectMembers or through
 * the static helper that takes the provider directly.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.RTagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustryRYYActivity_MembersInjector implements MembersInjector<IndustryRYYActivity> {
  /**
   * This is the source of the presenter. Nothing is cached here, so each injection asks the
   * provider again.
   */
  private final Provider<RTagPresenterImpl> rTagPresenterProvider;

  public IndustryRYYActivity_MembersInjector(Provider<RTagPresenterImpl> rTagPresenterProvider) {
    this.rTagPresenterProvider = rTagPresenterProvider;
  }

  public static MembersInjector<IndustryRYYActivity> create(
      Provider<RTagPresenterImpl> rTagPresenterProvider) {
    return new IndustryRYYActivity_MembersInjector(rTagPresenterProvider);
  }

  @Override
  public void injectMembers(IndustryRYYActivity instance) {
    // A null activity is rejected with an explicit exception before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rTagPresenter = rTagPresenterProvider.get();
  }

  public static void injectRTagPresenter(IndustryRYYActivity instance,
      Provider<RTagPresenterImpl> rTagPresenterProvider) {
    instance.rTagPresenter = rTagPresenterProvider.get();
  }
}
