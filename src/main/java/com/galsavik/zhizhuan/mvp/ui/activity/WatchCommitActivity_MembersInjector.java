/*
 * Injects the presenter into WatchCommitActivity's watchPresenter field from a Provider.
 * injectMembers rejects a null instance with a NullPointerException, while the static
 * injectWatchPresenter sets the same field without that check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.WatchPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchCommitActivity_MembersInjector implements MembersInjector<WatchCommitActivity> {
  private final Provider<WatchPresenterImpl> watchPresenterProvider;

  public WatchCommitActivity_MembersInjector(Provider<WatchPresenterImpl> watchPresenterProvider) {
    this.watchPresenterProvider = watchPresenterProvider;
  }

  public static MembersInjector<WatchCommitActivity> create(
      Provider<WatchPresenterImpl> watchPresenterProvider) {
    return new WatchCommitActivity_MembersInjector(watchPresenterProvider);
  }

  @Override
  public void injectMembers(WatchCommitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so whether activities share one presenter depends on the
    // provider.
    instance.watchPresenter = watchPresenterProvider.get();
  }

  public static void injectWatchPresenter(
      WatchCommitActivity instance, Provider<WatchPresenterImpl> watchPresenterProvider) {
    instance.watchPresenter = watchPresenterProvider.get();
  }
}
