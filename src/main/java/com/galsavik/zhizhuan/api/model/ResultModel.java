/*
 * Single mutable boolean holder; result is false until something assigns it.
 */
package com.galsavik.zhizhuan.api.model;

public class ResultModel {
    public boolean result;
}
