package com.galsavik.zhizhuan.mvp.ui.receiver.event;

/**
 * Carries the network state from NetUtil.getNetWorkState, where -1 means no network.
 */
public class NetWorkEvent {
    private int netWorkState;

    public NetWorkEvent(int netWorkState) {
        this.netWorkState = netWorkState;
    }

    public int getNetWorkState() {
        return netWorkState;
    }

    public void setNetWorkState(int netWorkState) {
        this.netWorkState = netWorkState;
    }
}
