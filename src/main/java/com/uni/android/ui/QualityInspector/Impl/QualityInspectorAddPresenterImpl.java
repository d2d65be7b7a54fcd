/*
 * Drives the screen for adding, editing or deleting one deduction record under a checklist
 * standard, between a view interface and a local data model. init reads ids from the Intent.
 * initView picks add or edit mode, and initData loads the standard, the pick lists and, in edit
 * mode, the stored record and its images into the view. Picker and image callbacks keep the chosen
 * beans, a comma-joined path string and a list of attachment beans in fields. toSave, toUpdate and
 * toDelete write the record, recompute the standard's total from all its records by the task's
 * scoring type, and close the screen after one second.
 */
package com.uni.android.ui.QualityInspector.Impl;

import android.content.Intent;
import android.view.View;

import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;
import com.uni.android.bean.QualityInspector.QuestionFileBean;
import com.uni.android.bean.QualityInspector.QuestionTypeBean;
import com.uni.android.bean.QualityInspector.RectifyObjectBean;
import com.uni.android.bean.QualityInspector.RegionalPlaceBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.ui.QualityInspector.Contract.QualityInspectorAddContract;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class QualityInspectorAddPresenterImpl implements QualityInspectorAddContract.QualityInspectorAddPresenter {
    private final QualityInspectorAddContract.QualityInspectorAddView mView;
    /**
     * The model is created here rather than passed in, so each presenter instance works with its
     * own model object.
     */
    private final QualityInspectorModel mQualityInspectorModel;
    private String mTaskId;//作业主标识
    private String mScoreItemID;//评分项标识
    private String mCheckItemID;//评分项内容标识
    private String mTaskStandardId;//检查项标识
    /**
     * Id of an existing record taken from the Intent; empty or absent means a new record is being
     * added.
     */
    private String mQualityInspectorAddId;
    /**
     * The record on screen: created fresh in add mode or loaded from the model in edit mode, then
     * filled in by toSave or toUpdate.
     */
    private QualityInspectorAddBean mAddBean;
    /**
     * Loaded in initData; addFile, toSave, toUpdate and toDelete read it without a null check, so
     * they need a standard to have been found.
     */
    private QualityInspStandard mStandard;
    private List<QuestionTypeBean> mQuestionTypeList;
    private List<RegionalPlaceBean> mRegionalPlaceList;
    private List<RectifyObjectBean> mRectifyObjectList;
    /**
     * Current picker choices; null until the user picks or an edit-mode record is loaded, and
     * saving is refused while the place or problem type is null.
     */
    private QuestionTypeBean mQuestionTypeBean;
    private RegionalPlaceBean mRegionalPlaceBean;
    private RectifyObjectBean mRectifyObjectBean;
    /**
     * Comma-joined paths of the shown images, such as "a.jpg,b.jpg"; the image list given to the
     * view is rebuilt by splitting this string.
     */
    private String mFilepath;
    /**
     * Comma-joined add times, built alongside mFilepath by initData and addFile.
     */
    private String mFileTime;
    /**
     * 1 makes toSave and toUpdate demand a requirement text and a time limit; set through
     * setState.
     */
    private int mState;//是否需整改
    /**
     * Key that links attachments to the record: a random UUID for a new record, replaced in
     * initData by the stored id when editing, so files added in either mode carry the record's
     * key.
     */
    private String taskDeductionItemId = String.valueOf(UUID.randomUUID());
    /**
     * Attachments to persist on save: stored files in edit mode plus files added here, with
     * removed network files kept but marked edit state 2.
     */
    private List<QuestionFileBean> fileBeanList;

    /**
     * The empty strings and state 0 are what addFile and the save checks treat as no images yet
     * and no rectification needed.
     */
    public QualityInspectorAddPresenterImpl(QualityInspectorAddContract.QualityInspectorAddView view) {
        mView = view;
        this.mQualityInspectorModel = new QualityInspectorModel();

        this.mFilepath = "";
        this.mFileTime = "";
        this.mState = 0;
        this.fileBeanList = new ArrayList<>();
    }

    @Override
    public void init(Intent intent) {
        // Each id is read from an Intent extra named after its field; a missing extra leaves the
        // field null.
        mTaskId = intent.getStringExtra("mTaskId");
        mScoreItemID = intent.getStringExtra("mScoreItemID");
        mCheckItemID = intent.getStringExtra("mCheckItemID");
        mTaskStandardId = intent.getStringExtra("mTaskStandardId");
        mQualityInspectorAddId = intent.getStringExtra("mQualityInspectorAddId");
        // The view sets up its action bar, list and listeners before values are pushed into it;
        // initView must run before initData because initData reads mAddBean.
        mView.initActionBar();
        mView.initRecycleView();
        mView.initListener();
        initView();
        initData();
    }

    /**
     * An empty record id means add mode with only the save button shown; otherwise the stored
     * record is loaded and update and delete replace save.
     */
    private void initView() {
        if (BaseUtils.isEmpty(mQualityInspectorAddId)) {
            //新增
            mAddBean = new QualityInspectorAddBean();
            mView.setTvSaveVisible(View.VISIBLE);
            mView.setTvUpdateVisible(View.GONE);
            mView.setTvDeleteVisible(View.GONE);
        } else {
            //修改/删除
            mAddBean = mQualityInspectorModel.loadQualityInspectorAddBean(mQualityInspectorAddId);
            mView.setTvSaveVisible(View.GONE);
            mView.setTvUpdateVisible(View.VISIBLE);
            mView.setTvDeleteVisible(View.VISIBLE);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The pick lists load even when no standard is found, so pickers still open; the return
        // below then leaves title, content and score untouched.
        mStandard = mQualityInspectorModel.loadQualityInspStandard(mTaskId, mScoreItemID, mCheckItemID, mTaskStandardId);
        mQuestionTypeList = mQualityInspectorModel.loadQuestionTypeList();
        mRegionalPlaceList = mQualityInspectorModel.loadRegionalPlaceList();
        mRectifyObjectList = mQualityInspectorModel.loadRectifyObjectList();

        if (mStandard == null) return;
        mView.setTvTitleText(mStandard.getItemNameAll());
        mView.setTvContentText(mStandard.getContent());

        // Starting score: the standard's score for a new record, otherwise the stored deduction
        // score.
        float score = 0;
        // A record that exists but has no deduction item id is treated like a new one.
        if (mAddBean == null || BaseUtils.isEmpty(mAddBean.getTaskDeductionItemId())) {
            //新增
            score = mStandard.getStandardScore();
        } else {
            //修改/删除
            //问题关联表Id
            this.taskDeductionItemId = mAddBean.getTaskDeductionItemId();
            //加扣分数
            score = mAddBean.getDeductionScore();

            //检查地点
            mRegionalPlaceBean = new RegionalPlaceBean(mAddBean.getRegionalPlaceId(), mAddBean.getRegionalPlaceName());
            mView.setTvSiteText(mAddBean.getRegionalPlaceName());
            //检查内容
            mView.setEdContentText(mAddBean.getContent());
            //问题类型
            mQuestionTypeBean = new QuestionTypeBean(mAddBean.getProblemId(), mAddBean.getProblemName());
            mView.setTvTypeText(mAddBean.getProblemName());
            //整改单位
            mRectifyObjectBean = new RectifyObjectBean(mAddBean.getRectifyObjectId(), mAddBean.getRectifyObjectName());
            mView.setTvRectifyText(mAddBean.getRectifyObjectName());
            //是否需整改
            mView.setState1Checked(mAddBean.getIsNeedRectification() == 0);
            mView.setState2Checked(1 == mAddBean.getIsNeedRectification());
            //整改要求
            mView.setEdRequireText(mAddBean.getRectificationExplain());
            //整改时限
            mView.setTvDateText(mAddBean.getRectificationTimeLimit());
            //图片资料显示
            fileBeanList = mQualityInspectorModel.loadQuestionFileList(mAddBean.getTaskId(), mAddBean.getScoreItemID(), mAddBean.getCheckItemID(), mAddBean.getTaskStandardId(), mAddBean.getTaskDeductionItemId());
            this.mFilepath = "";
            this.mFileTime = "";
            List<String> imageList = new ArrayList<>();
            // Null entries are skipped; for files a and b the loop yields "a,b," and the trim
            // below gives "a,b".
            for (QuestionFileBean bean : fileBeanList) {
                if (bean == null)
                    continue;
                this.mFilepath = this.mFilepath + bean.getFilePath() + ",";
                this.mFileTime = this.mFileTime + bean.getAddDate() + ",";
                imageList.add(bean.getFilePath());
            }
            // The contains check stops the trim on an empty string, where substring(0, -1) would
            // throw.
            if (this.mFilepath.contains(","))
                this.mFilepath = this.mFilepath.substring(0, this.mFilepath.length() - 1);
            if (this.mFileTime.contains(","))
                this.mFileTime = this.mFileTime.substring(0, this.mFileTime.length() - 1);

            mView.setImageList(imageList);
        }

        //打分方式
        int type = mStandard.getDeductionNature();
        switch (type) {
            case 1: {//扣分
                //未加载到检查项时取负的标准分
                if (mAddBean == null || BaseUtils.isEmpty(mAddBean.getTaskDeductionItemId())) {
                    score = -score;
                }
                //是否允许浮动
                int scoreType = mStandard.getIsAllowFloat();
                // A range is used only when floating is allowed and the maximum exceeds the
                // standard score; standard 2 and maximum 5 give a range from -5 to -2.
                if (scoreType == 1 && mStandard.getMaximumFloatingScore() > mStandard.getStandardScore()) {
                    //设置浮动范围
                    mView.setEdScoreLimit(-mStandard.getMaximumFloatingScore(), -mStandard.getStandardScore(), score);
                } else {
                    //设置分数
                    mView.setEdScoreEnable(score);
                }
            }
            break;
            case 2: {//加分
                //是否允许浮动
                int scoreType = mStandard.getIsAllowFloat();
                // For added points the range runs upward: standard 2 and maximum 5 give 2 to 5.
                if (scoreType == 1 && mStandard.getMaximumFloatingScore() > mStandard.getStandardScore()) {
                    //设置浮动范围
                    mView.setEdScoreLimit(mStandard.getStandardScore(), mStandard.getMaximumFloatingScore(), score);
                } else {
                    //设置分数
                    mView.setEdScoreEnable(score);
                }
            }
            break;
        }
    }

    /**
     * Camera and gallery launches go straight to the view with the caller's request code.
     */
    @Override
    public void toCameraView(int requestCode) {
        mView.toCameraView(requestCode);
    }

    @Override
    public void toSelectView(int requestCode) {
        mView.toSelectView(requestCode);
    }

    @Override
    public void toPictureView(String imagePath) {
        // An empty path or a file not on disk only shows a message, so the image editor opens on
        // existing files only.
        if (BaseUtils.isEmpty(imagePath)) {
            mView.showMsg("图片保存失败,请重试");
            return;
        }
        File file = new File(imagePath);
        if (!file.exists()) {
            mView.showMsg("图片保存失败,请重试");
            return;
        }
        //跳转编辑图片
        mView.toPictureView(imagePath);
    }

    @Override
    public void addFile(String path, String time) {
        //判断文件是否存在
        if (BaseUtils.isEmpty(path)) {
            mView.showMsg("添加失败,图片不存在");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            mView.showMsg("添加失败,图片不存在");
            return;
        }
        //合成
        if (BaseUtils.isEmpty(mFilepath)) {
            mFilepath = mFilepath + path;
        } else {
            mFilepath = mFilepath + "," + path;
        }
        if (BaseUtils.isEmpty(mFileTime)) {
            mFileTime = mFileTime + time;
        } else {
            mFileTime = mFileTime + "," + time;
        }

        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before going
        // to the view.
        String[] strings = mFilepath.split(",");
        List<String> list = Arrays.asList(strings);
        List<String> imageList = new ArrayList<>(list);

        mView.setImageList(imageList);
        //保存文件列表
        QuestionFileBean bean = new QuestionFileBean();
        // The new attachment gets a random file id, the record key and edit state 1, and stays in
        // memory until toSave or toUpdate writes fileBeanList.
        String id = String.valueOf(UUID.randomUUID());
        // Reads mStandard, so a standard must have been loaded by initData.
        bean.setTaskId(mStandard.getTaskId());
        bean.setScoreItemID(mStandard.getScoreItemID());
        bean.setCheckItemID(mStandard.getItemId());
        bean.setTaskStandardId(mStandard.getTaskStandardId());
        bean.setFileId(id);
        bean.setKeyId(taskDeductionItemId);
        bean.setFilePath(path);
        bean.setAddDate(time);
        bean.setEditState(1);//新增
        fileBeanList.add(bean);
    }

    @Override
    public void onImageDelete(String imagePath) {
        // contains is a substring match on the joined string, so the loop below does the exact
        // comparison.
        if (BaseUtils.isEmpty(imagePath)||!mFilepath.contains(imagePath)) {
            mView.showMsg("不存在该文件");
            return;
        }

        // The joined string is rebuilt without the removed path or empty parts: removing b from
        // "a,b,c" gives "a,c", and removing the last image leaves an empty string.
        String[] strings = mFilepath.split(",");
        String imageData = "";
        for (String path : strings) {
            if (!path.equals(imagePath)) {
               if(!BaseUtils.isEmpty(path))
                imageData = imageData + path + ",";
            }
        }
        if (imageData.contains(","))
            imageData = imageData.substring(0, imageData.length() - 1);
        mFilepath = imageData;
        // An empty string would split into one empty element, so it maps to an empty list instead.
        List<String> list = BaseUtils.isEmpty(imageData) ? new ArrayList<>() : Arrays.asList(imageData.split(","));
        List<String> imageList = new ArrayList<>(list);
        mView.setImageList(imageList);

        //用于修改删除时，保存附件关联表
        Iterator<QuestionFileBean> iterator = fileBeanList.iterator();
        // The iterator allows removal during the walk; each bean whose path matches is handled,
        // duplicates included.
        while (iterator.hasNext()) {
            QuestionFileBean bean = iterator.next();
            if(BaseUtils.isEmpty(bean.getFilePath()))
                continue;
            // Paths starting with http stay in the list so the later save writes their deleted
            // state; other paths drop out and are never written.
            if (imagePath.equals(bean.getFilePath())) {
                // 如果原本是网络图片，则删除时设置为 删除状态
                if (imagePath.startsWith("http")) {
                    bean.setEditState(2);
                } else {// 本地图片则全删
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 打开问题类型选择器
     */
    @Override
    public void toSelectType() {
        mView.toSelectType(mQuestionTypeList);
    }

    /**
     * 确定问题类型选择器
     */
    @Override
    public void onSelectType(List<QuestionTypeBean> mQuestionTypeBeanList) {
        // Only the first selected entry is used; an empty selection keeps the previous choice.
        if (BaseUtils.isEmpty(mQuestionTypeBeanList) || mQuestionTypeBeanList.size() <= 0)
            return;
        mQuestionTypeBean = mQuestionTypeBeanList.get(0);
        String name = mQuestionTypeBean.getName();
        mView.setTvTypeText(name);
    }

    /**
     * 打开检查地点选择器
     */
    @Override
    public void showSiteDialog() {
        mView.showSiteDialog(mRegionalPlaceList);
    }

    /**
     * 确定检查地点选择器
     */
    @Override
    public void toSelectSite(List<RegionalPlaceBean> mSiteBeanList) {
        // Same rule as the type picker: the first entry wins and an empty selection changes
        // nothing.
        if (BaseUtils.isEmpty(mSiteBeanList) || mSiteBeanList.size() == 0)
            return;
        mRegionalPlaceBean = mSiteBeanList.get(0);
        String name = mRegionalPlaceBean.getName();
        mView.setTvSiteText(name);
    }

    /**
     * 打开整改单位选择器
     */
    @Override
    public void showRectifyDialog() {
        mView.showRectifyDialog(mRectifyObjectList);
    }

    /**
     * 确定整改单位选择器
     */
    @Override
    public void toSelectRectify(List<RectifyObjectBean> mRectifyBeanList) {
        // Same rule again; this choice is optional, as toSave stores empty strings when it is
        // null.
        if (BaseUtils.isEmpty(mRectifyBeanList) || mRectifyBeanList.size() == 0)
            return;
        mRectifyObjectBean = mRectifyBeanList.get(0);
        String name = mRectifyObjectBean.getName();
        mView.setTvRectifyText(name);
    }

    /**
     * 选择是否需整改
     *
     * @param state "是"和"否"
     */
    @Override
    public void setState(String state) {
        // Only the exact string "是" sets 1; anything else, null included, sets 0.
        mState = "是".equals(state) ? 1 : 0;
    }

    /**
     * 保存
     */
    @Override
    public void toSave(String content, String score, String require, String time) {
        // Checks run in screen order and stop at the first failure; requirement text and time
        // limit are checked only when mState is 1.
        if (mRegionalPlaceBean == null) {
            mView.showMsg("请选择检查地点");
            return;
        }
        if (BaseUtils.isEmpty(content)) {
            mView.showMsg("请输入内容描述信息");
            return;
        }
        if (BaseUtils.isEmpty(score)) {
            mView.showMsg("请输入加扣分数");
            return;
        }

        if (mQuestionTypeBean == null) {
            mView.showMsg("请选择问题类型");
            return;
        }
        if (mState == 1) {
            if (BaseUtils.isEmpty(require)) {
                mView.showMsg("请输入整改要求");
                return;
            }
            if (BaseUtils.isEmpty(time)) {
                mView.showMsg("请选择整改时限");
                return;
            }
        }

        // The record takes the id that addFile already used as the attachment key, plus the ids
        // and content of the standard.
        mAddBean.setTaskDeductionItemId(taskDeductionItemId);
        mAddBean.setTaskId(mStandard.getTaskId());
        mAddBean.setScoreItemID(mStandard.getScoreItemID());
        mAddBean.setCheckItemID(mStandard.getItemId());
        mAddBean.setTaskStandardId(mStandard.getTaskStandardId());
        mAddBean.setTaskStandardContent(mStandard.getContent());
        mAddBean.setCheckScenario(mStandard.getCheckScenario());
        mAddBean.setRegionalPlaceId(mRegionalPlaceBean.getId());
        mAddBean.setRegionalPlaceName(mRegionalPlaceBean.getName());
        mAddBean.setContent(content);
        // Non-empty text that is not a number makes Float.parseFloat throw NumberFormatException
        // here.
        mAddBean.setDeductionScore(Float.parseFloat(score));
        mAddBean.setProblemId(mQuestionTypeBean.getId());
        mAddBean.setProblemName(mQuestionTypeBean.getName());
        mAddBean.setIsNeedRectification(mState);
        mAddBean.setRectificationExplain(BaseUtils.isEmpty(require) ? "" : require);
        // Without a rectify choice the id and name are stored as empty strings.
        mAddBean.setRectifyObjectId(mRectifyObjectBean == null ? "" : mRectifyObjectBean.getId());
        mAddBean.setRectifyObjectName(mRectifyObjectBean == null ? "" : mRectifyObjectBean.getName());
        mAddBean.setRectificationTimeLimit(BaseUtils.isEmpty(time) ? "" : time);
        mAddBean.setAddDate(DateUtils.convert13TimeStampToDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        // Edit state 1 marks a new record, the same value given to new attachments; toUpdate uses
        // 3 and toDelete uses 2.
        mAddBean.setEditState(1);
        mQualityInspectorModel.saveQualityInspectorAddBean(mAddBean);

        QualityInspectorBean bean = mQualityInspectorModel.loadTaskBean(mTaskId);
        // The total is recomputed from the records the model returns for this standard after the
        // write, not adjusted by the single new score.
        List<QualityInspectorAddBean> addBeanList = mQualityInspectorModel.loadQualityInspectorAddBeanList(mStandard.getTaskId(), mStandard.getScoreItemID(), mStandard.getItemId(), mStandard.getTaskStandardId());
        // If the task is not found the total is left as it was, but attachments and the upload
        // state are still written.
        if (bean != null) {
            //打分方式
            int scoreType = bean.getScoreType();
            // Score type 1 keeps the single extreme record and type 2 adds all records; other
            // types leave the total alone.
            switch (scoreType) {
                case 1: {//取单条极值
                    if (BaseUtils.isEmpty(addBeanList))
                        break;
                    // Starting from the first record, deductions keep the lowest score, so -1, -3,
                    // -2 give -3; additions keep the highest, so 1, 3, 2 give 3.
                    float number = addBeanList.get(0).getDeductionScore();
                    int type = mStandard.getDeductionNature();
                    switch (type) {
                        case 1: {//扣分 取最小
                            for (QualityInspectorAddBean item : addBeanList) {
                                if (number > item.getDeductionScore()) {
                                    number = item.getDeductionScore();
                                }
                            }
                            //更新标准总分
                            mStandard.setDeductionScore(number);
                            mQualityInspectorModel.updateTaskStandard(mStandard);
                        }
                        break;
                        case 2: {//加分   取最大
                            for (QualityInspectorAddBean item : addBeanList) {
                                if (number < item.getDeductionScore()) {
                                    number = item.getDeductionScore();
                                }
                            }
                            //更新标准总分
                            mStandard.setDeductionScore(number);
                            mQualityInspectorModel.updateTaskStandard(mStandard);
                        }
                        break;
                    }
                }
                break;
                case 2: {//分数累加
                    // Records of -1 and -2 give a total of -3; an empty list gives 0.
                    float number = 0;
                    for (QualityInspectorAddBean item : addBeanList) {
                        number += item.getDeductionScore();
                    }
                    //更新标准总分
                    mStandard.setDeductionScore(number);
                    mQualityInspectorModel.updateTaskStandard(mStandard);
                }
                break;
            }
        }
        // Attachments are written only after the record and the total; in add mode the list holds
        // just the files added on this screen.
        for (QuestionFileBean questionFileBean : fileBeanList) {
            mQualityInspectorModel.saveQuestionFileBean(questionFileBean);
        }
        //更新上传状态
        mQualityInspectorModel.updateTaskUploadStateInAdd(mStandard.getTaskId(), mStandard.getScoreItemID(),
                mStandard.getItemId(), mStandard.getTaskStandardId());

        // The message and exit wait one second through the view; every write above is issued
        // before the delay starts.
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.showMsg("保存成功");
                mView.exit();
            }
        }, 1000);
    }

    /**
     * 修改检查项
     */
    @Override
    public void toUpdate(String content, String score, String require, String time) {
        if (mRegionalPlaceBean == null) {
            mView.showMsg("请选择检查地点");
            return;
        }
        if (BaseUtils.isEmpty(content)) {
            mView.showMsg("请输入内容描述信息");
            return;
        }
        if (BaseUtils.isEmpty(score)) {
            mView.showMsg("请输入加扣分数");
            return;
        }

        if (mQuestionTypeBean == null) {
            mView.showMsg("请选择问题类型");
            return;
        }
        if (mState == 1) {
            if (BaseUtils.isEmpty(require)) {
                mView.showMsg("请输入整改要求");
                return;
            }
            if (BaseUtils.isEmpty(time)) {
                mView.showMsg("请选择整改时限");
                return;
            }
        }

        // Only the fields the user can edit are overwritten; ids and standard data stay as loaded,
        // and edit state 3 marks a changed record.
        mAddBean.setRegionalPlaceId(mRegionalPlaceBean.getId());
        mAddBean.setRegionalPlaceName(mRegionalPlaceBean.getName());
        mAddBean.setContent(content);
        mAddBean.setDeductionScore(Float.parseFloat(score));
        mAddBean.setProblemId(mQuestionTypeBean.getId());
        mAddBean.setProblemName(mQuestionTypeBean.getName());
        mAddBean.setIsNeedRectification(mState);
        mAddBean.setRectificationExplain(BaseUtils.isEmpty(require) ? "" : require);
        mAddBean.setRectifyObjectId(mRectifyObjectBean == null ? "" : mRectifyObjectBean.getId());
        mAddBean.setRectifyObjectName(mRectifyObjectBean == null ? "" : mRectifyObjectBean.getName());
        mAddBean.setRectificationTimeLimit(BaseUtils.isEmpty(time) ? "" : time);
        mAddBean.setAddDate(DateUtils.convert13TimeStampToDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        mAddBean.setEditState(3);
        mQualityInspectorModel.updateQualityInspectorAddBean(mAddBean);

        QualityInspectorBean bean = mQualityInspectorModel.loadTaskBean(mTaskId);
        // The total is recomputed the same way as in toSave, now with the changed score included.
        List<QualityInspectorAddBean> addBeanList = mQualityInspectorModel.loadQualityInspectorAddBeanList(mStandard.getTaskId(), mStandard.getScoreItemID(), mStandard.getItemId(), mStandard.getTaskStandardId());
        if (bean != null) {
            //打分方式
            int scoreType = bean.getScoreType();
            switch (scoreType) {
                case 1: {//取单条极值
                    if (BaseUtils.isEmpty(addBeanList))
                        break;
                    float number = addBeanList.get(0).getDeductionScore();
                    int type = mStandard.getDeductionNature();
                    switch (type) {
                        case 1: {//扣分 取最小
                            for (QualityInspectorAddBean item : addBeanList) {
                                if (number > item.getDeductionScore()) {
                                    number = item.getDeductionScore();
                                }
                            }
                            //更新标准总分
                            mStandard.setDeductionScore(number);
                            mQualityInspectorModel.updateTaskStandard(mStandard);
                        }
                        break;
                        case 2: {//加分   取最大
                            for (QualityInspectorAddBean item : addBeanList) {
                                if (number < item.getDeductionScore()) {
                                    number = item.getDeductionScore();
                                }
                            }
                            //更新标准总分
                            mStandard.setDeductionScore(number);
                            mQualityInspectorModel.updateTaskStandard(mStandard);
                        }
                        break;
                    }
                }
                break;
                case 2: {//分数累加
                    float number = 0;
                    for (QualityInspectorAddBean item : addBeanList) {
                        number += item.getDeductionScore();
                    }
                    //更新标准总分
                    mStandard.setDeductionScore(number);
                    mQualityInspectorModel.updateTaskStandard(mStandard);
                }
                break;
            }
        }

        // Stored attachments for this record are deleted first and fileBeanList is written back,
        // so removed local files are gone and removed network files return with edit state 2.
        mQualityInspectorModel.deleteQuestionFileBean(mAddBean.getTaskDeductionItemId());
        for (QuestionFileBean questionFileBean : fileBeanList) {
            mQualityInspectorModel.saveQuestionFileBean(questionFileBean);
        }
        //更新上传状态
        mQualityInspectorModel.updateTaskUploadStateInAdd(mStandard.getTaskId(), mStandard.getScoreItemID(),
                mStandard.getItemId(), mStandard.getTaskStandardId());

        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.showMsg("修改成功");
                mView.exit();
            }
        }, 1000);
    }


    /**
     * 删除检查项
     */
    @Override
    public void toDelete() {
        // Deletion only changes state: the record is updated with edit state 2 rather than
        // removed, and its attachments are not touched here.
        mAddBean.setEditState(2);
        mQualityInspectorModel.updateQualityInspectorAddBean(mAddBean);

        QualityInspectorBean bean = mQualityInspectorModel.loadTaskBean(mTaskId);
        List<QualityInspectorAddBean> addBeanList = mQualityInspectorModel.loadQualityInspectorAddBeanList(mStandard.getTaskId(), mStandard.getScoreItemID(), mStandard.getItemId(), mStandard.getTaskStandardId());
        if (bean != null) {
            //打分方式
            int scoreType = bean.getScoreType();
            switch (scoreType) {
                case 1: {//取单条极值
                    // Unlike toSave and toUpdate, an empty list starts at 0, so removing the last
                    // record resets an extreme-value total to 0.
                    float number = BaseUtils.isEmpty(addBeanList) ? 0 : addBeanList.get(0).getDeductionScore();
                    int type = mStandard.getDeductionNature();
                    switch (type) {
                        case 1: {//扣分 取最小
                            for (QualityInspectorAddBean item : addBeanList) {
                                if (number > item.getDeductionScore()) {
                                    number = item.getDeductionScore();
                                }
                            }
                            //更新标准总分
                            mStandard.setDeductionScore(number);
                            mQualityInspectorModel.updateTaskStandard(mStandard);
                        }
                        break;
                        case 2: {//加分   取最大
                            for (QualityInspectorAddBean item : addBeanList) {
                                if (number < item.getDeductionScore()) {
                                    number = item.getDeductionScore();
                                }
                            }
                            //更新标准总分
                            mStandard.setDeductionScore(number);
                            mQualityInspectorModel.updateTaskStandard(mStandard);
                        }
                        break;
                    }
                }
                break;
                case 2: {//分数累加
                    // Summing works as in toSave, so the deleted record's score drops out only if
                    // the model no longer returns it.
                    float number = 0;
                    for (QualityInspectorAddBean item : addBeanList) {
                        number += item.getDeductionScore();
                    }
                    //更新标准总分
                    mStandard.setDeductionScore(number);
                    mQualityInspectorModel.updateTaskStandard(mStandard);
                }
                break;
            }
        }
        //更新上传状态
        mQualityInspectorModel.updateTaskUploadStateInAdd(mStandard.getTaskId(), mStandard.getScoreItemID(),
                mStandard.getItemId(), mStandard.getTaskStandardId());

        // As in the other writes, the screen closes one second later after the result message.
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.showMsg("删除成功");
                mView.exit();
            }
        }, 1000);
    }
}
