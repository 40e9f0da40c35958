package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface SubscriptionView extends BaseView {
    void setMemoirSubscription(MemiorSubscriptionInfo memiorSubscriptionInfos);

    /**
     * Passes the type int back with the parsed CodeInfo body.
     */
    void setSubscribeType(CodeInfo response, int type);
}
