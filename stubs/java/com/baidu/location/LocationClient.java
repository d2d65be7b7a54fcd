// Stand-in for com.baidu.location.LocationClient (Baidu location SDK not served). Plain: it keeps
// its listener, settings and started state, but there is no Baidu location service here, so a
// started client never receives a fix (the app's location goes through the Tencent stand-in).
package com.baidu.location;

import android.content.Context;

public class LocationClient {

    private static boolean agreePrivacy;

    private final Context context;
    private BDAbstractLocationListener listener;
    private LocationClientOption option;
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("privacy policy not agreed");
        }
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void restart() {
        stop();
        start();
    }
}
