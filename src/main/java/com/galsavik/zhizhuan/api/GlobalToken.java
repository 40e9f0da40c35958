package com.galsavik.zhizhuan.api;

/**
 * Holds one process-wide token, null until updateToken first runs.
 */
public class GlobalToken {
    private static String sToken;

    public static synchronized void updateToken(String token){
        GlobalToken.sToken = token;
    }

    public static synchronized String getToken(){
       return sToken;
    }
}
