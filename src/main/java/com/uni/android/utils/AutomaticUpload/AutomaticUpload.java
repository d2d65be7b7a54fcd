/*
 * Reads finished quality-inspection tasks and equipment tasks from a local SQLite database and
 * turns them into nested JSON. It uploads each task's attached photos, then posts the task data to
 * the server, and deletes the local rows once the server answers with code 200. initStart is the
 * entry point: it opens the shared read-write handle mDB, then starts the quality branch and the
 * equipment branch in turn. A task with no files is posted at once; otherwise each file is
 * uploaded on its own and the post waits until every upload of that task has returned code 200.
 * Every network call goes through addRequest, which runs it on the io scheduler and delivers
 * callbacks on the Android main thread, where rows are updated or deleted through the same mDB.
 */
package com.uni.android.utils.AutomaticUpload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.uni.android.base.ApiBaseObserver;
import com.uni.android.service.TwApiService;
import com.uni.android.utils.BaseUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that holds the database handle, the upload path prefix and the disposables of every
 * request it starts.
 */
public class AutomaticUpload {
    /**
     * Created lazily by getsInstance under the class lock.
     */
    private static AutomaticUpload instance;

    /**
     * Each Disposable returned by addRequest is added here, so pending uploads and posts can be
     * disposed as one group.
     */
    public final CompositeDisposable subscription = new CompositeDisposable();
    /**
     * Directory put in front of each stored file_loc_url to build the path of the file that is
     * uploaded; initStart sets it.
     */
    private String mFilePrefix;
    /**
     * Path that openDB opens, so initStart must set it before the first openDB call.
     */
    private String mUniAppDataPath;
    /**
     * Shared handle used by every query, update and delete, including those run later from network
     * callbacks on the main thread.
     */
    private SQLiteDatabase mDB;

    /**
     * Holding the lock on the class object makes the null check and the creation one step, so
     * concurrent first calls still get a single instance.
     */
    public static AutomaticUpload getsInstance() {
        synchronized (AutomaticUpload.class) {
            if (instance == null) {
                instance = new AutomaticUpload();
            }
            return instance;
        }
    }

    /**
     * Sets both paths, and runs the quality upload and then the equipment upload only when the
     * database file exists.
     */
    public void initStart() {
        mUniAppDataPath = "/sdcard/Android/data/example.property.android/documents/tw_qm_database.db";
        mFilePrefix = "/sdcard/Android/data/example.property.android/apps/__UNI__YOUR_APP_ID/";
        File mFileObj = new File(mUniAppDataPath);
        // With no database file, nothing is opened or sent; only a log line is written.
        if (mFileObj.exists()) {
            Log.e("查看数据库路径：", "文件存在:>>>" + mFileObj.getName());

            try {
                // Opened here so the private loaders reached from loadQualityTask and loadEqPoints
                // find mDB ready, since they query it without calling openDB.
                openDB();

                // loadQualityTask runs all its queries again to build the argument, so the array
                // that is uploaded is rebuilt, not reused from the length check.
                if (loadQualityTask().length() > 0) {
                    uploadQualityTask(loadQualityTask());
                }

                // uploadQualityTask returns after only starting its requests, so the callbacks of
                // the quality and equipment branches may interleave on the main thread.
                if (loadEqPoints().length() > 0) {
                    uploadEqPoint(loadEqPoints());
                }

            } catch (Exception e) {  //捕获其他异常
                // Any exception, such as a JSONException from a loader or a database error, ends
                // the remaining steps of this run; requests already handed to addRequest go on.
                e.printStackTrace();
            }

        } else {
            Log.e("查看数据库路径：", "文件不存在");
        }
    }

    private void openDB() {
        // A new handle is opened only while external storage reports MEDIA_MOUNTED; otherwise mDB
        // keeps its previous value.
        if ((mDB == null || !mDB.isOpen()) && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A read-write handle is opened once and reused while it stays open. Every load,
            // update and delete method calls this first.
            mDB = SQLiteDatabase.openDatabase(mUniAppDataPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    //加载质量任务
    public JSONArray loadQualityTask() throws JSONException {
        // Builds one object per task row that is both registered and complete. Each object nests
        // its wait-check points under points, and its checked and problem rows under
        // completedPoints. An empty table gives an empty array, which initStart treats as nothing
        // to upload.
        JSONArray taskJSONArray = new JSONArray();

        openDB();

        String sql = " select * from tb_quality_task where taskRegisterState='1' and isComplete='1'";
        Cursor findCursor = mDB.rawQuery(sql, null);
        while (findCursor.moveToNext()) {
            JSONObject mTask = new JSONObject();
            String taskId = findCursor.getString(findCursor.getColumnIndex("id"));

            Log.e("查看值-任务Id：",taskId);
            Log.e("查看值：", "--------任务--------");

            // taskType is read here, but uploadQualityTask removes it before the object is posted.
            mTask.put("taskType",findCursor.getString(findCursor.getColumnIndex("taskType")));
            mTask.put("commId", findCursor.getString(findCursor.getColumnIndex("commId")));
            mTask.put("taskId", taskId);
            mTask.put("taskNo", findCursor.getString(findCursor.getColumnIndex("taskNo")));
            // The column isComplete is sent under the key isCompleted.
            mTask.put("isCompleted", findCursor.getString(findCursor.getColumnIndex("isComplete")));
            mTask.put("completeTime", findCursor.getString(findCursor.getColumnIndex("completeTime")));
            // The child loaders query mDB directly and rely on the openDB call above.
            mTask.put("points", loadQTaskPoints(taskId));
            mTask.put("completedPoints", loadQLineTaskPoints(taskId));
            taskJSONArray.put(mTask);
        }

        // Closed only after all child queries; each child opens and closes its own cursor, so
        // several cursors are open at once during the nesting.
        findCursor.close();
        return taskJSONArray;
    }

    //加载质量点位(普通)
    private JSONArray loadQTaskPoints(String taskId) throws JSONException {
        // Returns the registered points of one task from the wait-check table, each carrying its
        // standards, problems and files.
        JSONArray pointJSONArray = new JSONArray();
        String sql = " select * from tb_quality_task_point_wait_check where taskId= ?" + " and taskRegisterState='1'";
        // String.valueOf on a String argument resolves to valueOf(Object), so a null id would be
        // bound as the text null and match no rows.
        Cursor findCursor = mDB.rawQuery(sql, new String[]{String.valueOf(taskId)});
        while (findCursor.moveToNext()) {
            JSONObject mPoint = new JSONObject();

            String taskPointId = findCursor.getString(findCursor.getColumnIndex("id"));
            String pointName = findCursor.getString(findCursor.getColumnIndex("pointName"));

            Log.e("查看值-点位Id：",taskPointId);
            Log.e("查看值-点位名称：",pointName);
            Log.e("查看值：", "--------点位--------");

            mPoint.put("taskPointId", taskPointId);
            mPoint.put("systemPointId", findCursor.getString(findCursor.getColumnIndex("systemPointId")));
            mPoint.put("spaceId", findCursor.getString(findCursor.getColumnIndex("spaceId")));
            mPoint.put("scanTime", findCursor.getString(findCursor.getColumnIndex("scanTime")));
            mPoint.put("completedTime", findCursor.getString(findCursor.getColumnIndex("completedTime")));
            // Standards, problems and files are matched on both taskId and taskPointId, so the
            // same point id under another task is not mixed in.
            mPoint.put("standards", loadQPointStandards(taskId, taskPointId));
            mPoint.put("problems", loadQPointProblems(taskId, taskPointId));
            mPoint.put("files", loadQPointFiles(taskId, taskPointId));
            pointJSONArray.put(mPoint);
        }

        findCursor.close();
        return pointJSONArray;
    }

    //加载质量点位标准
    private JSONArray loadQPointStandards(String taskId, String taskPointId) throws JSONException {
        // Unlike the file query, this one has no taskRegisterState filter, so every standard row
        // of the point is returned.
        JSONArray standardJSONArray = new JSONArray();
        String sql = " select * from tb_quality_upload_standard where taskId= ?" + " and taskPointId=?";
        Cursor findCursor = mDB.rawQuery(sql, new String[]{String.valueOf(taskId), String.valueOf(taskPointId)});
        while (findCursor.moveToNext()) {
            JSONObject mStandard = new JSONObject();
            String objId = findCursor.getString(findCursor.getColumnIndex("objId"));
            String standardId = findCursor.getString(findCursor.getColumnIndex("standardId"));

            Log.e("查看值-对象Id：",objId);
            Log.e("查看值-标准Id：",standardId);
            Log.e("查看值：", "--------点位--------");

            mStandard.put("standardId", standardId);
            mStandard.put("isIncident", findCursor.getString(findCursor.getColumnIndex("isIncident")));
            mStandard.put("checkTime", findCursor.getString(findCursor.getColumnIndex("checkTime")));
            mStandard.put("checkResult", findCursor.getString(findCursor.getColumnIndex("checkResult")));
            standardJSONArray.put(mStandard);
        }

        findCursor.close();
        return standardJSONArray;
    }

    //加载质量点位问题
    private JSONArray loadQPointProblems(String taskId, String taskPointId) throws JSONException {
        // There is no registration filter here either; each problem row becomes one object tied to
        // its standardId.
        JSONArray problemJSONArray = new JSONArray();
        String sql = " select * from tb_quality_upload_problem where taskId= ?" + " and taskPointId=?";
        Cursor findCursor = mDB.rawQuery(sql, new String[]{String.valueOf(taskId), String.valueOf(taskPointId)});
        while (findCursor.moveToNext()) {
            JSONObject mProblem = new JSONObject();

            String standardId = findCursor.getString(findCursor.getColumnIndex("standardId"));
            String problemDis = findCursor.getString(findCursor.getColumnIndex("problemDis"));

            Log.e("查看值-标准Id：",standardId);
            // String.valueOf turns a null description into the text null for the log line only;
            // the value put below is unchanged.
            Log.e("查看值-问题描述：",String.valueOf(problemDis));
            Log.e("查看值：", "--------问题--------");

            mProblem.put("standardId", standardId);
            mProblem.put("problemDis", problemDis);
            mProblem.put("rectifyLimit", findCursor.getString(findCursor.getColumnIndex("rectifyLimit")));
            mProblem.put("rectifyRequire", findCursor.getString(findCursor.getColumnIndex("rectifyRequire")));
            problemJSONArray.put(mProblem);
        }

        findCursor.close();
        return problemJSONArray;
    }

    //加载质量点位附件
    private JSONArray loadQPointFiles(String taskId, String taskPointId) throws JSONException {
        // Used both for wait-check points and for checked points. file_type is always sent as img
        // whatever the stored row holds, and a file_url that BaseUtils.isEmpty reports empty is
        // sent as an empty string.
        JSONArray fileJSONArray = new JSONArray();
        String sql = " select * from tb_quality_upload_file where taskId= ?" + " and taskPointId=?" + " and taskRegisterState='1'";
        Cursor findCursor = mDB.rawQuery(sql, new String[]{String.valueOf(taskId), String.valueOf(taskPointId)});
        while (findCursor.moveToNext()) {
            JSONObject mAcc = new JSONObject();

            String standardId = findCursor.getString(findCursor.getColumnIndex("standardId"));
            String fileUrl = findCursor.getString(findCursor.getColumnIndex("file_url"));
            String fileLocUrl = findCursor.getString(findCursor.getColumnIndex("file_loc_url"));

            Log.e("查看值-标准Id：", BaseUtils.isEmpty(standardId) ? "空":standardId);
            Log.e("查看值-附件：", BaseUtils.isEmpty(fileUrl) ? "空":fileUrl);
            Log.e("查看值-本地附件：", fileLocUrl);
            Log.e("查看值：", "--------附件--------");

            mAcc.put("standardId", standardId);
            mAcc.put("file_name", findCursor.getString(findCursor.getColumnIndex("file_name")));
            mAcc.put("file_type", "img");
            mAcc.put("file_url", BaseUtils.isEmpty(fileUrl) ? "":fileUrl);
            // This local path is the key that updateUploadFile matches on, and together with
            // mFilePrefix it forms the path of the file read for upload.
            mAcc.put("file_loc_url", findCursor.getString(findCursor.getColumnIndex("file_loc_url")));
            fileJSONArray.put(mAcc);
        }

        findCursor.close();
        return fileJSONArray;
    }

    //加载质量线上
    private JSONArray loadQLineTaskPoints(String taskId) throws JSONException {
        // One array holds two shapes of entry: checked points with a files list, and problem rows
        // with only taskPointId and isIncident. This is why loadUploadPointFiles reads files with
        // optJSONArray.
        JSONArray lineJSONArray = new JSONArray();

        //加载点位补充文件
        String choSql = " select * from tb_quality_task_point_checked where taskId= ?" + " and taskRegisterState='1'";
        Cursor choFindCursor = mDB.rawQuery(choSql, new String[]{String.valueOf(taskId)});
        while (choFindCursor.moveToNext()) {
            JSONObject mChoLine = new JSONObject();
            // The checked table's own id serves as taskPointId to find its files, whereas the
            // problem table below has a taskPointId column of its own.
            String taskPointId = choFindCursor.getString(choFindCursor.getColumnIndex("id"));
            String pointName = choFindCursor.getString(choFindCursor.getColumnIndex("pointName"));

            Log.e("查看值-线上点位Id：",taskPointId);
            Log.e("查看值-线上点位名称：",pointName);
            Log.e("查看值：", "--------已查补附件--------");

            mChoLine.put("taskPointId", taskPointId);
            mChoLine.put("files", loadQPointFiles(taskId, taskPointId));
            lineJSONArray.put(mChoLine);
        }

        choFindCursor.close();

        //加载点位补充报事
        String insSql = " select * from tb_quality_task_point_problem where taskId= ?" + " and taskRegisterState='1'";
        Cursor insFindCursor = mDB.rawQuery(insSql, new String[]{String.valueOf(taskId)});
        while (insFindCursor.moveToNext()) {
            JSONObject mInsLine = new JSONObject();
            // A point with several problem rows shows up several times, once for each row.
            String taskPointId = insFindCursor.getString(insFindCursor.getColumnIndex("taskPointId"));
            String isIncident = insFindCursor.getString(insFindCursor.getColumnIndex("isIncident"));

            Log.e("查看值-线上问题点位Id：",taskPointId);
            Log.e("查看值-线上问题报事：",isIncident);
            Log.e("查看值：", "--------已查补报事--------");

            mInsLine.put("taskPointId", taskPointId);
            mInsLine.put("isIncident", isIncident);
            lineJSONArray.put(mInsLine);
        }

        insFindCursor.close();

        return lineJSONArray;
    }

    //更新质量单文件上传情况
    public void updateUploadFile(String loc_file_url, String file_url) {
        // Every row with this local path gets the server URL, so a photo stored under two
        // standards is updated in both rows.
        openDB();
        String sql = " update  tb_quality_upload_file  set file_url = ? where file_loc_url = ?";
        mDB.execSQL(sql, new Object[]{file_url, loc_file_url}); // execute sql statement
    }

    //删除质量任务相关表
    public void deleteQualityTable(String taskId) {
        // Removes the task from the to-do table, the task table (matched on id) and six child
        // tables matched on taskId. The eight deletes run as separate statements, with no
        // transaction opened.
        openDB();
        String td_delete = "delete from tb_todo_task where taskId = ?";
        String qt_delete = "delete from tb_quality_task where id = ?";
        String qup_delete = "delete from tb_quality_task_point_wait_check where taskId = ?";
        String qus_delete = "delete from tb_quality_upload_standard where taskId = ?";
        String quf_delete = "delete from tb_quality_upload_file where taskId = ?";
        String qsp_delete = "delete from tb_quality_task_point_checked where taskId = ?";
        String qmp_delete = "delete from tb_quality_task_point_problem where taskId = ?";
        String qup_upproblem_delete = "delete from tb_quality_upload_problem where taskId = ?";

        // One argument array serves all eight statements, since each has a single placeholder.
        Object[] args = new Object[]{taskId};
        mDB.execSQL(td_delete, args);
        mDB.execSQL(qt_delete, args);
        mDB.execSQL(qup_delete, args);
        mDB.execSQL(qus_delete, args);
        mDB.execSQL(quf_delete, args);
        mDB.execSQL(qsp_delete, args);
        mDB.execSQL(qmp_delete, args);
        mDB.execSQL(qup_upproblem_delete, args);
    }

    //上传质量单数据
    private void uploadQualityTask(JSONArray mArray) throws JSONException {
        // Each task is handled on its own; its requests are started and the loop moves on without
        // waiting for their results.
        for (int n = 0; n < mArray.length(); n++) {
            JSONObject taskObj = mArray.getJSONObject(n);

            JSONArray pointArray = taskObj.getJSONArray("points");

            // Dropped from the object that is posted, including the copy that uploadFile later
            // sends.
            taskObj.remove("taskType");

            // Example: two wait-check points with 2 and 1 files, plus one checked point with 1
            // file, give a fileArray of length 4, so four uploads must succeed before the post.
            JSONArray fileArray = loadUploadPointFiles(pointArray);
            // The files of the completed points are uploaded with them.
            JSONArray lineFileArray = loadUploadPointFiles(taskObj.getJSONArray("completedPoints"));
            // Appends into the fresh array from loadUploadPointFiles, so the task object's own
            // points arrays are not changed.
            for (int fn = 0; fn < lineFileArray.length(); fn++) fileArray.put(lineFileArray.get(fn));

            // A task with no files at all is posted straight away with its JSON as loaded.
            if (fileArray.length() > 0) {
                uploadFile(taskObj, fileArray);
            } else {
                //上传数据
                String commId = taskObj.getString("commId");
                String taskId = taskObj.getString("taskId");
                uploadTaskData(commId, taskId, taskObj.toString());
            }
        }
    }

    //加载点位文件
    private JSONArray loadUploadPointFiles(JSONArray pointArray) throws JSONException {
        // Flattens the files lists of all points, in point order, into one array that holds the
        // same file objects.
        JSONArray mFileArray = new JSONArray();
        for (int n = 0; n < pointArray.length(); n++) {
            JSONObject pointObj = pointArray.getJSONObject(n);
            // optJSONArray gives null for entries without files, such as the problem rows from
            // loadQLineTaskPoints, and those entries are skipped.
            JSONArray pFileArray = pointObj.optJSONArray("files");

            if (pFileArray != null && pFileArray.length() > 0) {
                for (int fn = 0; fn < pFileArray.length(); fn++) {
                    JSONObject fileObj = pFileArray.getJSONObject(fn);
                    mFileArray.put(fileObj);
                }
            }

        }

        return mFileArray;
    }

    //上传文件
    private void uploadFile(JSONObject taskObj, JSONArray fileArray) throws JSONException {
        // The one-element array lets the callbacks, which can capture only effectively final
        // locals, raise a shared success count. Callbacks arrive on the main thread, so the
        // increments don't run at the same time.
        final long[] uploadFileNum = {0};

        for (int n = 0; n < fileArray.length(); n++) {
            JSONObject mFile = fileArray.getJSONObject(n);
            mFile.getString("file_url");
            String file_loc_url = mFile.getString("file_loc_url");

            // The path is mFilePrefix followed by the stored local path, with every _doc replaced
            // by doc; for example, _doc/p1.jpg becomes the prefix followed by doc/p1.jpg.
            Observable<String> mObservable = TwApiService.uploadTableFile(mFilePrefix + file_loc_url.replace("_doc", "doc"));
            this.addRequest(mObservable, new ApiBaseObserver<String>() {
                @Override
                protected void onSuccess(int code, String response, String msg) {
                    super.onSuccess(code, response, msg);
                    // Only code 200 raises the count, and onFailure does nothing. If any upload
                    // does not succeed, the count stays below the total, the task is not posted in
                    // this run, and its rows stay for a later initStart.
                    if (code == 200) {
                        try {
                            JSONArray array = new JSONArray(response);
                            // The first element of the response array is taken as the server URL
                            // of the uploaded file.
                            String fileUrl = array.get(0).toString();

                            // Storing the URL matters, because the reload below reads the files
                            // from the tables and not from the in-memory objects.
                            updateUploadFile(file_loc_url, fileUrl);

                            uploadFileNum[0] += 1;
                            // Compared with the length of the combined list, so with 4 files the
                            // post is sent by whichever success comes fourth, in any order.
                            if (uploadFileNum[0] == fileArray.length()) {
                                //上传数据
                                String commId = taskObj.getString("commId");
                                String taskId = taskObj.getString("taskId");

                                // Points are rebuilt from the database so their files carry the
                                // URLs just stored; taskObj itself is reused, so taskType stays
                                // removed.
                                taskObj.put("points", loadQTaskPoints(taskId));
                                taskObj.put("completedPoints", loadQLineTaskPoints(taskId));

                                uploadTaskData(commId, taskId, taskObj.toString());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError, String errMsg) {

                }

                @Override
                protected void onStart() {

                }

                @Override
                protected void onFinish() {

                }
            });
        }
    }

    //上传质量数据
    private void uploadTaskData(String commId, String taskId, String taskData) {
        // Posts one quality task's JSON. On code 200 all of its local rows are deleted; otherwise
        // nothing changes, and the task is found and sent again on a later run.
        Observable<String> mObservable = TwApiService.postAutomaticUploadQuality(commId, taskId, taskData);
        this.addRequest(mObservable, new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String response, String msg) {
                super.onSuccess(code, response, msg);
                if (code == 200) {
                    // Runs on the main thread through mDB; deleteQualityTable calls openDB first,
                    // so a closed handle is reopened.
                    deleteQualityTable(taskId);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errMsg) {

            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    //加载设备点位
    public JSONArray loadEqPoints() throws JSONException {
        // Builds one object per registered point of a completed equipment task, so a task with
        // three pending points yields three objects, each uploaded and posted separately.
        JSONArray mArray = new JSONArray();

        openDB();

        // The condition on b.isComplete sits in WHERE, so point rows with no matching task have
        // null there and are dropped; the left join acts as an inner join.
        String sql = "select a.*, b.eqTaskNo, b.commId from tb_eq_upload_point a left join tb_eq_task b on b.id=a.taskId where a.taskRegisterState='1' and b.isComplete='1'";
        Cursor findCursor = mDB.rawQuery(sql, null);

        while (findCursor.moveToNext()) {
            JSONObject mEqTask = new JSONObject();

            String taskId = findCursor.getString(findCursor.getColumnIndex("taskId"));
            String taskPointId = findCursor.getString(findCursor.getColumnIndex("taskPointId"));

            Log.e("查看值-机房Id：",taskPointId);
            Log.e("查看值：", "--------机房--------");


            mEqTask.put("commId", findCursor.getString(findCursor.getColumnIndex("commId")));
            mEqTask.put("taskId", taskId);
            mEqTask.put("taskNo", findCursor.getString(findCursor.getColumnIndex("eqTaskNo")));

            mEqTask.put("taskPointId", taskPointId);
            mEqTask.put("baseSpaceId", findCursor.getString(findCursor.getColumnIndex("baseSpaceId")));
            mEqTask.put("scanTime", findCursor.getString(findCursor.getColumnIndex("scanTime")));
            mEqTask.put("equipments", loadPointEqs(taskId, taskPointId));
            // Always sent as an empty array.
            mEqTask.put("completedEquipments", new JSONArray());

            mArray.put(mEqTask);
        }

        findCursor.close();
        return mArray;
    }

    //加载设备
    private JSONArray loadPointEqs(String taskId, String taskPointId) throws JSONException {
        // Returns the equipment rows of one point, each with its standards and its registered
        // files.
        JSONArray eqArray = new JSONArray();


        String eqSql = " select * from tb_eq_upload_equipment where taskId= ?" + " and taskPointId=?";
        Cursor eqFind = mDB.rawQuery(eqSql, new String[]{String.valueOf(taskId), String.valueOf(taskPointId)});
        while (eqFind.moveToNext()) {
            JSONObject mEq = new JSONObject();
            String eqId = eqFind.getString(eqFind.getColumnIndex("eqId"));

            Log.e("查看值-设备Id：",eqId);
            Log.e("查看值：", "--------设备--------");

            mEq.put("eqId", eqId);
            mEq.put("scanTime", eqFind.getString(eqFind.getColumnIndex("scanTime")));
            mEq.put("isQualified", eqFind.getString(eqFind.getColumnIndex("isQualified")));
            mEq.put("incidentNum", eqFind.getString(eqFind.getColumnIndex("incidentNum")));
            // The column completeTime is sent under the key completedTime.
            mEq.put("completedTime", eqFind.getString(eqFind.getColumnIndex("completeTime")));
            mEq.put("status", eqFind.getString(eqFind.getColumnIndex("status")));
            mEq.put("remark", eqFind.getString(eqFind.getColumnIndex("remark")));
            mEq.put("standards", loadPointEqStandards(taskId, taskPointId, eqId));
            mEq.put("files", loadPointEqFiles(taskId, taskPointId, eqId));
            eqArray.put(mEq);
        }

        eqFind.close();

        return eqArray;
    }

    //加载设备标准
    private JSONArray loadPointEqStandards(String taskId, String taskPointId, String eqId) throws JSONException {
        JSONArray standardArr = new JSONArray();

        // Matched on task, point and equipment, with no registration filter, unlike the file query
        // below.
        String standardSql = " select * from tb_eq_upload_standard where taskId= ?" + " and taskPointId=?" + " and eqId=?";
        Cursor standardFind = mDB.rawQuery(standardSql, new String[]{String.valueOf(taskId), String.valueOf(taskPointId), String.valueOf(eqId)});
        while (standardFind.moveToNext()) {
            JSONObject mObj = new JSONObject();
            Log.e("查看值：", "--------设备标准--------");
            mObj.put("standardId", standardFind.getString(standardFind.getColumnIndex("standardId")));
            mObj.put("isIncident", standardFind.getString(standardFind.getColumnIndex("isIncident")));
            mObj.put("checkTime", standardFind.getString(standardFind.getColumnIndex("checkTime")));
            mObj.put("checkValue", standardFind.getString(standardFind.getColumnIndex("checkValue")));
            mObj.put("checkResult", standardFind.getString(standardFind.getColumnIndex("checkResult")));

            standardArr.put(mObj);
        }

        standardFind.close();
        return standardArr;
    }

    //加载设备文件
    private JSONArray loadPointEqFiles(String taskId, String taskPointId, String eqId) throws JSONException {
        JSONArray eqFileArray = new JSONArray();

        // Only registered file rows are taken, and file_type is fixed to img as it is for quality
        // files.
        String finSql = " select * from tb_eq_upload_file where taskId= ?" + " and taskPointId=?" + " and eqId=?" + " and taskRegisterState='1'";
        Cursor findCursor = mDB.rawQuery(finSql, new String[]{String.valueOf(taskId), String.valueOf(taskPointId), String.valueOf(eqId)});
        while (findCursor.moveToNext()) {
            JSONObject mAcc = new JSONObject();
            String fileUrl = findCursor.getString(findCursor.getColumnIndex("file_url"));

            Log.e("查看值：", "--------设备附件--------");

            mAcc.put("standardId", findCursor.getString(findCursor.getColumnIndex("standardId")));
            mAcc.put("file_name", findCursor.getString(findCursor.getColumnIndex("file_name")));
            mAcc.put("file_type", "img");
            mAcc.put("file_url", BaseUtils.isEmpty(fileUrl) ? "":fileUrl);
            mAcc.put("file_loc_url", findCursor.getString(findCursor.getColumnIndex("file_loc_url")));
            eqFileArray.put(mAcc);
        }

        findCursor.close();
        return eqFileArray;
    }

    //更新设备单文件上传情况
    public void updateUploadEqFile(String loc_file_url, String file_url) {
        openDB();
        // Matched on the local path, as in the quality version, but against the equipment file
        // table.
        String sql = " update  tb_eq_upload_file  set file_url = ? where file_loc_url = ?";
        mDB.execSQL(sql, new Object[]{file_url, loc_file_url}); // execute sql statement
    }

    //删除设备任务相关表
    public void deleteEqTable(String taskId) {
        // Clears the task from the to-do table, the task table (matched on id) and nine tables
        // matched on taskId, several of which this class never reads.
        openDB();

        String td_delete = "delete from tb_todo_task where taskId = ?";
        String eqr_delete = "delete from tb_eq_task where id = ?";
        String eqp_delete = "delete from tb_eq_upload_point where taskId = ?";
        String eqe_delete = "delete from tb_eq_upload_equipment where taskId = ?";
        String eqs_delete = "delete from tb_eq_upload_standard where taskId = ?";
        String eqf_delete = "delete from tb_eq_upload_file where taskId = ?";
        String eq_failure_delete = "delete from tb_eq_task_eq_detail_problem where taskId = ?";
        String eq_standard_failure_delete = "delete from tb_eq_task_eq_detail_standard_problem where taskId = ?";
        String eqp_task_point_delete = "delete from tb_eq_task_point where taskId = ?";
        String eqp_task_wait_point_delete = "delete from tb_eq_task_wait_point where taskId = ?";
        String eqf_task_supplement_delete = "delete from tb_eq_task_eq_detail_checked where taskId = ?";

        // One argument array serves all eleven statements, since each has a single placeholder.
        Object[] args = new Object[]{taskId};
        mDB.execSQL(td_delete, args);
        mDB.execSQL(eqr_delete, args);
        mDB.execSQL(eqp_delete, args);
        mDB.execSQL(eqe_delete, args);
        mDB.execSQL(eqs_delete, args);
        mDB.execSQL(eqf_delete, args);
        mDB.execSQL(eq_failure_delete, args);
        mDB.execSQL(eq_standard_failure_delete, args);
        mDB.execSQL(eqp_task_point_delete, args);
        mDB.execSQL(eqp_task_wait_point_delete, args);
        mDB.execSQL(eqf_task_supplement_delete, args);
    }

    private void deleteEqPointTable(String taskId, String taskPointId) {
        // Removes only one point's upload rows, then checks whether any registered point of the
        // task is still left.
        openDB();
        Object[] args = new Object[]{taskId, taskPointId};
        mDB.execSQL("delete from tb_eq_upload_point where taskId = ? and taskPointId = ?", args);
        mDB.execSQL("delete from tb_eq_upload_equipment where taskId = ? and taskPointId = ?", args);
        mDB.execSQL("delete from tb_eq_upload_standard where taskId = ? and taskPointId = ?", args);
        mDB.execSQL("delete from tb_eq_upload_file where taskId = ? and taskPointId = ?", args);
        // Example: for a task with points P1 and P2, after P1 is posted one row is left and the
        // task stays; after P2 the count is 0 and deleteEqTable clears everything.
        Cursor left = mDB.rawQuery("select taskPointId from tb_eq_upload_point where taskId = ? and taskRegisterState='1'", new String[]{taskId});
        boolean done = left.getCount() == 0;
        left.close();
        if (done) {
            deleteEqTable(taskId);
        }
    }

    //上传设备点位
    private void uploadEqPoint(JSONArray mArray) throws JSONException {
        // Each element is a single point, so commId and taskId repeat across the elements of one
        // task.
        for (int n = 0; n < mArray.length(); n++) {
            JSONObject taskObj = mArray.getJSONObject(n);

            JSONArray equipmentArray = taskObj.getJSONArray("equipments");

            JSONArray fileArray = loadUploadEqPointFiles(equipmentArray);

            if (fileArray.length() > 0) {
                uploadEqFile(taskObj, fileArray);
            } else {
                //上传数据
                String commId = taskObj.getString("commId");
                String taskId = taskObj.getString("taskId");
                uploadEqPointData(commId, taskId, taskObj.toString());
            }
        }
    }

    //加载设备文件
    private JSONArray loadUploadEqPointFiles(JSONArray eqArray) throws JSONException {
        JSONArray mFileArray = new JSONArray();
        for (int n = 0; n < eqArray.length(); n++) {
            JSONObject eqObj = eqArray.getJSONObject(n);
            // getJSONArray is enough here, because each equipment object built by loadPointEqs has
            // a files entry.
            JSONArray pFileArray = eqObj.getJSONArray("files");

            if (pFileArray.length() > 0) {
                for (int fn = 0; fn < pFileArray.length(); fn++) {
                    JSONObject fileObj = pFileArray.getJSONObject(fn);
                    mFileArray.put(fileObj);
                }
            }

        }

        return mFileArray;
    }

    //上传设备文件
    private void uploadEqFile(JSONObject taskObj, JSONArray fileArray) throws JSONException {
        // Same counting scheme as uploadFile, but the URL is also written into the in-memory file
        // object, and no reload from the database follows.
        final long[] uploadFileNum = {0};

        for (int n = 0; n < fileArray.length(); n++) {
            JSONObject mFile = fileArray.getJSONObject(n);
            mFile.getString("file_url");
            String file_loc_url = mFile.getString("file_loc_url");

            Observable<String> mObservable = TwApiService.uploadTableFile(mFilePrefix + file_loc_url.replace("_doc", "doc"));
            this.addRequest(mObservable, new ApiBaseObserver<String>() {
                @Override
                protected void onSuccess(int code, String response, String msg) {
                    super.onSuccess(code, response, msg);
                    if (code == 200) {
                        try {
                            JSONArray array = new JSONArray(response);
                            String fileUrl = array.get(0).toString();

                            updateUploadEqFile(file_loc_url, fileUrl);
                            // mFile is the same object that taskObj's equipments list holds,
                            // through loadUploadEqPointFiles, so this put changes the payload
                            // directly.
                            mFile.put("file_url", fileUrl);

                            uploadFileNum[0] += 1;
                            if (uploadFileNum[0] == fileArray.length()) {
                                //上传数据
                                String commId = taskObj.getString("commId");
                                String taskId = taskObj.getString("taskId");

                                // The file objects in "equipments" carry their new file_url;
                                // they are posted as held in memory, not read again.
                                uploadEqPointData(commId, taskId, taskObj.toString());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError, String errMsg) {

                }

                @Override
                protected void onStart() {

                }

                @Override
                protected void onFinish() {

                }
            });
        }
    }

    //上传设备单
    private void uploadEqPointData(String commId, String taskId, String taskData) {
        // Posts one point's JSON; taskData is parsed back to find which point's rows to delete.
        Observable<String> mObservable = TwApiService.postAutomaticUploadEquipment(commId, taskId, taskData);
        this.addRequest(mObservable, new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String response, String msg) {
                super.onSuccess(code, response, msg);
                if (code == 200) {
                    // This point's equipment rows are removed only on code 200, and the whole task
                    // once no point is left. Otherwise they stay and are picked up again by the
                    // next initStart.
                    String taskPointId = "";
                    try {
                        // optString gives an empty string when the key is absent; a parse failure
                        // leaves the empty initial value.
                        taskPointId = new JSONObject(taskData).optString("taskPointId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // With no point id the whole task is deleted; with one, only that point is
                    // deleted, and the task too once no registered point remains.
                    if (BaseUtils.isEmpty(taskPointId)) {
                        deleteEqTable(taskId);
                    } else {
                        deleteEqPointTable(taskId, taskPointId);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errMsg) {

            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * 添加订阅
     *
     * @param observable
     * @param observer
     */
    public <T> void addRequest(Observable<T> observable, Observer<T> observer) {
        // subscribeOn moves the request to the io scheduler, and observeOn delivers every event on
        // the main thread. The observer's four methods are passed as separate callbacks, and the
        // Disposable that subscribe returns is kept in subscription.
        this.subscription.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer::onNext,
                observer::onError,
                observer::onComplete,
                observer::onSubscribe));
    }
}
