// Stand-in for the Umeng SDK (com.umeng): a plain replacement written from this app's calls; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.debug.UMLog;

/**
 * 友盟基础配置: settings are accepted and do nothing.
 */
public class UMConfigure {

    public static UMLog umDebugLog = new UMLog();

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
