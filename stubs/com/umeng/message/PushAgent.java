// Stand-in for the Umeng SDK (com.umeng): a plain replacement written from this app's calls; nothing is sent anywhere.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

/**
 * 推送: register gives a device token (made once and kept on the device) to the callback at
 * once. Messages do not come from a server: a caller (a test, or the app's start) hands them to
 * {@link #deliver(Context, UMessage)} and the tap on a notification to {@link #click(Context, UMessage)}; they go to
 * the handlers that were set.
 */
public class PushAgent {

    private static final String PREFS = "umeng_push_prefs";
    private static final String KEY_TOKEN = "device_token";

    private static PushAgent sInstance;
    private final Context mContext;
    private UmengMessageHandler mMessageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler mClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler;
    }

    /** A message arrives: "custom" ones go to dealWithCustomMessage, others to dealWithNotificationMessage. */
    public void deliver(Context context, UMessage msg) {
        if ("custom".equals(msg.display_type)) {
            mMessageHandler.dealWithCustomMessage(context, msg);
        } else {
            mMessageHandler.dealWithNotificationMessage(context, msg);
        }
    }

    /** The user taps the notification of msg. */
    public void click(Context context, UMessage msg) {
        mClickHandler.dealWithCustomAction(context, msg);
    }
}
