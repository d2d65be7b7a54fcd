/*
 * Declares the view and presenter halves of the screen that shows one inspection standard's
 * guidance. The presenter takes the launching Intent in init, and the view offers one text setter
 * per field plus setFileList, so data moves only from presenter to view.
 */
package com.uni.android.ui.QualityInspector.Contract;

import android.content.Intent;

import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface QualityInspGuideContract {

    public interface QualityInspGuideView extends BaseView {
        void initActionBar();

        void initRecycleView();

        void exit();

        void setFileList(List<String> list);

        void setTvCheckItemText(String str);

        void setTvRemarkText(String str);

        void setTvCheckMethodText(String str);
        
        void setTvContentText(String str);

        void setTvScoreStandardText(String str);

        void setTvStandardScoreText(String str);

        void setTvCheckSceneText(String str);

        void setTvSamplingStandardText(String str);
    }


    public interface QualityInspGuidePresenter {
        void init(Intent intent);

    }
}
