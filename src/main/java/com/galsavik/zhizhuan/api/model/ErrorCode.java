/*
 * Static final int constants are inlined into callers; changing one needs their recompilation.
 */
package com.galsavik.zhizhuan.api.model;

public class ErrorCode {
    // Token
    public static final int TOKEN_INVALID = 1001;
    public static final int TOKEN_NOT_EXIST = 410;
}
