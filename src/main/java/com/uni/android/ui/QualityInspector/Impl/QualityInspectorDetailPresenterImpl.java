/*
 * Sets up the detail screen for one scoring item of a task from Intent extras. Listeners and the
 * title come first. Only when both the task id and the scoring item id are present is the tab
 * layout built with them; otherwise an error is shown and the view exits after 1000 ms.
 */
package com.uni.android.ui.QualityInspector.Impl;

import android.content.Intent;

import com.uni.android.ui.QualityInspector.Contract.QualityInspectorDetailContract;
import com.uni.android.utils.BaseUtils;

public class QualityInspectorDetailPresenterImpl implements QualityInspectorDetailContract.QualityInspectorDetailPresenter {
    private final QualityInspectorDetailContract.QualityInspectorDetailView mView;


    public QualityInspectorDetailPresenterImpl(QualityInspectorDetailContract.QualityInspectorDetailView view) {
        this.mView = view;
    }

    @Override
    public void init(Intent intent) {
        mView.initListener();
        String taskId = intent.getStringExtra("Task_Id");
        String pingfenItemId = intent.getStringExtra("Ping_Fen_Item_Id");
        String itemName = intent.getStringExtra("Ping_Fen_Item_Name");
        // The title is set before validation, so it appears even when the ids are missing;
        // itemName is null if the extra is absent.
        mView.initActionBar(itemName);
        if (BaseUtils.isEmpty(taskId) || BaseUtils.isEmpty(pingfenItemId)) {
            mView.showMsg("参数错误");
            mView.postDelayed(() -> mView.exit(), 1000);
            // Returning here keeps the tabs from being built with empty ids.
            return;
        }
        mView.initTabLayout(taskId, pingfenItemId);
    }

}
