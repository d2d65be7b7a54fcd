/*
 * Presenter for the picture editor: init runs the view's action bar, listener and picture setup in
 * that order, clearDraw and save pass straight to the view, and getUserName reads the stored user
 * through its own UserModel.
 */
package com.uni.android.ui.Utils.Impl;

import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Utils.Contract.PictureEditerContract;
import com.uni.android.utils.BaseUtils;

public class PictureEditerPresenterImpl implements PictureEditerContract.PictureEditerPresenter {

    private final PictureEditerContract.PictureEditerView mView;
    private final UserModel mUserModel;


    public PictureEditerPresenterImpl(PictureEditerContract.PictureEditerView view) {
        mView = view;
        mUserModel = new UserModel();
    }

    @Override
    public void init() {
        mView.initActionBar();
        mView.initListener();
        mView.initPictureResource();
    }

    @Override
    public void clearDraw() {
        mView.clearDraw();
    }

    @Override
    public void save() {
        mView.save();
    }

    @Override
    public String getUserName() {
        UserInfo user = mUserModel.loadUserInfo();
        // Two fallbacks keep the missing cases apart: no stored user gives the plain anonymous
        // name, and a stored user with an empty name gives that name with a (2) suffix.
        return user == null ? "匿名用户" : BaseUtils.isEmpty(user.getUserName()) ? "匿名用户(2)" : user.getUserName();
    }
}
