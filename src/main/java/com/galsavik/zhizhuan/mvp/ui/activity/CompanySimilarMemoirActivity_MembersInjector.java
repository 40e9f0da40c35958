/*
 * Sets the two presenter fields of CompanySimilarMemoirActivity from Dagger Providers held since
 * construction. injectMembers rejects a null activity, then calls get() on the
 * SimilarMemoirPresenterImpl provider before the TagClickPresenterImpl one and writes each result
 * straight into the activity's package-visible fields. create only wraps the constructor, and each
 * static inject method sets one field from a provider passed in per call, with no null check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanySimilarMemoirActivity_MembersInjector implements MembersInjector<CompanySimilarMemoirActivity> {
  private final Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider;

  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  /**
   * The providers are stored unresolved, so every injectMembers call asks them again.
   */
  public CompanySimilarMemoirActivity_MembersInjector(
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    this.similarMemoirPresenterProvider = similarMemoirPresenterProvider;
    this.tagClickPresenterProvider = tagClickPresenterProvider;
  }

  public static MembersInjector<CompanySimilarMemoirActivity> create(
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    return new CompanySimilarMemoirActivity_MembersInjector(similarMemoirPresenterProvider, tagClickPresenterProvider);
  }

  @Override
  public void injectMembers(CompanySimilarMemoirActivity instance) {
    // Fails before either provider is called, so a null activity causes no presenter to be
    // created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.similarMemoirPresenter = similarMemoirPresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  public static void injectSimilarMemoirPresenter(CompanySimilarMemoirActivity instance,
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider) {
    instance.similarMemoirPresenter = similarMemoirPresenterProvider.get();
  }

  public static void injectTagClickPresenter(CompanySimilarMemoirActivity instance,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }
}
