/*
 * Singleton holding two reminder flags that are set separately and read only through getRed, which
 * ORs them, so clearing one flag does not hide the other.
 */
package com.galsavik.zhizhuan.manager;

/**
 * 提醒红点的状态：回忆录提醒与通知提醒，任一个有就在底部菜单显示红点
 */
public class RedManager {

    private boolean memoir;

    private boolean notify;

    private static class RedManagerHolder {
        private static final RedManager INSTANCE = new RedManager();
    }

    public static RedManager getInstance() {
        return RedManagerHolder.INSTANCE;
    }

    public void setMemoir(boolean memoir) {
        this.memoir = memoir;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    /**
     * 菜单是否显示红点
     */
    public boolean getRed() {
        return memoir || notify;
    }
}
