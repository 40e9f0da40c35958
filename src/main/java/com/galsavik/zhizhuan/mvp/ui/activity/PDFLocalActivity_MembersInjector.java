/*
 * Sets PDFLocalActivity's vitaePresenter field from the provider given at construction.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.VitaePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFLocalActivity_MembersInjector implements MembersInjector<PDFLocalActivity> {
  private final Provider<VitaePresenterImpl> vitaePresenterProvider;

  public PDFLocalActivity_MembersInjector(Provider<VitaePresenterImpl> vitaePresenterProvider) {
    this.vitaePresenterProvider = vitaePresenterProvider;
  }

  public static MembersInjector<PDFLocalActivity> create(
      Provider<VitaePresenterImpl> vitaePresenterProvider) {
    return new PDFLocalActivity_MembersInjector(vitaePresenterProvider);
  }

  @Override
  public void injectMembers(PDFLocalActivity instance) {
    // A null activity throws NullPointerException. Otherwise the provider is asked again on every
    // call, so repeated injection yields a new presenter unless the provider returns a shared one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.vitaePresenter = vitaePresenterProvider.get();
  }

  /**
   * Sets the same field as injectMembers, but without its null check.
   */
  public static void injectVitaePresenter(PDFLocalActivity instance,
      Provider<VitaePresenterImpl> vitaePresenterProvider) {
    instance.vitaePresenter = vitaePresenterProvider.get();
  }
}
