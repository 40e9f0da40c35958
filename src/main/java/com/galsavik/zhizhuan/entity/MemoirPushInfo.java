package com.galsavik.zhizhuan.entity;

/**
 * 发布回忆录接口返回的列表元素。发布页只看响应的状态码，不读其中的字段。
 */
public class MemoirPushInfo {
}
