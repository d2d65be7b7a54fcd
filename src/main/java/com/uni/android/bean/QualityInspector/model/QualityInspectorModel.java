/*
 * Keeps a local greenDAO copy of inspection tasks and their nested data, and builds the JSON that
 * sends checked standards back. Saved rows hang together through shared key columns: a task's
 * TaskId, a scoring item's ScoreItemID, a check item's ItemId (stored as CheckItemID on deductions
 * and files), a standard's TaskStandardId, and a deduction's TaskDeductionItemId (stored as KeyId
 * on files). Standards must be saved before deductions, because saving a deduction copies its
 * ScoreItemID and CheckItemID from the matching standard. An IsUpload value of 1 marks tasks and
 * standards as pending upload. Upload runs from UploadTaskStandard through UploadDeductions to
 * UploadFile, nesting files inside deductions inside standards.
 */
package com.uni.android.bean.QualityInspector.model;

import android.util.Log;

import com.uni.android.app.App;
import com.uni.android.bean.QualityInspector.CheckItemBean;
import com.uni.android.bean.QualityInspector.PingFenItemBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;
import com.uni.android.bean.QualityInspector.QuestionFileBean;
import com.uni.android.bean.QualityInspector.QuestionTypeBean;
import com.uni.android.bean.QualityInspector.RectifyObjectBean;
import com.uni.android.bean.QualityInspector.RegionalPlaceBean;
import com.uni.android.greendao.CheckItemBeanDao;
import com.uni.android.greendao.DBManager;
import com.uni.android.greendao.PingFenItemBeanDao;
import com.uni.android.greendao.QualityInspStandardDao;
import com.uni.android.greendao.QualityInspectorAddBeanDao;
import com.uni.android.greendao.QualityInspectorBeanDao;
import com.uni.android.greendao.QuestionFileBeanDao;
import com.uni.android.greendao.QuestionTypeBeanDao;
import com.uni.android.greendao.RectifyObjectBeanDao;
import com.uni.android.greendao.RegionalPlaceBeanDao;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All state lives in the nine DAO fields set in the constructor. Every method reads or writes the
 * database directly, and the class keeps no cache of its own.
 */
public class QualityInspectorModel {

    /**
     * Task rows, found by TaskId. Their IsUpload and TaskState fields are changed by the update
     * methods below.
     */
    private final QualityInspectorBeanDao mTaskBeanDao;
    /**
     * Scoring-item rows, saved nested under tasks and read back by TaskId.
     */
    private final PingFenItemBeanDao mPingFenItemDao;
    /**
     * Check-item rows, read back by TaskId plus ScoreItemID.
     */
    private final CheckItemBeanDao mCheckItemDao;

    /**
     * Standard rows, keyed by TaskId, ScoreItemID, ItemId and TaskStandardId. Whether CheckDate is
     * null decides the checked and unchecked split in the count and list queries.
     */
    private final QualityInspStandardDao mStandardBeanDao;
    /**
     * Deduction rows. Most reads leave out rows whose EditState is 2; the upload query keeps them.
     */
    private final QualityInspectorAddBeanDao mInspectorAddBeanDao;

    /**
     * Lookup list of question types, replaced wholesale by its save method.
     */
    private final QuestionTypeBeanDao mQuestionTypeDao;
    private final RegionalPlaceBeanDao mRegionalPlaceDao;
    private final RectifyObjectBeanDao mRectifyObjectDao;
    /**
     * File rows for deductions. KeyId holds the owning deduction's TaskDeductionItemId, which ties
     * each file to a single deduction.
     */
    private final QuestionFileBeanDao mFileBeanDao;

    /**
     * Each DAO comes from its own newSession() call, so the nine DAOs do not share one DaoSession
     * object.
     */
    public QualityInspectorModel() {
        mTaskBeanDao = DBManager.getInstance(App.getApplication()).newSession().getQualityInspectorBeanDao();
        mPingFenItemDao = DBManager.getInstance(App.getApplication()).newSession().getPingFenItemBeanDao();
        mCheckItemDao = DBManager.getInstance(App.getApplication()).newSession().getCheckItemBeanDao();
        mStandardBeanDao = DBManager.getInstance(App.getApplication()).newSession().getQualityInspStandardDao();
        mInspectorAddBeanDao = DBManager.getInstance(App.getApplication()).newSession().getQualityInspectorAddBeanDao();
        mQuestionTypeDao = DBManager.getInstance(App.getApplication()).newSession().getQuestionTypeBeanDao();
        mRegionalPlaceDao = DBManager.getInstance(App.getApplication()).newSession().getRegionalPlaceBeanDao();
        mRectifyObjectDao = DBManager.getInstance(App.getApplication()).newSession().getRectifyObjectBeanDao();
        mFileBeanDao = DBManager.getInstance(App.getApplication()).newSession().getQuestionFileBeanDao();
    }

    //删除所有
    public void deleteAll() {
        // Clears all nine tables, lookup lists included, so the data saved next starts from empty
        // tables.
        mTaskBeanDao.deleteAll();
        mPingFenItemDao.deleteAll();
        mCheckItemDao.deleteAll();
        mStandardBeanDao.deleteAll();
        mInspectorAddBeanDao.deleteAll();
        mQuestionTypeDao.deleteAll();
        mRegionalPlaceDao.deleteAll();
        mRectifyObjectDao.deleteAll();
        mFileBeanDao.deleteAll();
    }

    //保存任务、评分项、检查项
    public void saveQualityInspList(List<QualityInspectorBean> mList) {
        // A null list does nothing. Each element is written with insertOrReplace, so saving a task
        // whose key already exists overwrites that row instead of adding another.
        if (mList == null) return;
        for (QualityInspectorBean bean : mList) {
            if (bean == null) continue;
            mTaskBeanDao.insertOrReplace(bean);

            // The task row is already written at this point. An empty scoring-item list only skips
            // the nested levels, and an empty check-item list below does the same for its scoring
            // item.
            if(BaseUtils.isEmpty(bean.getPingfenItems())) continue;
            for (PingFenItemBean itemBean : bean.getPingfenItems()) {
                if (itemBean == null) continue;
                mPingFenItemDao.insertOrReplace(itemBean);
                if(BaseUtils.isEmpty(itemBean.getCheckItems())) continue;
                for (CheckItemBean pointBean:itemBean.getCheckItems()) {
                    if(pointBean == null)continue;
                    mCheckItemDao.insertOrReplace(pointBean);
                }
            }
        }
    }

    //保存问题类型
    public void saveQualityInspQuestionTypeList(List<QuestionTypeBean> mList) {
        // This and the next two savers work the same way: a null list is ignored, null elements
        // are skipped, and each element is written with insertOrReplace.
        if (mList == null) return;
        for (QuestionTypeBean bean : mList) {
            if (bean == null) continue;
            mQuestionTypeDao.insertOrReplace(bean);
        }
    }

    //保存存在位置
    public void saveRegionalPlaceList(List<RegionalPlaceBean> mList) {
        if (mList == null) return;
        for (RegionalPlaceBean bean : mList) {
            if (bean == null) continue;
            mRegionalPlaceDao.insertOrReplace(bean);
        }
    }

    //保存整改对象
    public void saveRectifyObjectList(List<RectifyObjectBean> mList) {
        if (mList == null) return;
        for (RectifyObjectBean bean : mList) {
            if (bean == null) continue;
            mRectifyObjectDao.insertOrReplace(bean);
        }
    }

    //保存扣分项
    public void saveQualityInspDeduction(List<QualityInspectorAddBean> mList) {
        // Depends on saveTaskStandard having run for the same task. A deduction whose standard is
        // not found is neither saved nor are its files.
        if (mList == null) return;
        for (QualityInspectorAddBean bean : mList) {
            if (bean == null) continue;

            // unique() needs exactly one standard for this pair. It returns null when none
            // matches (that item is left out), and greenDAO throws when several do.
            QualityInspStandard standard = loadQualityInspStandard(bean.getTaskId(), bean.getTaskStandardId());
            if (standard == null) continue;
            // Copying ScoreItemID and ItemId from the standard is what lets the per-scoring-item
            // and per-check-item count and list queries find this deduction. Without it, those
            // filters would miss the row.
            bean.setScoreItemID(standard.getScoreItemID());
            bean.setCheckItemID(standard.getItemId());
            bean.setTaskStandardContent(standard.getContent());

            mInspectorAddBeanDao.insertOrReplace(bean);

            // Files are stamped with the same TaskStandardId, ScoreItemID and CheckItemID as their
            // deduction, because every file query filters on those three columns. TaskId and KeyId
            // are stored as they arrive.
            if(BaseUtils.isEmpty(bean.getFiles())) continue;
            for (QuestionFileBean fileBean : bean.getFiles()) {
                if (fileBean == null) continue;
                fileBean.setTaskStandardId(bean.getTaskStandardId());
                fileBean.setScoreItemID(standard.getScoreItemID());
                fileBean.setCheckItemID(standard.getItemId());
                mFileBeanDao.insertOrReplace(fileBean);
            }
        }
    }

    //保存标准
    public void saveTaskStandard(List<QualityInspStandard> mList) {
        // Run this before saveQualityInspDeduction, which looks standards up by TaskId and
        // TaskStandardId.
        if (mList == null) return;
        for (QualityInspStandard bean : mList) {
            if (bean == null) continue;
            mStandardBeanDao.insertOrReplace(bean);
        }
    }

    //加载所有
    public List<QualityInspectorBean> loadTaskList() {
        return mTaskBeanDao.loadAll();
    }

    //根据任务编号加载任务
    public QualityInspectorBean loadTaskBean(String taskId) {
        // unique() returns null when no task has this TaskId.
        return mTaskBeanDao.queryBuilder().where(QualityInspectorBeanDao.Properties.TaskId.eq(taskId)).unique();
    }

    //根据任务编号查询任务是否废弃
    public boolean isTaskDiscard(String taskId) {
        // Only an IsDiscard value of exactly 1 counts as discarded. Any other value, 0 included,
        // gives false.
        return loadTaskBean(taskId).getIsDiscard() == 1;
    }

    //问题类型
    public List<QuestionTypeBean> loadQuestionTypeList() {
        // The three lookup loaders below always return a non-null list, so callers can iterate
        // without checking.
        List<QuestionTypeBean> list = mQuestionTypeDao.queryBuilder().list();
        return BaseUtils.isEmpty(list) ? new ArrayList<QuestionTypeBean>() : list;
    }

    //存在位置
    public List<RegionalPlaceBean> loadRegionalPlaceList() {
        List<RegionalPlaceBean> list = mRegionalPlaceDao.queryBuilder().list();
        return BaseUtils.isEmpty(list) ? new ArrayList<RegionalPlaceBean>() : list;
    }

    //整改对象
    public List<RectifyObjectBean> loadRectifyObjectList() {
        List<RectifyObjectBean> list = mRectifyObjectDao.queryBuilder().list();
        return BaseUtils.isEmpty(list) ? new ArrayList<RectifyObjectBean>() : list;
    }

    //评分项
    public List<PingFenItemBean> loadPingFenItemList(String taskId) {
        // An empty taskId returns a fresh empty list without running a query.
        if (BaseUtils.isEmpty(taskId)) return new ArrayList<>();
        List<PingFenItemBean> list = mPingFenItemDao.queryBuilder()
                .where(PingFenItemBeanDao.Properties.TaskId.eq(taskId)).list();
        return BaseUtils.isEmpty(list) ? new ArrayList<PingFenItemBean>() : list;
    }

    //检查项
    public List<CheckItemBean> loadCheckItemList(String taskId, String pingFenItemId) {
        // Both keys must be non-empty. Otherwise an empty list comes back and no query runs.
        if (BaseUtils.isEmpty(taskId) || BaseUtils.isEmpty(pingFenItemId)) return new ArrayList<>();
        List<CheckItemBean> list = mCheckItemDao.queryBuilder()
                .where(CheckItemBeanDao.Properties.TaskId.eq(taskId))
                .where(CheckItemBeanDao.Properties.ScoreItemID.eq(pingFenItemId))
                .list();
        return BaseUtils.isEmpty(list) ? new ArrayList<CheckItemBean>() : list;
    }

    //围绕评分项检查标准条目
    public List<QualityInspStandard> loadQualityInspStandardListByScoreItemId(String taskId, String scoreItemID) {
        // Has no CheckDate filter, so checked and unchecked standards come back together. The
        // three-argument overload further down splits them.
        List<QualityInspStandard> list = mStandardBeanDao.queryBuilder()
                .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                .where(QualityInspStandardDao.Properties.ScoreItemID.eq(scoreItemID))
                .list();
        return BaseUtils.isEmpty(list) ? new ArrayList<QualityInspStandard>() : list;
    }

    //围绕检查项检查标准条目
    public List<QualityInspStandard> loadQualityInspStandardListByItemId(String taskId, String scoreItemID, String itemId) {
        // Narrows by ItemId as well, giving the standards under one check item.
        List<QualityInspStandard> list = mStandardBeanDao.queryBuilder()
                .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                .where(QualityInspStandardDao.Properties.ScoreItemID.eq(scoreItemID))
                .where(QualityInspStandardDao.Properties.ItemId.eq(itemId))
                .list();
        return BaseUtils.isEmpty(list) ? new ArrayList<QualityInspStandard>() : list;
    }

    //任务下检查标准数量
    public long loadQualityInspStandardCountByTaskId(String taskId, boolean isChecked) {
        // isChecked picks the CheckDate test. For example, a task with 5 standards, 2 of them with
        // a CheckDate set, gives 2 when isChecked is true and 3 when it is false.
        return isChecked ? mStandardBeanDao.queryBuilder()
                .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                .where(QualityInspStandardDao.Properties.CheckDate.isNotNull())
                .count() :
                mStandardBeanDao.queryBuilder()
                        .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                        .where(QualityInspStandardDao.Properties.CheckDate.isNull())
                        .count();
    }

    //围绕评分项检查标准数量
    public long loadQualityInspStandardCountByScoreItemId(String taskId, String scoreItemID, boolean isChecked) {
        // Unlike the task-level and item-level counts, this one catches any query exception and
        // reports 0.
        try {
            return isChecked ? mStandardBeanDao.queryBuilder()
                    .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                    .where(QualityInspStandardDao.Properties.ScoreItemID.eq(scoreItemID))
                    .where(QualityInspStandardDao.Properties.CheckDate.isNotNull())
                    .count() :
                    mStandardBeanDao.queryBuilder()
                            .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                            .where(QualityInspStandardDao.Properties.ScoreItemID.eq(scoreItemID))
                            .where(QualityInspStandardDao.Properties.CheckDate.isNull())
                            .count();
        } catch (Exception e) {
            return 0;
        }
    }

    //围绕检查项检查标准数量
    public long loadQualityInspStandardCountByItemId(String taskId, String itemId, boolean isChecked) {
        // Filters on TaskId and ItemId only, with no ScoreItemID condition.
        return isChecked ? mStandardBeanDao.queryBuilder()
                .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                .where(QualityInspStandardDao.Properties.ItemId.eq(itemId))
                .where(QualityInspStandardDao.Properties.CheckDate.isNotNull())
                .count() :
                mStandardBeanDao.queryBuilder()
                        .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                        .where(QualityInspStandardDao.Properties.ItemId.eq(itemId))
                        .where(QualityInspStandardDao.Properties.CheckDate.isNull())
                        .count();
    }

    //评分项下扣分项数量
    public long loadQualityInspAddCountByScoreItemId(String taskId, String scoreItemID) {
        try {
            // Rows with EditState 2 are left out of all three deduction counts.
            return mInspectorAddBeanDao.queryBuilder()
                    .where(QualityInspectorAddBeanDao.Properties.TaskId.eq(taskId))
                    .where(QualityInspectorAddBeanDao.Properties.ScoreItemID.eq(scoreItemID))
                    .where(QualityInspectorAddBeanDao.Properties.EditState.notEq(2))
                    .count();
        } catch (Exception e) {
            return 0;
        }
    }

    //检查项下扣分项数量
    public long loadQualityInspAddCountByItemId(String taskId, String scoreItemID, String itemId) {
        try {
            return mInspectorAddBeanDao.queryBuilder()
                    .where(QualityInspectorAddBeanDao.Properties.TaskId.eq(taskId))
                    .where(QualityInspectorAddBeanDao.Properties.ScoreItemID.eq(scoreItemID))
                    .where(QualityInspectorAddBeanDao.Properties.CheckItemID.eq(itemId))
                    .where(QualityInspectorAddBeanDao.Properties.EditState.notEq(2))
                    .count();
        } catch (Exception e) {
            return 0;
        }
    }

    //标准下扣分项数量
    public long loadQualityInspAddCountByStandardId(String taskId, String scoreItemID, String itemId, String taskStandardId) {
        // Narrows down to a single standard using all four keys. Any exception yields 0.
        try {
            return mInspectorAddBeanDao.queryBuilder()
                    .where(QualityInspectorAddBeanDao.Properties.TaskId.eq(taskId))
                    .where(QualityInspectorAddBeanDao.Properties.ScoreItemID.eq(scoreItemID))
                    .where(QualityInspectorAddBeanDao.Properties.CheckItemID.eq(itemId))
                    .where(QualityInspectorAddBeanDao.Properties.TaskStandardId.eq(taskStandardId))
                    .where(QualityInspectorAddBeanDao.Properties.EditState.notEq(2))
                    .count();
        } catch (Exception e) {
            return 0;
        }
    }

    //任务下检查标准条目
    public List<QualityInspStandard> loadQualityInspStandardList(String taskId, boolean isChecked) {
        // Same checked and unchecked split as the task-level count, but returns the rows
        // themselves.
        List<QualityInspStandard> list = isChecked ? mStandardBeanDao.queryBuilder()
                .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                .where(QualityInspStandardDao.Properties.CheckDate.isNotNull())
                .list() :
                mStandardBeanDao.queryBuilder()
                        .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                        .where(QualityInspStandardDao.Properties.CheckDate.isNull())
                        .list();
        return BaseUtils.isEmpty(list) ? new ArrayList<QualityInspStandard>() : list;
    }

    //任务下围绕评分项检查标准条目
    public List<QualityInspStandard> loadQualityInspStandardListByScoreItemId(String taskId, String scoreItemID, boolean isChecked) {
        // The list starts empty, so an exception leaves an empty list as the result instead of
        // propagating.
        List<QualityInspStandard> list = new ArrayList<>();
        try {
            list = isChecked ? mStandardBeanDao.queryBuilder()
                    .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                    .where(QualityInspStandardDao.Properties.ScoreItemID.eq(scoreItemID))
                    .where(QualityInspStandardDao.Properties.CheckDate.isNotNull())
                    .list() :
                    mStandardBeanDao.queryBuilder()
                            .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                            .where(QualityInspStandardDao.Properties.ScoreItemID.eq(scoreItemID))
                            .where(QualityInspStandardDao.Properties.CheckDate.isNull())
                            .list();
        } catch (Exception e) {
        }
        return list;
    }

    //四者确定标准唯一
    public QualityInspStandard loadQualityInspStandard(String taskId, String scoreItemID, String itemId, String taskStandardId) {
        // All four keys together pick one standard. The result is null when none matches.
        return mStandardBeanDao.queryBuilder()
                .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                .where(QualityInspStandardDao.Properties.ScoreItemID.eq(scoreItemID))
                .where(QualityInspStandardDao.Properties.ItemId.eq(itemId))
                .where(QualityInspStandardDao.Properties.TaskStandardId.eq(taskStandardId))
                .unique();
    }

    //两者确定标准唯一
    public QualityInspStandard loadQualityInspStandard(String taskId, String taskStandardId) {
        // Used by saveQualityInspDeduction, where only the task and standard IDs are known.
        return mStandardBeanDao.queryBuilder()
                .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                .where(QualityInspStandardDao.Properties.TaskStandardId.eq(taskStandardId))
                .unique();
    }

    //更新任务标准
    public boolean updateTaskStandard(QualityInspStandard mBean) {
        try {
            // Returns false instead of throwing when greenDAO's update fails. updatePointList
            // relies on this to carry on past a failing row.
            mStandardBeanDao.update(mBean);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    //任务上传修改本地库
    public void updateTaskUploadState(String taskId) {
        // Marks the task as pending upload and sets TaskState to 1.
        QualityInspectorBean bean = loadTaskBean(taskId);
        bean.setIsUpload(1);//等待上传
        bean.setTaskState(1);
        // DidBeginTime is filled only when it is empty, so the first recorded start time is kept
        // on later calls.
        if(BaseUtils.isEmpty(bean.getDidBeginTime()))
            bean.setDidBeginTime(DateUtils.getTime("yyyy-MM-dd HH:mm:ss"));//开始时间
        mTaskBeanDao.update(bean);
    }

    //更新任务、标准状态
    public void updateTaskUploadStateInAdd(String taskId, String scoreItemID, String itemId, String taskStandardId) {
        // Flags both the task and the one standard as pending upload. Each part is skipped on its
        // own when its row is not found.
        QualityInspectorBean bean = loadTaskBean(taskId);
        if (bean != null) {
            bean.setIsUpload(1);
            mTaskBeanDao.update(bean);
        }
        // This four-key unique() throws if more than one standard matches.
        QualityInspStandard mBean = loadQualityInspStandard(taskId, scoreItemID, itemId, taskStandardId);
        if (mBean != null) {
            mBean.setIsUpload(1);
            mStandardBeanDao.update(mBean);
        }
    }

    //保存扣分项到本地
    public void saveQualityInspectorAddBean(QualityInspectorAddBean bean) {
        // insertOrReplace serves both a new deduction and an edit of an existing one with the same
        // key.
        mInspectorAddBeanDao.insertOrReplace(bean);
    }

    //任务状态记录
    public void updateTaskState(String taskId, int taskState, String didEndTime,
                                String didEndUserCode, String didEndUserName) {
        // Overwrites the task state and all three completion fields in one update, even when the
        // new values are null.
        QualityInspectorBean bean = loadTaskBean(taskId);
        bean.setTaskState(taskState);
        bean.setDidEndTime(didEndTime);
        bean.setDidEndUserCode(didEndUserCode);
        bean.setDidEndUserName(didEndUserName);

        mTaskBeanDao.update(bean);
    }

    //更新问题文件
    public void updateQuestionFile(QuestionFileBean bean) {
        try {
            // Update failures are swallowed, so the caller gets no signal that nothing was
            // written.
            mFileBeanDao.update(bean);
        } catch (Exception e) {
        }
    }

    //更新标准条目状态
    public void updatePointList(List<Object> objectList) {
        // A null or empty list does nothing. Each non-null element must be a QualityInspStandard,
        // or the cast throws.
        objectList = BaseUtils.isEmpty(objectList) ? new ArrayList<Object>() : objectList;
        for (Object object : objectList) {
            if (object == null) continue;
            QualityInspStandard mBean = (QualityInspStandard) object;
            // Setting IsUpload to 0 keeps this standard out of uploadStandardBean's results from
            // now on.
            mBean.setIsUpload(0);//不进行上传
            updateTaskStandard(mBean);
        }
    }

    //等待上传数据-任务
    public List<QualityInspectorBean> uploadTaskBeanList() {
        // Tasks pending upload, meaning those set to IsUpload 1 by updateTaskUploadState or
        // updateTaskUploadStateInAdd.
        return mTaskBeanDao.queryBuilder()
                .where(QualityInspectorBeanDao.Properties.IsUpload.eq(1))
                .list();
    }

    //等待上传数据-标准条目
    public List<QualityInspStandard> uploadStandardBean(String taskId) {
        // Standards of one task that updateTaskUploadStateInAdd has flagged. updatePointList
        // clears the flag again.
        return mStandardBeanDao.queryBuilder()
                .where(QualityInspStandardDao.Properties.TaskId.eq(taskId))
                .where(QualityInspStandardDao.Properties.IsUpload.eq(1))
                .list();
    }

    //Task获取Standard
    public JSONArray UploadTaskStandard(List<Object> objectList, boolean isDiscard) {
        // Builds one JSON object per standard, each carrying its deductions, which in turn carry
        // their files. Elements must be QualityInspStandard instances.
        JSONArray array = new JSONArray();
        objectList = BaseUtils.isEmpty(objectList) ? new ArrayList<Object>() : objectList;

        // The try block wraps the whole loop. An exception ends the loop, and the objects built so
        // far are returned.
        try {
            for (Object object : objectList) {
                if (object == null) continue;
                QualityInspStandard bean = (QualityInspStandard) object;
                JSONObject standardJson = new JSONObject();
                standardJson.put("TaskStandardId", bean.getTaskStandardId());
                standardJson.put("DeductionScore", bean.getDeductionScore());
                standardJson.put("CheckDate", bean.getCheckDate());
                standardJson.put("IsDiscard", bean.getIsDiscard());
                // A discarded upload sends an empty Deductions array, so no deduction rows are
                // read for that standard.
                standardJson.put("Deductions", isDiscard ? new JSONArray() :
                        UploadDeductions(bean.getTaskId(), bean.getScoreItemID(), bean.getItemId(), bean.getTaskStandardId()));

                array.put(standardJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return array;
    }

    //为Standard获取deduction
    private JSONArray UploadDeductions(String taskId, String scoreItemId, String itemId, String standardId) {
        JSONArray array = new JSONArray();

        try {
            // This query keeps EditState 2 rows, so they are still sent with their EditState
            // value, unlike the screen-facing deduction lists.
            List<QualityInspectorAddBean> list = loadQualityInspectorAddBeanListForUpLoad(taskId, scoreItemId, itemId, standardId);
            list = BaseUtils.isEmpty(list) ? new ArrayList<QualityInspectorAddBean>() : list;
            for (QualityInspectorAddBean mBean : list) {
                if (mBean == null) continue;
                JSONObject deductionJson = new JSONObject();
                deductionJson.put("TaskDeductionItemId",mBean.getTaskDeductionItemId());
                // CheckPlace is always sent as an empty string. The location goes in RegionalId
                // instead.
                deductionJson.put("CheckPlace","");
                deductionJson.put("RegionalId", mBean.getRegionalPlaceId());
                // Empty optional texts are sent as "" so each key is always present in the object.
                deductionJson.put("Content", BaseUtils.isEmpty(mBean.getContent())?"":mBean.getContent());
                deductionJson.put("DeductionScore", mBean.getDeductionScore());
                deductionJson.put("ProblemId",mBean.getProblemId());
                deductionJson.put("ProblemName",mBean.getProblemName());
                deductionJson.put("IsNeedRectification",mBean.getIsNeedRectification());
                deductionJson.put("RectificationExplain",BaseUtils.isEmpty(mBean.getRectificationExplain())?"":mBean.getRectificationExplain());
                deductionJson.put("RectifyUser",BaseUtils.isEmpty(mBean.getRectifyObjectId())?"":mBean.getRectifyObjectId());
                deductionJson.put("RectificationTimeLimit",BaseUtils.isEmpty(mBean.getRectificationTimeLimit())?"":mBean.getRectificationTimeLimit());
                deductionJson.put("AddDate",mBean.getAddDate());
                deductionJson.put("EditState",mBean.getEditState());
                // The deduction's TaskDeductionItemId is matched against the files' KeyId column
                // to nest only that deduction's files.
                deductionJson.put("Files", UploadFile(taskId, scoreItemId, itemId, standardId,mBean.getTaskDeductionItemId()));

                array.put(deductionJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Writes the built deductions array to the log at error level each time this runs.
        Log.e("ssssssss", array.toString());
        return array;
    }

    //为Deduction获取文件
    private JSONArray UploadFile(String taskId, String scoreItemId, String itemId, String standardId,String deductionId){
        JSONArray array = new JSONArray();
        // Unlike loadQuestionFileList, this query does not exclude EditState 2, so files with that
        // state are uploaded with their EditState value.
        List<QuestionFileBean> list = loadPointFileListWithTaskDeductionItemId(taskId, scoreItemId,itemId, standardId,deductionId);
        list = BaseUtils.isEmpty(list) ? new ArrayList<QuestionFileBean>() : list;
        try {
            for (QuestionFileBean mBean : list) {
                // Only files whose FilePath contains the substring "http" are sent. Other files
                // are left out of the array.
                if (mBean == null || !mBean.getFilePath().contains("http")) continue;
                JSONObject fileJson = new JSONObject();
                fileJson.put("FileId",mBean.getFileId());
                fileJson.put("EditState",mBean.getEditState());
                fileJson.put("FilePath",mBean.getFilePath());
                fileJson.put("AddDate",mBean.getAddDate());
                array.put(fileJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return array;
    }

    //条目下文件
    public List<QuestionFileBean> loadPointFileList(String taskId, String scoreItemId,String itemId, String standardId) {
        // Returns every file under a standard, across all of its deductions, and does not filter
        // on EditState. Exceptions give an empty list.
        try {
            List<QuestionFileBean> mList = mFileBeanDao.queryBuilder()
                    .where(QuestionFileBeanDao.Properties.TaskId.eq(taskId))
                    .where(QuestionFileBeanDao.Properties.ScoreItemID.eq(scoreItemId))
                    .where(QuestionFileBeanDao.Properties.CheckItemID.eq(itemId))
                    .where(QuestionFileBeanDao.Properties.TaskStandardId.eq(standardId))
                    .list();
            return BaseUtils.isEmpty(mList) ? new ArrayList<QuestionFileBean>() : mList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    //条目下文件
    public List<QuestionFileBean> loadPointFileListWithTaskDeductionItemId(String taskId,String scoreItemId,String itemId,String standardId,String deductionItemId){
        // Same filters plus KeyId, limiting the result to one deduction's files. This is the query
        // UploadFile uses.
        try {
            List<QuestionFileBean> mList = mFileBeanDao.queryBuilder()
                    .where(QuestionFileBeanDao.Properties.TaskId.eq(taskId))
                    .where(QuestionFileBeanDao.Properties.ScoreItemID.eq(scoreItemId))
                    .where(QuestionFileBeanDao.Properties.CheckItemID.eq(itemId))
                    .where(QuestionFileBeanDao.Properties.TaskStandardId.eq(standardId))
                    .where(QuestionFileBeanDao.Properties.KeyId.eq(deductionItemId))
                    .list();
            return BaseUtils.isEmpty(mList) ? new ArrayList<QuestionFileBean>() : mList;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    //任务下新增问题列表
    public List<QualityInspectorAddBean> loadQualityInspectorAddBeanList(String taskId) {
        // All deductions of a task except EditState 2 rows. Exceptions give an empty list.
        try {
            List<QualityInspectorAddBean> mList = mInspectorAddBeanDao.queryBuilder()
                    .where(QualityInspectorAddBeanDao.Properties.TaskId.eq(taskId))
                    .where(QualityInspectorAddBeanDao.Properties.EditState.notEq(2))
                    .list();
            return BaseUtils.isEmpty(mList) ? new ArrayList<QualityInspectorAddBean>() : mList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Upload variant of the per-standard deduction list. It has no EditState filter, so rows in
     * every edit state are returned.
     */
    public List<QualityInspectorAddBean> loadQualityInspectorAddBeanListForUpLoad(String taskId,String scoreItemId,
                                                                                  String itemId,String standardId){
        try {
            List<QualityInspectorAddBean> mList = mInspectorAddBeanDao.queryBuilder()
                    .where(QualityInspectorAddBeanDao.Properties.TaskId.eq(taskId))
                    .where(QualityInspectorAddBeanDao.Properties.ScoreItemID.eq(scoreItemId))
                    .where(QualityInspectorAddBeanDao.Properties.CheckItemID.eq(itemId))
                    .where(QualityInspectorAddBeanDao.Properties.TaskStandardId.eq(standardId))
                    .list();
            return BaseUtils.isEmpty(mList) ? new ArrayList<QualityInspectorAddBean>() : mList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    //条目下新增问题列表
    public List<QualityInspectorAddBean> loadQualityInspectorAddBeanList(String taskId, String scoreItemId, String itemId, String taskStandardId) {
        // Same four keys as the upload variant, but drops EditState 2 rows.
        try {
            List<QualityInspectorAddBean> mList = mInspectorAddBeanDao.queryBuilder()
                    .where(QualityInspectorAddBeanDao.Properties.TaskId.eq(taskId))
                    .where(QualityInspectorAddBeanDao.Properties.ScoreItemID.eq(scoreItemId))
                    .where(QualityInspectorAddBeanDao.Properties.CheckItemID.eq(itemId))
                    .where(QualityInspectorAddBeanDao.Properties.TaskStandardId.eq(taskStandardId))
                    .where(QualityInspectorAddBeanDao.Properties.EditState.notEq(2))
                    .list();
            return BaseUtils.isEmpty(mList) ? new ArrayList<QualityInspectorAddBean>() : mList;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    //评分项下新增问题列表
    public List<QualityInspectorAddBean> loadScoreItemAddList(String taskId,String scoreItemId){
        // Deductions under one scoring item, again leaving out EditState 2 rows.
        try{
            List<QualityInspectorAddBean> mList = mInspectorAddBeanDao.queryBuilder()
                    .where(QualityInspectorAddBeanDao.Properties.TaskId.eq(taskId))
                    .where(QualityInspectorAddBeanDao.Properties.ScoreItemID.eq(scoreItemId))
                    .where(QualityInspectorAddBeanDao.Properties.EditState.notEq(2))
                    .list();
            return BaseUtils.isEmpty(mList) ? new ArrayList<QualityInspectorAddBean>() : mList;
        }catch (Exception e){
            return new ArrayList<>();
        }
    }

    //新增问题
    public QualityInspectorAddBean loadQualityInspectorAddBean(String TaskDeductionItemId) {
        // Returns null when the ID is missing or its only row has EditState 2. unique() throws if
        // more than one non-2 row shares the ID.
        return mInspectorAddBeanDao.queryBuilder()
                .where(QualityInspectorAddBeanDao.Properties.TaskDeductionItemId.eq(TaskDeductionItemId))
                .where(QualityInspectorAddBeanDao.Properties.EditState.notEq(2))
                .unique();
    }

    //删除问题
    public void deleteQualityInspectorAddBean(QualityInspectorAddBean addBean) {
        // Deletes the deduction row only. Its files are removed separately through
        // deleteQuestionFileBean with the same TaskDeductionItemId.
        mInspectorAddBeanDao.delete(addBean);
    }

    //修改问题
    public void updateQualityInspectorAddBean(QualityInspectorAddBean addBean) {
        // greenDAO's update writes by primary key, so the bean must already be stored.
        mInspectorAddBeanDao.update(addBean);
    }

    //问题图片
    public List<QuestionFileBean> loadQuestionFileList(String taskId, String scoreItemId, String itemId, String taskStandardId,String deductionItemId) {
        // All five keys plus the EditState filter, returning one deduction's files. No try block
        // here, so query exceptions reach the caller.
        List<QuestionFileBean> mList = mFileBeanDao.queryBuilder()
                .where(QuestionFileBeanDao.Properties.TaskId.eq(taskId))
                .where(QuestionFileBeanDao.Properties.ScoreItemID.eq(scoreItemId))
                .where(QuestionFileBeanDao.Properties.CheckItemID.eq(itemId))
                .where(QuestionFileBeanDao.Properties.TaskStandardId.eq(taskStandardId))
                .where(QuestionFileBeanDao.Properties.KeyId.eq(deductionItemId))
                .where(QuestionFileBeanDao.Properties.EditState.notEq(2))
                .list();
        return BaseUtils.isEmpty(mList) ? new ArrayList<QuestionFileBean>() : mList;
    }

    //保存图片
    public void saveQuestionFileBean(QuestionFileBean fileBean) {
        mFileBeanDao.insertOrReplace(fileBean);
    }

    //删除图片
    public void deleteQuestionFileBean(String deductionItemId){
        // Bulk-deletes every file whose KeyId matches, in one statement. File entities already
        // loaded are not detached from the session's identity scope.
        mFileBeanDao.queryBuilder()
                .where(QuestionFileBeanDao.Properties.KeyId.eq(deductionItemId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    //加载所有文件数据
    public List<QuestionFileBean> loadAllFile(){
        // Returns every file row in all states and for all tasks, with no filtering.
        return mFileBeanDao.loadAll();
    }

}
