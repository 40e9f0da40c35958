/*
 * Keeps one shared list of activities so that code can finish every instance of a given class by
 * naming the class alone, without holding references to the activities.
 */
package com.galsavik.zhizhuan.manager;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 记录打开着的界面，用于一次关闭注册流程中前面的界面。
 * 界面在 onCreate 中 addActivity、在 onDestroy 中 removeActivity 后才会被 finishActivity 找到。
 */
public class MyActivityManager {

    private final LinkedList<Activity> activities = new LinkedList<>();

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * makes that happen only once.
     */
    private static class MyActivityManagerHolder {
        private static final MyActivityManager INSTANCE = new MyActivityManager();
    }

    public static MyActivityManager getInstance() {
        return MyActivityManagerHolder.INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭并移除所有该类的界面
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Matches the exact class, so instances of a subclass of cls stay open.
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator avoids ConcurrentModificationException, and a
                // later removeActivity for the same activity then finds nothing and changes
                // nothing.
                iterator.remove();
                activity.finish();
            }
        }
    }
}
