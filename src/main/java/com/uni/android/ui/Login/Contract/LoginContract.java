/*
 * Declares the login screen's view and presenter. The presenter validates input and calls loginCRM
 * on the view. After the view's requests succeed it calls loginSuccess, which saves the user and
 * leads to setAlias and toHome.
 */
package com.uni.android.ui.Login.Contract;

import com.uni.android.bean.User.UserInfo;
import com.uni.android.ui.Base.BaseView;

public interface LoginContract {

    interface LoginView extends BaseView {


        void initListener();

        void setUsername(String username);

        void setPassword(String password);

        void setAlias(String info);

        void toHome();

        /**
         * The provider argument is passed straight into the login request.
         */
        void loginCRM(String account, String password, String provider);
    }

    interface LoginPresenter {

        void init();

        void onLogin(String account, String password, boolean isRemember);

        void loginSuccess(UserInfo userInfo);
    }


}
