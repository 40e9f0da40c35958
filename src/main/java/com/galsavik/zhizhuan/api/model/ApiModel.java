/*
 * Generic response wrapper: success defaults true, errorCode zero, payload in data.
 */
package com.galsavik.zhizhuan.api.model;

public class ApiModel<T> {
    public boolean success = true;
    public int errorCode = 0;

    public T data;
}
