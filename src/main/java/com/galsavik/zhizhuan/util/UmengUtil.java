/*
 * Reports page views and custom events to Umeng's MobclickAgent. The Activity pair opens and
 * closes both a named page and a session, while the Fragment pair opens and closes only the named
 * page. Both pairs name the page by the runtime class of the object passed in. The event methods
 * build a map of string attributes (device info, brand and model, channel, version code) and send
 * it under an event ID; which keys and values go in depends on login state or on the share flag.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.os.Build;

import com.galsavik.zhizhuan.manager.UserManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Umeng统计工具类
 */
public class UmengUtil {

    /**
     * 统计的Activity页面
     */
    public static void onResumeToActivity(Context activity) {
        // The page name is the runtime class name, so the matching onPauseToActivity call on the
        // same object closes the same page.
        MobclickAgent.onPageStart(activity.getClass().getName());
        MobclickAgent.onResume(activity);
    }

    public static void onPauseToActivity(Context activity) {
        MobclickAgent.onPageEnd(activity.getClass().getName());
        MobclickAgent.onPause(activity);
    }

    /**
     * 统计的Fragment页面
     */
    public static void onResumeToFragment(Context fragment) {
        // Only the page is marked here, with no onResume, so session timing is left to the hosting
        // Activity's calls.
        MobclickAgent.onPageStart(fragment.getClass().getName());
    }

    public static void onPauseToFragment(Context fragment) {
        MobclickAgent.onPageEnd(fragment.getClass().getName());
    }

    /**
     * 统计事件EventID
     */
    public static void onUmengEvent(Context context, String eventID) {
        // Login state only changes the attributes: the logged-in map adds a UID key and a
        // different login-method value.
        if (UserManager.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("MID", APPUtil.getDeviceInfo(context));
            map.put("UID", "");
            map.put("hwm", Build.BRAND + ";" + Build.MODEL);

            // The channel comes from the app's manifest metadata key UMENG_CHANNEL.
            map.put("o", APPUtil.getAppMetaData(context, "UMENG_CHANNEL"));
            // The version code is turned into a String because every map value must be a String.
            map.put("tv1", String.valueOf(APPUtil.packageCode(context)));
            map.put("kv", "0");
            map.put("lm", "密码登录"); //用户登录的方式

            map.put("ku", "0");
            MobclickAgent.onEvent(context, eventID, map);
        } else {
            // Same attributes as the logged-in branch, but without the UID key.
            Map<String, String> map = new HashMap<>();
            map.put("MID", APPUtil.getDeviceInfo(context));
            map.put("hwm", Build.BRAND + ";" + Build.MODEL);
            map.put("o", APPUtil.getAppMetaData(context, "UMENG_CHANNEL"));
            map.put("tv1", String.valueOf(APPUtil.packageCode(context)));
            map.put("kv", "0");
            map.put("lm", "0"); //用户登录的方式
            map.put("ku", "0");
            MobclickAgent.onEvent(context, eventID, map);
        }
    }


    /**
     * 分享，转发事件统计
     * send==true分享事件
     * send==false转发事件
     */
    public static void onUmengEventSend(Context context, boolean send) {
        // Both branches send the same event ID, click-fb, and differ only in the Message value.
        if (send) {
            Map<String, String> map = new HashMap<>();
            map.put("MID", APPUtil.getDeviceInfo(context));
            map.put("UID", "");//用户标识Id

            map.put("hwm", Build.BRAND + ";" + Build.MODEL);
            map.put("o", APPUtil.getAppMetaData(context, "UMENG_CHANNEL"));
            map.put("tv1", String.valueOf(APPUtil.packageCode(context)));
            map.put("kv", "0");
            map.put("lm", "密码登录"); //用户登录的方式


            map.put("ku", "0");
            map.put("Message", "fbzz");//自定义
            MobclickAgent.onEvent(context, "click-fb", map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("MID", APPUtil.getDeviceInfo(context));
            map.put("UID", "");//用户标识Id

            map.put("hwm", Build.BRAND + ";" + Build.MODEL);
            map.put("o", APPUtil.getAppMetaData(context, "UMENG_CHANNEL"));
            map.put("tv1", String.valueOf(APPUtil.packageCode(context)));
            map.put("kv", "0");
            map.put("lm", "密码登录"); //用户登录的方式


            map.put("ku", "0");
            map.put("Message", "fxm");//自定义
            MobclickAgent.onEvent(context, "click-fb", map);
        }
    }
}
