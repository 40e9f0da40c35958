/*
 * Fills PasswordActivity's two @Inject presenter fields from Dagger providers. injectMembers
 * fetches one instance from each provider per call and assigns both, rejecting a null activity
 * with NullPointerException. The static inject methods each set a single field and do no null
 * check. The scope bound to each provider decides whether repeated injections share presenter
 * instances.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.InviteUserPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<UserPresenterImpl> userPresenterProvider;

  private final Provider<InviteUserPresenterImpl> inviteUserPresenterProvider;

  public PasswordActivity_MembersInjector(
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<InviteUserPresenterImpl> inviteUserPresenterProvider) {
    this.userPresenterProvider = userPresenterProvider;
    this.inviteUserPresenterProvider = inviteUserPresenterProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<InviteUserPresenterImpl> inviteUserPresenterProvider) {
    return new PasswordActivity_MembersInjector(userPresenterProvider, inviteUserPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // initViews dereferences both fields when attaching the activity as their view, so injection
    // has to run before it; PasswordActivity requests it through activityComponent.inject in
    // initInjector.
    instance.userPresenter = userPresenterProvider.get();
    instance.inviteUserPresenter = inviteUserPresenterProvider.get();
  }

  public static void injectUserPresenter(
      PasswordActivity instance, Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }

  public static void injectInviteUserPresenter(
      PasswordActivity instance, Provider<InviteUserPresenterImpl> inviteUserPresenterProvider) {
    instance.inviteUserPresenter = inviteUserPresenterProvider.get();
  }
}
