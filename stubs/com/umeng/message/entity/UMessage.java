// Stand-in for the Umeng SDK (com.umeng): a plain replacement written from this app's calls; nothing is sent anywhere.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送消息. display_type is "notification" or "custom"; extra holds the key/value pairs sent
 * with the message.
 */
public class UMessage {

    public String msg_id;
    public String display_type = "notification";
    public int builder_id;
    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra = new HashMap<>();

    /** Messages here carry no images or sounds to download. */
    public boolean hasResourceFromInternet() {
        return false;
    }
}
