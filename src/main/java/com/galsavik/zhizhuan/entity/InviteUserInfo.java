package com.galsavik.zhizhuan.entity;

/**
 * 邀请码对应的邀请人信息bean；应用目前不读取其中内容。
 */
public class InviteUserInfo {
}
