/*
 * Declares the view and presenter halves of one task's detail screen, whose tabs are built from a
 * task ID and a pingFen ID.
 */
package com.uni.android.ui.QualityInspector.Contract;

import android.content.Intent;

import com.uni.android.ui.Base.BaseView;

public interface QualityInspectorDetailContract {
    public interface QualityInspectorDetailView extends BaseView {
        void initActionBar(String title);

        void initListener();

        void exit();

        void initTabLayout(String taskId, String pingFenId);
    }

    public interface QualityInspectorDetailPresenter {
        void init(Intent intent);

    }
}
