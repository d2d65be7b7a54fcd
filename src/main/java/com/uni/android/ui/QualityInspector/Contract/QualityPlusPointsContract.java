/*
 * Declares the view and presenter halves of a task's plus-points tab. init takes the Bundle that
 * QualityPlusPointsFragment passes from its arguments, and setTaskData shows the item count and
 * total score.
 */
package com.uni.android.ui.QualityInspector.Contract;

import android.os.Bundle;

import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface QualityPlusPointsContract {

    public interface QualityPlusPointsView extends BaseView {
        void initRecycleView();

        void setList(List<QualityInspectorAddBean> list);

        void setTaskData(long num, float score);

    }


    public interface QualityPlusPointsPresenter {
        void init(Bundle bundle);

        void initData();
    }
}
