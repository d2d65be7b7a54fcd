/*
 * Declares the detail screen's view and presenter: the presenter reads the launch Intent and asks
 * the view to fetch a detail by id, then pushes the loaded bean back for display.
 */
package com.uni.android.ui.Inform.Contract;

import android.content.Intent;

import com.uni.android.bean.Inform.InformDetailBean;
import com.uni.android.ui.Base.BaseView;

public interface InformDetailContract {

    interface InformDetailView extends BaseView {
        void initActionBar();

        void getInformDetail(String id);

        void exit();

        void setInformDetail(InformDetailBean bean);
    }

    interface InformDetailPresenter {
        void init(Intent intent);

        void setInformDetail(InformDetailBean bean);
    }
}
