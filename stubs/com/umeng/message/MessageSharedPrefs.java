// Stand-in for the Umeng SDK (com.umeng): a plain replacement written from this app's calls; nothing is sent anywhere.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * 推送本地记录 in a SharedPreferences file: the last message id, and which messages have their
 * resources downloaded.
 */
public class MessageSharedPrefs {

    private static final String PREFS = "umeng_message_prefs";
    private static final String KEY_LAST_MSG_ID = "last_msg_id";
    private static final String KEY_DOWNLOADED = "resource_downloaded";

    private static MessageSharedPrefs sInstance;
    private final SharedPreferences mPrefs;

    private MessageSharedPrefs(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized MessageSharedPrefs getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MessageSharedPrefs(context);
        }
        return sInstance;
    }

    /** The id of the last message recorded, "" when none. */
    public String getLastMessageMsgID() {
        return mPrefs.getString(KEY_LAST_MSG_ID, "");
    }

    public void setLastMessageMsgID(String msgId) {
        mPrefs.edit().putString(KEY_LAST_MSG_ID, msgId).apply();
    }

    public boolean hasMessageResourceDownloaded(String msgId) {
        return mPrefs.getStringSet(KEY_DOWNLOADED, new HashSet<String>()).contains(msgId);
    }

    public void removeMessageResouceRecord(String msgId) {
        Set<String> ids = new HashSet<>(mPrefs.getStringSet(KEY_DOWNLOADED, new HashSet<String>()));
        if (ids.remove(msgId)) {
            mPrefs.edit().putStringSet(KEY_DOWNLOADED, ids).apply();
        }
    }
}
