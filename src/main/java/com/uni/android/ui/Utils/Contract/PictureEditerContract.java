/*
 * Declares the picture editor's presenter and view interfaces: the presenter's init, clear, save
 * and user-name calls, and the view's setup, clear and save hooks.
 */
package com.uni.android.ui.Utils.Contract;

import com.uni.android.ui.Base.BaseView;

public interface PictureEditerContract {

    interface PictureEditerPresenter{
        void init();
        void clearDraw();
        void save();
        String getUserName();
    }

    interface PictureEditerView extends BaseView {
        void initActionBar();
        void initListener();
        void initPictureResource();
        void clearDraw();
        void save();
    }
}
