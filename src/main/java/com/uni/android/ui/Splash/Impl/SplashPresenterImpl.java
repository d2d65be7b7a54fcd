/*
 * Decides what the splash screen does next. load chooses between showing the user agreement and
 * asking for permissions. toMainActivity routes to the main or login screen based on stored login
 * data read through UserModel.
 */
package com.uni.android.ui.Splash.Impl;

import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Global;
import com.uni.android.bean.User.LoginUser;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Splash.Contract.SplashContract;

public class SplashPresenterImpl implements SplashContract.SplashPresenter {
    private final SplashContract.SplashView mView;
    private final UserModel mUserModel;

    public SplashPresenterImpl(SplashContract.SplashView splashView) {
        mView = splashView;
        mUserModel = new UserModel();
    }

    @Override
    public void load() {
        // The agreement dialogs appear only when the VERSION_TYPE resource starts with the checked
        // prefix and the agreement flag is still false; every other case goes straight to
        // permissions.
        if(App.getApplication().getString(R.string.VERSION_TYPE).startsWith("xingyeyuan")
                && Global.getInstance().isAgreement() == false) {
            mView.showUserAgreement();
        } else {
            mView.checkPermission();
        }
    }

    @Override
    public void toMainActivity() {
        LoginUser loginUser = mUserModel.loadLoginUser();
        UserInfo userInfo = mUserModel.loadUserInfo();

        // Both the login user and the user info must load non-null; if either is missing, the user
        // goes to login.
        if(loginUser != null && userInfo != null) {
            mView.toMainActivity();
        } else {
            mView.toLoginActivity();
        }
    }
}
