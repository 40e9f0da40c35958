// Stand-in for the Umeng SDK (com.umeng): a plain replacement written from this app's calls; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * 友盟统计: every call is accepted and does nothing.
 */
public class MobclickAgent {

    public static void setDebugMode(boolean debugMode) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    /** How pages are collected. */
    public enum PageMode {
        AUTO
    }

    /** Kind of app for the statistics. */
    public enum EScenarioType {
        E_UM_NORMAL
    }
}
