/*
 * Shows the bonus records and deduction total for one scoring item of a task. init reads the task
 * id and scoring item id from the fragment arguments and prepares the list. initData loads the
 * bonus records for that pair and shows them, then reports their count together with the sum of
 * deduction scores over the checked standards of that scoring item.
 */
package com.uni.android.ui.QualityInspector.Impl;

import android.os.Bundle;

import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.ui.QualityInspector.Contract.QualityPlusPointsContract;

import java.util.List;

public class QualityPlusPointsPresenterImpl implements QualityPlusPointsContract.QualityPlusPointsPresenter {
    private final QualityPlusPointsContract.QualityPlusPointsView mView;
    private final QualityInspectorModel mQualityInspectorModel;
    private String mTaskId;
    private String mScoreItemID;


    public QualityPlusPointsPresenterImpl(QualityPlusPointsContract.QualityPlusPointsView mView) {
        this.mView = mView;
        this.mQualityInspectorModel = new QualityInspectorModel();
    }

    @Override
    public void init(Bundle arguments) {
        // arguments must be non-null; a missing key leaves the id null, and nothing here validates
        // it.
        mTaskId = arguments.getString("Task_Id");
        mScoreItemID = arguments.getString("Ping_Fen_Item_Id");
        mView.initRecycleView();
    }

    @Override
    public void initData() {

        List<QualityInspectorAddBean> list = mQualityInspectorModel.loadScoreItemAddList(mTaskId, mScoreItemID);
        mView.setList(list);


        // The count ignores record contents, e.g. 4 records give 4.
        long jiafenCount = list.size();
        float kouFenCount = 0;
        List<QualityInspStandard> yishenchaList = mQualityInspectorModel.loadQualityInspStandardListByScoreItemId(mTaskId, mScoreItemID, true);
        for (QualityInspStandard standard : yishenchaList) {
            // Only checked standards are summed, e.g. deductions 2 and 0.5 give 2.5.
            kouFenCount = kouFenCount + standard.getDeductionScore();
        }
        mView.setTaskData(jiafenCount, kouFenCount);

    }


}
