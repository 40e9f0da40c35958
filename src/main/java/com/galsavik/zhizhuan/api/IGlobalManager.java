package com.galsavik.zhizhuan.api;

/**
 * Declares exitLogin, the single operation implementers must supply.
 */
public interface IGlobalManager {

    void exitLogin();
}
