// Stand-in for io.dcloud.feature.sdk.DCUniMPSDK (DCloud uni-MP SDK not served), the host program
// that runs uni mini-programs. No mini-program can run here: once initialised, openUniMP records
// what was asked for (app id, page path, arguments) so that a run or a test can read it back with
// getOpened(), and the event callback the app sets is held so that a run can fire an event with
// fireEvent().
package io.dcloud.feature.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {

    /** An event sent by a running mini-program to the app. */
    public interface OnUniMPEventCallBack {
        void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
    }

    /** One openUniMP request. */
    public static final class Opened {
        public final String appId;
        public final String path;
        public final JSONObject arguments;

        Opened(String appId, String path, JSONObject arguments) {
            this.appId = appId;
            this.path = path;
            this.arguments = arguments;
        }

        @Override
        public String toString() {
            return "Opened{appId='" + appId + "', path='" + path + "', arguments=" + arguments + "}";
        }
    }

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private final List<Opened> opened = new ArrayList<>();
    private OnUniMPEventCallBack eventCallBack;
    private boolean initialised;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, DCSDKInitConfig config) {
        initialised = true;
    }

    public synchronized void openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (!initialised) {
            throw new IllegalStateException("uni-MP host not initialised");
        }
        if (TextUtils.isEmpty(appid)) {
            throw new IllegalArgumentException("no mini-program id");
        }
        opened.add(new Opened(appid,
                configuration == null ? null : configuration.path,
                configuration == null ? null : configuration.arguments));
    }

    public synchronized List<Opened> getOpened() {
        return Collections.unmodifiableList(new ArrayList<>(opened));
    }

    public void setOnUniMPEventCallBack(OnUniMPEventCallBack callBack) {
        this.eventCallBack = callBack;
    }

    /** Delivers an event as a running mini-program would; false when the app set no callback. */
    public boolean fireEvent(String appid, String event, Object data) {
        OnUniMPEventCallBack callBack = eventCallBack;
        if (callBack == null) {
            return false;
        }
        callBack.onUniMPEventReceive(appid, event, data, new DCUniMPJSCallback());
        return true;
    }
}
