/*
 * Sets a FavoriteJobFragment's jobPresenter from a Dagger provider. injectMembers rejects a null
 * fragment with NullPointerException and then calls the stored provider's get();
 * injectJobPresenter does the same with a provider passed in.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteJobFragment_MembersInjector
    implements MembersInjector<FavoriteJobFragment> {
  private final Provider<JobPresenterImpl> jobPresenterProvider;

  public FavoriteJobFragment_MembersInjector(Provider<JobPresenterImpl> jobPresenterProvider) {
    this.jobPresenterProvider = jobPresenterProvider;
  }

  public static MembersInjector<FavoriteJobFragment> create(
      Provider<JobPresenterImpl> jobPresenterProvider) {
    return new FavoriteJobFragment_MembersInjector(jobPresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteJobFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called anew on every injection, so the result depends on how the provider is
    // scoped.
    instance.jobPresenter = jobPresenterProvider.get();
  }

  public static void injectJobPresenter(
      FavoriteJobFragment instance, Provider<JobPresenterImpl> jobPresenterProvider) {
    instance.jobPresenter = jobPresenterProvider.get();
  }
}
