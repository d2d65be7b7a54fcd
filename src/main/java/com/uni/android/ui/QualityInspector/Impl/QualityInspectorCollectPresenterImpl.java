/*
 * Drives the summary screen of one task. init reads the task id from the Intent, and if it is
 * empty shows an error and schedules an exit after 1000 ms. initData is called separately and uses
 * that id to load the scoring item list and compute the totals: total standards, checked
 * standards, bonus record count and the summed deduction.
 */
package com.uni.android.ui.QualityInspector.Impl;

import android.content.Intent;

import com.uni.android.bean.QualityInspector.PingFenItemBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.ui.QualityInspector.Contract.QualityInspectorCollectContract;
import com.uni.android.utils.BaseUtils;

import java.util.List;

public class QualityInspectorCollectPresenterImpl implements QualityInspectorCollectContract.QualityInspectorCollectPresenter {
    private final QualityInspectorCollectContract.QualityInspectorCollectView mView;
    private final QualityInspectorModel mQualityInspModel;
    private String taskId;

    public QualityInspectorCollectPresenterImpl(QualityInspectorCollectContract.QualityInspectorCollectView mView) {
        this.mView = mView;
        mQualityInspModel = new QualityInspectorModel();
    }

    @Override
    public void init(Intent intent) {
        mView.initActionBar();
        mView.initRecycleView();
        taskId = intent.getStringExtra("Task_Id");
        // No return follows, so taskId can stay empty; loading is left to the separate initData
        // call.
        if (BaseUtils.isEmpty(taskId)) {
            mView.showMsg("参数错误");
            mView.postDelayed(() -> mView.exit(), 1000);
        }
    }

    @Override
    public void initData() {
        setPingFenItemList(mQualityInspModel.loadPingFenItemList(taskId));

        long yishencha = mQualityInspModel.loadQualityInspStandardCountByTaskId(taskId, true);
        long weishencha = mQualityInspModel.loadQualityInspStandardCountByTaskId(taskId, false);
        // The total is checked plus unchecked, e.g. 3 checked and 5 unchecked give 8.
        long taskCount = yishencha + weishencha;
        List<QualityInspectorAddBean> mAddList = mQualityInspModel.loadQualityInspectorAddBeanList(taskId);
        // The bonus figure is the number of bonus records, not a sum of their points.
        long jiafen = mAddList.size();
        List<QualityInspStandard> yishenPassList = mQualityInspModel.loadQualityInspStandardList(taskId, true);
        // Deductions are summed as a float over checked standards only, e.g. 1.5 and 2 give 3.5.
        float kouFen = 0;
        for (QualityInspStandard standard : yishenPassList) {
           kouFen = kouFen + standard.getDeductionScore();
        }
        mView.setTaskData(taskCount, yishencha, jiafen, kouFen);
    }


    private void setPingFenItemList(List<PingFenItemBean> mAllList) {
        mView.setPingFenItemList(mAllList);
    }
}
