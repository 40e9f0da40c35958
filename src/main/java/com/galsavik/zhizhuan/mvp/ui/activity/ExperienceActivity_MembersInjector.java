/*
 * Fills ExperienceActivity's three presenter fields, company, register and user, from Dagger
 * providers. The constructor or create stores the providers. injectMembers checks the activity for
 * null and then asks each provider for a value and assigns all three fields in order. The static
 * inject methods each set one field on their own and skip the null check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RegisterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceActivity_MembersInjector implements MembersInjector<ExperienceActivity> {
  /**
   * A reference to each provider is kept rather than a value, so every injection asks for a fresh
   * value, and the provider's scope decides whether presenters are shared.
   */
  private final Provider<CompanyPresenterImpl> companyPresenterProvider;

  private final Provider<RegisterPresenterImpl> registerPresenterProvider;

  private final Provider<UserPresenterImpl> userPresenterProvider;

  public ExperienceActivity_MembersInjector(
      Provider<CompanyPresenterImpl> companyPresenterProvider,
      Provider<RegisterPresenterImpl> registerPresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider) {
    this.companyPresenterProvider = companyPresenterProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<ExperienceActivity> create(
      Provider<CompanyPresenterImpl> companyPresenterProvider,
      Provider<RegisterPresenterImpl> registerPresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider) {
    return new ExperienceActivity_MembersInjector(
        companyPresenterProvider, registerPresenterProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(ExperienceActivity instance) {
    // Rejecting null before the first get() means no provider is asked for a presenter that could
    // not be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are set before the activity can use any of them; the activity later
    // attaches each presenter only when its stage begins.
    instance.companyPresenter = companyPresenterProvider.get();
    instance.registerPresenter = registerPresenterProvider.get();
    instance.userPresenter = userPresenterProvider.get();
  }

  /**
   * Used when only one field must be set; a null instance fails with a NullPointerException at the
   * assignment.
   */
  public static void injectCompanyPresenter(
      ExperienceActivity instance, Provider<CompanyPresenterImpl> companyPresenterProvider) {
    instance.companyPresenter = companyPresenterProvider.get();
  }

  public static void injectRegisterPresenter(
      ExperienceActivity instance, Provider<RegisterPresenterImpl> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static void injectUserPresenter(
      ExperienceActivity instance, Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }
}
