/*
 * Contract between the full web screen and its presenter. The presenter reads the intent, user
 * data and page addresses and drives the view, which sets up the toolbar and web view, loads pages
 * or HTML, and downloads and opens files.
 */
package com.uni.android.ui.Web.Contract;

import android.content.Intent;

import com.uni.android.ui.Base.BaseView;

public interface MyWebViewContract {
    interface MyWebViewPresenter {

        void init(Intent intent);

        //页面加载完成设置
        void onPageFinished(String url);

        String getUserCode();
        String getCommID();
        String getcommName();
        void loadInternalNews(String html);
        boolean isFile(String url);
        void downloadAndOpenFile(String url);
        void setTitle(String title);
    }

    interface MyWebViewView extends BaseView {

        void initActionBar(String title);
        void initWebView();
        void loadData(String html);
        void loadUrl(String url,boolean isLogin);
        /**
         * fileType is the lowercase extension the presenter takes from the resolved address.
         */
        void downloadAndOpenFile(String urlAbsolute, String fileType);
        void setTitle(String title);
        void exit();
    }
}
