package com.galsavik.zhizhuan.alive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galsavik.zhizhuan.manager.XMPP;
import com.galsavik.zhizhuan.util.LogUtil;

public class AutoStartReceiver extends BroadcastReceiver {
    public static final String AUTO_START_RECEIVER = "zhizhuan.autostart_action";


    /**
     * Every broadcast delivered here starts the XMPP service and the keep-alive parts (the
     * KeepLifeService and MyJobService's hourly job), because the intent's action is never checked.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.i("hrx","--AutoStartReceiver--");
        XMPP.startXMPPService();//自动启动服务
        context.startService(new Intent(context, KeepLifeService.class));
        MyJobService.startJobs(context);
    }
}
