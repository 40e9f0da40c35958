// Stand-in for HelloDaemon (com.xdandroid.hellodaemon): a small working replacement written from this app's calls.
package com.xdandroid.hellodaemon;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * 保活环境: {@link #initialize} keeps the application context, the work service and the wake-up
 * interval; {@link #startServiceMayBind} starts a service and binds to it so that it keeps
 * running, and starts it again if the connection drops. Before initialize it does nothing.
 */
public final class DaemonEnv {

    private static Context sApp;
    private static Class<? extends Service> sServiceClass;
    private static int sWakeUpInterval;
    private static final Map<Class<? extends Service>, ServiceConnection> sBindings = new HashMap<>();

    private DaemonEnv() {
    }

    /**
     * @param serviceClass     the service to keep alive
     * @param wakeUpIntervalMs how often, in milliseconds, the service should be woken up
     */
    public static void initialize(Context app, Class<? extends Service> serviceClass, int wakeUpIntervalMs) {
        sApp = app.getApplicationContext() != null ? app.getApplicationContext() : app;
        sServiceClass = serviceClass;
        sWakeUpInterval = wakeUpIntervalMs;
    }

    public static Class<? extends Service> getServiceClass() {
        return sServiceClass;
    }

    public static int getWakeUpInterval() {
        return sWakeUpInterval;
    }

    /** Starts the service and binds to it once; a dropped binding starts it again. */
    public static void startServiceMayBind(final Class<? extends Service> serviceClass) {
        if (sApp == null) {
            return;
        }
        final Intent intent = new Intent(sApp, serviceClass);
        sApp.startService(intent);
        if (sBindings.containsKey(serviceClass)) {
            return;
        }
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                sBindings.remove(serviceClass);
                startServiceMayBind(serviceClass);
            }
        };
        if (sApp.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            sBindings.put(serviceClass, connection);
        }
    }
}
