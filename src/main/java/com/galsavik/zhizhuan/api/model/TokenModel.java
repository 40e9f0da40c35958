/*
 * Single public mutable String holder for a token; null until assigned.
 */
package com.galsavik.zhizhuan.api.model;

public class TokenModel {
    public String token;
}
