/*
 * Presenter for the slim web screen. It reads the stored user once at construction. On init it
 * passes the intent's title and address to the view, sets that user's cookies for the address when
 * a user exists, and then loads the page.
 */
package com.uni.android.ui.Web.Impl;

import android.content.Intent;
import android.util.Log;

import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Web.Contract.WebViewNewContract;

public class WebViewNewPresenterImpl implements WebViewNewContract.WebViewNewPresenter {

    private final WebViewNewContract.WebViewNewView mView;
    private final UserInfo mUserInfo;

    public WebViewNewPresenterImpl(WebViewNewContract.WebViewNewView view) {
        mView = view;
        mUserInfo = new UserModel().loadUserInfo();
    }

    @Override
    public void init(Intent intent) {
        String title = intent.getStringExtra("mTitle");
        String url = intent.getStringExtra("mUrl");

        // The action bar and web view are set up before the cookie and load steps that rely on
        // them.
        mView.initActionBar(title);
        mView.initWebView(title);

        Log.e("网页地址", url + "");
        // The stored login goes to the page as cookies of its host before it loads.
        if (mUserInfo != null) mView.setCookie(url, mUserInfo);
        mView.loadUrl(url);
    }
}
