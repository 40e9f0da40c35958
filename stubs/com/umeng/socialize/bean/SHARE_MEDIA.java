// Stand-in for the Umeng SDK (com.umeng): a plain replacement written from this app's calls; nothing is sent anywhere.
package com.umeng.socialize.bean;

/**
 * 分享平台.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
