/*
 * Presenter contract for education entries. Add, delete and update each take an EducationsBody,
 * while refresh takes a UserBody instead.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface EducationPresenter extends BasePresenter {

    void addEducation(EducationsBody educationsBody);

    void deleteEducation(EducationsBody educationsBody);

    void updateEducation(EducationsBody educationsBody);

    void refreshEducation(UserBody userBody);
}
