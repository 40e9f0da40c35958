/*
 * Sets up the app process: it builds the Dagger component, preferences and the Retrofit manager,
 * then configures Umeng analytics, push and sharing. When a user is logged in it also starts the
 * XMPP service, and it registers a network-change receiver and an activity-destroy log. onCreate
 * stores the instance and context in static fields, and later calls depend on them: init reads
 * mContext, and the push-token callback writes through SharedPreferencesUtil, which init
 * configures. Push messages go through a custom handler that drops older or repeated messages,
 * builds its own notifications and routes taps by the "type" extra.
 */
package com.galsavik.zhizhuan;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.component.ApplicationComponent;
import com.galsavik.zhizhuan.component.DaggerApplicationComponent;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.manager.XMPPService;
import com.galsavik.zhizhuan.module.ApplicationModule;
import com.galsavik.zhizhuan.mvp.ui.activity.InformationActivtiy;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailPushActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyBeautyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyNotifyActivity;
import com.galsavik.zhizhuan.mvp.ui.receiver.NetBroadCastReciver;
import com.galsavik.zhizhuan.util.APPUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.debug.UMLog;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.MessageSharedPrefs;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.xdandroid.hellodaemon.DaemonEnv;

/**
 * Static accessors return null until onCreate has run, because the instance and context are only
 * assigned there.
 */
public class ZZApplication extends Application {

    /**
     * 运行环境上下文
     */
    private static Context mContext;

    /**
     * Assigned on every custom notification build rather than in onCreate, so it is null before
     * the first push arrives.
     */
    NotificationManager notificationManager;

    /**
     * 全局异常捕获
     */
    Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler = (t, e) -> System.exit(0);
    /**
     * Used both as the PendingIntent request code and as the notification id. It goes up by one
     * after each post, so each push gets its own slot. It starts again at 0 whenever the process
     * is recreated.
     */
    public int id = 0;

    private ApplicationComponent mApplicationComponent;    // Dagger2 Component
    private static ZZApplication sInstance;
    /**
     * Channel id and name for Android O and later, where a notification without a channel is not
     * shown.
     */
    private static final String ID = "PUSH_NOTIFY_ID";
    private static final String NAME = "PUSH_NOTIFY_NAME";
    /**
     * Registered in registerNetReceiver for Wi-Fi and connectivity actions and unregistered in
     * onTerminate.
     */
    BroadcastReceiver receiver = new NetBroadCastReciver();
    IntentFilter filter = new IntentFilter();

    /**
     * 将智转的application作为单例模式
     */
    public static ZZApplication getsInstance() {
        return sInstance;
    }

    static {
        //设置全局默认Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called for each SmartRefreshLayout that has no header of its own. Running from the
            // static block means it is set before any layout is inflated.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The first id is the background colour and the second is the text and arrow
                // colour.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.black);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        //设置全局默认Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Shrinks the footer's arrow and progress drawable to 20 dp.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component only needs this Application object, so it can be built before the static
        // fields are set.
        initApplicationComponent();
        // 将智转的application作为单例模式
        sInstance = this;
        // 获得运行环境
        mContext = this;

        // init calls APPUtil.getVersionName(mContext), so it must come after mContext is assigned.
        init();

        // Must follow init, because the device-token callback writes through
        // SharedPreferencesUtil.getInstance().
        initUmeng();

        // Runs after init, so the login check runs with preferences and Retrofit already set up.
        initDaemonEnv();
        registerActivityDestroyLog();
        registerNetReceiver();
    }

    /**
     * 注册活动生命周期回调，记录被销毁的活动
     */
    private void registerActivityDestroyLog() {
        // Only onActivityDestroyed does anything: it logs the class name of each destroyed
        // activity.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtil.i("hhh", "--onActivityDestroyed--" + activity.getClass().getName());

            }
        });
    }

    @Override
    public void onTerminate() {
        LogUtil.i("hrx", "-onTerminate-");

        super.onTerminate();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    private void initDaemonEnv() {
        // The XMPP service is started only for a logged-in user, so a user who logs in later needs
        // it started elsewhere.
        if (UserManager.getInstance().isLogin()) {
            // 6 * 60 * 1000 works out to 360000 ms, which is six minutes.
            DaemonEnv.initialize(this, XMPPService.class, 6 * 60 * 1000);
            // Clears the service's stop flag before starting it. DataManager.isHasService records
            // that it was started.
            XMPPService.sShouldStopService = false;
            DaemonEnv.startServiceMayBind(XMPPService.class);
            DataManager.isHasService = true;

        }

    }

    private void initUmeng() {
        // Must come before any other Umeng call. The push secret passed here is what PushAgent
        // registration uses.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", 1, "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.setLogEnabled(true);
        // Registers for push right after UMConfigure.init, so the token callback and the message
        // handlers are installed at startup.
        getDeviceToken();
        // App credentials for the two social platforms that UMShareAPI shares to.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setDebugMode(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        UMShareAPI.get(this);
    }

    private void init() {
        // The file name joins the package name, the version name and "_preference". Each version
        // name therefore gets a separate preference file, and values saved under an earlier
        // version name are not read.
        String prefsName = getPackageName() + APPUtil.getVersionName(mContext);
        // MODE_MULTI_PROCESS makes the file reload from disk when other processes of the app write
        // to it.
        SharedPreferencesUtil.init(getApplicationContext(), prefsName + "_preference", Context.MODE_MULTI_PROCESS);
        ZZRetrofitManager.getInstance().init();

    }

    private void initApplicationComponent() {
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public void getDeviceToken() {
        // Registration runs asynchronously; the token arrives in onSuccess, and a failure is
        // ignored.
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // deviceToken为友盟推送的token
                LogUtil.i("hrx", "-deviceToken-" + deviceToken);
                // Other code reads the push token under the key "SP_TOKEN". If registration fails,
                // nothing is stored.
                SharedPreferencesUtil.getInstance().putString("SP_TOKEN", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });

        //创建自定义消息处理
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {

                // Custom (non-notification) messages are only tagged here, and nothing is
                // displayed for them.
                msg.display_type = "custom";

            }

            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                UMLog ulog = UMConfigure.umDebugLog;

                // Messages with no remote resource, or whose resource is already downloaded, fall
                // through to the duplicate check and display below.
                if (!msg.hasResourceFromInternet()) {
                    //do nothing? 正常通知送达
                } else if (MessageSharedPrefs.getInstance(context).hasMessageResourceDownloaded(msg.msg_id)) {
                    //do nothing? 正常通知送达
                } else {
                    //开启服务, 同时带上msg.msg_id,从而可以在服务中获得该msg
                    if (startDownloadResourceService(context, msg)) {
                        // If the download service started, this call ends without posting a
                        // notification.
                        return;//开启成功, 退出
                    }
                    //开启服务发生错误还是正常通知送达
                }
                // An empty value means no id was stored yet, and then the ordering check below is
                // skipped.
                String lastMessageID = MessageSharedPrefs.getInstance(context).getLastMessageMsgID();//关键函数
                String lastMessageTime; //提取1497945582252结构为毫秒

                if("".equals(lastMessageID)){
                    lastMessageTime = "";


                }else {
                    lastMessageTime=lastMessageID.substring(7, 20);//提取2017017452283结构为毫秒

                }
                String calledPushTime;
                // For a 22-character id starting with "u", characters 7 to 19 are taken. Any other
                // id gets a value that lets it pass the check.
                if (msg.msg_id != null && 22 == msg.msg_id.length() && msg.msg_id.startsWith("u")) {//关键函数
                    calledPushTime = msg.msg_id.substring(7, 20);//提取2017017452283结构为毫秒
                    // The new id is saved before the comparison, so even a message that is then
                    // dropped replaces the stored id.
                    MessageSharedPrefs.getInstance(context).setLastMessageMsgID(msg.msg_id);
                } else {
                    // A 13-character all-nines string compares above any other 13-digit string, so
                    // the message is never dropped as older.
                    calledPushTime = "9999999999999"; //无法砍去通知
                }
                if (!"".equals(lastMessageTime)) {
                    // Both strings are 13 digits, so string order matches numeric order. For
                    // example, a new "1000000000100" against a stored "1000000000200" gives a
                    // negative result and is dropped. The same id gives 0, so a repeated delivery
                    // is also dropped.
                    if (calledPushTime.compareToIgnoreCase(lastMessageTime) <= 0) {
                        return;
                    }
                }
                // Clears any stored resource-download record for this message before showing it.
                MessageSharedPrefs.getInstance(context).removeMessageResouceRecord(msg.msg_id);

                //通过自定义的getNotification展示通知
                getNotification(context, msg);

            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                LogUtil.i("hrx", "--" + msg.builder_id + msg.display_type);
                // Only builder_id 0 is built here; any other builder id goes to the SDK's default
                // notification.
                if (msg.builder_id == 0) {
                    Intent mIntent = new Intent(getApplicationContext(), InformationActivtiy.class);
                    // Stays null when "type" is missing or unknown, so the notification then opens
                    // nothing when tapped.
                    PendingIntent intent = null;
                    if (msg.extra != null && msg.extra.containsKey("type")) {
                        switch (msg.extra.get("type")) {
                            case "0":
                                //通知栏
                                Intent mIntent4 = new Intent(getApplicationContext(), MyNotifyActivity.class);
                                // FLAG_CANCEL_CURRENT with a request code of id means only a
                                // PendingIntent with the same code is replaced. Because id keeps
                                // growing, earlier notifications keep their own targets.
                                intent = PendingIntent.getActivity(context, id, mIntent4, PendingIntent.FLAG_CANCEL_CURRENT);
                                break;
                            case "1":
                                //资讯
                                Intent mIntent5 = new Intent(getApplicationContext(), InformationActivtiy.class);
                                intent = PendingIntent.getActivity(context, id, mIntent5, PendingIntent.FLAG_CANCEL_CURRENT);
                                break;
                            case "2":
                                //美化
                                Intent mIntent6 = new Intent(getApplicationContext(), MyBeautyActivity.class);
                                intent = PendingIntent.getActivity(context, id, mIntent6, PendingIntent.FLAG_CANCEL_CURRENT);
                                break;
                            case "3":
                                //回忆录推荐
                                Intent mIntent7 = new Intent(getApplicationContext(), MemoirDetailPushActivity.class);
                                // Integer.parseInt throws NumberFormatException when "memoirId" is
                                // missing or not numeric, and then no notification is posted.
                                mIntent7.putExtra("EXTRA_COMPANY", Integer.parseInt(msg.extra.get("memoirId")));
                                intent = PendingIntent.getActivity(context, id, mIntent7, PendingIntent.FLAG_CANCEL_CURRENT);
                                break;

                            default:
                                break;
                        }
                    }

                    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    Notification.Builder builder = new Notification.Builder(ZZApplication.this)
                            .setContentTitle(msg.title)
                            .setContentText(msg.text)
                            .setContentIntent(intent)
                            .setAutoCancel(true)
                            .setSmallIcon(R.drawable.logo);
                    // Creating a channel whose id already exists does not change it, so calling
                    // this on every push is harmless.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel(ID, NAME, NotificationManager.IMPORTANCE_LOW);
                        notificationManager.createNotificationChannel(channel);
                        builder.setChannelId(ID);
                    }
                    Notification notification = builder.build();


                    // The notification is posted here with the current id, and id then moves to
                    // the next slot.
                    notificationManager.notify(id, notification);
                    id++;
                    LogUtil.i("hrx", "--" + notification.toString() + id);
                    notification.icon = 0;
                    return notification;


                }
                // Anything other than builder_id 0 uses the SDK's default notification.
                return super.getNotification(context, msg);

            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        // Tapping a notification whose action is custom comes here. Activities are chosen by the
        // same "type" values used when the notification was built.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            //实现完整自定义处理则在dealWithCustomAction中处理，
            public void dealWithCustomAction(Context context, UMessage msg) {


                if (msg.extra != null && msg.extra.containsKey("type")) {
                    switch (msg.extra.get("type")) {
                        case "0":
                            //通知
                            Intent mIntent1 = new Intent(getApplicationContext(), MyNotifyActivity.class);
                            // Starting an activity from the Application context needs
                            // FLAG_ACTIVITY_NEW_TASK, and would throw without it.
                            mIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent1);
                            break;
                        case "1":
                            //资讯
                            Intent mIntent2 = new Intent(getApplicationContext(), InformationActivtiy.class);
                            mIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent2);
                            break;
                        case "2":
                            //美化
                            Intent mIntent3 = new Intent(getApplicationContext(), MyBeautyActivity.class);
                            mIntent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent3);
                            break;
                        case "3":
                            Intent mIntent4 = new Intent(getApplicationContext(), MemoirDetailPushActivity.class);
                            // A missing or non-numeric "memoirId" throws NumberFormatException
                            // here, and the activity is not started.
                            mIntent4.putExtra("EXTRA_COMPANY", Integer.parseInt(msg.extra.get("memoirId")));
                            mIntent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent4);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);


    }


    /**
     * Returns the same static context as getmContext, which is null until onCreate runs.
     */
    public static Context getAppContext() {
        return mContext;
    }

    public ApplicationComponent getmApplicationComponent() {
        return mApplicationComponent;
    }

    public static Context getmContext() {
        return mContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // onCreate runs.
        MultiDex.install(this);
    }

    private void registerNetReceiver() {
        // Wi-Fi state, Wi-Fi network state and general connectivity changes all go to the same
        // receiver.
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered on the Application context, so the receiver stays active for the lifetime of
        // the process.
        registerReceiver(receiver, filter);
    }
}
