/*
 * Fills the institute, user and education presenter fields of an EducationAddSettingActivity from
 * three Dagger providers held since construction. injectMembers rejects a null activity and then
 * calls get() on each provider in that order, assigning the results directly; the fields are
 * package-private, which lets this class in the same package write them. The static inject methods
 * each set one field from a provider passed in.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.EducationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.InstitutePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationAddSettingActivity_MembersInjector implements MembersInjector<EducationAddSettingActivity> {
  private final Provider<InstitutePresenterImpl> institutePresenterProvider;

  private final Provider<UserPresenterImpl> userPresenterProvider;

  private final Provider<EducationPresenterImpl> educationPresenterProvider;

  /**
   * Stores the providers without calling them; no presenter is obtained until injection.
   */
  public EducationAddSettingActivity_MembersInjector(
      Provider<InstitutePresenterImpl> institutePresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<EducationPresenterImpl> educationPresenterProvider) {
    this.institutePresenterProvider = institutePresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.educationPresenterProvider = educationPresenterProvider;
  }

  /**
   * Factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<EducationAddSettingActivity> create(
      Provider<InstitutePresenterImpl> institutePresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<EducationPresenterImpl> educationPresenterProvider) {
    return new EducationAddSettingActivity_MembersInjector(
        institutePresenterProvider, userPresenterProvider, educationPresenterProvider);
  }

  @Override
  public void injectMembers(EducationAddSettingActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.institutePresenter = institutePresenterProvider.get();
    instance.userPresenter = userPresenterProvider.get();
    instance.educationPresenter = educationPresenterProvider.get();
  }

  /**
   * Each static helper sets its single field from the given provider and leaves the other two
   * fields as they are.
   */
  public static void injectInstitutePresenter(
      EducationAddSettingActivity instance,
      Provider<InstitutePresenterImpl> institutePresenterProvider) {
    instance.institutePresenter = institutePresenterProvider.get();
  }

  public static void injectUserPresenter(
      EducationAddSettingActivity instance,
      Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }

  public static void injectEducationPresenter(
      EducationAddSettingActivity instance,
      Provider<EducationPresenterImpl> educationPresenterProvider) {
    instance.educationPresenter = educationPresenterProvider.get();
  }
}
