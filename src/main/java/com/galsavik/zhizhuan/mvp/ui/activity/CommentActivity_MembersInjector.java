/*
 * Dagger members injector that sets CommentActivity's commentPresenter from a Provider.
 * injectMembers checks the activity for null first, while the static injectCommentPresenter
 * assigns with no check. Each call asks the provider again, so the provider's binding decides
 * whether the presenter is fresh or shared.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector
    implements MembersInjector<CommentActivity> {
  private final Provider<CommentPresenterImpl> commentPresenterProvider;

  public CommentActivity_MembersInjector(
      Provider<CommentPresenterImpl> commentPresenterProvider) {
    this.commentPresenterProvider = commentPresenterProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<CommentPresenterImpl> commentPresenterProvider) {
    return new CommentActivity_MembersInjector(commentPresenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // A null activity fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commentPresenter = commentPresenterProvider.get();
  }

  public static void injectCommentPresenter(
      CommentActivity instance, Provider<CommentPresenterImpl> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }
}
