// Stand-in for the Umeng SDK (com.umeng): a plain replacement written from this app's calls; nothing is sent anywhere.
package com.umeng.commonsdk.debug;

/**
 * The SDK's debug log; holds nothing.
 */
public class UMLog {
}
