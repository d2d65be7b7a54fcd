/*
 * Robolectric tests of the home screen's actions, each judged by what it leaves behind: the intent
 * started, the mini-program opened, the toast, or rows added to backend State tables. home() logs
 * in as 1000-tw and picks project P1001. menu() finds a title under rl_main and clicks the nearest
 * clickable ancestor. started() drains the intents recorded by the shadow application, and
 * opened() lists the opens DCUniMPSDK recorded, so tests compare its size before and after an
 * action. fix() feeds a simulated GPS fix to the LocationManager shadow, and last() reads a
 * table's newest row. Tests that depend on the build flavour skip themselves through assumeTrue on
 * VERSION_TYPE.
 */
package com.uni.android.ui.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.uni.android.Driver;
import com.uni.android.R;
import com.uni.android.app.Global;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.service.JPushJobService;
import com.uni.android.ui.QualityInspector.QualityInspectorActivity;
import com.uni.android.ui.TableBox.TableBoxMeterReadActivity;
import com.uni.android.ui.Web.MyWebViewActivity;
import com.uni.android.ui.Web.WebViewNewActivity;
import com.uni.backend.State;

import io.dcloud.feature.sdk.DCUniMPSDK;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The home screen's actions: menu entries, scan, clock-in, dispatch map, mini-program events, location uploads, push job. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    /**
     * Server base that expected web URLs and url_server arguments start with.
     */
    private static final String WEB = "http://127.0.0.1:18080";
    private final Application app = RuntimeEnvironment.getApplication();
    private Driver d;

    /** From the start: 1000-tw logs in and picks 阳光花园 (P1001) in the project picker. */
    private void home() throws Exception {
        d = new Driver(false);
        d.start();
        d.login("1000-tw", "123456", true);
        // The project picker is only walked when a dialog is showing; the pumps give each level
        // time to load before the next tap.
        if (d.dialog() != null) {
            for (String row : new String[] {"示例物业总公司", "华东区域", "阳光花园"}) {
                d.click(row);
                d.pump(500);
            }
        }
        d.pump(1000);
        // Confirms the pick stored P1001, which later assertions on CommID depend on.
        assertEquals("P1001", user().getCommID());
    }

    private static UserInfo user() {
        // A new UserModel reads the stored user on each call, so values reflect what the app saved
        // since the last read.
        return new UserModel().loadUserInfo();
    }

    /** The menu group these tests tap in: saas-type flavours show "员工APP", the others "员工APP_NEW" (the seed's full menu). */
    private void assumeFullMenu() {
        // assumeTrue marks the test skipped rather than failed for these three flavours.
        assumeTrue(!Arrays.asList("saas", "saastest", "minshengs").contains(app.getString(R.string.VERSION_TYPE)));
    }

    /** Taps the entry of the CRM menu (the list under the cards) showing this title. */
    private void menu(String title) {
        // The title must be on screen; the loop climbs parents from the matched text until it
        // reaches a view with a click listener, and clicks that view.
        View v = find(d.current.findViewById(R.id.rl_main), title);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        d.pump(1000);
    }

    private static View find(View v, String text) {
        // Depth-first search returning the first TextView whose text content equals the title;
        // contentEquals compares characters, so a styled CharSequence still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The screen the last action started (permission requests skipped), or null. */
    private Intent started() {
        Intent next;
        // Drains recorded intents, skipping ones without a component, until it reaches a started
        // screen or the queue is empty.
        do next = shadowOf(app).getNextStartedActivity(); while (next != null && next.getComponent() == null);
        return next;
    }

    private static List<DCUniMPSDK.Opened> opened() {
        return DCUniMPSDK.getInstance().getOpened();
    }

    /** The one mini-program the last action opened (checked: exactly one). */
    private static DCUniMPSDK.Opened openedAfter(int before) {
        // The count must have grown by exactly one, and the new open is at index before.
        assertEquals(before + 1, opened().size());
        return opened().get(before);
    }

    private static void assertApplet(DCUniMPSDK.Opened o, String appId, String path, String openName, int openType) throws Exception {
        assertEquals(appId, o.appId);
        assertEquals(path, o.path);
        assertEquals(openName, o.arguments.getString("openName"));
        assertEquals(openType, o.arguments.getInt("openType"));
        // Every applet receives user_info carrying the chosen project.
        assertEquals("P1001", o.arguments.getJSONObject("user_info").getString("CommID"));
    }

    /** A GPS fix; seconds is the device clock (fixes closer than a request's interval are not delivered). */
    private void fix(double lat, double lng, long seconds) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAltitude(21);
        l.setTime(System.currentTimeMillis());
        // The elapsed-realtime stamp is what request intervals are measured against, so tests
        // space fixes by these seconds rather than by wall time.
        l.setElapsedRealtimeNanos(TimeUnit.SECONDS.toNanos(seconds));
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        // Pumping lets listeners handle the fix and any upload finish before the caller counts
        // rows.
        d.pump(1000);
    }

    private static JsonObject last(String table) {
        JsonArray rows = State.table(table);
        // The newest row is the last element; an empty table would throw here.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void menuEntriesLeadToNativeWebAndMiniProgramTargets() throws Exception {
        assumeFullMenu();
        home();
        menu("品质督查");
        assertEquals(QualityInspectorActivity.class.getName(), started().getComponent().getClassName());
        menu("表箱抄表");
        assertEquals(TableBoxMeterReadActivity.class.getName(), started().getComponent().getClassName());

        menu("待办流程");
        Intent web = started();
        assertEquals(WebViewNewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("待办流程", web.getStringExtra("mTitle"));
        assertEquals(WEB + "/?loadurl=/mobile/task-todo&documenttitle=待办事项&title=待办事项&size=20&number=1&order="
                + "&roadflow-token=" + user().getRoadFlowToken(), web.getStringExtra("mUrl"));
        menu("巡检管理");
        web = started();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        // This entry opens MyWebViewActivity, which takes its address under the extra "Url" with
        // CommID and UserCode in the query.
        assertEquals(WEB + "/Hm/M_Main/supervision/?CommID=P1001&UserCode=10000001", web.getStringExtra("Url"));

        int before = opened().size();
        menu("工单提交");
        DCUniMPSDK.Opened o = openedAfter(before);
        // This entry opens the applet with a null path, so it starts at its default page.
        assertApplet(o, "__UNI__EDAA7AB", null, "工单提交", 0);
        assertEquals(WEB, o.arguments.getString("url_server"));
        assertEquals(user().getRoadFlowToken(), o.arguments.getJSONObject("user_info").getString("RoadflowToken"));
        menu("管家考核看板");
        assertApplet(openedAfter(before + 1), "__UNI__7804F56",
                "pages/index/customer-info-detail/manager-index?houseKeeper=10000001", "管家考核看板", 99);

        // An unknown entry only shows a toast: the opened count stays at before + 2 and no screen
        // is started.
        menu("访客登记");  // granted by the server, unknown to this app
        assertEquals("功能开发中，敬请期待！", d.lastToast());
        assertEquals(before + 2, opened().size());
        assertNull(started());
    }

    @Test
    public void inspectionEntriesFetchTheApiTokenFirst() throws Exception {
        assumeFullMenu();
        home();
        int before = opened().size();
        menu("分户查验");
        // The API token is fetched and saved before the applet opens, so it is already stored
        // here.
        String token = user().getApiToken();
        assertTrue(token != null && !token.isEmpty());
        DCUniMPSDK.Opened o = openedAfter(before);
        assertApplet(o, "__UNI__2DC1A65", null, "分户查验", 0);
        // Inspection applets are given the twapi and twfileuploader addresses instead of the plain
        // server base.
        assertEquals(WEB + "/twapi", o.arguments.getString("url_server"));
        assertEquals(WEB + "/twfileuploader", o.arguments.getString("url_upload_file"));
        assertEquals(token, o.arguments.getJSONObject("user_info").getString("ApiToken"));

        menu("问题整改");  // opens as 验房整改, with a new token
        assertApplet(openedAfter(before + 1), "__UNI__2DC1A65", null, "验房整改", 4);
        // Each inspection entry fetches a fresh token, so the stored one changes.
        assertTrue(!token.equals(user().getApiToken()));

        UserInfo u = user();  // the password was changed elsewhere: the token is refused, nothing opens
        u.setPassWord("old-password");
        // Saving a wrong password makes the token request fail; the server's message is shown as a
        // toast and nothing opens.
        new UserModel().saveUserInfo(u);
        menu("分户查验");
        assertEquals("用户名或密码错误", d.lastToast());
        assertEquals(before + 2, opened().size());
    }

    @Test
    public void scanOpensTheScanMiniProgram() throws Exception {
        home();
        int before = opened().size();
        // The scan icon opens the same applet as 工单提交, under another name and openType.
        d.current.findViewById(R.id.iv_scan).performClick();
        assertApplet(openedAfter(before), "__UNI__EDAA7AB", null, "扫一扫", 17);
    }

    @Test
    public void clockInPostsTheFixAndFlipsTheSignState() throws Exception {
        String flavour = app.getString(R.string.VERSION_TYPE);
        assumeTrue(flavour.equals("crm") || flavour.equals("jinggong") || flavour.equals("chunjing"));
        home();
        d.click("打卡");
        // Without a fix, no clock-in dialog with a 取消 button may be showing.
        assertTrue("no fix yet: no clock-in dialog", d.dialog() == null || !d.texts().contains("[取消]"));
        fix(31.2304, 121.4737, 1);
        // The dialog shows the coordinates to six decimals, 31.2304 becoming 31.230400, followed
        // by its two buttons.
        assertTrue(d.texts().contains("[31.230400,121.473700] [打卡] [取消]"));
        d.click("打卡");
        d.waitFor(() -> d.lastToast() != null && d.lastToast().startsWith("签到成功"));
        // A successful sign-in sets the global sign state and appends a row to punches carrying
        // the user code and the fix.
        assertTrue(Global.getInstance().getIsSign());
        JsonObject punch = last("punches");
        assertEquals("10000001", punch.get("userId").getAsString());
        assertEquals(31.2304, punch.get("lat").getAsDouble(), 1e-9);
        assertEquals(121.4737, punch.get("lng").getAsDouble(), 1e-9);

        // The first tap opens the dialog again, and the second, after the pump, confirms; this
        // time it signs out and clears the state.
        d.click("打卡");
        d.pump(500);
        d.click("打卡");
        d.waitFor(() -> d.lastToast().startsWith("签退成功"));
        assertTrue(!Global.getInstance().getIsSign());
    }

    @Test
    public void dispatchMapOpensTheMapPointPageOfTheProject() throws Exception {
        home();
        d.click("人员调度");
        Intent map = started();
        assertEquals(MyWebViewActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(WEB + "/?loadurl=/mobile/map-point&commId=P1001", map.getStringExtra("Url"));
        assertEquals("人员调度", map.getStringExtra("URL_Title"));
    }

    @Test
    public void miniProgramEventsOpenTheMiniProgramTheyName() throws Exception {
        home();
        int n = opened().size();
        JSONObject order = new JSONObject().put("id", "W4").put("title", "1-202 水管漏水");
        DCUniMPSDK.getInstance().fireEvent("__UNI__EDAA7AB", "workDispatch", order);
        // n++ compares against the count before this open, then moves n on for the next event.
        DCUniMPSDK.Opened o = openedAfter(n++);
        assertApplet(o, "__UNI__EDAA7AB", o.path, "调度详情", 100);
        // The path carries the order as JSON after the fixed prefix; the app adds transferObject
        // "" and isApp 1 to what was sent.
        JSONObject sent = new JSONObject(o.path.substring("pages/work_dispatch/work_dispatch_detail/index?OrderBean=".length()));
        assertEquals("W4", sent.getString("id"));
        assertEquals("", sent.getString("transferObject"));
        assertEquals(1, sent.getInt("isApp"));

        JSONObject keeper = new JSONObject().put("commId", "P1001").put("houseKeeper", "10000001");
        String q = "?commId=P1001&houseKeeper=10000001";
        DCUniMPSDK.getInstance().fireEvent("__UNI__7804F56", "customerFees", keeper);
        // Events from one applet can open another, with the commId and houseKeeper values passed
        // through as the query string q.
        assertApplet(openedAfter(n++), "__UNI__AF30E45", "pages/customer-arrearage/index" + q, "客户欠费", 100);
        DCUniMPSDK.getInstance().fireEvent("__UNI__7804F56", "decorationAccept", keeper);
        assertApplet(openedAfter(n++), "__UNI__2C0E444", "pages/decoration_accept/index" + q, "装修办理", 100);
        DCUniMPSDK.getInstance().fireEvent("__UNI__7804F56", "workScheduling", keeper);
        assertApplet(openedAfter(n++), "__UNI__EDAA7AB", "pages/work_dispatch/index" + q, "工单调度", 1003);
        DCUniMPSDK.getInstance().fireEvent("__UNI__AF30E45", "PayFees", new JSONObject().put("resourceId", "R1")
                .put("customerId", "C1").put("resourceCode", "1-0201").put("feeIds", "F1,F2"));
        // PayFees forwards its four fields as query parameters and adds allSeleted=1.
        assertApplet(openedAfter(n), "__UNI__AF30E45", "pages/customer-arrearage/fee_baseinfo?resourceId=R1&customerId=C1"
                + "&resourceCode=1-0201&feeIds=F1,F2&allSeleted=1", "客户欠费", 1003);
    }

    @Test
    public void uniLocationKeepsTheTaskIdsAndUploadsEveryMinuteWhileAnyRuns() throws Exception {
        home();
        int rows = State.table("userLocations").size();
        DCUniMPSDK.getInstance().fireEvent("__UNI__D72A990", "uniLocation",
                new JSONObject().put("locationType", 1).put("taskIds", new JSONArray().put("T1").put("T2")));
        // locationType 1 adds the task ids to the stored list, which is kept as a JSON array
        // string.
        assertEquals("[\"T1\",\"T2\"]", Global.getInstance().getGfLocation());
        // The first fix after tracking starts is uploaded at once.
        fix(31.2304, 121.4737, 1000);
        assertEquals(rows + 1, State.table("userLocations").size());
        assertEquals(31.2304, last("userLocations").get("lat").getAsDouble(), 1e-9);
        fix(31.2310, 121.4740, 1030);  // within the minute: not sent
        assertEquals(rows + 1, State.table("userLocations").size());
        // At 1060, sixty seconds after the fix at 1000, a second row is written for the logged-in
        // user.
        fix(31.2310, 121.4740, 1060);
        assertEquals(rows + 2, State.table("userLocations").size());
        assertEquals("10000001", last("userLocations").get("userId").getAsString());

        DCUniMPSDK.getInstance().fireEvent("__UNI__D72A990", "uniLocation",
                new JSONObject().put("locationType", 0).put("taskIds", new JSONArray().put("T1")));
        // locationType 0 removes the listed ids; with T2 left, uploads go on, as the fix at 1120,
        // sixty seconds on, shows.
        assertEquals("[\"T2\"]", Global.getInstance().getGfLocation());
        fix(31.2320, 121.4750, 1120);
        assertEquals(rows + 3, State.table("userLocations").size());
        DCUniMPSDK.getInstance().fireEvent("__UNI__D72A990", "uniLocation",
                new JSONObject().put("locationType", 0).put("taskIds", new JSONArray().put("T2")));
        assertEquals("[]", Global.getInstance().getGfLocation());
        fix(31.2330, 121.4760, 1180);
        // Once the list is empty, the fix at 1180 adds no row even though sixty seconds have
        // passed.
        assertEquals("stopped with the last task", rows + 3, State.table("userLocations").size());
    }

    @Test
    public void jinhuUploadsThePositionEveryFiveMinutes() throws Exception {
        // Runs only for the jinhu flavour, and without walking the project picker.
        assumeTrue(app.getString(R.string.VERSION_TYPE).equals("jinhu"));
        d = new Driver(false);
        d.start();
        d.login("1000-tw", "123456", true);
        int rows = State.table("userPositions").size();
        fix(29.1, 119.6, 100);
        assertEquals(rows + 1, State.table("userPositions").size());
        JsonObject p = last("userPositions");
        // The position row stores the login code "tw", not the numeric user code.
        assertEquals("tw", p.get("usercode").getAsString());
        assertEquals(29.1, p.get("latitude").getAsDouble(), 1e-9);
        // The altitude is the 21 set in fix().
        assertEquals(21, p.get("altitude").getAsDouble(), 1e-9);
        fix(29.2, 119.7, 340);  // 4 minutes on: not sent
        assertEquals(rows + 1, State.table("userPositions").size());
        // At 400, three hundred seconds after the fix at 100, a second row is written.
        fix(29.2, 119.7, 400);
        assertEquals(rows + 2, State.table("userPositions").size());
    }

    @Test
    public void pushKeepAliveJobIsScheduledOnEveryHomeResume() throws Exception {
        home();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = jobs.getPendingJob(123456789);
        assertNotNull(job);
        assertEquals(JPushJobService.class.getName(), job.getService().getClassName());
        // The job must require charging and wait 10 to 15 seconds before it runs.
        assertTrue(job.isRequireCharging());
        assertEquals(10000, job.getMinLatencyMillis());
        assertEquals(15000, job.getMaxExecutionDelayMillis());
        // After everything is cancelled, leaving home schedules nothing, and coming back to home
        // schedules the job again.
        jobs.cancelAll();
        d.click("人员调度");
        d.follow();
        assertNull(jobs.getPendingJob(123456789));
        d.back();
        assertNotNull(jobs.getPendingJob(123456789));
    }
}
