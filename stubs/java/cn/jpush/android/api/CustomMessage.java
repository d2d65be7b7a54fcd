// Stand-in for cn.jpush.android.api.CustomMessage (JPush SDK not served): a custom (in-app) push
// message as JPushMessageReceiver.onMessage hands it over.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
