/*
 * Loads tag lists through TagInteractorImpl and passes them to TagView along with the tag type
 * stored in mType. loadTagInfo gives the interactor a TypedRequestCallBack built from this
 * presenter, a setter for mType and the requested type. success() ignores anything that is not a
 * List.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.listener.TypedRequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.TagInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.TagPresenter;
import com.galsavik.zhizhuan.mvp.view.TagView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class TagPresenterImpl implements TagPresenter, RequestCallBack{

    private TagInteractorImpl tagInteractor;
    private TagView mView;
    /**
     * Read when a list arrives. It is set by loadTagInfo and can also be written through the
     * lambda given to the wrapper, so the type reported is whichever value was written last.
     */
    private int mType;
    private Subscription mSubscription;

    @Inject
    public TagPresenterImpl(TagInteractorImpl tagInteractor){
        this.tagInteractor = tagInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (TagView) view;
    }

    @Override
    public void onDestroy() {
        if(mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object memiordata) {
        if(mView != null) {
            if(memiordata instanceof List<?>){
                mView.setTagInfo((List) memiordata,mType);
            }
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void loadTagInfo(int type) {
        // Stored before the request starts, so mType already holds the requested type even if the
        // wrapper never calls its setter.
        mType = type;
        mSubscription = tagInteractor.loadTag(new TypedRequestCallBack(this, tagType -> mType = tagType, type), type);
    }
}
