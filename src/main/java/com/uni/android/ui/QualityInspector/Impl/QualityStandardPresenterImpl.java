/*
 * Presenter for checking the standards under one scoring item of a task. init reads the task and
 * scoring item ids and calls setShuaixiangVsible(VISIBLE) when the model's isTaskDiscard is true
 * for the task. The view reports its current standards through setOnItemClick. setInspCheckResult
 * and setShuaixiang then act on the ticked entries of that list: they stamp each one with the time
 * and user, save it, flag the task for upload and reload the counts through initData.
 */
package com.uni.android.ui.QualityInspector.Impl;

import android.os.Bundle;
import android.view.View;

import com.uni.android.bean.QualityInspector.CheckItemBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.QualityInspector.Contract.QualityStandardContract;
import com.uni.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class QualityStandardPresenterImpl implements QualityStandardContract.QualityStandardPresenter {
    private final QualityStandardContract.QualityStandardView mView;
    private final QualityInspectorModel mQualityInspectorModel;
    private final UserModel userModel;
    /**
     * Replaced by a fresh model load on every initData call.
     */
    private List<CheckItemBean> checkItemList = new ArrayList<>();
    private String taskId;
    private String pingfenItemId;
    /**
     * Holds the standards last reported by setOnItemClick; both actions take their selection from
     * this list.
     */
    private List<QualityInspStandard> mList = new ArrayList<>();


    public QualityStandardPresenterImpl(QualityStandardContract.QualityStandardView mView) {
        this.mView = mView;
        mQualityInspectorModel = new QualityInspectorModel();
        userModel = new UserModel();
    }

    @Override
    public void init(Bundle arguments) {
        mView.initRecycleView();
        mView.initListener();
        taskId = arguments.getString("Task_Id");
        pingfenItemId = arguments.getString("Ping_Fen_Item_Id");
        if (mQualityInspectorModel.isTaskDiscard(taskId)) {
            mView.setShuaixiangVsible(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        checkItemList = mQualityInspectorModel.loadCheckItemList(taskId, pingfenItemId);
        for (CheckItemBean checkItemBean : checkItemList) {
            // Clears the selection on every reload, so no check item shows as ticked after a
            // refresh.
            checkItemBean.setChecked(false);
        }
        mView.setCheckItemList(checkItemList);

        long yishencha = 0;
        long weishencha = 0;
        long jiafen = 0;

        // Counts are summed per check item, e.g. items with 2 and 3 checked standards give
        // yishencha 5; bonus counts are looked up by task, scoring item and check item id.
        for (CheckItemBean bean : checkItemList) {
            yishencha = yishencha + mQualityInspectorModel.loadQualityInspStandardCountByItemId(bean.getTaskId(), bean.getCheckItemID(), true);
            weishencha = weishencha + mQualityInspectorModel.loadQualityInspStandardCountByItemId(bean.getTaskId(), bean.getCheckItemID(), false);
            jiafen = jiafen + mQualityInspectorModel.loadQualityInspAddCountByItemId(bean.getTaskId(), bean.getScoreItemID(), bean.getCheckItemID());
        }
        mView.setCheckNum(yishencha, weishencha, jiafen);
    }


    @Override
    public void setInspCheckResult() {
        List<QualityInspStandard> mStandardList = new ArrayList<>();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        for (QualityInspStandard standard : mList) {
            if (standard != null && standard.isChecked()) {
                mStandardList.add(standard);
            }
        }
        // With nothing ticked, only a message appears and nothing is saved.
        if (mStandardList.size() == 0) {
            mView.showMsg("请选择检查对象标准");
            return;
        }

        UserInfo userEntity = userModel.loadUserInfo();
        for (QualityInspStandard standard : mStandardList) {
            // Unticking before saving means a later reload or call does not pick the same standard
            // up again as selected.
            standard.setChecked(false);
            standard.setCheckDate(DateUtils.getTime("yyyy-MM-dd HH:mm:ss"));
            // isDiscard 0 and isUpload 1 record a normal check that still has to be uploaded.
            standard.setIsDiscard(0);
            standard.setIsUpload(1);
            standard.setCheckUserCode(userEntity == null ? "" : userEntity.getUserCode());
            standard.setCheckUserName(userEntity == null ? "" : userEntity.getUserName());
            mQualityInspectorModel.updateTaskStandard(standard);
        }
        // The task is flagged once, after every standard has been saved individually.
        mQualityInspectorModel.updateTaskUploadState(taskId);
        initData();
    }

    @Override
    public void setShuaixiang() {
        List<QualityInspStandard> mStandardList = new ArrayList<>();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        for (QualityInspStandard standard : mList) {
            if (standard != null && standard.isChecked()) {
                mStandardList.add(standard);
            }
        }
        if (mStandardList.size() == 0) {
            mView.showMsg("请选择检查对象标准");
            return;
        }

        UserInfo userEntity = userModel.loadUserInfo();
        for (QualityInspStandard standard : mStandardList) {
            standard.setChecked(false);
            standard.setCheckDate(DateUtils.getTime("yyyy-MM-dd HH:mm:ss"));
            standard.setIsDiscard(1);
            // The discard path sets isDiscard 1 and a zero deduction, so the standard adds nothing
            // to the deduction sums computed over checked standards.
            standard.setDeductionScore(0);
            standard.setIsUpload(1);
            standard.setCheckUserCode(userEntity == null ? "" : userEntity.getUserCode());
            standard.setCheckUserName(userEntity == null ? "" : userEntity.getUserName());
            mQualityInspectorModel.updateTaskStandard(standard);
            // Loads the bonus records tied to this exact standard by task, scoring item, item id
            // and task standard id, so only those records are marked.
            List<QualityInspectorAddBean> mAddList = mQualityInspectorModel.loadQualityInspectorAddBeanList(taskId, pingfenItemId, standard.getItemId(), standard.getTaskStandardId());
            delectStandard(mAddList);
        }
        mQualityInspectorModel.updateTaskUploadState(taskId);
        initData();
    }

    @Override
    public void setOnItemClick(List<QualityInspStandard> mList) {
        this.mList = mList == null ? new ArrayList<>() : mList;
    }

    /**
     * Marks each given bonus record with edit state 2 and saves it; the records are updated, not
     * removed here. The list must be non-null, because size is read first.
     */
    public void delectStandard(List<QualityInspectorAddBean> mAddList) {
        if (mAddList.size() == 0) {
            return;
        }
        for (QualityInspectorAddBean addBean : mAddList) {
            addBean.setEditState(2);
            mQualityInspectorModel.updateQualityInspectorAddBean(addBean); // 更新加分记录
        }
    }

}
