/*
 * Opens an SMS app with an invitation text whose first words are the inviter's name.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开系统短信，带上邀请文字
 */
public class SendMessageUtil {

    /**
     * name 为邀请人的名字，放在短信正文开头
     */
    public static void sendMessage(Context context, String name) {
        // An empty "smsto:" address leaves the choice of recipient to the user.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", name + "邀请你加入职业传记，帮助企业招募精英，帮助人才合伙创业。");
        // The flag lets a non-Activity context start the screen. startActivity throws if no app
        // handles SMS.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
