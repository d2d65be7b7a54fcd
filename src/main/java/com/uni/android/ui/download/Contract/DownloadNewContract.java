/*
 * Declares the two sides of the download screen. The presenter reads the launching Intent and
 * turns a fetched task list into download entries. It also stores each kind of downloaded list.
 * The view builds the screen, fetches tasks, shows entries, the empty-state marker and progress,
 * and decides how leaving proceeds. The presenter drives the view through these calls.
 */
package com.uni.android.ui.download.Contract;

import android.content.Intent;

import com.uni.android.bean.Download.DownloadBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QuestionTypeBean;
import com.uni.android.bean.QualityInspector.RectifyObjectBean;
import com.uni.android.bean.QualityInspector.RegionalPlaceBean;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface DownloadNewContract {

    interface DownloadNewPresenter {
        void init(Intent intent);

        /**
         * Takes the fetched task list as JSON; which type it parses to depends on the type name
         * read in init, so init must come first.
         */
        void initDownload(String json);

        void saveQualityInspStandard(List<QualityInspStandard> standardList);

        void saveQualityInspQuestionType(List<QuestionTypeBean> list);

        void saveRegionalPlaceList(List<RegionalPlaceBean> regionalPlaceList);

        void saveRectifyObjectList(List<RectifyObjectBean> rectifyObjectList);

        void saveQualityInspDeduction(List<QualityInspectorAddBean> qualityInspDeductionList);

        void saveMeterReaderRoomList(MeterBean meterBean, List<MeterReaderRoomBean> readerRoomList);

        void exit();
    }

    interface DownloadNewView extends BaseView {

        void initActionBar();

        void initRecyclerView();

        void setDownloadWork(List<DownloadBean> downloadList,String type);

        void getMeterBoxTask();

        void getQualityInspectorTask();

        void setNnoContentVisible(int visible);

        void setProgressVisible(boolean isShow);

        /**
         * The presenter's exit() asks this to choose between leaving at once and showing
         * showExitDialog.
         */
        boolean isDownloaded();

        void showExitDialog();

        void exit();
    }
}
