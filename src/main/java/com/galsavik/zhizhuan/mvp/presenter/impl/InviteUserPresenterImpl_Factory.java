/*
 * Produces InviteUserPresenterImpl objects for Dagger from a stored Provider of
 * InviteUserInteractorImpl. Every get call asks the provider for an interactor and constructs a
 * new presenter with it. The static create method returns this factory for a given provider.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.InviteUserInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteUserPresenterImpl_Factory implements Factory<InviteUserPresenterImpl> {
  private final Provider<InviteUserInteractorImpl> inviteUserInteractorProvider;

  public InviteUserPresenterImpl_Factory(
      Provider<InviteUserInteractorImpl> inviteUserInteractorProvider) {
    this.inviteUserInteractorProvider = inviteUserInteractorProvider;
  }

  @Override
  public InviteUserPresenterImpl get() {
    // A new presenter comes back on each call, so any state it holds is not shared between
    // injection sites.
    return new InviteUserPresenterImpl(inviteUserInteractorProvider.get());
  }

  public static Factory<InviteUserPresenterImpl> create(
      Provider<InviteUserInteractorImpl> inviteUserInteractorProvider) {
    return new InviteUserPresenterImpl_Factory(inviteUserInteractorProvider);
  }
}
