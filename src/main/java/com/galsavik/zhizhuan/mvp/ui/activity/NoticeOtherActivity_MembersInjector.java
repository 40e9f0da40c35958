/*
 * Dagger members injector that sets NoticeOtherActivity's three presenter fields from their
 * providers. The constructor or create stores the providers. injectMembers calls get on each
 * provider once and assigns all three fields, while each static inject method sets one field from
 * the provider passed to it. Because the fields are package-private, this class has to live in the
 * activity's package.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyNoticePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeOtherActivity_MembersInjector implements MembersInjector<NoticeOtherActivity> {
  private final Provider<FollowerPresenterImpl> followerPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  private final Provider<CompanyNoticePresenterImpl> companyNoticePresenterProvider;

  public NoticeOtherActivity_MembersInjector(
      Provider<FollowerPresenterImpl> followerPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<CompanyNoticePresenterImpl> companyNoticePresenterProvider) {
    this.followerPresenterProvider = followerPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
    this.companyNoticePresenterProvider = companyNoticePresenterProvider;
  }

  public static MembersInjector<NoticeOtherActivity> create(
      Provider<FollowerPresenterImpl> followerPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<CompanyNoticePresenterImpl> companyNoticePresenterProvider) {
    return new NoticeOtherActivity_MembersInjector(followerPresenterProvider, followPresenterProvider, companyNoticePresenterProvider);
  }

  /**
   * A null instance throws NullPointerException before any provider is called; otherwise the
   * fields are assigned in declaration order.
   */
  @Override
  public void injectMembers(NoticeOtherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.followerPresenter = followerPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
    instance.companyNoticePresenter = companyNoticePresenterProvider.get();
  }

  /**
   * Each call to get gives a presenter according to the provider's own scoping, so calling this
   * twice may or may not replace the field with a new object.
   */
  public static void injectFollowerPresenter(NoticeOtherActivity instance,
      Provider<FollowerPresenterImpl> followerPresenterProvider) {
    instance.followerPresenter = followerPresenterProvider.get();
  }

  public static void injectFollowPresenter(NoticeOtherActivity instance,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectCompanyNoticePresenter(NoticeOtherActivity instance,
      Provider<CompanyNoticePresenterImpl> companyNoticePresenterProvider) {
    instance.companyNoticePresenter = companyNoticePresenterProvider.get();
  }
}
