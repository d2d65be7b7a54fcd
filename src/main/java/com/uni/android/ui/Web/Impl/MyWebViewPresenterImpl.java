/*
 * Presenter for the full web screen. It reads the title and address from the intent and tells the
 * view which page to load, and it serves the stored user's code and community id. It rewrites
 * site-relative links in news HTML to ERP_URL and turns file links into absolute download
 * addresses with a file type. It holds only the view and a UserModel, which each user lookup reads
 * again. It loads nothing itself and calls back into the view for all display work.
 */
package com.uni.android.ui.Web.Impl;

import android.content.Intent;
import android.util.Log;

import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Global;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Web.Contract.MyWebViewContract;
import com.uni.android.utils.BaseUtils;

import org.xutils.x;

public class MyWebViewPresenterImpl implements MyWebViewContract.MyWebViewPresenter {
    private final MyWebViewContract.MyWebViewView mView;
    private final UserModel mUserModel;

    public MyWebViewPresenterImpl(MyWebViewContract.MyWebViewView view) {
        mView = view;
        mUserModel = new UserModel();
    }

    @Override
    public void init(Intent intent) {
        // The action bar and web view are set up before any page is loaded into them.
        mView.initActionBar(intent.getStringExtra("URL_Title"));
        mView.initWebView();
        String url = intent.getStringExtra("Url");
        boolean isLogin = intent.getBooleanExtra("mIsLogin", false);

        Log.e("网页地址", url + "");
        String dynamic = intent.getStringExtra("dynamic");
        // A non-empty Url is used when mIsLogin is false. Otherwise a non-empty dynamic extra is
        // used. Otherwise Url is used only if it contains the fixed development admin host. If
        // none match, nothing loads. Each branch passes true as isLogin.
        if (!BaseUtils.isEmpty(url) && !isLogin) {
            mView.loadUrl(url, true);
        } else if (!BaseUtils.isEmpty(dynamic)) {
            mView.loadUrl(dynamic, true);
        } else if (url != null && url.contains("http://dev-admin.example")) {
            mView.loadUrl(url, true);
        }
    }


    @Override
    public void onPageFinished(String url) {
        Log.e("url", url);
    }

    @Override
    public String getUserCode() {
        // Returns an empty string rather than null when no user is stored, and getCommID does the
        // same.
        UserInfo userInfo = mUserModel.loadUserInfo();
        if (userInfo != null) {
            return userInfo.getUserCode();
        } else {
            return "";
        }
    }

    @Override
    public String getCommID() {
        UserInfo userInfo = mUserModel.loadUserInfo();
        if (userInfo != null) {
            return userInfo.getCommID();
        } else {
            return "";
        }
    }

    @Override
    public String getcommName() {
        return Global.getInstance().getCommName("[无]");
    }

    @Override
    public void loadInternalNews(String html) {
        Log.e("toNewsDetail","登陆口："+(mUserModel.loadLoginUser() == null ? "" : mUserModel.loadLoginUser().getNet()));
        // The trailing slash makes host stand in for the whole removed prefix, so the joined
        // address keeps exactly one separator.
        String host = x.app().getString(R.string.ERP_URL) + "/";

        // Site-relative paths are pointed at ERP_URL. The whole "/hm/m_main/" prefix is replaced,
        // e.g. <img src="/hm/m_main/a.png" becomes <img src=" + ERP_URL + /a.png.
        if (html.contains("<img src=\"/hm/m_main/")) {
            html = html.replace("<img src=\"/hm/m_main/", "<img src=\"" + host);
        }
        String result = html;
        if (html.contains("href=\"/hm/m_main/")) {
            result = html.replace("href=\"/hm/m_main/", "href=\"" + host);
        }
        mView.loadData(result);
    }

    @Override
    public boolean isFile(String url) {
        if (BaseUtils.isEmpty(url)) {
            return false;
        }
        // Lowercasing makes the checks case-insensitive, so a link ending in .PDF counts as a
        // file. Images count only when served through oaimageview.aspx.
        url = url.toLowerCase();
        if (url.contains("oaimageview.aspx") && (url.endsWith("png") || url.endsWith("jpg"))) {
            return true;
        } else if (url.endsWith("doc") || url.endsWith("docx") || url.endsWith("ppt")
                || url.endsWith("xls") || url.endsWith("xlsx") || url.endsWith("csv")
                || url.endsWith("pdf") || url.endsWith("rtf") || url.endsWith("txt")) {
            return true;
        }
        return false;
    }

    @Override
    public void downloadAndOpenFile(String url) {
        // Without a logged-in user, the screen shows a message and closes instead of downloading.
        if (mUserModel.loadLoginUser() == null) {
            mView.showMsg("请先登录");
            mView.exit();
            return;
        }
        String originalUrl = App.getApplication().getString(R.string.ERP_URL);
        // An empty ERP_URL ends the call here with no message to the view.
        if (BaseUtils.isEmpty(originalUrl)) {
            return;
        }
        String urlAbsolute = "";
        // The offsets are the marker lengths (6, 13, 10). For example, "x?name=\a\b.pdf" gives
        // "/a/b.pdf", then "a/b.pdf", then ERP_URL + "/a/b.pdf".
        if (url.contains("?name=")) {
            urlAbsolute = url.substring(url.indexOf("?name=") + 6).replace("\\", "/");
        } else if (url.contains("?FileName=")) {
            if (url.contains("&AdjunctFile=")) {
                urlAbsolute = url.substring(url.indexOf("&AdjunctFile=") + 13).replace("\\", "/");
            } else {
                urlAbsolute = url.substring(url.indexOf("?FileName=") + 10).replace("\\", "/");
            }
        } else if (url.toUpperCase().contains("/HM/M_MAIN/")) {
            if (!url.startsWith(originalUrl)) {
                urlAbsolute = url.replace("/HM/M_MAIN/".toUpperCase(), "");
            } else {
                urlAbsolute = url.replace(originalUrl, "");
            }
        }
        // The leading slash is dropped so that joining with ERP_URL + "/" does not double it.
        if (urlAbsolute.startsWith("/")) {
            urlAbsolute = urlAbsolute.substring(1);
        }
        // Anything not already absolute is resolved against ERP_URL. If no pattern matched, this
        // is ERP_URL + "/".
        if (!urlAbsolute.startsWith("http")) {
            urlAbsolute = originalUrl + "/" + urlAbsolute;
        }
        // The type is the text after the last dot, for example "pdf" for ".../a/b.pdf". With no
        // dot, lastIndexOf gives -1, so the whole address is used.
        String fileType = urlAbsolute.substring(urlAbsolute.lastIndexOf(".") + 1).toLowerCase();
        mView.downloadAndOpenFile(urlAbsolute, fileType);
    }

    @Override
    public void setTitle(String title) {
        mView.setTitle(title);
    }
}
