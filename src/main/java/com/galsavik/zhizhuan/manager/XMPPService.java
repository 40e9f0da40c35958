/*
 * Android service that keeps one static chat connection alive across starts and binds. Both paths
 * go through connectUser, which creates the XMPP instance once and afterwards only asks
 * reconnection to revive a dropped connection. The static sShouldStopService, xmpp and sService
 * fields let restart and stopXMPPService control the service from anywhere; restart must clear the
 * stop flag before starting, or onStartCommand would stop the service at once.
 */
package com.galsavik.zhizhuan.manager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.galsavik.zhizhuan.util.LogUtil;

/**
 * 聊天服务：登录后用注册时的账号（用户id）和密码（前缀+用户id）连接XMPP服务器，并保持连接。
 */
public class XMPPService extends Service {

    /**
     * 为true时服务不再连接并自行停止
     */
    public static boolean sShouldStopService;

    /**
     * 当前的聊天连接，未登录或服务停止时为null
     */
    public static XMPP xmpp;

    /**
     * Set in onCreate and cleared in onDestroy, so stopXMPPService can stop the running instance
     * without binding to it.
     */
    private static XMPPService sService;

    @Override
    public void onCreate() {
        super.onCreate();
        sService = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (sShouldStopService) {
            stopSelf();
            // NOT_STICKY, so the system does not recreate a service that was told to stop.
            return START_NOT_STICKY;
        }
        connectUser();
        // STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand and so connectUser again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (!sShouldStopService) {
            connectUser();
        }
        // A new binder on each bind; connecting happens before it is returned unless a stop was
        // requested.
        return new LocalBinder<>(this);
    }

    /**
     * 已登录的用户连接聊天服务器；已有连接时不重复连接
     */
    private void connectUser() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        if (xmpp == null) {
            // For example, user 42 logs in with the account name "42" and the password made of the
            // prefix followed by "42".
            String user = String.valueOf(UserManager.getInstance().getUserId());
            xmpp = XMPP.getInstance(this);
            xmpp.setData(XMPPClient.SERVER_ADDRESS, user, XMPPClient.DEFAULT_PASS_PREFIX + user);
        } else {
            reconnection();
        }
    }

    /**
     * 连接断开后重新连接
     */
    public static void reconnection() {
        // Skips when there is no instance or connection, when already connected, or while a
        // connect is under way, so repeated starts do not stack connection attempts.
        if (xmpp != null && XMPP.connection != null && !XMPP.connection.isConnected() && !XMPP.isconnecting) {
            LogUtil.i("hrx", "--reconnection--");
            xmpp.connect("reconnection");
        }
    }

    /**
     * 换用户登录后重启服务，用新账号连接
     */
    public static void restart(Context context) {
        // Stopping first disconnects the old account and nulls xmpp, so connectUser builds a fresh
        // connection for the new user.
        stopXMPPService();
        sShouldStopService = false;
        context.startService(new Intent(context, XMPPService.class));
    }

    /**
     * 断开连接并停止服务
     */
    public static void stopXMPPService() {
        sShouldStopService = true;
        if (xmpp != null) {
            if (XMPP.connection != null) {
                xmpp.disconnect();
            }
            // Nulls the static field in XMPP as well as this one, so neither still points at the
            // disconnected object.
            XMPP.instance = null;
            xmpp = null;
        }
        if (sService != null) {
            // Only a live instance is stopped; if the service is not running, only the flag and
            // the fields change.
            sService.stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Cleared so that stopXMPPService does not call stopSelf on a destroyed instance.
        sService = null;
        super.onDestroy();
    }
}
