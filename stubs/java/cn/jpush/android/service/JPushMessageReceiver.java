// Stand-in for cn.jpush.android.service.JPushMessageReceiver (JPush SDK not served). The app's
// subclass is declared in the manifest with an intent filter for ACTION; JPushInterface (and a
// run that wants to deliver a push) broadcasts ACTION to the app's package with EXTRA_KIND naming
// the event, and onReceive calls the matching callback as the SDK would.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "cn.jpush.android.intent.PUSH_EVENT";

    public static final String EXTRA_KIND = "kind";
    /** Custom message text, or the notification's extras JSON. */
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_REGISTRATION_ID = "registration_id";
    public static final String EXTRA_CONNECTED = "connected";
    public static final String EXTRA_NOTIFICATIONS_ON = "notifications_on";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ERROR_CODE = "error_code";

    public static final String KIND_MESSAGE = "message";
    public static final String KIND_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String KIND_NOTIFICATION_OPENED = "notification_opened";
    public static final String KIND_NOTIFICATION_DISMISSED = "notification_dismissed";
    /** The whole intent goes to onMultiActionClicked (its action extra names the button). */
    public static final String KIND_ACTION_CLICKED = "action_clicked";
    public static final String KIND_REGISTER = "register";
    public static final String KIND_CONNECTED = "connected";
    public static final String KIND_SETTINGS_CHECK = "settings_check";
    public static final String KIND_ALIAS = "alias";

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without EXTRA_KIND, or whose kind matches no case below, reaches no callback.
        String kind = intent.getStringExtra(EXTRA_KIND);
        if (kind == null) {
            return;
        }
        switch (kind) {
            case KIND_MESSAGE:
                // Only the text is set; fields that the SDK's CustomMessage also fills, such as
                // its title and extras, stay empty here.
                CustomMessage customMessage = new CustomMessage();
                customMessage.message = intent.getStringExtra(EXTRA_MESSAGE);
                onMessage(context, customMessage);
                break;
            case KIND_NOTIFICATION_ARRIVED:
                onNotifyMessageArrived(context, notification(intent));
                break;
            case KIND_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notification(intent));
                break;
            case KIND_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case KIND_ACTION_CLICKED:
                onMultiActionClicked(context, intent);
                break;
            case KIND_REGISTER:
                onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
                break;
            case KIND_CONNECTED:
                // A missing flag reads as false, so a connected event without EXTRA_CONNECTED
                // reports the connection as down.
                onConnected(context, intent.getBooleanExtra(EXTRA_CONNECTED, false));
                break;
            case KIND_SETTINGS_CHECK:
                onNotificationSettingsCheck(context, intent.getBooleanExtra(EXTRA_NOTIFICATIONS_ON, false),
                        intent.getIntExtra(EXTRA_SOURCE, 0));
                break;
            case KIND_ALIAS:
                onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra(EXTRA_ALIAS),
                        intent.getIntExtra(EXTRA_SEQUENCE, 0), intent.getIntExtra(EXTRA_ERROR_CODE, 0)));
                break;
            default:
                break;
        }
    }

    /**
     * Only the extras JSON is set; the notification's title, content and ids, which the SDK fills,
     * stay at their defaults here.
     */
    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = intent.getStringExtra(EXTRA_MESSAGE);
        return message;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    /** Never called here: this stand-in runs no commands. */
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
