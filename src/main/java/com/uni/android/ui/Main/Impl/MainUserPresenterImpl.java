/*
 * Presenter for the user tab that shows the stored profile and handles logout and head-image
 * changes. initData loads the user into a field and fills the view. Picking an image leads through
 * onActivityResult to an upload by the view, and the result comes back through updateImage and
 * then setImage. setImage saves the new path and calls initData again to refresh the view.
 */
package com.uni.android.ui.Main.Impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Common;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Main.Contract.MainUserContract;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.FileUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class MainUserPresenterImpl implements MainUserContract.MainUserPresenter {

    private final MainUserContract.MainUserView mView;
    private final UserModel mUserModel;
    private UserInfo userInfo;

    public MainUserPresenterImpl(MainUserContract.MainUserView view) {
        mView = view;
        mUserModel = new UserModel();
    }

    @Override
    public void init() {
        mView.initListener();
        // 初始化加载头像,用户名,手机号,工号
        initData();
    }

    /**
     * Caches the loaded user in userInfo, which setImage later relies on. With no stored user the
     * view is left untouched.
     */
    private void initData() {
        userInfo = mUserModel.loadUserInfo();
        if (null == userInfo)
            return;
        try {
            mView.clipHeadImg(userInfo.getHeadImg());
            String ERP_URL = App.getApplication().getString(R.string.ERP_URL);
            String imagePath = userInfo.getHeadImg();
            // A relative path gets the ERP base URL in front. For example "/img/a.jpg" becomes
            // ERP_URL + "/img/a.jpg", while an empty path or one that already starts with ERP_URL
            // is kept as is.
            if (!BaseUtils.isEmpty(imagePath) && !imagePath.startsWith(ERP_URL)) {
                imagePath = ERP_URL + imagePath;
            }
            // The view is called first with the raw value and then with the resolved path. Any
            // exception in this block is swallowed, which can leave the view partly filled.
            mView.clipHeadImg(imagePath);
            mView.setTvUserNameText(userInfo.getUserName());
            mView.setTvUserPhoneText(BaseUtils.isEmpty(userInfo.getMobileTel()) ? "" : userInfo.getMobileTel());
            mView.setTvUserCodeText(userInfo.getLoginCode());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void toUserCenterActivity(String title) {
        mView.toUserCenterActivity(title);
    }

    @Override
    public void toFunctionSettingActivity() {
        mView.toFunctionSettingActivity();
    }

    @Override
    public void logout() {
        // Stored user data is cleared before the alias is reset and login opens.
        mUserModel.deleteAll();
        mView.setAlias("");
        mView.toLogin();
    }

    @Override
    public void changeHeadImg() {
        mView.changeHeadImg();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful image-pick result with data is handled. Any other request or a cancel
        // is ignored.
        if (requestCode == Common.REQUEST_SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            mView.run(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> selectedPaths = data.getStringArrayListExtra("select_result");
                    // Exactly one selected path is required. Zero or several paths show an error
                    // and upload nothing.
                    if (selectedPaths == null || selectedPaths.size() != 1) {
                        mView.showMsg("选择图片失败!");
                        return;
                    }
                    String fileName = selectedPaths.get(0);
                    // The picked image is reduced and saved to a new file, and that file's path is
                    // uploaded instead of the original.
                    Bitmap bitmap = FileUtils.getSmallBitmap(fileName);
                    String path = FileUtils.saveBitmap(App.getApplication(), bitmap);
                    mView.uploadHeadImg(path);
                }
            });
        }
    }

    @Override
    public void updateImage(String info) {
        try {
            // Only the first array element is used. An empty array or invalid JSON throws
            // JSONException, which is only logged.
            JSONArray jsonArray = new JSONArray(info);
            mView.getUserHeadImg(jsonArray.get(0).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setImage(String headImg) {
        // Nothing is saved if initData found no user. After saving, initData reloads the record
        // and redraws the header.
        if (userInfo != null) {
            userInfo.setHeadImg(headImg);
            mUserModel.saveUserInfo(userInfo);
            initData();
        }
    }

}
