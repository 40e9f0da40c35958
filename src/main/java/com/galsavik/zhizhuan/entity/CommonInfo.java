package com.galsavik.zhizhuan.entity;

/**
 * 标记消息已读的结果bean；应用只看HTTP状态，不读取其中内容。
 */
public class CommonInfo {
}
