/*
 * Wraps the location SDK in a lazily created singleton that offers one-shot, periodic,
 * foreground-notification and GNSS-source location requests, each reporting a TencentLocation to a
 * caller callback. Every start method first sets privacy consent and gets the SDK manager for the
 * application context, then builds a request with the same GPS-first settings. The continuous,
 * background and initBeiDouSite paths share one stored callback, so starting one replaces the
 * callback that the other listeners call. The background and initBeiDouSite paths also share
 * mBackstageManager, mStarted and backstageListener, so stopBackstageSite ends either of them.
 */
package com.uni.android.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationManagerOptions;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.uni.android.R;
import com.uni.android.app.App;

import io.dcloud.common.util.ReflectUtils;

/**
 * 腾讯地图工具类
 */
public class TencentMapUtils {

    /**
     * Created on the first getsInstance call and reused afterwards.
     */
    private static TencentMapUtils instance;//全局单例
    /**
     * Assigned on each initContinuousSite call; until then stopContinuousSite has nothing to
     * remove.
     */
    private TencentLocationManager locClientContinuation;//声明连续定位对象
    private TencentLocationManager mBackstageManager;//后台定位管理类
    /**
     * True from initBackstageSite or initBeiDouSite until stopBackstageSite runs, so a second stop
     * call does nothing.
     */
    private boolean mStarted;//后台定位状态
    private NotificationManager notificationManager;
    /**
     * Interval last passed to initContinuousSite, kept so continuationListener can register again
     * with the same value.
     */
    private long mTime = 0; //定位间隔
    /**
     * Set once the notification channel exists, so later notifications reuse it instead of
     * creating it again.
     */
    private boolean isCreateChannel;
    /**
     * Id handed to enableForegroundLocation for the notification that stays up while background
     * location runs.
     */
    private static final int LOC_NOTIFICATIONID = 100;
    /**
     * Shared by continuationListener and backstageListener; whichever init method ran last decides
     * which callback both of them call.
     */
    private ContinuousSiteCallBack mCallBack;//连续定位完成调用
    private static final String NOTIFICATION_CHANNEL_NAME = "locationdemoBackgroundLocation";


    //单例
    public static TencentMapUtils getsInstance() {
        // The null check and the creation both run under the class lock, so concurrent first calls
        // still produce a single instance.
        synchronized (TencentMapUtils.class) {
            if (instance == null) {
                instance = new TencentMapUtils();
            }
        }
        return instance;
    }

    //实例化腾讯地图单次定位
    public void initOnceSite(final OnceSiteCallBack callBack) {
        TencentLocationManager.setUserAgreePrivacy(true);
        // Declared final because the anonymous listener below needs it in order to remove itself.
        final TencentLocationManager locClientOne = TencentLocationManager.getInstance(App.getApplication());//初始化定位SDK单次定位
        //定位请求参数
        final TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(3);//定位级别
        request.setAllowGPS(true);//是否允许使用GPS
        request.setAllowDirection(false);//是否需要获取设备方向(角度)
        request.setIndoorLocationMode(true);//是否开启室内定位模式
        request.setLocMode(12);//定位策略设置
        request.setGpsFirst(true);//取位置时是否需要优先取GPS定位
        request.setGpsFirstTimeOut(2000);//优先使用GPS定位时，GPS定位超时时间，单位是ms
        locClientOne.requestLocationWithScene(10,  //定位业务场景
                new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                        String address = tencentLocation.getAddress();//获取位置的地址信息
                        Log.e("查看位置获取到的信息", "腾讯地址：" + address);
                        // The listener removes itself only once a result carries a non-empty
                        // address; results without one are logged and ignored, so updates keep
                        // arriving until an address shows up.
                        if (!BaseUtils.isEmpty(address)) {
                            locClientOne.removeUpdates(this);//获取到定位结果后移除更新
                            callBack.onTencentLocation(tencentLocation);
                        }
                    }
                    @Override
                    public void onStatusUpdate(String name, int status, String desc) {
                        Log.e("位置信息", "单次状态码：" + name + ";s1---" + desc);
                    }
                }
        );

    }


    /**
     * 连续定位
     */
    TencentLocationListener continuationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            String address = tencentLocation.getAddress();//获取位置的地址信息
            Log.e("查看位置获取到的信息", "连续地址：" + address);
            // A non-empty address goes to the shared callback; an empty one runs
            // initContinuousSite again with the stored callback and interval, which builds a fresh
            // request and registers this same listener again.
            if (!BaseUtils.isEmpty(address)) {
                mCallBack.onContinuousSite(tencentLocation);
            } else {
                initContinuousSite(mCallBack, mTime);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
            Log.e("位置信息", "连续状态码：" + name + ";s1---" + desc);
        }
    };


    /**
     * 实例化腾讯地图连续定位
     *
     * @param mTime     持续定位间隔(单位毫秒)
     */
    public void initContinuousSite(ContinuousSiteCallBack mCallBack, long mTime) {
        // Stored before registering, so continuationListener can pass results to this callback and
        // re-register with this interval.
        this.mCallBack = mCallBack;
        this.mTime = mTime;
        TencentLocationManager.setUserAgreePrivacy(true);
        locClientContinuation = TencentLocationManager.getInstance(App.getApplication());//初始化定位SDK
        TencentLocationRequest request = TencentLocationRequest.create();            //定位请求参数
        request.setInterval(mTime);//定位时间间隔设置，单位为毫秒
        request.setRequestLevel(3);//定位级别
        request.setAllowGPS(true);//是否允许使用GPS
        request.setAllowDirection(false);//是否需要获取设备方向(角度)
        request.setIndoorLocationMode(true);//是否开启室内定位模式
        request.setLocMode(12);//定位策略设置
        request.setGpsFirst(true);//取位置时是否需要优先取GPS定位
        request.setGpsFirstTimeOut(2000);//优先使用GPS定位时，GPS定位超时时间，单位是ms
        // Registers the shared continuationListener field, so stopContinuousSite can later remove
        // this same instance.
        locClientContinuation.requestLocationUpdates(request, continuationListener);//注册地址更新监听器
    }

    /**
     * 停止腾讯定位
     */
    public void stopContinuousSite() {
        // Stopping before any start is a no-op, because the manager field is still null.
        if (locClientContinuation != null) {
            locClientContinuation.removeUpdates(continuationListener);
        }
    }


    /**
     * 实例化腾讯地图后台定位
     */
    public void initBackstageSite(ContinuousSiteCallBack mCallBack) {
        this.mCallBack = mCallBack;
        // Records the start so that stopBackstageSite will act.
        mStarted = true;
        TencentLocationManager.setUserAgreePrivacy(true);
        mBackstageManager = TencentLocationManager.getInstance(App.getApplication());//初始化定位SDK
        TencentLocationRequest request = TencentLocationRequest.create();            //定位请求参数
        // 60000 ms asks for one update per minute.
        request.setInterval(60000);     //定位时间间隔设置，单位为毫秒
        request.setRequestLevel(3);          //定位级别
        request.setAllowGPS(true);           //是否允许使用GPS
        request.setAllowDirection(false);    //是否需要获取设备方向(角度)
        request.setIndoorLocationMode(true); //是否开启室内定位模式
        request.setLocMode(12);//定位策略设置
        request.setGpsFirst(true);           //取位置时是否需要优先取GPS定位
        request.setGpsFirstTimeOut(2000);    //优先使用GPS定位时，GPS定位超时时间，单位是ms
        // 调用enableForegroundLocation方法开启后台定位
        mBackstageManager.enableForegroundLocation(LOC_NOTIFICATIONID, buildNotification(App.getApplication()));
        // Passes the main looper for delivering callbacks, so backstageListener is called on the
        // main thread.
        mBackstageManager.requestLocationUpdates(request, backstageListener, Looper.getMainLooper());      //注册地址更新监听器
    }

    /**
     * 停止腾讯后台定位
     */
    public void stopBackstageSite() {
        // Acts only while a start is recorded, and clears mStarted first so a repeated call skips
        // the removal.
        if (mStarted && mBackstageManager != null) {
            mStarted = false;
            mBackstageManager.removeUpdates(backstageListener);
            //取消后台定位
            mBackstageManager.disableForegroundLocation(true);
        }
    }

    /**
     * 后台定位
     */
    TencentLocationListener backstageListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            String address = tencentLocation.getAddress();//获取位置的地址信息
            Log.e("查看位置获取到的信息", "后台定位：" + address);
            if (!BaseUtils.isEmpty(address)) {
                mCallBack.onContinuousSite(tencentLocation);
            } else {
                // An empty address restarts through initBackstageSite with the same callback. That
                // also re-enables the foreground notification, even when the updates were started
                // by initBeiDouSite.
                initBackstageSite(mCallBack);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
            Log.e("位置信息", "后台定位状态码：" + name + ";s1---" + desc);
        }
    };

    /**
     * 北斗定位
     */
    public void initBeiDouSite(ContinuousSiteCallBack mCallBack) {
        this.mCallBack = mCallBack;
        // Sets mStarted and reuses mBackstageManager and backstageListener, so stopBackstageSite
        // also ends this session; unlike initBackstageSite it starts no foreground notification
        // and passes no looper.
        mStarted = true;
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentLocationManagerOptions.setExtraKey("");
        TencentLocationRequest request = TencentLocationRequest.create();                      //定位请求参数

        request.setInterval(60000);         //定位时间间隔设置，单位为毫秒
        request.setRequestLevel(3);                //定位级别
        request.setAllowGPS(true);                 //是否允许使用GPS
        request.setAllowDirection(false);          //是否需要获取设备方向(角度)
        request.setIndoorLocationMode(true);       //是否开启室内定位模式
        request.setLocMode(10);//定位策略设置
        request.setGpsFirst(true);                 //取位置时是否需要优先取GPS定位
        request.setGpsFirstTimeOut(2000);          //优先使用GPS定位时，GPS定位超时时间，单位是ms
        request.setGnssSource(21);//卫星定位来源设置

        mBackstageManager = TencentLocationManager.getInstance(App.getApplication());//初始化定位SDK
        mBackstageManager.requestLocationUpdates(request, backstageListener);      //注册地址更新监听器
    }

    /**
     * On Android 8.0 and above, a channel is created once per instance, guarded by
     * isCreateChannel, and the builder is bound to that channel id; older versions use the builder
     * without a channel.
     */
    private Notification buildNotification(Context context) {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //安卓8.0及以上需要通知渠道
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The package name serves as the channel id, so every call uses the same id and
            // reaches the same channel.
            String channelId = context.getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);//开启指示灯
                notificationChannel.setLightColor(Color.BLUE); //指示灯颜色
                notificationChannel.setShowBadge(true); //显示角标
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(ReflectUtils.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(ReflectUtils.getApplicationContext());
        }
        // The small icon and the large icon both come from the launcher resource, and setWhen
        // stamps the current time.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("后台定位")
                .setContentText("正在后台运行")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setWhen(System.currentTimeMillis());
        return builder.build();
    }



    //腾讯地图单次定位完成调用
    public interface OnceSiteCallBack {
        /**
         * Receives the first initOnceSite result that has a non-empty address, after the listener
         * has already been removed.
         */
        void onTencentLocation(TencentLocation location);
    }

    //腾讯地图连续定位完成调用
    public interface ContinuousSiteCallBack {
        /**
         * Receives every result with a non-empty address from the continuous, background and
         * initBeiDouSite listeners.
         */
        void onContinuousSite(TencentLocation location);
    }

}
