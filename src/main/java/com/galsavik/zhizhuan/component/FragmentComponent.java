/*
 * Dagger component that performs field injection into each listed fragment. It declares no module,
 * so fragments can receive only the Context exposed by ApplicationComponent and classes that have
 * an @Inject constructor; bindings from ActivityModule are not visible here. Callers build it with
 * an ApplicationComponent instance and call the overload matching the fragment's type before its
 * injected fields are used.
 */
package com.galsavik.zhizhuan.component;

import com.galsavik.zhizhuan.mvp.ui.fragment.BiographyLeftFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.BiographyRightFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.BlockFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyBrandFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyInfoFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyMemoirFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyProjectFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.EachNoticeFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.EmployerBrandFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.EnterpriseContentFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.FavoriteJobFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.FavoriteMemoirFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.FravoriteMemoirFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.HideFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.ImageGalleryAddFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.ImageGalleryFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.InformationFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyInformationFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyNoticeFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewChainFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewMyFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.PersonalBrandFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.ProductDescFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.ProfessionalFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.PublishFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.RecruitmentFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.TermFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.VideoGalleryAddFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.VideoGalleryFragment;

import dagger.Component;

/**
 * The dependency is the same parent type that ActivityComponent uses, so both can draw Context
 * from one ApplicationComponent, yet the two components share none of their own objects.
 */
@Component(dependencies = ApplicationComponent.class)
public interface FragmentComponent {

    /**
     * Fragments are instantiated by the framework, so their dependencies arrive through this
     * members injection rather than constructors.
     */
    void inject(FavoriteJobFragment fragment);

    void inject(MyFragment fragment);

    void inject(BiographyLeftFragment fragment);

    void inject(BiographyRightFragment fragment);

    void inject(ProfessionalFragment fragment);

    void inject(CompanyBrandFragment fragment);

    void inject(EmployerBrandFragment fragment);

    void inject(EnterpriseContentFragment fragment);

    void inject(RecruitmentFragment fragment);

    void inject(PersonalBrandFragment fragment);

    void inject(TermFragment fragment);

    void inject(CompanyProjectFragment fragment);

    void inject(PublishFragment fragment);

    /**
     * FravoriteMemoirFragment and FavoriteMemoirFragment are distinct types, each with its own
     * generated injector; passing one never fills the other's fields.
     */
    void inject(FravoriteMemoirFragment fravoriteMemoirFragment);

    void inject(FavoriteMemoirFragment favoriteMemoirFragment);

    void inject(CompanyMemoirFragment companyMemoirFragment);

    void inject(CompanyInfoFragment companyInfoFragment);

    void inject(MyNoticeFragment myNoticeFragment);

    void inject(EachNoticeFragment eachNoticeFragment);

    void inject(HideFragment hideFragment);

    /**
     * An interface-typed field in a fragment has no source here, because this component has no
     * module, so such a field fails the Dagger build.
     */
    void inject(MyInformationFragment myInformationFragment);

    void inject(InformationFragment informationFragment);

    void inject(VideoGalleryFragment videoGalleryFragment);

    void inject(ImageGalleryFragment imageGalleryFragment);

    void inject(VideoGalleryAddFragment videoGalleryAddFragment);

    void inject(ImageGalleryAddFragment imageGalleryAddFragment);

    void inject(ProductDescFragment productDescFragment);

    void inject(BlockFragment blockFragment);

    void inject(NewChainFragment newChainFragment);

    /**
     * A fragment re-created by the FragmentManager after a configuration change is a new instance
     * and needs this call again.
     */
    void inject(NewMyFragment newMyFragment);
}
