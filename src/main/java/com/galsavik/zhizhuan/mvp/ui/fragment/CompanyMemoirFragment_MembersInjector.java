/*
 * Sets CompanyMemoirFragment's three injected presenter fields, each from its own Provider.
 * injectMembers fills all three at once, while each static inject method fills a single field.
 * Every field gets whatever its provider's get returns at injection time; whether that presenter
 * is new or shared depends on the provider. The fields must be set before the fragment's initView
 * attaches the presenters, or those calls would hit null.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyMemoirFragment_MembersInjector implements MembersInjector<CompanyMemoirFragment> {
  private final Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider;

  private final Provider<CommentPresenterImpl> commentPresenterProvider;

  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  public CompanyMemoirFragment_MembersInjector(
      Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    this.companyMemoirPresenterProvider = companyMemoirPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.tagClickPresenterProvider = tagClickPresenterProvider;
  }

  public static MembersInjector<CompanyMemoirFragment> create(
      Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    return new CompanyMemoirFragment_MembersInjector(
        companyMemoirPresenterProvider, commentPresenterProvider, tagClickPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyMemoirFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per field per injection, so injecting the same fragment again replaces
    // its presenters with whatever the providers return then.
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  /**
   * The static helpers let one field be set without touching the other two.
   */
  public static void injectCompanyMemoirPresenter(
      CompanyMemoirFragment instance, Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
  }

  public static void injectCommentPresenter(
      CompanyMemoirFragment instance, Provider<CommentPresenterImpl> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }

  public static void injectTagClickPresenter(
      CompanyMemoirFragment instance, Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }
}
