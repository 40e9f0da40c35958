package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.listener.RequestCallBack;

import java.util.List;

import rx.Subscription;

public interface InviteUserInteractor {
    Subscription loadInviteUser(RequestCallBack requestCallBack, String inviteCode);

    /**
     * Sends the whole code list in a single call.
     */
    Subscription checkInvite(RequestCallBack requestCallBack, List<String> invitationCodes);
}
