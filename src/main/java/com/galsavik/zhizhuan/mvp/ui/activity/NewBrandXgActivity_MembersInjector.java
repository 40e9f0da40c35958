/*
 * Fills the injected presenter field of NewBrandXgActivity from a Provider. injectMembers rejects
 * a null activity with a NullPointerException, while the static injectMyBrandPresenter makes the
 * same assignment without that check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.MyBrandPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBrandXgActivity_MembersInjector implements MembersInjector<NewBrandXgActivity> {
  private final Provider<MyBrandPresenterImpl> myBrandPresenterProvider;

  public NewBrandXgActivity_MembersInjector(Provider<MyBrandPresenterImpl> myBrandPresenterProvider) {
    this.myBrandPresenterProvider = myBrandPresenterProvider;
  }

  public static MembersInjector<NewBrandXgActivity> create(
      Provider<MyBrandPresenterImpl> myBrandPresenterProvider) {
    return new NewBrandXgActivity_MembersInjector(myBrandPresenterProvider);
  }

  @Override
  public void injectMembers(NewBrandXgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether each activity gets a shared or a new presenter
    // depends on the provider's scope.
    instance.myBrandPresenter = myBrandPresenterProvider.get();
  }

  public static void injectMyBrandPresenter(
      NewBrandXgActivity instance, Provider<MyBrandPresenterImpl> myBrandPresenterProvider) {
    instance.myBrandPresenter = myBrandPresenterProvider.get();
  }
}
