/*
 * Sets BrandCommitActivity's presenter field from a provider passed to the constructor.
 * injectMembers rejects a null activity before calling the provider. injectOtherTagPresenter does
 * the same assignment from an explicitly given provider, without that check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.OtherTagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandCommitActivity_MembersInjector
    implements MembersInjector<BrandCommitActivity> {
  private final Provider<OtherTagPresenterImpl> otherTagPresenterProvider;

  public BrandCommitActivity_MembersInjector(
      Provider<OtherTagPresenterImpl> otherTagPresenterProvider) {
    this.otherTagPresenterProvider = otherTagPresenterProvider;
  }

  public static MembersInjector<BrandCommitActivity> create(
      Provider<OtherTagPresenterImpl> otherTagPresenterProvider) {
    return new BrandCommitActivity_MembersInjector(otherTagPresenterProvider);
  }

  @Override
  public void injectMembers(BrandCommitActivity instance) {
    // Fails with a named message before the provider is called, so no presenter is obtained for a
    // null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.otherTagPresenter = otherTagPresenterProvider.get();
  }

  public static void injectOtherTagPresenter(
      BrandCommitActivity instance, Provider<OtherTagPresenterImpl> otherTagPresenterProvider) {
    instance.otherTagPresenter = otherTagPresenterProvider.get();
  }
}
