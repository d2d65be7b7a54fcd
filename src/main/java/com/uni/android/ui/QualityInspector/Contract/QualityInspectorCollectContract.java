/*
 * Declares the view and presenter halves of an inspection task's summary screen. init takes the
 * launching Intent and initData loads the data, and the view then receives the scoring items as a
 * list plus the task's totals.
 */
package com.uni.android.ui.QualityInspector.Contract;

import android.content.Intent;

import com.uni.android.bean.QualityInspector.PingFenItemBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface QualityInspectorCollectContract {

    public interface QualityInspectorCollectView extends BaseView {
        void initActionBar();

        void initRecycleView();

        void exit();

        void setPingFenItemList(List<PingFenItemBean> list);

        void setTaskData(long standard, long checked, long plusPoints, float plusPointsScore);

    }


    public interface QualityInspectorCollectPresenter {
        void init(Intent intent);

        void initData();
    }
}
