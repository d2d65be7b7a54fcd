/*
 * Drives the 品质督查 module end to end under Robolectric through a Driver, checking the app's local
 * store (QualityInspectorModel) against the rows the server keeps (State). module() logs in, picks
 * the project and opens the task list; every later helper expects the screen it leaves behind, so
 * downloaded(), openItem() and addOnLobby() must run in that order. Server rows are shared with
 * the request threads, so tests change them only inside synchronized (State.class). addPhoto
 * registers the Pictures provider and passes it the file to offer through the static
 * Pictures.path.
 */
package com.uni.android.ui.QualityInspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.uni.android.Driver;
import com.uni.android.R;
import com.uni.android.app.Common;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QuestionFileBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.ui.Upload.UploadNewActivity;
import com.uni.android.ui.download.DownloadNewActivity;
import com.uni.android.view.PictureViewer.ImagePagerActivity;
import com.uni.backend.Backend;
import com.uni.backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * 品质督查 from the program's start (1000-tw, project 阳光花园): download, task list, summary, the
 * score item's two tabs, the guide, plus/minus items with photos, upload; the score rules and the
 * download's error paths. Seed: supervisionTasks S1 (大堂卫生督查, ScoreType 2) and S2 (消防通道督查,
 * ScoreType 1, a 甩项 task) with supervisionPlans/Standards/Deductions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class QualityInspectorTest {
    /**
     * The same text serves as the row clicked to tick TS101 and as the fragment expected in the
     * detail and summary listings.
     */
    private static final String LOBBY = "地面无垃圾、无污渍、无积水"; // TS101: -2 .. -5, not checked yet

    /** The device's pictures as the image selector stand-in reads them (MediaStore): one JPEG. */
    public static class Pictures extends ContentProvider {
        /**
         * Static because Robolectric.setupContentProvider builds the provider itself, so addPhoto
         * can reach it only through this field; it must be set before the provider is registered.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Uri, projection, selection and sort are all ignored: every query gets one row whose
            // "_data" column holds the path set by addPhoto.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Insert, delete and update do nothing, so the provider only ever answers queries.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Login, the project picked, home → 品质督查 (the menu entry: the dashboard card shows the same text first). */
    static Driver module() throws Exception {
        Driver d = new Driver(false);
        d.start();
        d.login("1000-tw", "123456", true);
        for (String t : new String[]{"示例物业总公司", "华东区域", "阳光花园"}) d.click(t);
        // Splitting on the label gives more than two parts only when it occurs at least twice with
        // text after the last match, i.e. once the dashboard card and the menu entry are both
        // shown; occurrence 2 is then the menu entry.
        assertTrue(d.waitFor(() -> d.texts().split("\\[品质督查]").length > 2));
        d.click("品质督查", 2);
        assertTrue(d.follow() instanceof QualityInspectorActivity);
        return d;
    }

    /**
     * Assumes the task list is current; the cast holds because the download entry starts
     * DownloadNewActivity.
     */
    static DownloadNewActivity openDownload(Driver d) throws Exception {
        d.click("下载/上传");
        d.click("下载督查任务");
        return (DownloadNewActivity) d.follow();
    }

    static void backKey(Driver d) {
        // Calls onKeyDown directly, so the activity's own back handling runs (the
        // unfinished-download question, the cleanup toast) instead of a plain finish.
        d.current.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.pump(100);
    }

    /** Download run to its end, back on the task list. */
    static Driver downloaded(Driver d) throws Exception {
        DownloadNewActivity download = openDownload(d);
        // Both the second task's row and isDownloaded are needed: the row alone can show while
        // later pages are still loading.
        assertTrue(d.waitFor(() -> d.texts().contains("消防通道督查") && download.isDownloaded()));
        // Back on a finished download closes the screen without asking, which the isFinishing
        // check confirms before returning to the list.
        backKey(d);
        assertTrue(download.isFinishing());
        d.back();
        return d;
    }

    /** The task's summary, then the score item's detail. */
    static void openItem(Driver d, String task, String item) throws Exception {
        d.click(task);
        d.follow();
        d.click(item);
        d.follow();
        // Gives the detail's two tabs time to load their lists before the caller reads texts.
        d.pump(300);
    }

    /** Closes the current screen for the one below (Driver.back's key press may land in the detail's tabs). */
    static void leave(Driver d) {
        // Finishing first makes the following back resume the screen below instead of switching
        // tabs.
        d.current.finish();
        d.back();
    }

    static void tap(Driver d, int id) {
        d.current.findViewById(id).performClick();
        // The short pump lets the click's dialog or popup appear before the caller looks for it.
        d.pump(100);
    }

    /**
     * The score's range dialog has its own et_content, so a field is looked up in the showing
     * dialog first; setText fires the text watchers but no key events.
     */
    static void type(Driver d, int id, String text) {
        ((EditText) (d.dialog() != null ? d.dialog().findViewById(id) : d.current.findViewById(id))).setText(text);
    }

    /** On the add screen: place, description, problem type, and (when given) the score through the range dialog. */
    static void fill(Driver d, String content, String score) {
        tap(d, R.id.tv_site);
        d.click("1号楼大堂");
        d.click("确定");
        type(d, R.id.ed_content, content);
        tap(d, R.id.tv_type);
        d.click("清洁不到位");
        d.click("确定");
        // A null score leaves the score untouched, as fixed-score standards have a disabled score
        // field.
        if (score == null) return;
        tap(d, R.id.ed_score);
        // The dialog may refuse the value (for example -6 on a -5 .. -2 range) and stay open, so
        // callers check the toast and retype.
        type(d, R.id.et_content, score);
        d.click("确定");
    }

    /**
     * On the add screen: a photo from the camera (the capture answered with a picture in the file it
     * names) or picked in the image selector stand-in, then stamped and saved by the photo editor.
     */
    static void addPhoto(Driver d, boolean camera) throws Exception {
        if (camera) {  // Common keeps the folders of this JVM's first test: the storage (and FileProvider's roots) follow it
            ShadowEnvironment.setExternalStorageDirectory(new File(Common.getCameraFolder()).getParentFile().toPath());
            // Clearing FileProvider's static root cache makes it rebuild its roots from the
            // storage directory just set, so the capture's output URI resolves.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        }
        // For the camera the picture is written where the capture intent's output points; for the
        // selector it is a file under DCIM that the provider offers.
        File f = camera ? new File(Common.getAppCacheFileFolder(), "image.jpg")
                : new File(Environment.getExternalStorageDirectory(), "DCIM/lobby.jpg");
        f.getParentFile().mkdirs();
        // An 80 x 60 solid-colour JPEG at quality 90 is enough for the editor to decode and stamp.
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Pictures.path = f.getAbsolutePath();
        // "media" is MediaStore's authority, so the image selector's queries reach Pictures.
        Robolectric.setupContentProvider(Pictures.class, "media");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;  // earlier screens' requests
        RecyclerView grid = d.current.findViewById(R.id.rl_picture);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_image).performClick();  // the add tile
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The add tile's popup offers both sources; the button chosen decides which branch below
        // answers it.
        popup.getContentView().findViewById(camera ? R.id.btn_to_camera : R.id.btn_to_select).performClick();
        if (camera) {
            // The queue was drained above, so the next started activity is this click's capture
            // request.
            Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            assertNotNull(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
            // The result carries no data: the picture is already in the file named by
            // EXTRA_OUTPUT.
            shadowOf(d.current).receiveResult(capture, Activity.RESULT_OK, null);
        } else {
            d.follow();
            // The selector lists pictures by their path, so the path is the text clicked; back
            // returns the selection.
            d.click(Pictures.path);
            d.back();
        }
        // Either source ends by starting the photo editor, which opens asynchronously.
        assertTrue(d.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        d.follow();  // PictureEditerActivity
        d.click("保存");
        // Saving writes the stamped file and finishes the editor; back then resumes the add
        // screen.
        assertTrue(d.waitFor(() -> d.current.isFinishing()));
        d.back();
    }

    /**
     * Opens the add screen directly, skipping navigation; a null item id means a new item, an id
     * edits that stored item.
     */
    static Intent addScreen(String task, String scoreItem, String checkItem, String standard, String item) {
        return new Intent(RuntimeEnvironment.getApplication(), QualityInspectorAddActivity.class)
                .putExtra("mTaskId", task).putExtra("mScoreItemID", scoreItem).putExtra("mCheckItemID", checkItem)
                .putExtra("mTaskStandardId", standard).putExtra("mQualityInspectorAddId", item);
    }

    /**
     * Reads the deduction total the app stored for one standard, which the score rules recompute
     * after each save or delete.
     */
    static float total(String task, String scoreItem, String checkItem, String standard) {
        return new QualityInspectorModel().loadQualityInspStandard(task, scoreItem, checkItem, standard).getDeductionScore();
    }

    /** On the detail's standards tab: TS101 ticked and marked checked, then its add screen opened. */
    static void addOnLobby(Driver d) throws Exception {
        // The standard must be selected before 标为已查, and 新增 is refused until it is marked checked.
        d.click(LOBBY);
        d.click("标为已查");
        d.click("新增");
        d.follow();
    }

    @Test
    public void downloadFillsTheLocalStoreGroupByGroup() throws Exception {
        Driver d = downloaded(module());
        QualityInspectorModel model = new QualityInspectorModel();
        assertEquals(2, model.loadTaskList().size());  // S1, S2: not S4 (翠湖苑) nor S6 (李四)
        // Checked and unchecked counts are summed so the total is independent of the seed's check
        // state: 5 standards for S1.
        assertEquals(5, model.loadQualityInspStandardCountByTaskId("S1", true) + model.loadQualityInspStandardCountByTaskId("S1", false));
        assertEquals(2, model.loadQualityInspectorAddBeanList("S1").size());
        assertEquals(3, model.loadRegionalPlaceList().size());
        List<QuestionFileBean> files = model.loadQuestionFileList("S1", "SI101", "CI101", "TS102", "D101");
        // Downloaded photos keep their server address as file path instead of being copied to the
        // device.
        assertTrue(files.get(0).getFilePath().endsWith("/api/files/D101-1.jpg"));

        // A second download replays the queue so each group's rows can be read from the screen.
        DownloadNewActivity again = openDownload(d);  // the queue as it shows, item by item
        assertTrue(d.waitFor(() -> d.texts().contains("消防通道督查") && again.isDownloaded()));
        String queue = d.texts();
        // Standards arrive in pages of two (5 standards give 1~2, 3~4, 5~5) and deduction items
        // one per page, after the three shared lists.
        for (String item : new String[]{"[品质督查问题类型] [下载完成] [品质督查网格地点] [下载完成] [品质督查整改人] [下载完成]",
                "[大堂卫生督查] [任务编号：DC20240601-01] [下载完成] [督查标准：第1~2条] [下载完成] [督查标准：第3~4条] [下载完成] "
                        + "[督查标准：第5~5条] [下载完成] [督查加扣分项：第1~1条] [下载完成] [督查加扣分项：第2~2条] [下载完成]",
                "[消防通道督查] [任务编号：DC20240605-02] [下载完成] [督查标准：第1~2条] [下载完成] [督查加扣分项：第1~1条] [下载完成]"}) {
            assertTrue(queue, queue.contains(item));
        }
    }

    @Test
    public void taskListShowsTasksAndOpensOne() throws Exception {
        Driver d = module();
        // Before any download the list shows only the hint to download.
        assertTrue(d.texts().contains("请点击右上角下载任务"));
        downloaded(d);
        assertTrue(d.texts(), d.texts().contains("[大堂卫生督查] [执行中] [DC20240601-01] [2024-06-01 08:00 至 2024-06-30 18:00] [张伟] [完成] "
                + "[消防通道督查] [执行中] [DC20240605-02] [2024-06-05 08:00 至 2024-06-20 18:00] [张伟] [完成]"));
        d.click("消防通道督查");
        assertEquals("S2", d.follow().getIntent().getStringExtra("Task_Id"));
        // S2's summary: 2 standards, 1 checked, 1 item worth -2.0, repeated on the 消防安全 row.
        assertTrue(d.texts(), d.texts().contains("[2] [标准数] [1] [已查数] [1] [加扣分项] [-2.0] [加扣分值] [消防安全] [2] [1] [1] [-2.0]"));
    }

    @Test
    public void summaryCountsStandardsItemsAndScore() throws Exception {
        Driver d = downloaded(module());
        d.click("大堂卫生督查");
        d.follow();
        // S1: 5 standards, 2 checked, 2 items summing to -2.0; 环境卫生 holds all of them, 服务礼仪 none.
        assertTrue(d.texts(), d.texts().contains("[5] [标准数] [2] [已查数] [2] [加扣分项] [-2.0] [加扣分值] "
                + "[环境卫生] [3] [2] [2] [-2.0] [服务礼仪] [2] [0] [0] [0.0]"));
    }

    @Test
    public void detailTabsTickStandardsAndDiscardOne() throws Exception {
        Driver d = downloaded(module());
        openItem(d, "大堂卫生督查", "环境卫生");
        assertTrue(d.texts(), d.texts().startsWith(" [环境卫生] [检查标准] [加扣分项] [2] [已查] [1] [未查] [2] [扣分项] [大堂地面] [未查] [" + LOBBY + "]"));
        assertTrue(d.texts(), d.texts().contains("[2] [加扣分项] [-2.0] [加扣分值] [踢脚线、墙面无灰尘] [-1.0] [东侧踢脚线积灰] [玻璃无手印、无水渍] [-1.0] [旋转门玻璃有手印]"));
        assertFalse(d.texts().contains("[甩项]"));  // S1 is no 甩项 task
        d.click("新增");
        // 新增 is checked before selection, so with nothing ticked the refusal names the unchecked
        // state first.
        assertEquals("已查标准才可添加加扣分项，请先标为已查", d.lastToast());
        d.click("标为已查");
        assertEquals("请选择检查对象标准", d.lastToast());
        d.click(LOBBY);
        d.click("标为已查");
        // Marking TS101 moves 环境卫生 from 2 checked and 1 unchecked to 3 and 0.
        assertTrue(d.texts(), d.texts().contains("[3] [已查] [0] [未查] [2] [扣分项] [大堂地面] [已查] [" + LOBBY + "]"));

        leave(d);
        leave(d);
        openItem(d, "消防通道督查", "消防安全");  // S2 (甩项 task): TS202 has the item 安全出口指示灯不亮 (-2)
        d.click("安全出口指示灯完好");
        // 甩项 asks before discarding; confirming zeroes the standard's total even though TS202 had
        // a -2 item.
        d.click("甩项");
        assertTrue(d.texts().contains("是否将当前标准设置为甩项"));
        d.click("确定");
        assertTrue(d.texts(), d.texts().contains("[甩项] [安全出口指示灯完好] [扣分次数：] [0] [扣分：] [指引]"));
        assertEquals(0, total("S2", "SI201", "CI201", "TS202"), 0);
        // The second 新增 is the discarded standard's own button.
        d.click("新增", 2);
        assertEquals("已甩项，无法添加", d.lastToast());
        leave(d);  // the 加扣分项 tab reloads when the screen comes back
        d.click("消防安全");
        d.follow();
        d.click("加扣分项");
        // The discarded standard's item no longer counts: 0 items, 0.0 points.
        assertTrue(d.texts(), d.texts().contains("[0] [加扣分项] [0.0] [加扣分值]"));
        assertFalse(d.texts().contains("安全出口指示灯不亮"));
    }

    @Test
    public void guideShowsTheStandardAndItsImages() throws Exception {
        Driver d = downloaded(module());
        openItem(d, "大堂卫生督查", "环境卫生");
        d.click("指引");
        d.follow();
        assertTrue(d.texts(), d.texts().contains("[检查指引] [检查项] [环境卫生-大堂地面] [检查内容] [" + LOBBY + "] [检查场景] [大堂、电梯厅] "
                + "[检查方法] [目视检查，随机抽查3处] [抽样标准] [每处1平方米] [评分标准] [每处不合格扣2分，最多扣5分] [标准分值] [2.0] "
                + "[备注] [雨天增加检查频次]"));
        RecyclerView images = d.current.findViewById(R.id.rl_view);
        assertEquals(3, images.getAdapter().getItemCount());  // the absolute and the relative image, the add tile
        for (int i = 0; i < 2; i++) {  // each loaded from the server, not the placeholder / error mark
            ImageView image = images.getChildAt(i).findViewById(R.id.iv_image);
            assertTrue(d.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                    && shadowOf(image.getDrawable()).getCreatedFromResId() != R.mipmap.sync_no_imgae));
        }
    }

    @Test
    public void aTaskCompletesOnceAllStandardsAreCheckedAndLeavesWithItsUpload() throws Exception {
        Driver d = downloaded(module());
        // The second 完成 belongs to S2, whose TS201 is still unchecked, so completion is refused.
        d.click("完成", 2);  // S2 (消防通道督查): TS201 not checked yet
        assertTrue(d.texts().contains("你确定要完成任务？"));
        d.click("确定");
        assertEquals("还有标准没有检查！", d.lastToast());
        openItem(d, "消防通道督查", "消防安全");
        d.click("通道畅通、无堆放杂物");
        d.click("标为已查");
        leave(d);
        leave(d);
        d.click("完成", 2);
        d.click("确定");
        // With every standard checked the task completes and is marked for upload.
        assertEquals("计划已完成，请及时上传", d.lastToast());
        assertTrue(d.texts(), d.texts().contains("[消防通道督查] [已完成]"));
        TextView done = ((RecyclerView) d.current.findViewById(R.id.rv_main)).getChildAt(1).findViewById(R.id.tv_complete);
        // The completed row's 完成 label carries the checked icon on its left.
        assertEquals(R.mipmap.checked, shadowOf(done.getCompoundDrawables()[0]).getCreatedFromResId());
        d.click("下载/上传");
        d.click("上传督查任务");
        d.follow();
        d.click("开始上传");
        assertTrue(d.waitFor(() -> d.texts().contains("上传完成")));
        backKey(d);
        // The pump lets the cleanup after upload finish before returning to the list.
        d.pump(1100);
        d.back();
        DownloadNewActivity download = openDownload(d);
        assertTrue(d.waitFor(() -> d.texts().contains("大堂卫生督查") && download.isDownloaded()));
        // Once uploaded, the server no longer offers S2, so only S1 is downloaded again.
        assertFalse(d.texts(), d.texts().contains("消防通道督查"));
    }

    @Test
    public void addEditAndDeleteAnItemWithAPhoto() throws Exception {
        Driver d = downloaded(module());
        openItem(d, "大堂卫生督查", "环境卫生");
        addOnLobby(d);
        assertTrue(d.texts(), d.texts().contains("[环境卫生-大堂地面] [" + LOBBY + "]"));
        fill(d, "大堂东侧地面有污渍", "-6");
        // -6 is below TS101's minimum of -5, so the dialog refuses it and stays open for -4.
        assertEquals("最小输入 -5.0", d.lastToast());
        type(d, R.id.et_content, "-4");
        d.click("确定");
        addPhoto(d, false);
        RecyclerView grid = d.current.findViewById(R.id.rl_picture);
        assertEquals(2, grid.getAdapter().getItemCount());  // the photo and the add tile
        d.click("保存");
        // Saving runs in the background; 1100 ms lets it finish and its toast appear.
        d.pump(1100);
        assertEquals("保存成功", d.lastToast());
        d.back();
        // TS101 now has one item at -4.0, and 环境卫生 counts 3 items: the seeded -2.0 plus -4.0 gives
        // -6.0.
        assertTrue(d.texts(), d.texts().contains("[大堂地面] [已查] [" + LOBBY + "] [扣分次数：] [1] [扣分：] [-4.0]"));
        assertTrue(d.texts(), d.texts().contains("[3] [加扣分项] [-6.0] [加扣分值]"));

        d.click("加扣分项");
        d.click("大堂东侧地面有污渍");
        d.follow();
        assertTrue(d.texts(), d.texts().contains("[1号楼大堂] [问题描述] [大堂东侧地面有污渍] [加扣分] [-4.0] [问题类型] [清洁不到位]"));
        grid = d.current.findViewById(R.id.rl_picture);
        // The photo saved for the new item must be a real file on the device, unlike downloaded
        // ones.
        String photo = new QualityInspectorModel().loadAllFile().get(1).getFilePath();
        assertTrue(photo, new File(photo).exists());
        grid.getChildAt(0).findViewById(R.id.iv_image).performClick();
        assertTrue(d.follow() instanceof ImagePagerActivity);
        assertTrue(d.texts().contains("[1/1]"));
        d.back();
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Deleting the photo leaves only the add tile in the grid.
        assertEquals(1, grid.getAdapter().getItemCount());  // the add tile only
        tap(d, R.id.ed_score);
        type(d, R.id.et_content, "-3");
        d.click("确定");
        d.click("修改");
        d.pump(1100);
        assertEquals("修改成功", d.lastToast());
        d.back();
        // Editing the score to -3 replaces the item's -4 in the standard's stored total.
        assertEquals(-3, total("S1", "SI101", "CI101", "TS101"), 0);

        d.click("大堂东侧地面有污渍");
        d.follow();
        d.click("删除");
        d.pump(1100);
        assertEquals("删除成功", d.lastToast());
        d.back();
        assertFalse(d.texts().contains("大堂东侧地面有污渍"));
        // Deleting the only item returns TS101 to zero deductions and 0.0 points.
        assertTrue(d.texts(), d.texts().contains("[" + LOBBY + "] [扣分次数：] [0] [扣分：] [0.0]"));
    }

    @Test
    public void uploadSendsPhotosThenTheTaskAndALaterDownloadShowsIt() throws Exception {
        Driver d = downloaded(module());
        openItem(d, "大堂卫生督查", "环境卫生");
        addOnLobby(d);
        fill(d, "大堂东侧地面有污渍", "-4");
        addPhoto(d, true);
        d.click("保存");
        d.pump(1100);
        d.back();
        leave(d);
        leave(d);
        d.click("下载/上传");
        d.click("下载督查任务");
        // Downloading would overwrite unsent work, so it is refused while an offline task awaits
        // upload.
        assertEquals("存在需要上传的离线任务,请先上传", d.lastToast());
        d.click("下载/上传");
        d.click("上传督查任务");
        assertTrue(d.follow() instanceof UploadNewActivity);
        assertTrue(d.texts(), d.texts().contains("[大堂卫生督查\n任务编号：DC20240601-01] [检查标准： 1 ~1] [开始上传]"));
        d.click("开始上传");
        assertTrue(d.waitFor(() -> d.texts().contains("上传完成")));
        // Exactly one photo reached the server under the quality module.
        assertEquals(1, State.rows("supervisionFiles", f -> State.str(f, "module").equals("quality")).size());
        backKey(d);
        // Back after a finished upload clears the local store, announced by this toast.
        assertEquals("正在清理数据", d.lastToast());
        d.pump(1100);
        d.back();
        assertTrue(new QualityInspectorModel().loadTaskList().isEmpty());
        assertTrue(d.texts().contains("请点击右上角下载任务"));

        // A fresh download shows how the server kept the uploaded item and its photo.
        downloaded(d);  // the upload as the server keeps it
        QualityInspectorModel model = new QualityInspectorModel();
        List<QualityInspectorAddBean> items = model.loadQualityInspectorAddBeanList("S1", "SI101", "CI101", "TS101");
        assertEquals(1, items.size());
        QualityInspectorAddBean item = items.get(0);
        // One string compares content, place id, place name, problem id and score at once.
        assertEquals("大堂东侧地面有污渍 R101 1号楼大堂 Q1 -4.0", item.getContent() + " " + item.getRegionalPlaceId() + " "
                + item.getRegionalPlaceName() + " " + item.getProblemId() + " " + item.getDeductionScore());
        List<QuestionFileBean> files = model.loadQuestionFileList("S1", "SI101", "CI101", "TS101", item.getTaskDeductionItemId());
        assertTrue(files.get(0).getFilePath().startsWith("http://127.0.0.1:" + Backend.PORT + "/api/files/"));
        try (InputStream in = new URL(files.get(0).getFilePath()).openStream()) {  // the stamped JPEG
            byte[] jpeg = in.readAllBytes();
            // FF D8 is the JPEG start-of-image marker, so the server returns the stamped picture,
            // not an error page.
            assertTrue(jpeg.length > 100 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        }
        assertEquals(-4, total("S1", "SI101", "CI101", "TS101"), 0);
        // Uploading the item also recorded when the standard was checked.
        assertNotNull(model.loadQualityInspStandard("S1", "TS101").getCheckDate());
    }

    @Test
    public void scoreIsFixedOrRangedWithTheSignOfTheStandardsNature() throws Exception {
        Driver d = downloaded(module());
        // TS101 deduction range, TS102 deduction fixed, TS104 addition range, TS105 addition fixed; D101 edited
        String[][] cases = {{"SI101", "CI101", "TS101", null, "-2.0", "请输入加扣分 -5.0 ~ -2.0"},
                {"SI101", "CI101", "TS102", null, "-1.0", null}, {"SI102", "CI103", "TS104", null, "1.0", "请输入加扣分 1.0 ~ 3.0"},
                {"SI102", "CI103", "TS105", null, "2.0", null}, {"SI101", "CI101", "TS102", "D101", "-1.0", null}};
        for (String[] c : cases) {
            d.open(addScreen("S1", c[0], c[1], c[2], c[3]));
            EditText score = d.current.findViewById(R.id.ed_score);
            assertEquals(c[2], c[4], score.getText().toString());
            // The score field is editable only for ranged standards.
            assertEquals(c[2], c[5] != null, score.isEnabled());
            if (c[5] == null) continue;
            tap(d, R.id.ed_score);
            assertTrue(d.texts(), d.texts().contains(c[5]));
            d.click("取消");
        }
        // ScoreType 1 (S2): a deduction standard totals its smallest item; with none left, 0
        for (String score : new String[]{"-3", "-5"}) {
            d.open(addScreen("S2", "SI201", "CI201", "TS201", null));
            fill(d, "通道堆放杂物", score);
            d.click("保存");
            d.pump(1100);
        }
        // ScoreType 1 takes the smallest item, so -3 and -5 total -5, not -8.
        assertEquals(-5, total("S2", "SI201", "CI201", "TS201"), 0);
        for (float expected : new float[]{-3, 0}) {
            List<QualityInspectorAddBean> items = new QualityInspectorModel().loadQualityInspectorAddBeanList("S2", "SI201", "CI201", "TS201");
            // With two items or fewer, the lower of the first and last is the smallest, whatever
            // order the list comes in.
            QualityInspectorAddBean lowest = items.get(0).getDeductionScore() < items.get(items.size() - 1).getDeductionScore()
                    ? items.get(0) : items.get(items.size() - 1);
            d.open(addScreen("S2", "SI201", "CI201", "TS201", lowest.getTaskDeductionItemId()));
            d.click("删除");
            d.pump(1100);
            // Deleting -5 leaves -3 as the total; deleting -3 leaves no items and 0.
            assertEquals(expected, total("S2", "SI201", "CI201", "TS201"), 0);
        }
    }

    @Test
    public void aFailedItemWaitsForItsRetryAndLeavingAsksFirst() throws Exception {
        Driver d = module();
        synchronized (State.class) {  // S1's standards are not downloaded by pages: its items have no standard
            State.rows("supervisionPlans", p -> State.str(p, "TaskId").equals("S1")).get(0).addProperty("StandardPager", 0);
        }
        DownloadNewActivity download = openDownload(d);
        // S1 is already listed, so changing S2 now hits its later pages.
        assertTrue(d.waitFor(() -> d.texts().contains("消防通道督查")));
        JsonObject s2 = State.rows("supervisionTasks", t -> State.str(t, "id").equals("S2")).get(0);
        synchronized (State.class) {  // meanwhile S2 goes to another user: its pages are refused
            s2.addProperty("userId", "10000002");
        }
        assertTrue(d.waitFor(() -> d.texts().contains("点击重试")));
        // S2's first standards page arrived before the reassignment; the next page shows the
        // retry.
        assertTrue(d.texts(), d.texts().contains("[消防通道督查] [任务编号：DC20240605-02] [下载完成] [督查标准：第1~2条] [点击重试]"));
        backKey(d);
        // Back with an unfinished item asks before leaving; 取消 keeps the download open.
        assertTrue(d.texts().contains("还有任务没有下载完成,确定要退出下载吗?"));
        d.click("取消");
        synchronized (State.class) {
            // Giving S2 back to the user lets the retry succeed.
            s2.addProperty("userId", "10000001");
        }
        d.click("点击重试");
        assertTrue(d.waitFor(download::isDownloaded));
        QualityInspectorModel model = new QualityInspectorModel();
        // The retry fills in all of S2's standards.
        assertEquals(2, model.loadQualityInspStandardCountByTaskId("S2", true) + model.loadQualityInspStandardCountByTaskId("S2", false));
        // With no standard pages for S1, none of its items are stored.
        assertTrue(model.loadQualityInspectorAddBeanList("S1").isEmpty());
        backKey(d);
        assertTrue(download.isFinishing());
    }

    @Test
    public void refusedRequestsShowTheServersWord() throws Exception {
        Driver d = module();
        synchronized (State.class) {  // the password changed on the server since this login
            State.user("1000", "tw").addProperty("password", "changed");
        }
        openDownload(d);
        // 3500 ms covers the refused request and its toast.
        d.pump(3500);
        assertEquals("用户名或密码错误", d.lastToast());
        // The refusal stops the download before the task's basic information is shown.
        assertFalse(d.texts().contains("品质督查任务基本信息"));
    }
}
