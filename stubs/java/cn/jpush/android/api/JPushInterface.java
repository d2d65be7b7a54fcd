// Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK not served). There is no push
// server: the registration id, alias and stopped flag are kept in the app's SharedPreferences,
// "connected" means initialised in this process and not stopped, and results go back to the
// app's JPushMessageReceiver by broadcast, asynchronously, as the SDK's callbacks would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    private static final String PREFS = "jpush_state";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_STOPPED = "stopped";

    /** Error code of an alias operation asked for while push is stopped. */
    private static final int ERROR_PUSH_STOPPED = 1;

    private static boolean initialised;

    /**
     * Registers this install (a registration id made once and kept), reports whether the user
     * allows notifications and, unless push is stopped, that the connection is up.
     */
    public static void init(Context context) {
        initialised = true;
        SharedPreferences prefs = prefs(context);
        String registrationId = prefs.getString(KEY_REGISTRATION_ID, null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        }
        send(context, event(JPushMessageReceiver.KIND_REGISTER)
                .putExtra(JPushMessageReceiver.EXTRA_REGISTRATION_ID, registrationId));
        send(context, event(JPushMessageReceiver.KIND_SETTINGS_CHECK)
                .putExtra(JPushMessageReceiver.EXTRA_NOTIFICATIONS_ON,
                        NotificationManagerCompat.from(context).areNotificationsEnabled()));
        if (!isPushStopped(context)) {
            sendConnected(context);
        }
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void resumePush(Context context) {
        if (isPushStopped(context)) {
            prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
            if (initialised) {
                sendConnected(context);
            }
        }
    }

    public static boolean getConnectionState(Context context) {
        return initialised && !isPushStopped(context);
    }

    /** Keeps the alias (refused while push is stopped) and reports the result under sequence. */
    public static void setAlias(Context context, int sequence, String alias) {
        int errorCode = 0;
        if (isPushStopped(context)) {
            errorCode = ERROR_PUSH_STOPPED;
        } else {
            prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        }
        sendAlias(context, sequence, errorCode == 0 ? alias : prefs(context).getString(KEY_ALIAS, null), errorCode);
    }

    /** Reports the kept alias under sequence. */
    public static void getAlias(Context context, int sequence) {
        sendAlias(context, sequence, prefs(context).getString(KEY_ALIAS, null),
                isPushStopped(context) ? ERROR_PUSH_STOPPED : 0);
    }

    /** Page statistics hook (an activity came to the front). No statistics are kept here. */
    public static void onResume(Context context) {
    }

    private static void sendAlias(Context context, int sequence, String alias, int errorCode) {
        send(context, event(JPushMessageReceiver.KIND_ALIAS)
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, errorCode));
    }

    private static void sendConnected(Context context) {
        send(context, event(JPushMessageReceiver.KIND_CONNECTED)
                .putExtra(JPushMessageReceiver.EXTRA_CONNECTED, true));
    }

    private static Intent event(String kind) {
        return new Intent(JPushMessageReceiver.ACTION).putExtra(JPushMessageReceiver.EXTRA_KIND, kind);
    }

    private static void send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
