/*
 * Robolectric tests feed the push receiver one event at a time, on the app broadcast that
 * JPushMessageReceiver listens on. loggedIn() returns a Driver already past the splash and the
 * login. deliver() sends one event kind with its message, then pumps the looper so the receiver,
 * and anything it starts, runs before the asserts. The tests check four things: that an opened
 * notification is routed by its "command", either to a mini program (counted in DCUniMPSDK's
 * opened list) or to a web to-do page; that other kinds and bad extras open nothing, while custom
 * messages are relayed; that the login alias can be shown on request; and that the job service
 * restarts a stopped push with an ongoing status notification.
 */
package com.uni.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.uni.android.Driver;
import com.uni.android.R;
import com.uni.android.app.Common;
import com.uni.android.app.Global;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Main.UserCenterActivity;
import com.uni.android.ui.Web.WebViewNewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;
import io.dcloud.feature.sdk.DCUniMPSDK;

/** The receiver driven as the JPush SDK drives it: its broadcast, one kind of event each. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Driver loggedIn() throws Exception {
        Driver d = new Driver(false);
        d.start();
        d.login("1000-tw", "123456", true);
        return d;
    }

    private void deliver(Driver d, String kind, String message) {
        // setPackage keeps the broadcast inside this app; the 100 ms pump lets the main looper
        // deliver it.
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_KIND, kind).putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
        d.pump(100);
    }

    private static String extras(String command) throws Exception {
        // Every call carries the same work-order keys; only "command" varies, which is what the
        // receiver routes on.
        return new JSONObject().put("command", command).put("id", "W1").put("comm_id", "P1001")
                .put("incidentState", "2").put("incident_id", "I100").put("transferObject", "张伟").toString();
    }

    @Test
    public void openedWorkOrderNotificationOpensItsMiniProgram() throws Exception {
        Driver d = loggedIn();
        // The count taken beforehand lets the test check that exactly one more mini program was
        // opened by this delivery.
        int before = DCUniMPSDK.getInstance().getOpened().size();
        deliver(d, JPushMessageReceiver.KIND_NOTIFICATION_OPENED, extras("incident_assigned"));
        List<DCUniMPSDK.Opened> opened = DCUniMPSDK.getInstance().getOpened();
        assertEquals(before + 1, opened.size());
        DCUniMPSDK.Opened o = opened.get(opened.size() - 1);
        assertEquals("__UNI__EDAA7AB", o.appId);
        // The path is a fixed page prefix followed by the order as JSON, so cutting off the
        // prefix's length leaves JSON that can be parsed.
        JSONObject order = new JSONObject(o.path.substring("pages/work_to_do_list/todeDetail?OrderBean=".length()));
        // All the fields are joined into one string so a single assert checks them; isApp must be
        // 1 even though the extras never carry it.
        assertEquals("W1 P1001 I100 张伟 1", order.getString("id") + " " + order.getString("commId") + " "
                + order.getString("incidentId") + " " + order.getString("transferObject") + " " + order.getInt("isApp"));
        assertEquals("工单详情", o.arguments.getString("openName"));
        assertEquals(100, o.arguments.getInt("openType"));
        assertEquals("10000001", o.arguments.getJSONObject("user_info").getString("UserCode"));
    }

    @Test
    public void openedFlowNotificationOpensTheTodoPage() throws Exception {
        Driver d = loggedIn();
        // the flow page needs only the command; the work-order keys may be missing
        deliver(d, JPushMessageReceiver.KIND_NOTIFICATION_OPENED, new JSONObject().put("command", "流程待办").toString());
        // peek leaves the started intent queued, so d.follow() below can still open that screen.
        Intent started = shadowOf(app).peekNextStartedActivity();
        assertNotNull(started);
        // A broadcast receiver has no activity task of its own, so the started intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(d.follow() instanceof WebViewNewActivity);
        assertTrue(d.texts().contains("[待办流程]"));
        // The page URL must end with the roadflow token stored in the logged-in user's info.
        assertTrue(started.getStringExtra("mUrl").endsWith("&roadflow-token=" + new UserModel().loadUserInfo().getRoadFlowToken()));
        assertTrue(d.page().contains("待办事项（2） 请假审批 采购申请"));
    }

    @Test
    public void otherEventsOpenNothingAndMessagesAreRelayed() throws Exception {
        Driver d = loggedIn();
        int before = DCUniMPSDK.getInstance().getOpened().size();
        // Three opened events the receiver cannot route: an unknown command, an empty command, and
        // extras that are not JSON.
        for (String extras : new String[]{extras("incident_unknown"), extras(""), "not json"}) {
            deliver(d, JPushMessageReceiver.KIND_NOTIFICATION_OPENED, extras);
        }
        deliver(d, JPushMessageReceiver.KIND_NOTIFICATION_ARRIVED, extras("流程待办"));
        deliver(d, JPushMessageReceiver.KIND_NOTIFICATION_DISMISSED, extras("incident_assigned"));
        // Neither these nor the arrived and dismissed events may start a screen or open a mini
        // program.
        assertNull(d.follow());
        assertEquals(before, DCUniMPSDK.getInstance().getOpened().size());

        deliver(d, JPushMessageReceiver.KIND_MESSAGE, "会议改到三点");
        Intent relayed = null;
        // Of all the broadcasts sent, the last one with the relay action is kept.
        for (Intent i : shadowOf(app).getBroadcastIntents()) if ("com.jiguang.demo.message".equals(i.getAction())) relayed = i;
        assertEquals("会议改到三点", relayed.getStringExtra("msg"));
    }

    @Test
    public void aliasSetAtLoginIsKeptAndShownOnRequest() throws Exception {
        Driver d = loggedIn();
        // Setting the alias during login must not show a toast with the alias text.
        assertNotEquals("当前Alias：10000001", d.lastToast());  // the login's own alias result shows nothing
        // These taps lead through the organisation list to the personal-info screen.
        for (String t : new String[]{"示例物业总公司", "华东区域", "阳光花园", "个人信息"}) d.click(t);
        assertTrue(d.follow() instanceof UserCenterActivity);
        // A long click on the version title shows the current alias as a toast and copies it to
        // the clipboard.
        d.current.findViewById(R.id.tv_version_title).performLongClick();
        d.pump(200);
        assertEquals("当前Alias：10000001", d.lastToast());
        assertEquals("10000001", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString());
        assertFalse(Global.getInstance().getClick());
    }

    @Test
    public void jobServiceKeepsPushAlive() throws Exception {
        loggedIn();
        // The manifest entry for the job service must require BIND_JOB_SERVICE.
        assertEquals("android.permission.BIND_JOB_SERVICE",
                app.getPackageManager().getServiceInfo(new ComponentName(app, JPushJobService.class), 0).permission);
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, UserPushService.class), 0));

        // push was stopped meanwhile (the stand-in keeps that state in its preferences)
        app.getSharedPreferences("jpush_state", Context.MODE_PRIVATE).edit().putBoolean("stopped", true).commit();
        // onStartJob is called directly with a null parameters argument; it must resume push.
        Robolectric.setupService(JPushJobService.class).onStartJob(null);
        assertFalse(JPushInterface.isPushStopped(app));
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(Common.NOTIFY_ID_JPUSH_STATUS);
        assertEquals("服务正在运行中", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The status notification must be both ongoing and not clearable by the user.
        assertTrue((n.flags & Notification.FLAG_NO_CLEAR) != 0 && (n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }
}
