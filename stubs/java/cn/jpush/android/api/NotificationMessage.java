// Stand-in for cn.jpush.android.api.NotificationMessage (JPush SDK not served): a notification as
// the JPushMessageReceiver notification callbacks hand it over; the extras are a JSON string.
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
