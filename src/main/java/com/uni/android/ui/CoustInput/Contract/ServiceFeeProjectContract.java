/*
 * Declares the fee project picker. The view loads projects for a business type and hands the list
 * to the presenter, which drives dialogs and reports the chosen project through onSelect before
 * the screen exits.
 */
package com.uni.android.ui.CoustInput.Contract;

import android.content.Intent;

import com.uni.android.bean.CoustInput.ReportServiceFeeProjectBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface ServiceFeeProjectContract {

    interface ReportServiceFeeProjectSelectView extends BaseView {
        void initActionBar();

        void setTitle(String title);

        void initRecyclerView();

        /**
         * The list is filtered by feesType; isMobile 1 asks for the list meant for the mobile app.
         */
        void getReportServiceFeeProject(String commID, String feesType, int isMobile);

        void setReportServiceFeeProjectList(List<ReportServiceFeeProjectBean> list);

        /**
         * The same bean and isNext flag given to the presenter's two-argument setter are shown
         * here in a dialog.
         */
        void showSelectDialog(ReportServiceFeeProjectBean bean, boolean isNext);

        void onSelect(ReportServiceFeeProjectBean bean);

        void exit();
    }

    interface ReportServiceFeeProjectSelectPresenter {
        void init(Intent intent);

        void setReportServiceFeeProjectList(List<ReportServiceFeeProjectBean> list);

        void setReportServiceFeeProjectList(ReportServiceFeeProjectBean bean, boolean isNext);

        void onSelect(ReportServiceFeeProjectBean bean);

        void exit();
    }

}
