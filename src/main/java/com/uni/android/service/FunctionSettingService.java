/*
 * Android Service that, when enabled, repeatedly triggers AutomaticUpload on a background Timer.
 * The interval comes from the global function setting, read once in onCreate, and the timer is
 * cancelled in onDestroy.
 */
package com.uni.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.uni.android.app.Global;
import com.uni.android.utils.AutomaticUpload.AutomaticUpload;
import com.uni.android.utils.BaseUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 用来扫描上传
 *
 */
public class FunctionSettingService extends Service {

    public static final String TAG = "PushService周期";
    private Timer timer;
    private TimerTask task;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate>>>>>>>>>>>>>>>>>>");

        String functionSetting = Global.getInstance().getFunctionSetting();
        Log.d(TAG, functionSetting);
        long time = 0;
        // An empty setting or 关闭 leaves timer and task null, so the service idles; the setting is
        // not reread later.
        if(BaseUtils.isEmpty(functionSetting) || functionSetting.equals("关闭")) {
            Log.d(TAG, "自动上传状态关闭");
            return;
        }

        // Only the exact value 5min gives 300 s; any other enabled value falls back to 600 s.
        if (functionSetting.equals("5min")){
            time = 5 * 60;
        } else {
            time = 10 * 60;
        }

        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                toAutomaticUpload();
            }
        };
        // Zero delay runs the first upload at once; the period is in milliseconds, e.g. 300 * 1000
        // = 300000, and the runs happen on the Timer's own thread.
        timer.scheduleAtFixedRate(task, 0 * 1000, time * 1000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer and task are only created when automatic upload is enabled
        if (timer != null) {
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Called on the Timer thread each period, not on the main thread.
     */
    private void toAutomaticUpload() {
        Log.d(TAG, "自动上传检测AutomaticUpload");
        AutomaticUpload.getsInstance().initStart();
    }
}
