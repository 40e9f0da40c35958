/*
 * Fills the four presenter fields of a CompanyServiceActivity from Dagger Providers given to the
 * constructor. create only wraps the constructor. injectMembers rejects a null activity, then
 * calls get() on each provider in the order enterprise, follow, content, fuwu, and writes each
 * result straight into the activity's package-visible fields. The static inject methods each set
 * one field from a provider passed in per call. Whether each get() gives a new or a shared
 * presenter depends on the provider supplied.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseContentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FuwuPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyServiceActivity_MembersInjector implements MembersInjector<CompanyServiceActivity> {
  private final Provider<EnterprisePresenterImpl> enterprisePresenterProvider;

  private final Provider<CFollowPresenterImpl> cFollowPresenterProvider;

  private final Provider<EnterpriseContentPresenterImpl> enterpriseContentPresenterProvider;

  private final Provider<FuwuPresenterImpl> fuwuPresenterProvider;

  /**
   * Only the providers are stored here; nothing is resolved until injectMembers runs, so each
   * injection asks every provider again.
   */
  public CompanyServiceActivity_MembersInjector(
      Provider<EnterprisePresenterImpl> enterprisePresenterProvider,
      Provider<CFollowPresenterImpl> cFollowPresenterProvider,
      Provider<EnterpriseContentPresenterImpl> enterpriseContentPresenterProvider,
      Provider<FuwuPresenterImpl> fuwuPresenterProvider) {
    this.enterprisePresenterProvider = enterprisePresenterProvider;
    this.cFollowPresenterProvider = cFollowPresenterProvider;
    this.enterpriseContentPresenterProvider = enterpriseContentPresenterProvider;
    this.fuwuPresenterProvider = fuwuPresenterProvider;
  }

  public static MembersInjector<CompanyServiceActivity> create(
      Provider<EnterprisePresenterImpl> enterprisePresenterProvider,
      Provider<CFollowPresenterImpl> cFollowPresenterProvider,
      Provider<EnterpriseContentPresenterImpl> enterpriseContentPresenterProvider,
      Provider<FuwuPresenterImpl> fuwuPresenterProvider) {
    return new CompanyServiceActivity_MembersInjector(enterprisePresenterProvider, cFollowPresenterProvider, enterpriseContentPresenterProvider, fuwuPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyServiceActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider's get() is
    // called, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order follows the constructor's parameter order, so a provider whose get() throws
    // leaves the later fields unset.
    instance.enterprisePresenter = enterprisePresenterProvider.get();
    instance.cFollowPresenter = cFollowPresenterProvider.get();
    instance.enterpriseContentPresenter = enterpriseContentPresenterProvider.get();
    instance.fuwuPresenter = fuwuPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters skip the null check and take the provider per
   * call rather than using the stored ones.
   */
  public static void injectEnterprisePresenter(CompanyServiceActivity instance,
      Provider<EnterprisePresenterImpl> enterprisePresenterProvider) {
    instance.enterprisePresenter = enterprisePresenterProvider.get();
  }

  public static void injectCFollowPresenter(CompanyServiceActivity instance,
      Provider<CFollowPresenterImpl> cFollowPresenterProvider) {
    instance.cFollowPresenter = cFollowPresenterProvider.get();
  }

  public static void injectEnterpriseContentPresenter(CompanyServiceActivity instance,
      Provider<EnterpriseContentPresenterImpl> enterpriseContentPresenterProvider) {
    instance.enterpriseContentPresenter = enterpriseContentPresenterProvider.get();
  }

  public static void injectFuwuPresenter(CompanyServiceActivity instance,
      Provider<FuwuPresenterImpl> fuwuPresenterProvider) {
    instance.fuwuPresenter = fuwuPresenterProvider.get();
  }
}
