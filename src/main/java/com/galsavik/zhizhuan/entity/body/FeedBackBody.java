/*
 * Holds the free-text feedback content, which stays null until setContent is called.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 意见反馈
 */
public class FeedBackBody {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
