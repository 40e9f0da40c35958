/*
 * Fills RJobSelectActivity's rTagPresenter field from a Provider. injectMembers rejects a null
 * activity with NullPointerException before reading the provider. The static injectRTagPresenter
 * sets the same field without that check. Each injection takes its value from its own get() call.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.RTagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RJobSelectActivity_MembersInjector implements MembersInjector<RJobSelectActivity> {
  private final Provider<RTagPresenterImpl> rTagPresenterProvider;

  public RJobSelectActivity_MembersInjector(Provider<RTagPresenterImpl> rTagPresenterProvider) {
    this.rTagPresenterProvider = rTagPresenterProvider;
  }

  public static MembersInjector<RJobSelectActivity> create(
      Provider<RTagPresenterImpl> rTagPresenterProvider) {
    return new RJobSelectActivity_MembersInjector(rTagPresenterProvider);
  }

  @Override
  public void injectMembers(RJobSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rTagPresenter = rTagPresenterProvider.get();
  }

  public static void injectRTagPresenter(RJobSelectActivity instance,
      Provider<RTagPresenterImpl> rTagPresenterProvider) {
    instance.rTagPresenter = rTagPresenterProvider.get();
  }
}
