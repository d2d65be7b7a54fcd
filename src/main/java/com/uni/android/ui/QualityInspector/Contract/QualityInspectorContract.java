/*
 * Declares the view and presenter halves of the inspection plan list, with actions to open a plan,
 * complete it, upload, and download new tasks.
 */
package com.uni.android.ui.QualityInspector.Contract;

import com.uni.android.bean.QualityInspector.QualityInspectorBean;

import java.util.List;

public interface QualityInspectorContract {
    /**
     * Unlike the other views here, this one does not extend BaseView, so it declares its own
     * showMsg; its presenter's init takes no Intent either.
     */
    public interface QualityInspectorView {
        void initActionBar();

        void initRecycleView();

        void initListener();

        void setPlanList(List<QualityInspectorBean> list);

        void QualityInspectorCollectActivity(QualityInspectorBean bean);

        void setNoContentVisible(int visibility);

        void setRlNoContentText(String str);

        void showUpDialog();

        void showToolDialog();

        void toUploadActivity();

        void toDownloadNewActivity();

        void showMsg(String str);
    }

    public interface QualityInspectorPresenter {

        void init();

        void initData();

        void setPlanList(List<QualityInspectorBean> list);

        void toDetailActivity(QualityInspectorBean bean);

        void showToolDialog();

        void totoUpload();

        void getDownloadTask();

        void onComplete(QualityInspectorBean bean);
    }
}
