/*
 * Request callback whose success method also receives an int type beside the data.
 */
package com.galsavik.zhizhuan.listener;

public interface RequestTypeCallBack<T> {
    void success(T data, int type);
    void onError(String msg);
    void beforeRequest();
}
