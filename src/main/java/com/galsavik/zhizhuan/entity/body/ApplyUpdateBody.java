package com.galsavik.zhizhuan.entity.body;

/**
 * 修改职位订阅（求职意向），比 ApplyBody 多带一个订阅id
 */
public class ApplyUpdateBody extends ApplyBody {
}
