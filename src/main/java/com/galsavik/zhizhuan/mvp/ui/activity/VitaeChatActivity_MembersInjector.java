/*
 * Gives VitaeChatActivity its VitaePresenterImpl from a Dagger provider. injectMembers rejects a
 * null activity, then calls get() once and writes the result into the package-visible
 * vitaePresenter field. injectVitaePresenter does the same without the null check. Whether each
 * call yields a new presenter depends on the provider's binding.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.VitaePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitaeChatActivity_MembersInjector implements MembersInjector<VitaeChatActivity> {
  private final Provider<VitaePresenterImpl> vitaePresenterProvider;

  public VitaeChatActivity_MembersInjector(Provider<VitaePresenterImpl> vitaePresenterProvider) {
    this.vitaePresenterProvider = vitaePresenterProvider;
  }

  public static MembersInjector<VitaeChatActivity> create(
      Provider<VitaePresenterImpl> vitaePresenterProvider) {
    return new VitaeChatActivity_MembersInjector(vitaePresenterProvider);
  }

  @Override
  public void injectMembers(VitaeChatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.vitaePresenter = vitaePresenterProvider.get();
  }

  public static void injectVitaePresenter(VitaeChatActivity instance,
      Provider<VitaePresenterImpl> vitaePresenterProvider) {
    instance.vitaePresenter = vitaePresenterProvider.get();
  }
}
