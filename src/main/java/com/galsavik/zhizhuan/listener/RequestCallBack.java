/*
 * Request callback with a pre-request hook, typed success data and an error message.
 */
package com.galsavik.zhizhuan.listener;

public interface RequestCallBack<T> {
    void success(T data);
    void onError(String msg);
    void beforeRequest();
}
