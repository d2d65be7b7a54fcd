/*
 * Wraps the Baidu location SDK for two uses: a single fix reported once through OnceSiteCallBack,
 * and repeated fixes through ContinuousSiteCallBack until stopContinuousSite. Both build a
 * LocationClient on the application context, ask for address details, and treat a fix without an
 * address as one to retry. Only the continuous client is held in the singleton, so only that one
 * can be stopped from outside.
 */
package com.uni.android.utils;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.uni.android.app.App;

public class BaiduMapUtils {

    private static BaiduMapUtils instance;

    /**
     * Creates the instance lazily; the whole check runs under the class lock, so concurrent first
     * calls still get one object.
     */
    public static BaiduMapUtils getsInstance() {
        synchronized (BaiduMapUtils.class) {
            if (instance == null) {
                instance = new BaiduMapUtils();
            }
            return instance;
        }
    }

    public interface OnceSiteCallBack {
        void onBDLocation(BDLocation bdLocation);
    }

    /**
     * Each call builds its own client and keeps no reference to it. A fix without an address
     * restarts the client; the first fix with an address stops it and is reported, so the callback
     * runs once per client.
     */
    public void initOnceSite(OnceSiteCallBack callBack) {

        try {
            // Privacy consent is set before the client is constructed; any exception during setup
            // is printed, and no callback follows.
            LocationClient.setAgreePrivacy(true);
            LocationClient locClientOne = new LocationClient(App.getApplication());

            //注册监听函数
            locClientOne.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    String address = bdLocation.getAddrStr();

                    Log.e("查看位置获取到的信息", "地址：" + address);

                    if (BaseUtils.isEmpty(address)) {
                        locClientOne.restart();
                    } else {
                        //关闭
                        locClientOne.stop();
                        callBack.onBDLocation(bdLocation);
                    }
                }
            });
            LocationClientOption option = new LocationClientOption();

            //设置定位模式：仅使用设备
            option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);

            //设置单次定位
            option.setOnceLocation(true);
            //设置需要地址信息
            option.setIsNeedAddress(true);

            //设置需要地址描述
            option.setIsNeedLocationDescribe(true);

            locClientOne.setLocOption(option);
            locClientOne.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ContinuousSiteCallBack {
        void onContinuousSite(BDLocation bdLocation);
    }

    /**
     * The latest continuous client, kept so that the next initContinuousSite call or
     * stopContinuousSite can stop it.
     */
    private LocationClient continuousClient;

    //连续位置
    public void initContinuousSite(ContinuousSiteCallBack callBack) {

        // Reports every fix with a non-empty address, every 3000 ms. Each call first stops the
        // client of the call before it, so one client runs at a time; an empty address starts a
        // fresh one.
        try {
            stopContinuousSite();
            LocationClient.setAgreePrivacy(true);
            LocationClient locClientContinuoue = new LocationClient(App.getApplication());
            continuousClient = locClientContinuoue;

            //注册监听函数
            locClientContinuoue.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    String address = bdLocation.getAddrStr();
                    Log.e("查看位置获取到的信息", "连续地址：" + address);
                    if (BaseUtils.isEmpty(address)) {
                        locClientContinuoue.stop();
                        initContinuousSite(callBack);
                    } else {
                        callBack.onContinuousSite(bdLocation);
                    }
                }
            });
            LocationClientOption option = new LocationClientOption();

            //设置发起连续定位请求的间隔
            option.setScanSpan(3000);

            //设置需要地址信息
            option.setIsNeedAddress(true);

            //设置需要地址描述
            option.setIsNeedLocationDescribe(true);

            locClientContinuoue.setLocOption(option);
            locClientContinuoue.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //停止连续位置
    public void stopContinuousSite() {
        // Stops only the most recent client; the reference is kept, so the next initContinuousSite
        // calls stop on it again before replacing it.
        if (continuousClient != null) continuousClient.stop();
    }
}
