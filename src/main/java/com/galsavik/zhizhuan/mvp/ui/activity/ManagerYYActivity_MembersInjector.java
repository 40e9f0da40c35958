/*
 * Dagger members injector for ManagerYYActivity that holds one Provider for each of the activity's
 * two @Inject presenter fields. injectMembers asks each provider for a value and writes it
 * straight into the activity's package-visible field. The static inject methods each set a single
 * field from a given Provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.ApplyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.WorkStatusPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerYYActivity_MembersInjector implements MembersInjector<ManagerYYActivity> {
    private final Provider<ApplyPresenterImpl> applyPresenterProvider;

    private final Provider<WorkStatusPresenterImpl> workStatusPresenterProvider;

    public ManagerYYActivity_MembersInjector(
            Provider<ApplyPresenterImpl> applyPresenterProvider,
            Provider<WorkStatusPresenterImpl> workStatusPresenterProvider) {
        this.applyPresenterProvider = applyPresenterProvider;
        this.workStatusPresenterProvider = workStatusPresenterProvider;
    }

    public static MembersInjector<ManagerYYActivity> create(
            Provider<ApplyPresenterImpl> applyPresenterProvider,
            Provider<WorkStatusPresenterImpl> workStatusPresenterProvider) {
        return new ManagerYYActivity_MembersInjector(applyPresenterProvider, workStatusPresenterProvider);
    }

    @Override
    public void injectMembers(ManagerYYActivity instance) {
  // A null activity fails fast with a NullPointerException before either provider is asked for
  // anything.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    // Each get() may build a new presenter or return a shared one, depending on how that provider
    // was bound in the component.
    instance.applyPresenter = applyPresenterProvider.get();
    instance.workStatusPresenter = workStatusPresenterProvider.get();
    }

    public static void injectApplyPresenter(ManagerYYActivity instance, Provider<ApplyPresenterImpl> applyPresenterProvider) {
        instance.applyPresenter = applyPresenterProvider.get();
    }

    public static void injectWorkStatusPresenter(ManagerYYActivity instance, Provider<WorkStatusPresenterImpl> workStatusPresenterProvider) {
        instance.workStatusPresenter = workStatusPresenterProvider.get();
    }
}
