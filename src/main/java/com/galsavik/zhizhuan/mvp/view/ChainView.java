/*
 * Callbacks that receive chain data as int arrays: two-dimensional for user and followers,
 * one-dimensional for alumni and colleagues.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface ChainView extends BaseView{
    void setUserChainInfo(int[][] userChainInfo);

    void setFollowersChainInfo(int[][] followersChainInfo);

    void setAlumniChainInfo(int[] alumniChainInfo);

    void setColleaguesChainInfo(int[] colleaguesChainInfo);
}
