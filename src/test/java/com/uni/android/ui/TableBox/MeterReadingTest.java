/*
 * Drives the box meter-reading screens end to end under Robolectric and checks what they show
 * against the backend's State tables. Each test starts from boxList, which logs in, picks the
 * project and waits for the box list. The helpers then find list rows by their visible text, open
 * whatever screen a tap starts, type readings and wait for a saved form to close. Online tests
 * read meters directly. Offline tests first run download, then save readings locally through
 * MeterBoxModel and upload them later, so the local tab has nothing to show until a download has
 * run.
 */
package com.uni.android.ui.TableBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.uni.android.Driver;
import com.uni.android.R;
import com.uni.android.bean.TableBox.model.MeterBoxModel;
import com.uni.android.ui.Upload.UploadNewActivity;
import com.uni.android.ui.download.DownloadNewActivity;
import com.uni.backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 表箱抄表 against the backend replacement's boxes of 阳光花园 (P1001): MB1001 水, MB1002/MB1003 电. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MeterReadingTest {
    /**
     * Formatted once when the class loads, in the yyyy-MM-dd form that list rows and the server's
     * listDate use, so expected strings can embed it.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** From the start: logged in, project 阳光花园 picked, the menu entry 表箱抄表. */
    private static Driver boxList() throws Exception {
        Driver d = new Driver(false);
        d.start();
        d.login("1000-tw", "123456", true);
        // The three names are clicked in order, each given 500 ms to open the next level, ending
        // at the project.
        for (String name : new String[] {"示例物业总公司", "华东区域", "阳光花园"}) {
            d.click(name);
            d.pump(500);
        }
        d.click("表箱抄表");
        // The menu entry must open TableBoxMeterReadActivity; the wait then holds until the count
        // header and a first box row have loaded.
        assertTrue(d.follow() instanceof TableBoxMeterReadActivity);
        d.waitFor(() -> d.texts().contains("应抄数") && d.texts().contains("1栋水表箱"));
        return d;
    }

    /** The row of the current screen's list that shows this text. */
    private static View row(Driver d, String text) {
        // Box screens keep their list in rv_meter and any other screen is searched in rv_main, so
        // the same helper serves both levels.
        RecyclerView list = d.current.findViewById(d.current instanceof TableBoxMeterReadActivity ? R.id.rv_meter : R.id.rv_main);
        // Only children attached to the RecyclerView are searched, so the row must be laid out on
        // screen; the first child that matches wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Flattens a view tree into the bracketed texts of its TextViews, depth first: a row labelled
     * 表计编号 then GQ-S-01 gives "[表计编号][GQ-S-01]", and tests match runs of these with contains.
     * EditTexts are TextViews, so typed values appear too.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Taps the view and follows the screen it opens, waiting for that screen's list or form. */
    private static void open(Driver d, View v, String shows) throws Exception {
        v.performClick();
        // The short pump gives the click time to start its screen before follow picks it up.
        d.pump(100);
        d.follow();
        // The failure message carries the screen's texts, so a timeout shows what was on screen
        // instead.
        assertTrue(d.texts(), d.waitFor(() -> d.texts().contains(shows)));
    }

    /** A meter's reading screen from the box's list. */
    private static void meter(Driver d, String name, String shows) throws Exception {
        open(d, row(d, name).findViewById(R.id.btn_meter), shows);
    }

    private static void tab(Driver d, int position) {
        d.settle();  // an online answer still on its way would fill the other tab's list
        ((TabLayout) d.current.findViewById(R.id.my_tab)).getTabAt(position).select();
        d.pump(300);
    }

    private static void submit(Driver d, String reading, String button) {
        // Typed into ed_this_end before the button is tapped; the button is 提交 on online forms and
        // 暂存本地 on offline ones, and an empty string exercises the missing-reading check.
        d.type(R.id.ed_this_end, reading);
        d.click(button);
        d.pump(500);
    }

    /** The screen leaves (it closes itself 1 s after a save) and the one below reloads. */
    private static void left(Driver d, String shows) {
        // The form finishes itself after a save, so the wait comes first; back then returns to the
        // list, and waiting for shows confirms it reloaded the new reading.
        d.waitFor(() -> d.current.isFinishing());
        d.back();
        assertTrue(d.texts(), d.waitFor(() -> d.texts().contains(shows)));
    }

    private static JsonObject serverMeter(String key, String id) {
        // Returns the first meters row whose key field equals id; get(0) throws if none matches.
        return State.rows("meters", m -> id.equals(State.str(m, key))).get(0);
    }

    /** The screen the program started last (permission requests left out). */
    private static Intent started() {
        Intent next;
        // Intents without a component are skipped; getNextStartedActivity returns null when its
        // queue is empty, so the loop needs a component intent to be queued.
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); while (next.getComponent() == null);
        return next;
    }

    private static void download(Driver d, String... boxes) throws Exception {
        // Each tap picks one box row before the download menu is opened.
        for (String box : boxes) row(d, box).performClick();
        d.click("下载/上传");
        d.click("下载表箱任务");
        assertTrue(d.follow() instanceof DownloadNewActivity);
        // Expects 下载完成 twice per box: splitting with limit -1 keeps trailing empty pieces, so k
        // occurrences give k+1 pieces, and two boxes need 2*2+1 = 5.
        assertTrue(d.waitFor(() -> d.texts().split("下载完成", -1).length == boxes.length * 2 + 1));
        d.back();
        d.pump(1000);
    }

    @Test
    public void boxListFiltersRefreshAndScan() throws Exception {
        Driver d = boxList();
        // No meter read yet out of the six due.
        assertTrue(d.texts().contains("[已抄数 0 / 应抄数 6]"));
        assertTrue(d.texts().contains("2栋电表箱") && !d.texts().contains("翠湖苑"));

        // Filters the list to type 电 and names containing 2栋, then searches.
        d.current.findViewById(R.id.tv_table_type).performClick();
        d.pump(100);
        d.click("电");
        d.click("确定");
        d.type(R.id.tv_table_name, "2栋");
        d.click("搜索");
        d.waitFor(() -> !d.texts().contains("1栋电表箱"));
        assertTrue(d.texts().contains("[电]") && d.texts().contains("表箱名称：2栋电表箱") && !d.texts().contains("1栋"));

        // another reader's reading shows on pulling the list (the search's own count answered first)
        d.settle();
        // Setting M1004's listDate to today counts it as read on the server, so the pulled refresh
        // raises 已抄数 from 0 to 1.
        serverMeter("meterId", "M1004").addProperty("listDate", TODAY);
        d.pull(R.id.refresh, true);
        assertTrue(d.waitFor(() -> d.texts().contains("[已抄数 1 / 应抄数 6]")));

        d.pump(500);
        d.click("扫码");
        assertTrue(d.follow() instanceof com.xys.libzxing.zxing.activity.CaptureActivity);
        // The first child of the first child under the capture screen's content root is the code
        // field the test fills.
        EditText code = (EditText) ((ViewGroup) ((ViewGroup) d.current.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        code.setText("MB1002");
        d.click("确定");
        d.back();
        // A known box code opens that box's meter list.
        assertTrue(d.follow() instanceof TableMeterListActivity);
        d.waitFor(() -> d.texts().contains("GQ-D-01"));
        assertTrue(d.texts().contains("[1-101电表]"));

        d.back();
        d.click("扫码");
        // receiveResult hands a result straight to the box screen; an empty code is refused with a
        // toast and opens nothing.
        shadowOf(d.current).receiveResult(started(), Activity.RESULT_OK, new Intent().putExtra("result", ""));
        assertEquals("扫描的结果有误", d.lastToast());
        assertEquals(null, d.follow());
        d.click("扫码");
        shadowOf(d.current).receiveResult(started(), Activity.RESULT_OK, new Intent().putExtra("result", "MB9001"));
        d.follow();  // another company's box
        assertTrue(d.waitFor(() -> "表箱不存在：MB9001".equals(d.lastToast())));
        d.back();

        // Nothing has been downloaded yet, so the local tab has no count header and shows 暂无数据.
        tab(d, 1);
        assertFalse(d.texts().contains("应抄数"));
        assertTrue(d.texts().contains("暂无数据"));
    }

    @Test
    public void onlineReadingsIndoorAndPublic() throws Exception {
        Driver d = boxList();
        open(d, row(d, "1栋水表箱").findViewById(R.id.im_detail), "GQ-S-01");
        assertTrue(texts(row(d, "1栋1-101")).contains("[房屋编号][1栋1-101][1-101水表][120.5][20.50][2024-05-31]"));
        assertTrue(texts(row(d, "GQ-S-01")).contains("[表计编号][GQ-S-01][1栋公区水表][500.0]"));

        // indoor, with a bearer: the room's bearers are offered at once
        meter(d, "1栋1-101", "李丽");
        d.click("李丽");
        d.click("确定");
        assertTrue(d.texts().contains("[户内表抄表]") && d.texts().contains("[李丽（当前租户）]") && d.texts().contains("[上次读数] [120.50]"));
        d.click("拍照识别");
        d.follow();
        d.back();
        // The recognition screen is opened and left; the form must then report that the tool
        // failed to authorise and ask for a manual reading.
        assertTrue(d.lastToast(), d.lastToast().startsWith("识别工具授权失败") && d.lastToast().endsWith("请手动抄表"));
        submit(d, "130", "提交");
        assertEquals("抄表成功", d.lastToast());
        left(d, "[130.0] [9.50] [" + TODAY + "]");
        // The chosen bearer is stored on server meter M1001 as customer C1002.
        assertEquals("C1002", State.str(serverMeter("meterId", "M1001"), "customerId"));

        // public: no bearer to choose
        meter(d, "GQ-S-01", "公区表抄表");
        // A public meter's form has no bearer field.
        assertFalse(d.texts().contains("收费对象"));
        submit(d, "520.5", "提交");
        // Exactly one reading row is written for public meter PM1001.
        assertEquals(1, State.rows("meterReadings", r -> "PM1001".equals(State.str(r, "publicMeterId"))).size());
        left(d, "[520.5] [20.50] [" + TODAY + "]");
        d.back();
        // Back on the box list, two of the six meters now count as read.
        assertTrue(d.waitFor(() -> d.texts().contains("[已抄数 2 / 应抄数 6]")));
    }

    @Test
    public void readingChecks() throws Exception {
        Driver d = boxList();
        open(d, row(d, "1栋水表箱").findViewById(R.id.im_detail), "1栋1-102");
        meter(d, "1栋1-102", "户内表抄表");
        // The checks fire in turn: empty reading, missing bearer, reading below the last one,
        // new-meter end below new-meter start; each stops the save with its own toast.
        submit(d, "", "提交");
        assertEquals("请输入本次止数", d.lastToast());
        submit(d, "95", "提交");
        assertEquals("请选择费用承担对象", d.lastToast());
        d.current.findViewById(R.id.tv_fees_object).performClick();
        d.pump(500);
        d.click("陈静");
        d.click("确定");
        // 87.9 is just below 1-102's last reading of 88.00.
        submit(d, "87.9", "提交");
        assertEquals("本次止数必须大于等于上次止数", d.lastToast());
        d.type(R.id.ed_table_start, "50");
        // With 40 below 50 the new-meter check fails even though 95 passes the reading check.
        d.type(R.id.ed_table_end, "40");
        submit(d, "95", "提交");
        assertEquals("新表止数必须大于等于新表起数", d.lastToast());
        // No attempt reached the server, and the form stays open.
        assertEquals(0, State.table("meterReadings").size());
        assertFalse(d.current.isFinishing());
    }

    @Test
    public void downloadShowsMetersLocally() throws Exception {
        Driver d = boxList();
        download(d, "1栋水表箱", "1栋电表箱");
        tab(d, 1);
        assertTrue(d.texts().contains("1栋水表箱") && d.texts().contains("1栋电表箱") && !d.texts().contains("2栋"));
        open(d, row(d, "1栋水表箱"), "GQ-S-01");
        assertTrue(texts(row(d, "1栋1-101")).contains("[1-101水表][120.5][20.50][2024-05-31]"));
        // loadObjectList returns four local entries after the two boxes are downloaded.
        assertEquals(4, new MeterBoxModel().loadObjectList().size());
    }

    /** 1栋水表箱 downloaded, 1-102 read offline (95), back on the box's local list. */
    private static Driver readOffline() throws Exception {
        Driver d = boxList();
        download(d, "1栋水表箱");
        tab(d, 1);
        open(d, row(d, "1栋水表箱"), "1栋1-102");
        // The offline form saves with 暂存本地 instead of 提交.
        meter(d, "1栋1-102", "暂存本地");
        d.current.findViewById(R.id.tv_fees_object).performClick();
        d.pump(100);
        d.click("陈静");
        d.click("确定");
        submit(d, "95", "暂存本地");
        assertEquals("保存成功,请及时上传！", d.lastToast());
        // The local list shows the new reading 95 without a date.
        left(d, "[95] [8.00]");
        return d;
    }

    @Test
    public void offlineReadingThenUpload() throws Exception {
        Driver d = readOffline();
        // the last reading stays the server's until the upload
        meter(d, "1栋1-102", "暂存本地");
        // The form still shows the server's last reading until the upload.
        assertTrue(d.texts().contains("[上次读数] [88.00]"));
        d.back();
        d.back();

        tab(d, 0);
        d.waitFor(() -> d.texts().contains("2栋电表箱"));
        row(d, "2栋电表箱").performClick();
        d.click("下载/上传");
        d.click("下载表箱任务");
        // With a local reading pending, downloading is refused and no screen opens.
        assertEquals("请先上传本地数据，再下载！", d.lastToast());
        assertEquals(null, d.follow());

        d.click("下载/上传");
        d.click("上传表箱任务");
        assertTrue(d.follow() instanceof UploadNewActivity);
        // The upload screen lists one meter waiting.
        assertTrue(d.texts().contains("[表计信息： 1 ~1] [开始上传]"));
        d.click("开始上传");
        assertTrue(d.waitFor(() -> d.texts().contains("上传完成")));
        JsonObject m = serverMeter("meterId", "M1002");
        // Joining the four values into one string lets a single assert report them all: end 95,
        // start 88, customer C1004 and today's date.
        assertEquals("95.0/88.0/C1004/" + TODAY, m.get("endDegree").getAsDouble() + "/" + m.get("startDegree").getAsDouble()
                + "/" + State.str(m, "customerId") + "/" + State.str(m, "listDate"));
        d.back();
        // Leaving the upload screen clears local data, so no boxes remain locally.
        assertEquals("正在清理数据", d.lastToast());
        assertTrue(new MeterBoxModel().loadMeterBoxList().isEmpty());
    }

    @Test
    public void refusedUploadKeepsLocalData() throws Exception {
        Driver d = readOffline();
        d.back();
        // Raising the server's end degree to 100 puts the local 95 below the server's last
        // reading, so the upload is refused.
        serverMeter("meterId", "M1002").addProperty("endDegree", 100);  // read online meanwhile
        d.click("下载/上传");
        d.click("上传表箱任务");
        d.follow();
        d.click("开始上传");
        assertTrue(d.waitFor(() -> d.texts().contains("上传任务失败,点击重试")));
        assertEquals("1栋1-102 1-102水表：本次止数不能小于上次止数100.00", d.lastToast());
        d.back();
        d.click("确定");
        // 1100 ms covers the screen's one-second delayed close.
        d.pump(1100);
        assertTrue(d.current.isFinishing());
        // The refused reading stays in the local upload list.
        assertEquals(1, new MeterBoxModel().uploadMeterList().size());
    }
}
