/*
 * Builds Class, Command, Attribute and Mac fields for the Service.ashx protocol and returns RxJava
 * Observables from the Retrofit interface Api. Most methods assemble an <attributes> XML payload
 * from the stored login (Net, Account, LoginPwd) and user info. They sign it as the MD5 of
 * attribute + yyyyMMdd date + a per-class suffix and pack the four fields into a map with
 * structureMap. Most commands go out as multipart POSTs on the relative Service.ashx path. The
 * clock-in calls use GET query strings, the update check targets the UPDATE_URL resource, and
 * downloadFile streams any caller-supplied URL.
 */
package com.uni.android.service;

import com.chainstrong.httpmodel.s;
import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.bean.User.LoginUser;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.xutils.common.util.MD5;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class ApiService {

    /**
     * Shared user store, read afresh inside each request method; nothing here writes back to it.
     */
    private static final UserModel mUserModel = new UserModel();

    /**
     * 所在组织列表
     */
    public static Observable<String> getProjectList() {
        // Missing login or user info produces empty elements; this command sends UserCode rather
        // than CommID.
        LoginUser mLoginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (mLoginUser == null ? "" : mLoginUser.getNet()) + "</Net>" +
                "<Account>" + (mLoginUser == null ? "" : mLoginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (mLoginUser == null ? "" : mLoginUser.getPassword()) + "</LoginPwd>" +
                "<UserCode>" + (mUserInfo != null ? mUserInfo.getUserCode() : "") + "</UserCode>" +
                "</attributes>";
        // No trim step here, unlike the supervision methods; the digest is over exactly the string
        // sent as Attribute.
        String mac = MD5.md5(attribute + date + "20160606SwitchSystem");
        String Class = "SwitchSystem";
        String Command = "OrganList";
        // basePost is @Multipart with @PartMap, so each of the four map entries becomes its own
        // form part; with the RxJava adapter the call runs when the Observable is subscribed.
        return s.http().create(Api.class).basePost(structureMap(Class, Command, attribute, mac));
    }

    /**
     * 获取升级信息
     */
    public static Observable<String> getUpdateInfo() {
        String date = DateUtils.getTime("yyyyMMdd");
        // Needs no login: the only field is the VERSION_TYPE resource string, so the update check
        // can run before sign-in.
        String attribute = "<attributes><VersionType>" + App.getApplication().getString(R.string.VERSION_TYPE) + "</VersionType></attributes>";
        String mac = MD5.md5(attribute + date + "20160516VersionManage");
        String Class = "VersionManage";
        String Command = "GetUpdateInfo";
        // The @Url overload replaces the relative Service.ashx path with UPDATE_URL, and the map
        // travels as GET query parameters.
        return s.http().create(Api.class).baseGet(App.getApplication().getString(R.string.UPDATE_URL), structureMap(Class, Command, attribute, mac));
    }

    /**
     * 获取质量巡检待处理任务数量
     */
    public static Observable<String> getSupervisionBadge() {
        LoginUser mLoginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (mLoginUser == null ? "" : mLoginUser.getNet()) + "</Net>" +
                "<Account>" + (mLoginUser == null ? "" : mLoginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (mLoginUser == null ? "" : mLoginUser.getPassword()) + "</LoginPwd>" +
                "<CommID>" + (mUserInfo != null ? mUserInfo.getCommID() : "") + "</CommID>" +
                "</attributes>";
        attribute = attribute.trim();
        // This suffix pairs with PMSSupervisionRectifyManage and differs from the
        // PMSSupervisionManage one, so Class and suffix must change together to keep the Mac
        // consistent.
        String mac = MD5.md5(attribute + date + "20221208PMSSupervisionRectifyManage");
        String Class = "PMSSupervisionRectifyManage";
        String Command = "GetSupervisionBadge";
        return s.http().create(Api.class).basePost(structureMap(Class, Command, attribute, mac));
    }

    /**
     * 获取质量整改待处理任务数量
     */
    public static Observable<String> getRectifyBadge() {
        // Same payload and signing as getSupervisionBadge; only Command differs.
        LoginUser mLoginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (mLoginUser == null ? "" : mLoginUser.getNet()) + "</Net>" +
                "<Account>" + (mLoginUser == null ? "" : mLoginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (mLoginUser == null ? "" : mLoginUser.getPassword()) + "</LoginPwd>" +
                "<CommID>" + (mUserInfo != null ? mUserInfo.getCommID() : "") + "</CommID>" +
                "</attributes>";
        attribute = attribute.trim();
        String mac = MD5.md5(attribute + date + "20221208PMSSupervisionRectifyManage");
        String Class = "PMSSupervisionRectifyManage";
        String Command = "GetRectifyBadge";
        return s.http().create(Api.class).basePost(structureMap(Class, Command, attribute, mac));
    }

    // 密码修改
    public static Observable<String> change_password(String oldPassword, String newPassword) {
        LoginUser mLoginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        // Old and new passwords are inserted exactly as passed; a null argument appears as the
        // text null.
        String attribute = "<attributes>" +
                "<Net>" + (mLoginUser == null ? "" : mLoginUser.getNet()) + "</Net>" +
                "<Account>" + (mLoginUser == null ? "" : mLoginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (mLoginUser == null ? "" : mLoginUser.getPassword()) + "</LoginPwd>" +
                "<UserCode>" + (mUserInfo != null ? mUserInfo.getUserCode() : "") + "</UserCode>" +
                "<OldPWD>" + oldPassword + "</OldPWD>" +
                "<NewPWD>" + newPassword + "</NewPWD>" +
                "</attributes>";
        String mac = MD5.md5(attribute + date + "20160607UserInfo");
        String Class = "UserInfo";
        String Command = "ChangePassword";
        return s.http().create(Api.class).basePost(structureMap(Class, Command, attribute, mac));
    }

    /**
     * 获取当前用户角色列表
     */
    public static Observable<String> loadUserRoleList() {
        LoginUser mLoginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (mLoginUser == null ? "" : mLoginUser.getNet()) + "</Net>" +
                "<Account>" + (mLoginUser == null ? "" : mLoginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (mLoginUser == null ? "" : mLoginUser.getPassword()) + "</LoginPwd>" +
                "<UserCode>" + (mUserInfo != null ? mUserInfo.getUserCode() : "") + "</UserCode>" +
                "</attributes>";
        // Both UserInfo commands share this suffix and differ only in Command and payload.
        String mac = MD5.md5(attribute + date + "20160607UserInfo");
        String Class = "UserInfo";
        String Command = "GetUserRole";
        return s.http().create(Api.class).basePost(structureMap(Class, Command, attribute, mac));
    }

    // 上传用户信息
    public static Observable<String> getUpdateLocation(final String Location, String FullLocation, final double Longitude, final double Latitude, final int State) {
        // Only login data is loaded here; no UserInfo field is sent.
        LoginUser mLoginUser = mUserModel.loadLoginUser();
        String date = DateUtils.getTime("yyyyMMdd");
        // Empty locations become empty elements; doubles use Java's default formatting, so 116.5
        // is written as 116.5 but 0.0001 as 1.0E-4.
        String attribute = "<attributes>" +
                "<Net>" + (mLoginUser == null ? "" : mLoginUser.getNet()) + "</Net>" +
                "<Account>" + (mLoginUser == null ? "" : mLoginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (mLoginUser == null ? "" : mLoginUser.getPassword()) + "</LoginPwd>" +
                "<Location>" + (BaseUtils.isEmpty(Location) ? "" : Location) + "</Location>" +
                "<FullLocation>" + (BaseUtils.isEmpty(FullLocation) ? "" : FullLocation) + "</FullLocation>" +
                "<Longitude>" + Longitude + "</Longitude>" +
                "<Latitude>" + Latitude + "</Latitude>" +
                "<State>" + State + "</State>" +
                "</attributes>";
        String mac = MD5.md5(attribute + date + "20200616PMSAppClockManage");
        String Class = "PMSAppClockManage";
        String Command = "UpdateLocation";
        return s.http().create(Api.class).basePost(structureMap(Class, Command, attribute, mac));
    }

    public static Observable<ResponseBody> downloadFile(String url_) {
        // Streamed GET; an absolute url_ replaces the base URL, and the caller must read and close
        // the ResponseBody to release the connection.
        return s.http().create(Api.class).download_file(url_);
    }

    // 上传巡检记录
    public static Observable<String> uploadQualityInspPlan(String qualityInspPlanJson) {
        LoginUser mLoginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (mLoginUser == null ? "" : mLoginUser.getNet()) + "</Net>" +
                "<Account>" + (mLoginUser == null ? "" : mLoginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (mLoginUser == null ? "" : mLoginUser.getPassword()) + "</LoginPwd>" +
                "<CommID>" + (mUserInfo != null ? mUserInfo.getCommID() : "") + "</CommID>" +
                "<Data>" + qualityInspPlanJson + "</Data>" +
                "</attributes>";
        // Data holds the caller's JSON inside the XML, so the MAC is computed over the full
        // payload and grows with the upload.
        attribute = attribute.trim();
        String mac = MD5.md5(attribute + date + "20200507PMSSupervisionManage");
        String Class = "PMSSupervisionManage";
        String Command = "UploadTaskData";
        return s.http().create(Api.class).basePost(structureMap(Class, Command, attribute, mac));
    }

    // 下载巡检任务列表
    public static Observable<String> getDownloadQualityInspTask() {
        LoginUser mLoginUser = mUserModel.loadLoginUser();
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Net>" + (mLoginUser == null ? "" : mLoginUser.getNet()) + "</Net>" +
                "<Account>" + (mLoginUser == null ? "" : mLoginUser.getAccount()) + "</Account>" +
                "<LoginPwd>" + (mLoginUser == null ? "" : mLoginUser.getPassword()) + "</LoginPwd>" +
                "<CommID>" + (mUserInfo != null ? mUserInfo.getCommID() : "") + "</CommID>" +
                "</attributes>";
        // Same suffix as the ApiParameter builders, but without their trim step.
        String mac = MD5.md5(attribute + date + "20200507PMSSupervisionManage");
        String Class = "PMSSupervisionManage";
        String Command = "DownloadTask";
        return s.http().create(Api.class).basePost(structureMap(Class, Command, attribute, mac));
    }

    /**
     * 考勤打卡（人员考勤）
     */
    public static Observable<String> getSignInOrOut_yw(double Lng, double Lat, String Address) {
        UserInfo mUserInfo = mUserModel.loadUserInfo();
        // Only the RoadFlowToken is taken, empty when no user info is stored; no Net, Account or
        // password is sent.
        String RoadFlowToken = mUserInfo != null ? mUserInfo.getRoadFlowToken() : "";
        String date = DateUtils.getTime("yyyyMMdd");
        // Lat is written before Lng even though the parameters arrive as Lng, Lat; Address is
        // inserted as given.
        String attribute = "<attributes>" +
                "<Info>" +
                "<Token>" + RoadFlowToken + "</Token>" +
                "<UserLat>" + Lat + "</UserLat>" +
                "<UserLng>" + Lng + "</UserLng>" +
                "<Address>" + Address + "</Address>" +
                "</Info>" +
                "</attributes>";
        String mac = MD5.md5(attribute + date + "202401_PersonClockIn");
        // Relative @GET on Service.ashx, so all four fields go into the query string, which
        // Retrofit URL-encodes.
        return s.http().create(Api.class).baseGet(structureMap("PersonClockIn", "ClockIn", attribute, mac));
    }

    /**
     * 获取考勤的上班时间（人员考勤）
     */
    public static Observable<String> getWorkTimeList() {
        // Calls getRoadFlowToken directly on loadUserInfo(), so stored user info must be non-null
        // before this method is called.
        String RoadFlowToken = mUserModel.loadUserInfo().getRoadFlowToken();
        String date = DateUtils.getTime("yyyyMMdd");
        String attribute = "<attributes>" +
                "<Info>" +
                "<Token>" + RoadFlowToken + "</Token>" +
                "</Info>" +
                "</attributes>";
        String mac = MD5.md5(attribute + date + "202401_PersonClockIn");
        return s.http().create(Api.class).baseGet(structureMap("PersonClockIn", "WorkTimeList", attribute, mac));
    }

    /**
     * Key names are fixed; HashMap has no ordering, so the parts or query parameters may go out in
     * any order.
     */
    private static Map<String, String> structureMap(String ClassName, String Command, String Attribute, String Mac) {
        Map<String, String> map = new HashMap<>();
        map.put("Class", ClassName);
        map.put("Command", Command);
        map.put("Attribute", Attribute);
        map.put("Mac", Mac);
        return map;
    }

    public interface Api {
        /**
         * Interface constants are implicitly static; the trailing slash lets a relative path like
         * Service.ashx be appended rather than replace the last path segment.
         */
        String baseUrl = App.getApplication().getString(R.string.SERVICE_URL) + "/";
        String baseApi = "Service.ashx";


        @GET(baseApi)
        Observable<String> baseGet(@QueryMap Map<String, String> map);

        @GET
        Observable<String> baseGet(@Url String url, @QueryMap Map<String, String> map);

        @Multipart
        @POST(baseApi)
        Observable<String> basePost(@PartMap Map<String, String> map);

        @Multipart
        @POST
        Observable<String> basePost(@Url String url, @PartMap Map<String, String> map);

        /**
         * Sends a caller-built RequestBody unchanged, without multipart wrapping.
         */
        @POST
        Observable<String> basePost(@Url String url, @Body RequestBody body);

        /**
         * POST with no body to the given URL.
         */
        @POST
        Observable<String> basePost(@Url String url);

        @Streaming    //防止大量文件保存内存溢出
        @GET
        Observable<ResponseBody> download_file(@Url String url);
    }
}
