/*
 * Fills EducationSettingActivity's three @Inject presenter fields from Dagger Providers.
 * injectMembers assigns all three in a single call, while each static helper assigns one field
 * from the provider it is given. Whether a get() call returns a fresh or a shared presenter is up
 * to the providers passed in.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.EducationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.InstitutePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fields are package-private, which lets this class in the same package assign them directly.
 */
public final class EducationSettingActivity_MembersInjector implements MembersInjector<EducationSettingActivity> {
    private final Provider<UserPresenterImpl> userPresenterProvider;
    private final Provider<EducationPresenterImpl> educationPresenterProvider;
    private final Provider<InstitutePresenterImpl> institutePresenterProvider;

    public EducationSettingActivity_MembersInjector(
            Provider<UserPresenterImpl> userPresenterProvider,
            Provider<EducationPresenterImpl> educationPresenterProvider,
            Provider<InstitutePresenterImpl> institutePresenterProvider) {
        this.userPresenterProvider = userPresenterProvider;
        this.educationPresenterProvider = educationPresenterProvider;
        this.institutePresenterProvider = institutePresenterProvider;
    }

    /**
     * Same as calling the constructor; it keeps the three providers for later injectMembers calls.
     */
    public static MembersInjector<EducationSettingActivity> create(
            Provider<UserPresenterImpl> userPresenterProvider,
            Provider<EducationPresenterImpl> educationPresenterProvider,
            Provider<InstitutePresenterImpl> institutePresenterProvider) {
        return new EducationSettingActivity_MembersInjector(
                userPresenterProvider, educationPresenterProvider, institutePresenterProvider);
    }

    @Override
    public void injectMembers(EducationSettingActivity instance) {
        // A null activity fails with NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, in the order user, education, institute.
        instance.userPresenter = userPresenterProvider.get();
        instance.educationPresenter = educationPresenterProvider.get();
        instance.institutePresenter = institutePresenterProvider.get();
    }

    public static void injectUserPresenter(
            EducationSettingActivity instance, Provider<UserPresenterImpl> userPresenterProvider) {
        instance.userPresenter = userPresenterProvider.get();
    }

    public static void injectEducationPresenter(
            EducationSettingActivity instance, Provider<EducationPresenterImpl> educationPresenterProvider) {
        instance.educationPresenter = educationPresenterProvider.get();
    }

    public static void injectInstitutePresenter(
            EducationSettingActivity instance, Provider<InstitutePresenterImpl> institutePresenterProvider) {
        instance.institutePresenter = institutePresenterProvider.get();
    }
}
