/*
 * Declares the view and presenter halves of the screen for adding, showing, updating or deleting a
 * plus or deduction item under an inspection standard. The presenter reads the launching Intent in
 * init and drives the view through setters and navigation calls, while user actions come back as
 * presenter calls carrying raw form text. QualityStandardFragment starts this screen without an
 * mQualityInspectorAddId extra, and QualityPlusPointsFragment starts it with one taken from an
 * existing item.
 */
package com.uni.android.ui.QualityInspector.Contract;

import android.content.Intent;

import com.uni.android.bean.QualityInspector.QuestionTypeBean;
import com.uni.android.bean.QualityInspector.RectifyObjectBean;
import com.uni.android.bean.QualityInspector.RegionalPlaceBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface QualityInspectorAddContract {

    public interface QualityInspectorAddView extends BaseView {
        void initActionBar();

        void initRecycleView();

        void initListener();

        void exit();

        void setImageList(List<String> list);

        void setState1Checked(boolean checked);

        void setState2Checked(boolean checked);

        void setTvSaveVisible(int visible);

        void setTvDeleteVisible(int visible);

        void setTvUpdateVisible(int visible);

        void setTvTitleText(String str);

        void setTvContentText(String str);

        void setTvTypeText(String str);

        void setEdContentText(String str);

        void setEdRequireText(String str);

        void setTvDateText(String str);

        void setTvRectifyText(String str);

        void setTvSiteText(String str);

        void setEdScoreEnable(float score);

        /**
         * The allowed range and the current score travel together as floats in a single call.
         */
        void setEdScoreLimit(float min, float max, float current);

        void toPictureView(String path);

        /**
         * requestCode is the code the captured or selected file comes back with.
         */
        void toCameraView(int requestCode);

        void toSelectView(int requestCode);

        void toSelectType(List<QuestionTypeBean> list);

        void showRectifyDialog(List<RectifyObjectBean> list);

        void showSiteDialog(List<RegionalPlaceBean> list);

    }


    /**
     * The presenter-side showRectifyDialog, showSiteDialog and toSelectType take no arguments,
     * while the view-side versions take lists. Lists reach the presenter only through
     * toSelectRectify, toSelectSite and onSelectType.
     */
    public interface QualityInspectorAddPresenter {
        void init(Intent intent);

        void setState(String str);

        void onImageDelete(String path);

        void addFile(String path, String time);

        void toDelete();

        /**
         * toSave and toUpdate take the same four raw strings, score included, so turning score
         * into a number and checking it is left to the implementation.
         */
        void toSave(String content, String score, String require, String time);

        void toUpdate(String content, String score, String require, String time);

        void toCameraView(int requestCode);

        void toSelectView(int requestCode);

        void toSelectType();

        void toPictureView(String path);

        void showRectifyDialog();

        void toSelectRectify(List<RectifyObjectBean> list);

        void toSelectSite(List<RegionalPlaceBean> list);

        void showSiteDialog();

        void onSelectType(List<QuestionTypeBean> list);
        
    }
}
