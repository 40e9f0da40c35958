/*
 * Dagger member injector that fills MyNotifyActivity's notifyPresenter field from a Provider given
 * at construction; create and the constructor are equivalent.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.NotifyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNotifyActivity_MembersInjector implements MembersInjector<MyNotifyActivity> {
  private final Provider<NotifyPresenterImpl> notifyPresenterProvider;

  public MyNotifyActivity_MembersInjector(Provider<NotifyPresenterImpl> notifyPresenterProvider) {
    this.notifyPresenterProvider = notifyPresenterProvider;
  }

  public static MembersInjector<MyNotifyActivity> create(
      Provider<NotifyPresenterImpl> notifyPresenterProvider) {
    return new MyNotifyActivity_MembersInjector(notifyPresenterProvider);
  }

  @Override
  public void injectMembers(MyNotifyActivity instance) {
    // Fails early with a clear message instead of a later NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get, so whether a fresh or shared presenter is used depends on the
    // provider's binding.
    instance.notifyPresenter = notifyPresenterProvider.get();
  }

  /**
   * Sets the single field from a caller-supplied provider without the null check.
   */
  public static void injectNotifyPresenter(
      MyNotifyActivity instance, Provider<NotifyPresenterImpl> notifyPresenterProvider) {
    instance.notifyPresenter = notifyPresenterProvider.get();
  }
}
