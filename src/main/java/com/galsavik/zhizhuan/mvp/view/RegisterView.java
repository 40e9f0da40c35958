/*
 * Its single method receives an already parsed CodeInfo rather than a raw response.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface RegisterView extends BaseView {
    void setUpdateAll(CodeInfo userInfo);
}
