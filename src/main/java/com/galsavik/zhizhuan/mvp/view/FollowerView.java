/*
 * Three callbacks, each receiving a FollowInfo list: followees, mutual followers and another
 * user's followees.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface FollowerView extends BaseView {

    void followee( List<FollowInfo>  list);
    void mutualFollower( List<FollowInfo>  list);
    void otherFollowee( List<FollowInfo>  list);
}
