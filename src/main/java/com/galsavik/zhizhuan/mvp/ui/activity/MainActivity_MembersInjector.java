/*
 * Fills MainActivity's three presenter fields from Dagger providers. injectMembers sets all three
 * in one call and rejects a null activity, while the static inject methods set one field each.
 * Every call asks its provider again, so whether the same presenter instance comes back depends on
 * the provider's scope.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.JobFilterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.VersionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<JobFilterPresenterImpl> jobFilterPresenterProvider;

  private final Provider<UserPresenterImpl> userPresenterProvider;

  private final Provider<VersionPresenterImpl> versionPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<JobFilterPresenterImpl> jobFilterPresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<VersionPresenterImpl> versionPresenterProvider) {
    this.jobFilterPresenterProvider = jobFilterPresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.versionPresenterProvider = versionPresenterProvider;
  }

  /**
   * Factory with the same effect as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<JobFilterPresenterImpl> jobFilterPresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<VersionPresenterImpl> versionPresenterProvider) {
    return new MainActivity_MembersInjector(
        jobFilterPresenterProvider, userPresenterProvider, versionPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null activity before touching any field, so a failed call leaves no field
    // half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are filled in declaration order; a provider that throws leaves the later
    // fields unset.
    instance.jobFilterPresenter = jobFilterPresenterProvider.get();
    instance.userPresenter = userPresenterProvider.get();
    instance.versionPresenter = versionPresenterProvider.get();
  }

  /**
   * Sets only this one field, leaving the other two presenters as they were.
   */
  public static void injectJobFilterPresenter(
      MainActivity instance, Provider<JobFilterPresenterImpl> jobFilterPresenterProvider) {
    instance.jobFilterPresenter = jobFilterPresenterProvider.get();
  }

  public static void injectUserPresenter(
      MainActivity instance, Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }

  public static void injectVersionPresenter(
      MainActivity instance, Provider<VersionPresenterImpl> versionPresenterProvider) {
    instance.versionPresenter = versionPresenterProvider.get();
  }
}
