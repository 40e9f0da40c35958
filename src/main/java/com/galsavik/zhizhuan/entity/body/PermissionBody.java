/*
 * Carries visibility settings: two int switches, open and followView, and two lists of integer
 * ids, one for alumni and one for colleague visibility. Both switches start at 1 on every new
 * instance, while the lists start null until they are set.
 */
package com.galsavik.zhizhuan.entity.body;

import java.util.List;

/**
 * 权限设置信息
 */
public class PermissionBody {

    /**
     * These initialisers give every instance the value 1. The class declares no constructor, so
     * only the implicit default one runs and nothing overwrites them.
     */
    private int open = 1;
    private int followView = 1;
    private List<Integer> alumniView;
    private List<Integer> colleagueView;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getFollowView() {
        return followView;
    }

    public void setFollowView(int followView) {
        this.followView = followView;
    }

    public List<Integer> getAlumniView() {
        return alumniView;
    }

    public void setAlumniView(List<Integer> alumniView) {
        this.alumniView = alumniView;
    }

    public List<Integer> getColleagueView() {
        return colleagueView;
    }

    public void setColleagueView(List<Integer> colleagueView) {
        this.colleagueView = colleagueView;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so an unset list shows as null.
        return "PermissionBody{" +
                "open=" + open +
                ", followView=" + followView +
                ", alumniView=" + alumniView +
                ", colleagueView=" + colleagueView +
                '}';
    }
}
