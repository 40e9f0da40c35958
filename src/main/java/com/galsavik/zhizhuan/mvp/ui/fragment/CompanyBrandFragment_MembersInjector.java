/*
 * Fills CompanyBrandFragment's two injected presenter fields from their Providers. injectMembers
 * rejects a null fragment, then sets the memoir presenter and then the tag-click presenter,
 * calling get() on each provider every time. The two static helpers each set one field and skip
 * the null check. create builds the same object as the constructor.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.MemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyBrandFragment_MembersInjector
    implements MembersInjector<CompanyBrandFragment> {
  private final Provider<MemoirPresenterImpl> memoirPresenterProvider;

  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  public CompanyBrandFragment_MembersInjector(
      Provider<MemoirPresenterImpl> memoirPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    this.memoirPresenterProvider = memoirPresenterProvider;
    this.tagClickPresenterProvider = tagClickPresenterProvider;
  }

  public static MembersInjector<CompanyBrandFragment> create(
      Provider<MemoirPresenterImpl> memoirPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    return new CompanyBrandFragment_MembersInjector(
        memoirPresenterProvider, tagClickPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyBrandFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // CompanyBrandFragment.initView dereferences both presenters, so both fields have to be set
    // before initView runs.
    instance.memoirPresenter = memoirPresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers dereference instance directly, so a null fragment fails
   * with a plain NullPointerException.
   */
  public static void injectMemoirPresenter(CompanyBrandFragment instance,
      Provider<MemoirPresenterImpl> memoirPresenterProvider) {
    instance.memoirPresenter = memoirPresenterProvider.get();
  }

  public static void injectTagClickPresenter(CompanyBrandFragment instance,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }
}
