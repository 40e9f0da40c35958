/*
 * Callbacks for tag commit options, the result of a memoir push and phone information.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.MemoirPushInfo;
import com.galsavik.zhizhuan.entity.PhoneInfo;
import com.galsavik.zhizhuan.entity.TagCommitInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface CommitView extends BaseView {
    void setTagCommitInfo(List<TagCommitInfo> tagCommitInfos);

    /**
     * Receives the Retrofit Response wrapping a list of MemoirPushInfo, not just the body.
     */
    void push(Response<List<MemoirPushInfo>> memoirPushInfo);

    void setPhone(PhoneInfo phoneInfo);
}
