package com.galsavik.zhizhuan.entity;

/**
 * 聊天文件上传结果bean。
 */
public class ChatFileInfo {

    /**
     * Stored file name, relative to the chat file base path.
     */
    private String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
