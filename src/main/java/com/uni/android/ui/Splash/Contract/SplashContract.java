/*
 * Defines the two splash-screen roles: the presenter decides the startup path, and the view
 * carries each step out.
 */
package com.uni.android.ui.Splash.Contract;

import com.uni.android.ui.Base.BaseView;

public interface SplashContract {

    interface SplashView extends BaseView {
        void showUserAgreement();

        void checkPermission();

        void toLoginActivity();

        void toMainActivity();
    }

    interface SplashPresenter {
        void load();

        void toMainActivity();
    }
}
