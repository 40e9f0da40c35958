/*
 * Sets the activity's tagClickPresenter from a Dagger Provider. create() wraps the provider.
 * injectMembers asks the provider for a value for each instance it is given and throws
 * NullPointerException for a null instance. The static injectTagClickPresenter makes the same
 * assignment without the null check. Both write the field directly, so it must stay non-private.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShotMemoirActivity_MembersInjector implements MembersInjector<ShotMemoirActivity> {
    private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

    public ShotMemoirActivity_MembersInjector(Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
        this.tagClickPresenterProvider = tagClickPresenterProvider;
    }

    public static MembersInjector<ShotMemoirActivity> create(Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
        return new ShotMemoirActivity_MembersInjector(tagClickPresenterProvider);
    }

    @Override
    public void injectMembers(ShotMemoirActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.tagClickPresenter = this.tagClickPresenterProvider.get();
        }
    }

    public static void injectTagClickPresenter(ShotMemoirActivity instance, Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
        instance.tagClickPresenter = tagClickPresenterProvider.get();
    }
}
