/*
 * Declares the view and presenter halves of the standards tab. init takes the fragment's arguments
 * Bundle, initData refreshes the tab, and setCheckNum shows the checked, unchecked and deduction
 * counts. setInspCheckResult, setShuaixiang and setOnItemClick carry the tab's user actions.
 */
package com.uni.android.ui.QualityInspector.Contract;

import android.os.Bundle;

import com.uni.android.bean.QualityInspector.CheckItemBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface QualityStandardContract {

    public interface QualityStandardView extends BaseView {

        void initRecycleView();

        void setCheckItemList(List<CheckItemBean> list);

        void setCheckNum(long checknum, long unchecknum, long deductionnum);

        void setShuaixiangVsible(int visible);

        void initListener();
    }


    public interface QualityStandardPresenter {
        void init(Bundle bundle);

        void initData();

        void setInspCheckResult();

        void setOnItemClick(List<QualityInspStandard> list);

        void setShuaixiang();
    }
}
