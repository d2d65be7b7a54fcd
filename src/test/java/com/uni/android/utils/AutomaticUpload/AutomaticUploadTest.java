/*
 * Tests the automatic upload of the mini-programs' finished work under Robolectric. Each test
 * first logs in through home, which places photo files and deletes any old database. It then
 * builds the SQLite database with database() and fills it through row. uploadUntil switches the
 * 5-minute upload on from the settings screen and waits until a condition over the database holds.
 * The test then checks what State recorded as posted results and uploaded files, and which rows
 * are still in the database. removeFiles runs after each test: it deletes the whole folder and
 * restores the Rx IO scheduler.
 */
package com.uni.android.utils.AutomaticUpload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.uni.android.Driver;
import com.uni.android.ui.Main.MyTabsTest;
import com.uni.backend.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The automatic upload sends the finished work it finds in the mini-programs' database. */
@RunWith(RobolectricTestRunner.class)
public class AutomaticUploadTest {
    /** The mini-programs' folder of the device (fixed in AutomaticUpload). */
    private static final File APP = new File("/sdcard/Android/data/example.property.android");

    /** The tables the mini-programs keep (columns read by the upload). */
    private static final String[] TABLES = {
            "tb_todo_task(taskId)",
            "tb_quality_task(id,taskType,commId,taskNo,isComplete,completeTime,taskRegisterState)",
            "tb_quality_task_point_wait_check(id,taskId,pointName,systemPointId,spaceId,scanTime,completedTime,taskRegisterState)",
            "tb_quality_upload_standard(taskId,taskPointId,objId,standardId,isIncident,checkTime,checkResult)",
            "tb_quality_upload_problem(taskId,taskPointId,standardId,problemDis,rectifyLimit,rectifyRequire)",
            "tb_quality_upload_file(taskId,taskPointId,standardId,file_name,file_url,file_loc_url,taskRegisterState)",
            "tb_quality_task_point_checked(id,taskId,pointName,taskRegisterState)",
            "tb_quality_task_point_problem(taskId,taskPointId,isIncident,taskRegisterState)",
            "tb_eq_task(id,eqTaskNo,commId,isComplete)",
            "tb_eq_upload_point(taskId,taskPointId,baseSpaceId,scanTime,taskRegisterState)",
            "tb_eq_upload_equipment(taskId,taskPointId,eqId,scanTime,isQualified,incidentNum,completeTime,status,remark)",
            "tb_eq_upload_standard(taskId,taskPointId,eqId,standardId,isIncident,checkTime,checkValue,checkResult)",
            "tb_eq_upload_file(taskId,taskPointId,eqId,standardId,file_name,file_url,file_loc_url,taskRegisterState)",
            "tb_eq_task_eq_detail_problem(taskId)", "tb_eq_task_eq_detail_standard_problem(taskId)", "tb_eq_task_point(taskId)",
            "tb_eq_task_wait_point(taskId)", "tb_eq_task_eq_detail_checked(taskId)"};

    /**
     * Inserts one row into table, giving values in the order of the columns listed for that table
     * in TABLES. If there are fewer values than columns, the trailing columns stay NULL. More
     * values than columns throw ArrayIndexOutOfBoundsException. A table missing from TABLES leaves
     * columns null, so split throws NullPointerException.
     */
    private static void row(SQLiteDatabase db, String table, String... values) {
        String columns = null;
        // The "(" in the prefix keeps "tb_eq_task" from also matching "tb_eq_task_point(" or
        // "tb_eq_task_wait_point(". The substring drops the name and both parentheses. For
        // example, "tb_quality_task_point_checked(id,taskId,pointName,taskRegisterState)" gives
        // "id,taskId,pointName,taskRegisterState".
        for (String t : TABLES) if (t.startsWith(table + "(")) columns = t.substring(table.length() + 1, t.length() - 1);
        ContentValues row = new ContentValues();
        String[] names = columns.split(",");
        for (int i = 0; i < values.length; i++) row.put(names[i], values[i]);
        // insertOrThrow makes a bad row fail the test at once, rather than returning -1 and
        // leaving the upload with less data than the test assumes.
        db.insertOrThrow(table, null, row);
    }

    /** Logs in with the mini-programs' photos in place (their database removed). */
    private static Driver home(String... photos) throws Exception {
        // The photo rows name these files as "_doc/<name>". aPointThatFailsKeepsItsRows depends on
        // its photo being absent from this folder.
        File doc = new File(APP, "apps/__UNI__YOUR_APP_ID/doc");
        doc.mkdirs();
        new File(APP, "documents").mkdirs();
        // Removes any database left behind, so database() can create its tables. Creating a table
        // that already exists would throw.
        new File(APP, "documents/tw_qm_database.db").delete();
        // Each photo's content is the bytes of its own name. assertUploaded later expects the
        // Base64 of exactly those bytes.
        for (String name : photos) Files.write(new File(doc, name).toPath(), name.getBytes());
        return MyTabsTest.home();
    }

    /** The mini-programs' database with its tables, empty. */
    private static SQLiteDatabase database() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(APP, "documents/tw_qm_database.db"), null);
        // The columns are declared without types, which SQLite accepts. row stores every value as
        // a string.
        for (String t : TABLES) db.execSQL("create table " + t);
        return db;
    }

    /** Turns the automatic upload on (every 5 minutes) until done holds, then off. */
    private static void uploadUntil(Driver d, BooleanSupplier done) throws Exception {
        // Taps the "My" tab and then "Function settings". "5分钟" turns the 5-minute upload on, and
        // "关闭" turns it off again once the condition has held.
        d.click("我的");
        d.click("功能设置");
        d.follow();
        d.click("5分钟");
        // If waitFor returns false, the test fails here and the upload is never switched off.
        assertTrue(d.waitFor(done));
        d.click("关闭");
    }

    @After
    public void removeFiles() throws Exception {
        // Undoes the single-thread IO scheduler that sendsSecondPointAfterFirstAnswered installs.
        // Passing null restores RxJava's default IO scheduler for the next test.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        // Reverse order sorts every child path before its folder. Files are therefore deleted
        // before the folders holding them, because File.delete fails on a folder that is not
        // empty.
        if (APP.exists()) Files.walk(APP.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }

    /**
     * A finished quality task (a point with standard, problem and photo, a completed point with a
     * photo, a point's report) and an equipment point with a photo: the photos are uploaded, the
     * task and the point posted with their addresses, and their rows removed; an unfinished task
     * stays.
     */
    @Test
    public void sendsFinishedWork() throws Exception {
        // The upload is switched on from the function settings screen, so this flavour cannot run
        // the test.
        assumeFalse(MyTabsTest.flavour().equals("yiwujiantou"));  // its "my" tab has no function settings
        Driver d = home("a.jpg", "b.jpg", "e.jpg");
        SQLiteDatabase db = database();
        // Q2 is finished (isComplete "1"). Q9 below is unfinished ("0", empty completeTime), so it
        // must not be posted and its row must survive.
        row(db, "tb_quality_task", "Q2", "品质", "P1001", "QT-002", "1", "2024-06-20 10:00:00", "1");
        row(db, "tb_quality_task", "Q9", "品质", "P1001", "QT-009", "0", "", "1");
        row(db, "tb_quality_task_point_wait_check", "TP1", "Q2", "大堂", "SP1", "SPC1", "2024-06-20 09:00:00", "2024-06-20 09:10:00", "1");
        row(db, "tb_quality_upload_standard", "Q2", "TP1", "O1", "ST1", "1", "2024-06-20 09:05:00", "不合格");
        row(db, "tb_quality_upload_problem", "Q2", "TP1", "ST1", "地面有污渍", "2024-06-21", "当日清理");
        row(db, "tb_quality_upload_file", "Q2", "TP1", "ST1", "a.jpg", "", "_doc/a.jpg", "1");
        // TP2 is a completed point with its own photo. TP3 in tb_quality_task_point_problem below
        // is expected as the second entry of completedPoints, carrying isIncident "1".
        row(db, "tb_quality_task_point_checked", "TP2", "Q2", "车库", "1");
        row(db, "tb_quality_upload_file", "Q2", "TP2", "ST2", "b.jpg", "", "_doc/b.jpg", "1");
        row(db, "tb_quality_task_point_problem", "Q2", "TP3", "1", "1");
        row(db, "tb_eq_task", "E1", "EQ-001", "P1001", "1");
        row(db, "tb_eq_upload_point", "E1", "EP1", "BS1", "2024-06-20 11:00:00", "1");
        row(db, "tb_eq_upload_equipment", "E1", "EP1", "EQ1", "2024-06-20 11:01:00", "1", "0", "2024-06-20 11:05:00", "1", "正常");
        row(db, "tb_eq_upload_standard", "E1", "EP1", "EQ1", "ES1", "0", "2024-06-20 11:02:00", "220", "合格");
        row(db, "tb_eq_upload_file", "E1", "EP1", "EQ1", "ES1", "e.jpg", "", "_doc/e.jpg", "1");

        // Each photo row is removed once it has been handled, so two empty file tables are the
        // sign that the round has finished.
        uploadUntil(d, () -> DatabaseUtils.queryNumEntries(db, "tb_eq_upload_file") == 0
                && DatabaseUtils.queryNumEntries(db, "tb_quality_upload_file") == 0);

        List<JsonObject> tasks = State.rows("qualityTaskResults", r -> true);
        // Exactly one task is posted. Q2 gets through; the unfinished Q9 would have made this two.
        assertEquals(1, tasks.size());
        JsonObject task = tasks.get(0).getAsJsonObject("data");
        assertEquals("QT-002", State.str(task, "taskNo"));
        JsonObject point = task.getAsJsonArray("points").get(0).getAsJsonObject();
        assertEquals("地面有污渍", State.str(point.getAsJsonArray("problems").get(0).getAsJsonObject(), "problemDis"));
        assertUploaded(point.getAsJsonArray("files").get(0).getAsJsonObject(), "a.jpg");
        assertUploaded(task.getAsJsonArray("completedPoints").get(0).getAsJsonObject()
                .getAsJsonArray("files").get(0).getAsJsonObject(), "b.jpg");
        assertEquals("1", State.str(task.getAsJsonArray("completedPoints").get(1).getAsJsonObject(), "isIncident"));
        JsonObject eq = State.rows("equipmentPointResults", r -> true).get(0).getAsJsonObject("data");
        assertEquals("EQ-001", State.str(eq, "taskNo"));
        JsonObject equipment = eq.getAsJsonArray("equipments").get(0).getAsJsonObject();
        assertEquals("220", State.str(equipment.getAsJsonArray("standards").get(0).getAsJsonObject(), "checkValue"));
        assertUploaded(equipment.getAsJsonArray("files").get(0).getAsJsonObject(), "e.jpg");
        // One quality task row remains, namely Q9. The equipment task E1, whose work was all sent,
        // has been removed.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "tb_quality_task"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "tb_eq_task"));
        db.close();
    }

    /**
     * A task of two points, the second with a device of three photos, sent one request at a time:
     * the first point's post is answered (its rows removed) before the photos, and the
     * second point still arrives with its device and photos.
     */
    @Test
    public void sendsSecondPointAfterFirstAnswered() throws Exception {
        assumeFalse(MyTabsTest.flavour().equals("yiwujiantou"));
        Driver d = home("p1.jpg", "p2.jpg", "p3.jpg");
        SQLiteDatabase db = database();
        // One task holds two points, EP1 and EP2, with one device each. Only EP2's device has
        // photos: three of them, p1 to p3.
        row(db, "tb_eq_task", "E1", "EQ-001", "P1001", "1");
        for (String p : new String[] {"EP1", "EP2"}) {
            row(db, "tb_eq_upload_point", "E1", p, "BS" + p, "2024-06-20 11:00:00", "1");
            row(db, "tb_eq_upload_equipment", "E1", p, "EQ" + p, "2024-06-20 11:01:00", "1", "0", "2024-06-20 11:05:00", "1", "正常");
        }
        for (int i = 1; i <= 3; i++) row(db, "tb_eq_upload_file", "E1", "EP2", "EQEP2", "ES1", "p" + i + ".jpg", "", "_doc/p" + i + ".jpg", "1");
        // Every RxJava IO task now runs on one shared single thread. Requests therefore run one
        // after another: EP1's post is answered before EP2's photos are sent.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.single());

        // The wait ends only when every point row is gone and d.settle() also returns true.
        uploadUntil(d, () -> DatabaseUtils.queryNumEntries(db, "tb_eq_upload_point") == 0 && d.settle());

        // Picks EP2's result by taskPointId, because the results of both points are recorded under
        // "equipmentPointResults".
        JsonObject second = State.rows("equipmentPointResults", r -> State.str(r, "taskPointId").equals("EP2")).get(0).getAsJsonObject("data");
        assertEquals(1, second.getAsJsonArray("equipments").size());
        JsonArray files = second.getAsJsonArray("equipments").get(0).getAsJsonObject().getAsJsonArray("files");
        // The files are expected in the order they were inserted, so p1.jpg, p2.jpg and p3.jpg sit
        // at indexes 0, 1 and 2.
        for (int i = 1; i <= 3; i++) assertUploaded(files.get(i - 1).getAsJsonObject(), "p" + i + ".jpg");
        db.close();
    }

    /** A point whose photo can't be sent keeps its rows, and its task, for the next round; the posted point's rows go. */
    @Test
    public void aPointThatFailsKeepsItsRows() throws Exception {
        assumeFalse(MyTabsTest.flavour().equals("yiwujiantou"));
        // No photos are written, so uploading p1.jpg for EP2 cannot succeed.
        Driver d = home();  // EP2's photo is not on the device
        SQLiteDatabase db = database();
        row(db, "tb_eq_task", "E1", "EQ-001", "P1001", "1");
        for (String p : new String[] {"EP1", "EP2"}) {
            row(db, "tb_eq_upload_point", "E1", p, "BS" + p, "2024-06-20 11:00:00", "1");
            row(db, "tb_eq_upload_equipment", "E1", p, "EQ" + p, "2024-06-20 11:01:00", "1", "0", "2024-06-20 11:05:00", "1", "正常");
        }
        row(db, "tb_eq_upload_file", "E1", "EP2", "EQEP2", "ES1", "p1.jpg", "", "_doc/p1.jpg", "1");

        // Ends once EP1's point row is removed while EP2's row remains, giving a count of exactly
        // 1.
        uploadUntil(d, () -> DatabaseUtils.queryNumEntries(db, "tb_eq_upload_point") == 1 && d.settle());

        // Only EP1 was posted. EP2's photo row, its device row and the shared task row are all
        // kept for the next round.
        assertEquals(1, State.rows("equipmentPointResults", r -> true).size());
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "tb_eq_upload_file"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "tb_eq_upload_equipment"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "tb_eq_task"));
        db.close();
    }

    /** The file's address is a file uploaded with the photo's content. */
    private static void assertUploaded(JsonObject file, String name) {
        // Finds the uploaded file whose url equals the file_url the upload wrote into the posted
        // file. If there is no match, get(0) below throws IndexOutOfBoundsException.
        List<JsonObject> up = State.rows("uploadedFiles", f -> State.str(f, "url").equals(State.str(file, "file_url")));
        assertEquals(name, State.str(up.get(0), "name"));
        // For "a.jpg", home wrote the bytes of "a.jpg" into the file, so the stored data must
        // equal the Base64 of those same bytes.
        assertEquals(java.util.Base64.getEncoder().encodeToString(name.getBytes()), State.str(up.get(0), "data"));
    }
}
