/*
 * Fills VitaeManageActivity's presenter field from a Dagger Provider, either through injectMembers
 * on an instance or through the static injectVitaePresenter. Each call asks the provider again, so
 * whether instances share one presenter depends on how the provider is scoped.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.VitaePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitaeManageActivity_MembersInjector
    implements MembersInjector<VitaeManageActivity> {
  private final Provider<VitaePresenterImpl> vitaePresenterProvider;

  public VitaeManageActivity_MembersInjector(
      Provider<VitaePresenterImpl> vitaePresenterProvider) {
    this.vitaePresenterProvider = vitaePresenterProvider;
  }

  public static MembersInjector<VitaeManageActivity> create(
      Provider<VitaePresenterImpl> vitaePresenterProvider) {
    return new VitaeManageActivity_MembersInjector(vitaePresenterProvider);
  }

  @Override
  public void injectMembers(VitaeManageActivity instance) {
    // A null instance fails here with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.vitaePresenter = vitaePresenterProvider.get();
  }

  public static void injectVitaePresenter(VitaeManageActivity instance,
      Provider<VitaePresenterImpl> vitaePresenterProvider) {
    // Unlike injectMembers, this path does not check instance for null first.
    instance.vitaePresenter = vitaePresenterProvider.get();
  }
}
