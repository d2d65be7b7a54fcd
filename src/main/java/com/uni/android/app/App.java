package com.uni.android.app;

import android.app.Application;
import android.content.Intent;

import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.uni.android.service.FunctionSettingService;

import org.xutils.x;

import cn.jpush.android.api.JPushInterface;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

/**
 * The application. It is set up before anything else runs, so getApplication() serves as the
 * app-wide Context (Global, the services and the models read it in their initialisers).
 */
public class App extends Application {

    private static App sApplication;

    /**
     * Intent for FunctionSettingService, the automatic upload; the function settings start and
     * stop it.
     */
    public static Intent mFunctionSettingService;

    public static App getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        x.Ext.init(this);
        JPushInterface.init(this);
        DCUniMPSDK.getInstance().initialize(this, new DCSDKInitConfig.Builder().build());
        // The update check (MainActivity) sets its options on this config.
        AppUpdateUtils.init(this, new UpdateConfig());

        mFunctionSettingService = new Intent(this, FunctionSettingService.class);
        // The upload interval is a stored setting, so a new start of the app resumes it.
        String functionSetting = Global.getInstance().getFunctionSetting();
        if ("5min".equals(functionSetting) || "10min".equals(functionSetting)) {
            try {
                startService(mFunctionSettingService);
            } catch (IllegalStateException e) {
                // Android 8+ refuses while the process starts in the background (for a push, say);
                // the next start in the foreground resumes it.
                e.printStackTrace();
            }
        }
    }
}
