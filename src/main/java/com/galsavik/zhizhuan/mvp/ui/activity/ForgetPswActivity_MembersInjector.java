/*
 * Fills the reset screen's three presenter fields from their Providers. injectMembers sets all
 * three in the order forget, code, user. Each static helper sets just one field. create is a
 * factory that does the same as the constructor.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CodePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.ForgetPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPswActivity_MembersInjector implements MembersInjector<ForgetPswActivity> {
  /**
   * One provider per presenter field; each get() supplies the value assigned at injection time.
   */
  private final Provider<ForgetPresenterImpl> forgetPresenterProvider;

  private final Provider<CodePresenterImpl> codePresenterProvider;

  private final Provider<UserPresenterImpl> userPresenterProvider;

  public ForgetPswActivity_MembersInjector(
      Provider<ForgetPresenterImpl> forgetPresenterProvider,
      Provider<CodePresenterImpl> codePresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider) {
    this.forgetPresenterProvider = forgetPresenterProvider;
    this.codePresenterProvider = codePresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<ForgetPswActivity> create(
      Provider<ForgetPresenterImpl> forgetPresenterProvider,
      Provider<CodePresenterImpl> codePresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider) {
    return new ForgetPswActivity_MembersInjector(forgetPresenterProvider, codePresenterProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPswActivity instance) {
    // A null instance throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields need values before the activity's initViews runs, because it calls
    // attachView on each.
    instance.forgetPresenter = forgetPresenterProvider.get();
    instance.codePresenter = codePresenterProvider.get();
    instance.userPresenter = userPresenterProvider.get();
  }

  /**
   * Each static helper calls get() on the given provider and assigns the result to its single
   * field, leaving the other two untouched.
   */
  public static void injectForgetPresenter(ForgetPswActivity instance,
      Provider<ForgetPresenterImpl> forgetPresenterProvider) {
    instance.forgetPresenter = forgetPresenterProvider.get();
  }

  public static void injectCodePresenter(ForgetPswActivity instance,
      Provider<CodePresenterImpl> codePresenterProvider) {
    instance.codePresenter = codePresenterProvider.get();
  }

  public static void injectUserPresenter(ForgetPswActivity instance,
      Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }
}
