/*
 * Binder that gives bound clients a local service object. The service is held weakly, so
 * getService returns null once it has been collected.
 */
package com.galsavik.zhizhuan.manager;

import android.os.Binder;

import java.lang.ref.WeakReference;

public class LocalBinder<S> extends Binder {
    private final WeakReference<S> mService;

    public LocalBinder(S service) {
        mService = new WeakReference<>(service);
    }
    public S getService() {
        return mService.get();
    }
}
