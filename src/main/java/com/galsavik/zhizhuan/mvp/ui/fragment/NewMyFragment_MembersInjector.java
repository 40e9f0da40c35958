/*
 * Fills NewMyFragment's two presenter fields from Provider objects. injectMembers calls get() once
 * on each provider and assigns the results to the fragment's package-private fields. The static
 * helpers set just one field each.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.StatusPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMyFragment_MembersInjector implements MembersInjector<NewMyFragment> {
    private final Provider<FollowerPresenterImpl> followPresenterProvider;
    private final Provider<StatusPresenterImpl> statusPresenterProvider;

    public NewMyFragment_MembersInjector(Provider<FollowerPresenterImpl> followPresenterProvider, Provider<StatusPresenterImpl> statusPresenterProvider) {
        this.followPresenterProvider = followPresenterProvider;
        this.statusPresenterProvider = statusPresenterProvider;
    }

    public static MembersInjector<NewMyFragment> create(Provider<FollowerPresenterImpl> followPresenterProvider, Provider<StatusPresenterImpl> statusPresenterProvider) {
        return new NewMyFragment_MembersInjector(followPresenterProvider, statusPresenterProvider);
    }

    @Override
    public void injectMembers(NewMyFragment instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.followPresenter = followPresenterProvider.get();
        instance.statusPresenter = statusPresenterProvider.get();
    }

    /**
     * Sets only followPresenter, leaving statusPresenter as it was.
     */
    public static void injectFollowPresenter(NewMyFragment instance, Provider<FollowerPresenterImpl> followPresenterProvider) {
        instance.followPresenter = followPresenterProvider.get();
    }

    public static void injectStatusPresenter(NewMyFragment instance, Provider<StatusPresenterImpl> statusPresenterProvider) {
        instance.statusPresenter = statusPresenterProvider.get();
    }
}
