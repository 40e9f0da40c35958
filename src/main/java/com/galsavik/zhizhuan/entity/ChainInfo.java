package com.galsavik.zhizhuan.entity;

/**
 * 人脉链结果的包装：type 标明来源，数据为一维或二维 id 数组。
 * Types 1 (alumni) and 2 (colleagues) carry a one-dimensional array in one; types 3 (users) and
 * 4 (followers) carry a two-dimensional array in two. The other array stays null.
 */
public class ChainInfo {

    private int type;

    private int[] one;

    private int[][] two;

    public ChainInfo(int type, int[] one) {
        this.type = type;
        this.one = one;
    }

    public ChainInfo(int type, int[][] two) {
        this.type = type;
        this.two = two;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int[] getOne() {
        return one;
    }

    public void setOne(int[] one) {
        this.one = one;
    }

    public int[][] getTwo() {
        return two;
    }

    public void setTwo(int[][] two) {
        this.two = two;
    }
}
