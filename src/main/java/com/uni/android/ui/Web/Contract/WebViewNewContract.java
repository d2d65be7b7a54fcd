package com.uni.android.ui.Web.Contract;

import android.content.Intent;

import com.uni.android.bean.User.UserInfo;
import com.uni.android.ui.Base.BaseView;

/**
 * Slim web screen contract: the presenter passes the title and address from the intent, and the
 * stored login for the address's cookies, on to the view.
 */
public interface WebViewNewContract {
    interface WebViewNewPresenter {
        void init(Intent intent);
    }

    interface WebViewNewView extends BaseView {
        void initActionBar(String title);

        void initWebView(String title);

        void loadUrl(String Url);

        /**
         * Receives the user info so the view can attach it as cookies for the given address.
         */
        void setCookie(String uri, UserInfo userInfo);
    }
}
