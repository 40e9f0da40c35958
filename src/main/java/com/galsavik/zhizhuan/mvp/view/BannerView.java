/*
 * Single callback that hands the loaded BannerInfo to whatever displays it.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.BannerInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface BannerView extends BaseView{

    void setBanner(BannerInfo codeInfo);
}
