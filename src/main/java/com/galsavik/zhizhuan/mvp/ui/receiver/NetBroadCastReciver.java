/*
 * Handles connectivity broadcasts: it reconnects XMPP when a logged-in user's network state
 * changes to a connected one, and posts the new state on the default EventBus.
 */
package com.galsavik.zhizhuan.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.manager.XMPPService;
import com.galsavik.zhizhuan.mvp.ui.receiver.event.NetWorkEvent;
import com.galsavik.zhizhuan.util.NetUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * <br>类描述:广播接受者
 */
public class NetBroadCastReciver extends BroadcastReceiver {
    /**
     * Last seen network state. It is static, so it persists across receiver instances, and it
     * holds the int default until the first broadcast.
     */
    public static int state;

    @Override
    public void onReceive(Context context, Intent intent) {

        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            //检测当前可用的网络状态：连接或断开
            int netWorkState = NetUtil.getNetWorkState(context);
            // The unbraced if guards only the reconnect; saving the state and posting the event
            // run for every connectivity broadcast. Example: moving from a network to NETWORK_NONE
            // skips the reconnect, and the next change back to a network triggers it.
            if (state != netWorkState && netWorkState != NetUtil.NETWORK_NONE)
                if (UserManager.getInstance().isLogin()) {
                    XMPPService.reconnection();
                }
            //保存当前网络状态
            state = netWorkState;
            // 将当前网络状态值发送给每一个订阅了该事件的类
            EventBus.getDefault().post(new NetWorkEvent(netWorkState));
        }
    }
}
