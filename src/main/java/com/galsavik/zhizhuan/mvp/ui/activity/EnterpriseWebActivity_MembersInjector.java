/*
 * Fills the two presenter fields of an EnterpriseWebActivity from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then asks each provider for a
 * value and assigns it straight to the activity's package-visible fields. The static inject
 * methods set a single field on their own.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseWebActivity_MembersInjector implements MembersInjector<EnterpriseWebActivity> {
  private final Provider<CommentPresenterImpl> commentPresenterProvider;

  private final Provider<CFollowPresenterImpl> cfollowPresenterProvider;

  public EnterpriseWebActivity_MembersInjector(
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<CFollowPresenterImpl> cfollowPresenterProvider) {
    this.commentPresenterProvider = commentPresenterProvider;
    this.cfollowPresenterProvider = cfollowPresenterProvider;
  }

  public static MembersInjector<EnterpriseWebActivity> create(
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<CFollowPresenterImpl> cfollowPresenterProvider) {
    return new EnterpriseWebActivity_MembersInjector(
        commentPresenterProvider, cfollowPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseWebActivity instance) {
    // A null activity is rejected before either provider is asked for a value, so no presenter is
    // created for an injection that cannot finish.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the provider's scope decides whether separate
    // activities receive the same presenter.
    instance.commentPresenter = commentPresenterProvider.get();
    instance.cfollowPresenter = cfollowPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check for null; a null instance fails with a
   * NullPointerException at the assignment.
   */
  public static void injectCommentPresenter(
      EnterpriseWebActivity instance, Provider<CommentPresenterImpl> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }

  public static void injectCfollowPresenter(
      EnterpriseWebActivity instance, Provider<CFollowPresenterImpl> cfollowPresenterProvider) {
    instance.cfollowPresenter = cfollowPresenterProvider.get();
  }
}
