/*
 * Holds one address-book contact as an avatar bitmap, a name and a mobile number. The empty
 * constructor leaves all three null, to be filled through the setters.
 */
package com.galsavik.zhizhuan.entity.bean;

import android.graphics.Bitmap;

/**
 * 通讯录联系人：头像、姓名、手机号
 */
public class PhoneBean {
    /**
     * The bitmap is held by reference, so recycling it elsewhere affects this contact's avatar.
     */
    private Bitmap img;
    private String name;
    private String moble;

    public PhoneBean() {
    }

    public PhoneBean(Bitmap img, String name, String moble) {
        this.img = img;
        this.name = name;
        this.moble = moble;
    }

    public Bitmap getImg() {
        return img;
    }

    public void setImg(Bitmap img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoble() {
        return moble;
    }

    public void setMoble(String moble) {
        this.moble = moble;
    }
}
