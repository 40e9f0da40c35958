/*
 * Creates OtherTagPresenterImpl instances for injection, each built with an interactor fetched
 * from the stored Provider.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.OtherTagsInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherTagPresenterImpl_Factory implements Factory<OtherTagPresenterImpl> {
  private final Provider<OtherTagsInteractorImpl> otherTagsInteractorProvider;

  public OtherTagPresenterImpl_Factory(
      Provider<OtherTagsInteractorImpl> otherTagsInteractorProvider) {
    this.otherTagsInteractorProvider = otherTagsInteractorProvider;
  }

  @Override
  public OtherTagPresenterImpl get() {
    // A fresh presenter is constructed on every call, using the interactor the provider supplies
    // at that moment.
    return new OtherTagPresenterImpl(otherTagsInteractorProvider.get());
  }

  public static Factory<OtherTagPresenterImpl> create(
      Provider<OtherTagsInteractorImpl> otherTagsInteractorProvider) {
    // Static helper that wraps the given provider in a new factory.
    return new OtherTagPresenterImpl_Factory(otherTagsInteractorProvider);
  }
}
