/*
 * Fills the activity's three @Inject presenter fields by calling get() on a matching Dagger
 * Provider. The providers are captured once, through create or the constructor. Each injectMembers
 * call asks them again, so what the activity receives depends on each provider's scope. The fields
 * are assigned directly, which is why they are package-private in the activity.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected presenter fields from their providers.
 */
public final class CompanyMemoirWithTagActivity_MembersInjector implements MembersInjector<CompanyMemoirWithTagActivity> {
  /**
   * One provider per presenter field, in the same order as the constructor parameters.
   */
  private final Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider;
  private final Provider<CommentPresenterImpl> commentPresenterProvider;
  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  public CompanyMemoirWithTagActivity_MembersInjector(Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider, Provider<CommentPresenterImpl> commentPresenterProvider, Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    this.companyMemoirPresenterProvider = companyMemoirPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.tagClickPresenterProvider = tagClickPresenterProvider;
  }

  public static MembersInjector<CompanyMemoirWithTagActivity> create(Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider, Provider<CommentPresenterImpl> commentPresenterProvider, Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    return new CompanyMemoirWithTagActivity_MembersInjector(companyMemoirPresenterProvider, commentPresenterProvider, tagClickPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyMemoirWithTagActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // initViews calls attachView on all three presenters, so these assignments must have run
    // before it.
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  /**
   * Assigns one field of injectMembers, without the null check.
   */
  public static void injectCompanyMemoirPresenter(CompanyMemoirWithTagActivity instance, Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterProvider) {
    instance.companyMemoirPresenter = companyMemoirPresenterProvider.get();
  }
}
