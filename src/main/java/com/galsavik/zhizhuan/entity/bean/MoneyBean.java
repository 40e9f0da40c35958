/*
 * Wraps one salary option in units of ten thousand; toString supplies the picker label by
 * appending the unit character.
 */
package com.galsavik.zhizhuan.entity.bean;

/**
 * 薪资选项，单位：万
 */
public class MoneyBean {
    private int money;

    public MoneyBean(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * 选择器显示的文字，例如 20 显示为 "20万"
     */
    @Override
    public String toString() {
        return money + "万";
    }
}
