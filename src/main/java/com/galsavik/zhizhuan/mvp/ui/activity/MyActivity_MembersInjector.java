/*
 * Fills the two presenter fields of a MyActivity from the Providers given at construction, calling
 * get() on each provider once per injection.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.StatusPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivity_MembersInjector implements MembersInjector<MyActivity> {
  private final Provider<FollowerPresenterImpl> followPresenterProvider;

  private final Provider<StatusPresenterImpl> statusPresenterProvider;

  public MyActivity_MembersInjector(
      Provider<FollowerPresenterImpl> followPresenterProvider,
      Provider<StatusPresenterImpl> statusPresenterProvider) {
    this.followPresenterProvider = followPresenterProvider;
    this.statusPresenterProvider = statusPresenterProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<MyActivity> create(
      Provider<FollowerPresenterImpl> followPresenterProvider,
      Provider<StatusPresenterImpl> statusPresenterProvider) {
    return new MyActivity_MembersInjector(followPresenterProvider, statusPresenterProvider);
  }

  /**
   * Fails fast on a null activity rather than leaving the presenters unset.
   */
  @Override
  public void injectMembers(MyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.followPresenter = followPresenterProvider.get();
    instance.statusPresenter = statusPresenterProvider.get();
  }

  /**
   * These static helpers set one presenter from a provider without building an injector.
   */
  public static void injectFollowPresenter(MyActivity instance,
      Provider<FollowerPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectStatusPresenter(MyActivity instance,
      Provider<StatusPresenterImpl> statusPresenterProvider) {
    instance.statusPresenter = statusPresenterProvider.get();
  }
}
