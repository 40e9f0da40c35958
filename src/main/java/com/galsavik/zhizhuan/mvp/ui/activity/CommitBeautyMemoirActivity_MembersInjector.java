/*
 * Fills the three presenter fields of a CommitBeautyMemoirActivity from Dagger Provider objects.
 * The constructor or the static create factory captures the providers once. Each injectMembers
 * call then asks every provider for a value, in the order commit, red, other-tag, and assigns it
 * straight to the activity's fields, so those fields cannot be private. The static inject methods
 * each set one field from a provider the caller passes in.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CommitPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.OtherTagPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitBeautyMemoirActivity_MembersInjector
    implements MembersInjector<CommitBeautyMemoirActivity> {
  /**
   * Only providers are stored, never presenters; whether repeated injection yields the same
   * presenter depends on how each provider is bound.
   */
  private final Provider<CommitPresenterImpl> commitPresenterProvider;

  private final Provider<RedPresenterImpl> redPresenterProvider;

  private final Provider<OtherTagPresenterImpl> otherTagPresenterProvider;

  public CommitBeautyMemoirActivity_MembersInjector(
      Provider<CommitPresenterImpl> commitPresenterProvider,
      Provider<RedPresenterImpl> redPresenterProvider,
      Provider<OtherTagPresenterImpl> otherTagPresenterProvider) {
    this.commitPresenterProvider = commitPresenterProvider;
    this.redPresenterProvider = redPresenterProvider;
    this.otherTagPresenterProvider = otherTagPresenterProvider;
  }

  public static MembersInjector<CommitBeautyMemoirActivity> create(
      Provider<CommitPresenterImpl> commitPresenterProvider,
      Provider<RedPresenterImpl> redPresenterProvider,
      Provider<OtherTagPresenterImpl> otherTagPresenterProvider) {
    return new CommitBeautyMemoirActivity_MembersInjector(
        commitPresenterProvider, redPresenterProvider, otherTagPresenterProvider);
  }

  @Override
  public void injectMembers(CommitBeautyMemoirActivity instance) {
    // Rejects a null target with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commitPresenter = commitPresenterProvider.get();
    instance.redPresenter = redPresenterProvider.get();
    instance.otherTagPresenter = otherTagPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check the instance for null.
   */
  public static void injectCommitPresenter(
      CommitBeautyMemoirActivity instance,
      Provider<CommitPresenterImpl> commitPresenterProvider) {
    instance.commitPresenter = commitPresenterProvider.get();
  }

  public static void injectRedPresenter(
      CommitBeautyMemoirActivity instance,
      Provider<RedPresenterImpl> redPresenterProvider) {
    instance.redPresenter = redPresenterProvider.get();
  }

  public static void injectOtherTagPresenter(
      CommitBeautyMemoirActivity instance,
      Provider<OtherTagPresenterImpl> otherTagPresenterProvider) {
    instance.otherTagPresenter = otherTagPresenterProvider.get();
  }
}
