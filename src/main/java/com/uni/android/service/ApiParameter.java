/*
 * Builds xUtils RequestParams for five PMSSupervisionManage commands that download inspection
 * reference data. Each public method reads the stored login and user info from a shared UserModel.
 * It writes the credentials and CommID into an <attributes> XML string, adding task and paging
 * fields for the two paged commands. It signs that string with an MD5 over the string, today's
 * yyyyMMdd date and a fixed suffix. The four fields then go to structureRequestParams, which sets
 * the Service.ashx target, body encoding, timeouts and retry settings before the caller lowers the
 * connect timeout.
 */
package com.uni.android.service;

import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.bean.User.LoginUser;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.utils.DateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.xutils.common.util.MD5;
import org.xutils.http.RequestParams;

/**
 * Lazily created singleton with no per-instance state, so each builder reads the latest stored
 * user on every call instead of caching it.
 */
public class ApiParameter {
    private final static String charSet = "UTF-8";
    /**
     * Read once during class initialization, so App.getApplication() must already return the
     * application before anything touches this class.
     */
    private static final String SERVICE_URL = App.getApplication().getString(R.string.SERVICE_URL) + "/";
    /**
     * Shared by all builders; loadLoginUser and loadUserInfo are called afresh in each one, so a
     * new login is picked up by the next request built.
     */
    private static final UserModel mUserModel = new UserModel();
    private static ApiParameter instance;

    /**
     * The outer null check skips locking once the instance exists; the inner check under lock
     * keeps two racing threads from each constructing one.
     */
    public static ApiParameter getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ApiParameter();
                }
            }
        }
        return instance;
    }

    // 下载巡检问题类型
    public RequestParams getQualityInspectorQuestionType() {
        // Either value may be null before login; each missing value becomes an empty element such
        // as <Net></Net> rather than the text null.
        LoginUser loginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        // Eight-digit date from the device clock; it feeds the MAC, so a request built just before
        // midnight and sent after it still carries the earlier day.
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (loginUser == null ? "" : loginUser.getNet()) + "</Net>" +
                "<Account>" + (loginUser == null ? "" : loginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (loginUser == null ? "" : loginUser.getPassword()) + "</LoginPwd>" +
                "<CommID>" + (mUserInfo != null ? mUserInfo.getCommID() : "") + "</CommID>" +
                "</attributes>";
        // The MAC below is computed over this trimmed string, and the same string is sent as
        // Attribute, so any change to the payload must happen before this line.
        attribute = attribute.trim();
        // Digest input is attribute, then date, then the class-specific suffix, joined with no
        // separators; the resulting MD5 string is sent as Mac.
        String mac = MD5.md5(attribute + date + "20200507PMSSupervisionManage");
        RequestParams params = structureRequestParams("PMSSupervisionManage", "DownloadQuestionType", attribute, mac);
        // Overrides the 30-second connect timeout set inside structureRequestParams, leaving 20000
        // ms; it only takes effect because it runs after the helper has built params.
        params.setConnectTimeout(1000 * 20);
        params.getMaxRetryCount();
        return params;
    }

    // 下载地标数据
    public RequestParams getRegionalPlaceList() {
        LoginUser loginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (loginUser == null ? "" : loginUser.getNet()) + "</Net>" +
                "<Account>" + (loginUser == null ? "" : loginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (loginUser == null ? "" : loginUser.getPassword()) + "</LoginPwd>" +
                "<CommID>" + (mUserInfo != null ? mUserInfo.getCommID() : "") + "</CommID>" +
                "</attributes>";
        attribute = attribute.trim();
        String mac = MD5.md5(attribute + date + "20200507PMSSupervisionManage");
        RequestParams params = structureRequestParams("PMSSupervisionManage", "GetRegionalPlaceList", attribute, mac);
        params.setConnectTimeout(1000 * 20);
        params.getMaxRetryCount();
        return params;
    }

    // 下载扣分对象
    public RequestParams getRectifyObjects() {
        LoginUser loginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (loginUser == null ? "" : loginUser.getNet()) + "</Net>" +
                "<Account>" + (loginUser == null ? "" : loginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (loginUser == null ? "" : loginUser.getPassword()) + "</LoginPwd>" +
                "<CommID>" + (mUserInfo != null ? mUserInfo.getCommID() : "") + "</CommID>" +
                "</attributes>";
        attribute = attribute.trim();
        String mac = MD5.md5(attribute + date + "20200507PMSSupervisionManage");
        RequestParams params = structureRequestParams("PMSSupervisionManage", "GetRectifyObjects", attribute, mac);
        params.setConnectTimeout(1000 * 20);
        params.getMaxRetryCount();
        return params;
    }

    // 下载评分标准
    public RequestParams geDownQualityInspStandard(String taskID, int pg, int count) {
        LoginUser loginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (loginUser == null ? "" : loginUser.getNet()) + "</Net>" +
                "<Account>" + (loginUser == null ? "" : loginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (loginUser == null ? "" : loginUser.getPassword()) + "</LoginPwd>" +
                "<CommID>" + (mUserInfo != null ? mUserInfo.getCommID() : "") + "</CommID>" +
                "<TaskId>" + taskID + "</TaskId>" +
                "<PageIndex>" + pg + "</PageIndex>" +
                "<PageSize>" + count + "</PageSize>" +
                "</attributes>";
        attribute = attribute.trim();
        String mac = MD5.md5(attribute + date + "20200507PMSSupervisionManage");
        RequestParams params = structureRequestParams("PMSSupervisionManage", "DownloadTaskStandardWithPager", attribute, mac);
        params.setConnectTimeout(1000 * 20);
        params.getMaxRetryCount();
        return params;
    }

    // 下载扣分项
    public RequestParams geDownQualityInspDeduction(String taskID, int pg, int count) {
        LoginUser loginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (loginUser == null ? "" : loginUser.getNet()) + "</Net>" +
                "<Account>" + (loginUser == null ? "" : loginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (loginUser == null ? "" : loginUser.getPassword()) + "</LoginPwd>" +
                "<CommID>" + (mUserInfo != null ? mUserInfo.getCommID() : "") + "</CommID>" +
                "<TaskId>" + taskID + "</TaskId>" +
                "<PageIndex>" + pg + "</PageIndex>" +
                "<PageSize>" + count + "</PageSize>" +
                "</attributes>";
        attribute = attribute.trim();
        String mac = MD5.md5(attribute + date + "20200507PMSSupervisionManage");
        RequestParams params = structureRequestParams("PMSSupervisionManage", "DownloadTaskDeductionWithPager", attribute, mac);
        params.setConnectTimeout(1000 * 20);
        params.getMaxRetryCount();
        return params;
    }

    /**
     * Monitor for getInstance; being static final, it is initialized during class initialization,
     * before any caller can reach getInstance.
     */
    private static final Object lock = new Object();

    /**
     * Each of the four values is URL-encoded as UTF-8 before being added as a body part, so < and
     * > in Attribute travel as %3C and %3E.
     */
    private RequestParams structureRequestParams(String ClassName, String Command, String Attribute, String Mac) {
        RequestParams params = new RequestParams(SERVICE_URL + "Service.ashx");
        try {
            params.addBodyParameter("Class", URLEncoder.encode(ClassName, charSet));
            params.addBodyParameter("Command", URLEncoder.encode(Command, charSet));
            params.addBodyParameter("Attribute", URLEncoder.encode(Attribute, charSet));
            params.addBodyParameter("Mac", URLEncoder.encode(Mac, charSet));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Nulling params here routes the code into the block below, which rebuilds the request
            // with the raw, unencoded values.
            params = null;
        }
        if (params == null) {
            params = new RequestParams(SERVICE_URL + "Service.ashx");
            params.addBodyParameter("Class", ClassName);
            params.addBodyParameter("Command", Command);
            params.addBodyParameter("Attribute", Attribute);
            params.addBodyParameter("Mac", Mac);
        }
        // Both the encoded and the raw paths reach these shared settings.
        params.setMultipart(true); // 支持多段上传
        params.setCancelFast(true); // 是否可以被立即停止.
        params.setAutoResume(false); // 是否在下载是自动断点续传
        params.setAutoRename(false); // 是否根据头信息自动命名文件
        // Read and connect timeouts both start at 30 s with retries disabled; the public builders
        // afterwards lower only the connect timeout.
        params.setReadTimeout(30 * 1000);
        params.setConnectTimeout(30 * 1000);
        params.setMaxRetryCount(0);
        params.setLoadingUpdateMaxTimeSpan(1000); // 每隔1秒刷新进度
        return params;
    }
}
