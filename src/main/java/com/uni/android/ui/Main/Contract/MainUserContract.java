/*
 * Declares the view and presenter interfaces for a user tab that shows name, code, phone and head
 * image. It covers the head-image change, clip and upload steps, logout, and navigation to
 * function settings or a titled user center. The presenter's onActivityResult takes the standard
 * Activity result arguments, so a host screen can forward its results to it.
 */
package com.uni.android.ui.Main.Contract;

import android.content.Intent;

import com.uni.android.ui.Base.BaseView;

public interface MainUserContract {
    interface MainUserView extends BaseView {
        void setTvUserNameText(String userName);

        void setTvUserCodeText(String userCode);

        void setTvUserPhoneText(String userPhone);

        void initListener();

        void changeHeadImg();

        void getUserHeadImg(String userImg);

        void clipHeadImg(String path);

        void uploadHeadImg(String path);

        void toFunctionSettingActivity();

        void toUserCenterActivity(String title);

        void toLogin();

        void setAlias(String alias);

    }

    interface MainUserPresenter {
        void init();

        void changeHeadImg();

        void updateImage(String imagePath);

        void setImage(String imagePath);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void logout();

        void toFunctionSettingActivity();

        void toUserCenterActivity(String title);
    }
}
