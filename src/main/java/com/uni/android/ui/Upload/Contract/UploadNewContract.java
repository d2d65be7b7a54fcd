/*
 * Defines the two sides of the upload screen: the view builds its toolbar and list, shows rows,
 * reports upload progress and closes, while the presenter starts from the launching Intent and
 * handles leaving.
 */
package com.uni.android.ui.Upload.Contract;

import android.content.Intent;

import com.uni.android.bean.Upload.UploadNewBean;
import com.uni.android.ui.Base.BaseView;

import java.util.List;

public interface UploadNewContract {

    public interface UploadNewView extends BaseView {

        void initActionBar();

        void initRecycleView();

        void setList(List<UploadNewBean> list);

        int isUploaded();

        void showExitDialog();

        void exit();

        void setNnoContentVisible(int v);
    }

    public interface UploadNewPresenter {
        void init(Intent intent);

        void exit();

        void delete();
    }
}
