/*
 * Fills RegisterFourActivity's two @Inject presenter fields from Dagger providers. injectMembers
 * rejects a null activity, then sets educationPresenter and institutePresenter from a get() call
 * on each provider. The static helpers each set one of those fields. The activity relies on this
 * step running in initInjector before initViews attaches the presenters.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.EducationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.InstitutePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFourActivity_MembersInjector implements MembersInjector<RegisterFourActivity> {
  private final Provider<EducationPresenterImpl> educationPresenterProvider;

  private final Provider<InstitutePresenterImpl> institutePresenterProvider;

  public RegisterFourActivity_MembersInjector(
      Provider<EducationPresenterImpl> educationPresenterProvider,
      Provider<InstitutePresenterImpl> institutePresenterProvider) {
    this.educationPresenterProvider = educationPresenterProvider;
    this.institutePresenterProvider = institutePresenterProvider;
  }

  public static MembersInjector<RegisterFourActivity> create(
      Provider<EducationPresenterImpl> educationPresenterProvider,
      Provider<InstitutePresenterImpl> institutePresenterProvider) {
    return new RegisterFourActivity_MembersInjector(
        educationPresenterProvider, institutePresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFourActivity instance) {
    // The check runs before any field is written, so a null target fails with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-visible, which lets this class in the same package assign them
    // directly.
    instance.educationPresenter = educationPresenterProvider.get();
    instance.institutePresenter = institutePresenterProvider.get();
  }

  public static void injectEducationPresenter(
      RegisterFourActivity instance,
      Provider<EducationPresenterImpl> educationPresenterProvider) {
    instance.educationPresenter = educationPresenterProvider.get();
  }

  public static void injectInstitutePresenter(
      RegisterFourActivity instance,
      Provider<InstitutePresenterImpl> institutePresenterProvider) {
    instance.institutePresenter = institutePresenterProvider.get();
  }
}
