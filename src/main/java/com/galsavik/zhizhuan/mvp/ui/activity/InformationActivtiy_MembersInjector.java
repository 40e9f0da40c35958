/*
 * Fills InformationActivtiy's package-visible redPresenter field from a Dagger Provider, calling
 * get() on every injection. create and the constructor hold the provider, and injectRedPresenter
 * does the same assignment statically.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivtiy_MembersInjector
    implements MembersInjector<InformationActivtiy> {
  private final Provider<RedPresenterImpl> redPresenterProvider;

  public InformationActivtiy_MembersInjector(Provider<RedPresenterImpl> redPresenterProvider) {
    this.redPresenterProvider = redPresenterProvider;
  }

  public static MembersInjector<InformationActivtiy> create(
      Provider<RedPresenterImpl> redPresenterProvider) {
    return new InformationActivtiy_MembersInjector(redPresenterProvider);
  }

  @Override
  public void injectMembers(InformationActivtiy instance) {
    // A null activity fails here with a clear message instead of later inside the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.redPresenter = redPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this path has no null check on instance.
   */
  public static void injectRedPresenter(
      InformationActivtiy instance, Provider<RedPresenterImpl> redPresenterProvider) {
    instance.redPresenter = redPresenterProvider.get();
  }
}
