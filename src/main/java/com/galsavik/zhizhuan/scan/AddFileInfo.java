/*
 * Value holder for one scanned file, set once through the constructor and read through getters.
 * size is a raw byte count and time is an already formatted string.
 */
package com.galsavik.zhizhuan.scan;

/**
 * 扫描到的本地文件（简历 PDF）：文件名、大小（字节）、修改日期、是否选中、绝对路径
 */
public class AddFileInfo {

    private String name;
    private long size;
    private String time;
    private boolean isCheck;
    private String path;

    public AddFileInfo(String name, long size, String time, boolean isCheck, String path) {
        this.name = name;
        this.size = size;
        this.time = time;
        this.isCheck = isCheck;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public String getPath() {
        return path;
    }
}
