/*
 * Presenter for the task list screen. init prepares the view. initData loads all tasks from the
 * model and passes them through setPlanList, which shows a download hint when the list is empty
 * and otherwise sorts it. Downloading new tasks is refused while the model reports tasks waiting
 * for upload. onComplete finishes a task only when it has no unchecked standards left, then
 * reloads the list.
 */
package com.uni.android.ui.QualityInspector.Impl;

import android.view.View;

import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.QualityInspector.Contract.QualityInspectorContract;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;

import java.util.Collections;
import java.util.List;

public class QualityInspectorImpl implements QualityInspectorContract.QualityInspectorPresenter {
    private final QualityInspectorContract.QualityInspectorView mView;
    private final QualityInspectorModel mQualityInspModel;
    private final UserModel userModel;

    public QualityInspectorImpl(QualityInspectorContract.QualityInspectorView view) {
        this.mView = view;
        mQualityInspModel = new QualityInspectorModel();
        userModel = new UserModel();
    }


    @Override
    public void init() {
        mView.initActionBar();
        mView.initRecycleView();
        mView.initListener();
    }

    @Override
    public void initData() {
        setPlanList(mQualityInspModel.loadTaskList());
    }


    @Override
    public void setPlanList(List<QualityInspectorBean> mAllPlanList) {
        // A null or empty list shows the hint; that same list is still handed to the view at the
        // end.
        if (BaseUtils.isEmpty(mAllPlanList) || mAllPlanList.size() == 0) {
            mView.setRlNoContentText("请点击右上角下载任务");
            mView.setNoContentVisible(View.VISIBLE);
        } else {
            mView.setNoContentVisible(View.GONE);
            // Sorts in place by descending getSort, e.g. sorts 1, 5, 3 become 5, 3, 1; a null
            // entry on the left compares as smaller.
            Collections.sort(mAllPlanList, (b0, b1) -> {
                if (b0 == null) {
                    return -1;
                }
                if (b1 == null) {
                    return 1;
                }
                return (int) (b1.getSort() - b0.getSort());
            });
        }
        mView.setPlanList(mAllPlanList);
    }


    @Override
    public void toDetailActivity(QualityInspectorBean item) {
        if (item == null) {
            return;
        }
        mView.QualityInspectorCollectActivity(item);
    }


    @Override
    public void showToolDialog() {
        mView.showToolDialog();
    }

    @Override
    public void getDownloadTask() {
        // Any task returned for upload blocks the download, so offline results must be sent first.
        List<QualityInspectorBean> shangchuanList = mQualityInspModel.uploadTaskBeanList();
        if (!BaseUtils.isEmpty(shangchuanList)) {
            mView.showMsg("存在需要上传的离线任务,请先上传");
            return;
        }
        mView.toDownloadNewActivity();
    }

    @Override
    public void totoUpload() {
        mView.toUploadActivity();
    }

    @Override
    public void onComplete(QualityInspectorBean item) {
        // false selects the unchecked standards; any remaining one stops completion.
        List<QualityInspStandard> list = mQualityInspModel.loadQualityInspStandardList(item.getTaskId(), false);
        if (!BaseUtils.isEmpty(list)) {
            mView.showMsg("还有标准没有检查！");
            return;
        }
        String checkDate = DateUtils.convert13TimeStampToDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        UserInfo userEntity = userModel.loadUserInfo();
        // Stores state 2 with the current time as yyyy-MM-dd HH:mm:ss and the user's code and
        // name, or blanks when no user is stored.
        mQualityInspModel.updateTaskState(item.getTaskId(), 2, checkDate, userEntity == null ? "" : userEntity.getUserCode(), userEntity == null ? "" : userEntity.getUserName());
        mView.showMsg("计划已完成，请及时上传");
        // Reloading re-sorts the list so the view shows the new state.
        initData();
    }
}
