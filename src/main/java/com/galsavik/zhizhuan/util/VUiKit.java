/*
 * Runs a Runnable on a shared cached thread pool and then calls one callback on the main thread.
 * defer returns a Deferred, when starts the task and returns its Promise, and done registers the
 * callback. All Promise state is touched only on the main thread through the MAIN handler, so
 * resolve and done are ordered by the main looper's queue.
 */
package com.galsavik.zhizhuan.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台执行、主线程回调：VUiKit.defer().when(后台任务).done(主线程回调)
 */
public class VUiKit {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Deferred defer() {
        return new Deferred();
    }

    /**
     * 主线程回调
     */
    public interface DoneCallback<D> {
        void onDone(D result);
    }

    public static class Deferred {

        /**
         * 在后台线程执行 task，返回可挂回调的 Promise
         */
        public Promise when(Runnable task) {
            Promise promise = new Promise();
            EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    // This is posted from finally, so the callback runs even when the task throws.
                    MAIN.post(promise::resolve);
                }
            });
            return promise;
        }
    }

    /**
     * 后台任务结束后在主线程调用 done 回调；任务结束前后挂上的回调都会被调用一次
     */
    public static class Promise {
        private DoneCallback<Void> doneCallback;
        private boolean resolved;

        public Promise done(DoneCallback<Void> callback) {
            MAIN.post(() -> {
                doneCallback = callback;
                // If resolve has already run, the callback is called here; otherwise resolve calls
                // it later. A second done before the task ends replaces the first callback.
                if (resolved) {
                    callback.onDone(null);
                }
            });
            return this;
        }

        private void resolve() {
            resolved = true;
            if (doneCallback != null) {
                doneCallback.onDone(null);
            }
        }
    }
}
