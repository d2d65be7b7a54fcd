/*
 * Declares the view and presenter interfaces for the personal-center screen; UserCenterActivity
 * implements the view and builds its presenter around itself. The view covers user details, the
 * role list, version and update controls, storage sizes, password change, mini-program opening and
 * JPush status. The presenter covers setup from the launching Intent, password changes, version
 * lists, resource cleanup and the UI refresh the activity requests on each resume.
 */
package com.uni.android.ui.Main.Contract;

import android.content.Intent;

import com.uni.android.bean.Main.UserRoleBean;
import com.uni.android.bean.User.UpdateInfo;
import com.uni.android.ui.Base.BaseView;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public interface UserCenterContract {

    interface UserCenterView extends BaseView {
        void initActionBar();
        void changePassword(String username, String oldPsw, String newPsw);
        void initVersionInfo();
        void setNewVersion(String newVer);
        /**
         * UserCenterActivity compares versionNo with the installed version code; any value not
         * above it disables the button.
         */
        void initUpdateBtn(int versionNo);
        void update(UpdateInfo updateInfo);
        void openFile(File file);
        void initResourceSize();
        void setTvNameText(String name);
        void setTvUsernameText(String code);
        void setTvMobileText(String phone);
        void loadUserRoleList();
        void initRecyclerView();
        void initListener();
        void toOpenApplet(String path,String id,JSONObject argument);
        void setUserRoleList(List<UserRoleBean> list);
        void setLlUserVisible(int visibility);
        void setLlPasswordVisible(int visibility);
        void setLlCleanVisible(int visibility);
        void setTvTitleText(String title);
        void toLogin();
        void initVersionTitle();
        void showJPushAliasAndTags();
        void initJPush();
    }

    interface UserCenterPresenter {
        void init(Intent intent);
        /**
         * The third argument is the confirmation text; UserCenterActivity passes all three fields
         * trimmed.
         */
        void modifyPassword(String oldPsw, String newPsw, String cfmPsw);
        void modifyPwdSuccess();
        void setNewVersion(List<UpdateInfo> updateInfos);
        void openFile();
        void clearResource(File f);
        void setUserRoleList(List<UserRoleBean> mList);
        void onVersionTitleClick(boolean isConnected);
        void initUiData();
        void clearWork();
        void toOpenApplet();
        /**
         * Returns a size that UserCenterActivity formats with FileUtils.FormetFileSize for the
         * clearable-space line.
         */
        long calcResourceFileSize(File f);

        void update();
    }
}
