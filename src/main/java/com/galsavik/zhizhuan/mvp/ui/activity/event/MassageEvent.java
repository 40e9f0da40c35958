package com.galsavik.zhizhuan.mvp.ui.activity.event;

/**
 * General message event. Text forms carry msg (and msg2), a type code and an optional id in
 * posId; memoir forms carry the list position in posId, the memoir id, a type code and whether
 * the sender should refresh itself. Fields a constructor does not take stay null, 0 or false.
 */
public class MassageEvent {
    private String msg;
    private String msg2;
    private int type;
    private int posId;
    private int memoirId;
    private boolean turnSelf;

    public MassageEvent(String msg) {
        this.msg = msg;
    }

    public MassageEvent(String msg, String msg2) {
        this.msg = msg;
        this.msg2 = msg2;
    }

    public MassageEvent(String msg, int type) {
        this.msg = msg;
        this.type = type;
    }

    public MassageEvent(String msg, int type, int posId) {
        this.msg = msg;
        this.type = type;
        this.posId = posId;
    }

    public MassageEvent(String msg, int type, String msg2) {
        this.msg = msg;
        this.type = type;
        this.msg2 = msg2;
    }

    public MassageEvent(int posId, int memoirId, int type) {
        this.posId = posId;
        this.memoirId = memoirId;
        this.type = type;
    }

    public MassageEvent(int posId, int memoirId, int type, boolean turnSelf) {
        this.posId = posId;
        this.memoirId = memoirId;
        this.type = type;
        this.turnSelf = turnSelf;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg2() {
        return msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosId() {
        return posId;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }

    public int getMemoirId() {
        return memoirId;
    }

    public void setMemoirId(int memoirId) {
        this.memoirId = memoirId;
    }

    public boolean isTurnSelf() {
        return turnSelf;
    }

    public void setTurnSelf(boolean turnSelf) {
        this.turnSelf = turnSelf;
    }
}
