package com.galsavik.zhizhuan.listener;

/**
 * Hands one request's answer on to a presenter's own callback. Just before success is handed on,
 * the presenter gets back the type this request was started with, so an answer that arrives after
 * a later request of another type is still routed by its own type.
 */
public class TypedRequestCallBack implements RequestCallBack {

    /** Stores a request type in the presenter, e.g. {@code type -> mType = type}. */
    public interface TypeHolder {
        void setType(int type);
    }

    private final RequestCallBack callBack;
    private final TypeHolder holder;
    private final int type;

    public TypedRequestCallBack(RequestCallBack callBack, TypeHolder holder, int type) {
        this.callBack = callBack;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void success(Object data) {
        holder.setType(type);
        callBack.success(data);
    }

    @Override
    public void onError(String msg) {
        callBack.onError(msg);
    }

    @Override
    public void beforeRequest() {
        callBack.beforeRequest();
    }
}
