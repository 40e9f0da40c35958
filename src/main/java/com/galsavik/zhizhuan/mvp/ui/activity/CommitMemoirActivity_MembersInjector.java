/*
 * Dagger members injector that fills CommitMemoirActivity's commitPresenter and redPresenter
 * fields from two providers. injectMembers sets both, in that order, and the static inject methods
 * set one field each. Every assignment calls the provider's get again, so whether the same
 * presenter object comes back depends on that provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CommitPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitMemoirActivity_MembersInjector implements MembersInjector<CommitMemoirActivity> {
  private final Provider<CommitPresenterImpl> commitPresenterProvider;

  private final Provider<RedPresenterImpl> redPresenterProvider;

  public CommitMemoirActivity_MembersInjector(
      Provider<CommitPresenterImpl> commitPresenterProvider,
      Provider<RedPresenterImpl> redPresenterProvider) {
    this.commitPresenterProvider = commitPresenterProvider;
    this.redPresenterProvider = redPresenterProvider;
  }

  public static MembersInjector<CommitMemoirActivity> create(
      Provider<CommitPresenterImpl> commitPresenterProvider,
      Provider<RedPresenterImpl> redPresenterProvider) {
    return new CommitMemoirActivity_MembersInjector(commitPresenterProvider, redPresenterProvider);
  }

  @Override
  public void injectMembers(CommitMemoirActivity instance) {
    // Fails before any provider is asked, so a null activity leaves no presenter created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this get throws, redPresenter stays unassigned.
    instance.commitPresenter = commitPresenterProvider.get();
    instance.redPresenter = redPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these skip the null check, so a null instance throws only after the
   * provider has been called.
   */
  public static void injectCommitPresenter(
      CommitMemoirActivity instance, Provider<CommitPresenterImpl> commitPresenterProvider) {
    instance.commitPresenter = commitPresenterProvider.get();
  }

  public static void injectRedPresenter(
      CommitMemoirActivity instance, Provider<RedPresenterImpl> redPresenterProvider) {
    instance.redPresenter = redPresenterProvider.get();
  }
}
