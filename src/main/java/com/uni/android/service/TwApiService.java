/*
 * Builds the app's HTTP requests to several back-end services and returns each one as an RxJava
 * Observable of the raw response string. loginCRM, getUserToken and getUserPermission work from
 * their arguments and resources. Every other public method first reads the saved UserInfo through
 * mUserModel to get a token and, in most cases, reads the corp id from Global. Each method then
 * joins one of the base-URL constants with an endpoint path and passes the headers, URL and body
 * to a method of the Api interface. Bodies come from structureMap (JSON from a map or a ready
 * string), structureFormMap (a form string) or a multipart builder. postDownMeterReaderRoom
 * instead returns xUtils RequestParams from structureRequestParams, and its caller must send them.
 */
package com.uni.android.service;

import android.net.Uri;

import com.chainstrong.httpmodel.s;
import com.google.gson.Gson;
import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Global;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.utils.BaseUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class TwApiService {
    public interface Api {
        @POST
        Observable<String> basePost(@Header("roadflow-token") String token, @Url String url, @Body RequestBody body);
        @POST
        Observable<String> basePost(@Url String url, @Body RequestBody body);
        @GET
        Observable<String> baseGet(@Url String url);
        /**
         * corpId1 and corpId2 fill the corp-id and corp_id headers; every caller in this class
         * passes the same corp id to both.
         */
        @POST
        Observable<String> basePost(@Header("corp-id") String corpId1, @Header("corp_id") String corpId2, @Header("roadflow-token") String token, @Url String url, @Body RequestBody body);
        @POST
        Observable<String> basePost(@Header("corp-id") String corpId1, @Header("corp_id") String corpId2, @Url String url, @Body RequestBody body);
        @GET
        Observable<String> baseGet(@Header("corp-id") String corpId1, @Header("corp_id") String corpId2, @Header("roadflow-token") String token, @Url String url);
        @GET
        Observable<String> baseGet(@Header("roadflow-token") String token, @Url String url);
    }

    /**
     * All the URL constants are read from string resources when the class is initialised, so
     * App.getApplication() must already return the application before TwApiService is first
     * touched.
     */
    public static final String BASE_URL = App.getApplication().getString(R.string.SERVICE_JVAPI) + "/prod-api";

    /**
     * Not final, and every method below reads it when it builds a request, so a value assigned
     * later applies to later calls.
     */
    public static String SERVICE_UniAPI = App.getApplication().getString(R.string.SERVICE_UniAPI);

    /**
     * Prefix for the RoadFlow user endpoints used by login, permission lookup and avatar saving.
     */
    public static String CRM_LOGIN = App.getApplication().getString(R.string.SERVICE_JVAPI) + "/RoadFlowOpenApi";

    public static String FILE_URL_New = App.getApplication().getString(R.string.FILE_URL_New);

    public static String CRM_URL = App.getApplication().getString(R.string.SERVICE_JVAPI) + "/crm";

    /**
     * Shared by every method; each one calls loadUserInfo when it builds its request rather than
     * keeping a UserInfo in a field.
     */
    private static final UserModel mUserModel = new UserModel();

    //公共接口
    /* CRM系统登录
    String account 用户名称
    String password 密码
    String force 强制登录
     * */
    public static Observable<String> loginCRM(String account, String password, String force) {
        // Login sends the corp id headers but no roadflow-token, since the token is what the
        // response supplies.
        String corpId = Global.getInstance().getCorpId_Header();
        Map<String, Object> map = new HashMap<>();
        String loginPath;
        // The VERSION_TYPE resource picks the login contract: an exact "jinhu" posts loginName and
        // password to the one-access path with no force flag, and any other value posts account,
        // password and force to /User/Login.
        if(App.getApplication().getString(R.string.VERSION_TYPE).equals("jinhu")){
            map.put("loginName", account);
            map.put("password", password);
            loginPath = "/Token/one-access/app/login";
        }else{
            map.put("account", account);
            map.put("password", password);
            /* 强制登录
                同一个账号已经登录，可以选择强制登录，把前面登录的用户挤下线
            * */
            map.put("force", force);
            loginPath = "/User/Login";
        }

        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, CRM_LOGIN + loginPath,structureMap(map));
    }

    /**
     * Uses the overload with no headers at all; the corpID in the body comes from the login_corp
     * resource, not from Global, so it is fixed for the build.
     */
    public static Observable<String> getUserToken(String account, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("corpID", App.getApplication().getString(R.string.login_corp));
        map.put("account",account);
        map.put("password", password);
        return s.http()
                .create(Api.class)
                .basePost(SERVICE_UniAPI + "/twapi/api/authentication/employee/token",structureMap(map));
    }
    /**
     * Both tokens come from the caller instead of the saved UserInfo, so tokens just returned by a
     * login can be used directly: token goes in the JSON body and roadFlowToken in the header.
     */
    public static Observable<String> getUserPermission(String token, String roadFlowToken) {
        String corpId = Global.getInstance().getCorpId_Header();
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, roadFlowToken, CRM_LOGIN + "/User/GetUserPermission",structureMap(map));
    }

    /**
     * path is appended to raw SERVICE_JVAPI, not BASE_URL, so it must begin with "/" and carry any
     * "/prod-api" prefix itself.
     */
    public static Observable<String> getKanBanData(String path) {
        String jvApi = App.getApplication().getString(R.string.SERVICE_JVAPI);
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();

        // For example, path "/prod-api/x" gives SERVICE_JVAPI + "/prod-api/x", the same address
        // BASE_URL + "/x" would give.
        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token, jvApi + path);
    }

    /**
     * One punch_card request serves both sign-in and sign-out; the body carries only the
     * coordinate string and no field telling the two apart.
     */
    public static Observable<String> doSignInOrOut(String location) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        Map<String, Object> map = new HashMap<>();
        map.put("coordinate", location);
        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, BASE_URL + "/employee/checking-in/punch_card", structureMap(map));
    }

    // 上传手机实时定位
    public static Observable<String> uploadLocation(double lat, double lng) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        Map<String, Object> map = new HashMap<>();
        // lat and lng are boxed to Double and written by Gson as JSON numbers, for example
        // {"lat":30.5,"lng":120.1}.
        map.put("lat", lat);
        map.put("lng", lng);
        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, SERVICE_UniAPI + "/iotwebapi/lbs/userLocation", structureMap(map));
    }

    /* 项目列表 */
    public static Observable<String> getProjectList() {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();

        // GET with no query; corp id and token headers carry all the context.
        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token, BASE_URL + "/organize/list");
    }
    /* 我的项目列表 */
    public static Observable<String> getMyProjectList() {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();

        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token, BASE_URL + "/organize/list/my");
    }

    // 获取通知列表
    public static Observable<String> getInformList(int number, int size) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // For example, number 1 and size 20 give CRM_URL + "/doc/list?number=1&size=20"; the
        // values go into the query unchanged.
        String url = "/doc/list?number=" + number + "&size=" + size;

        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token,  CRM_URL + url);
    }
    // 获取通知详情
    public static Observable<String> getInformDetail(String id) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // id becomes a path segment as given, without encoding.
        String url = "/doc/detail/" + id;

        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token,  CRM_URL + url);
    }


    // 获取首页-待办状态
    public static Observable<String> getNavigationTotal() {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();

        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token, SERVICE_UniAPI + "/RoadFlowApi/Mobile/GetNavigationTotal");
    }

    // 首页 - 维修
    public static Observable<String> geIncidentTotal() {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // The user code from the saved user is appended to the query without encoding; the address
        // sits under SERVICE_UniAPI, not CRM_URL.
        String url = "/crm/crm/work/badge?userId=" + info.getUserCode();

        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token, SERVICE_UniAPI + url);
    }

    // 首页 - 巡检
    public static Observable<String> gePatrolTotal() {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();

        // The whole query string is fixed, and nothing from the user or the arguments is added to
        // it.
        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token, SERVICE_UniAPI + "/quality/api/app/qm/todo/badge?TaskTypes=&Status=-1&SortBy=0");
    }

    // 首页 - 催费
    public static Observable<String> geCuiFeiBadge() {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // Only commId comes from the saved user; the paging values are hard-coded to 1.
        String url = "/finanicalcharges/center/auditLetterTask/appHurryTaskList?" +
                "commId=" + info.getCommID() + "&numbe=" + 1 + "&size=" + 1;

        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token, BASE_URL + url);
    }

    // 修改密码
    public static Observable<String> changePassword(String oldPassword, String newPassword) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // 表单值需编码，避免密码中的 & = + 等字符破坏表单
        String formBody = "OldPass=" + Uri.encode(oldPassword) + "&NewPass=" + Uri.encode(newPassword);

        // For example, an old password "a&b=c" is sent as OldPass=a%26b%3Dc, so the server still
        // sees exactly two fields.
        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, SERVICE_UniAPI + "/RoadFlowApi/Organize/SaveEditPass", structureFormMap(formBody));
    }

    //上传图片
    public static Observable<String> uploadFile(String fileName, String module) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();

        // module is appended to the query without encoding.
        String uploadPath = "/api/upload?module=" + module;
        String token = info.getRoadFlowToken();

        // One multipart part named "file" with an octet-stream type; OkHttp opens the file only
        // when it writes the body, not when this method runs.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(fileName);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token,FILE_URL_New + uploadPath, builder.build());
    }
    // 表箱二维码搜索
    public static Observable<String> searchTable(String meterBoxType, String meterBoxCode, String meterBoxName) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // Empty arguments become empty values, so every key, including the always-empty id,
        // appears in the query. Code and name pass through Uri.encode, so a name "A 1" is sent as
        // A%201.
        String url = "/businessoperation/energy/basicsettings/meterbox/mobile/list?" +
                "commId=" + info.getCommID() + "&meterBoxType=" + (BaseUtils.isEmpty(meterBoxType) ? "" : meterBoxType) +
                "&meterBoxCode=" + (BaseUtils.isEmpty(meterBoxCode) ? "" : Uri.encode(meterBoxCode)) +
                "&meterBoxName=" + (BaseUtils.isEmpty(meterBoxName) ? "" : Uri.encode(meterBoxName)) + "&id=";

        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token, BASE_URL + url);
    }
    // 获取当前抄表户数
    public static Observable<String> getTableNum() {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // The saved commId is the last path segment.
        String url = "/businessoperation/energy/basicsettings/meterbox/readinginfo/" + info.getCommID();

        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token, BASE_URL + url);
    }
    // 获取表箱信息
    public static Observable<String> getMeterbox(String id) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        Map<String, Object> map = new HashMap<>();
        // commId here comes from the saved user, not from an argument.
        map.put("commId",info.getCommID());
        map.put("id", id);
        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, BASE_URL + "/businessoperation/energy/basicsettings/meterbox/meterinfo", structureMap(map));
    }
    // 根据userId获取电量缴费信息
    public static Observable<String> getFeesObject(String userId) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // userId is a path segment, appended without encoding.
        String url = "/businessoperation/energy/basicsettings/meter/cust/result/info/user/" + userId;

        return s.http()
                .create(Api.class)
                .baseGet(corpId, corpId, token, BASE_URL + url);
    }
    //上传抄表图片
    public static Observable<String> uploadTableFile(String fileName) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(fileName);
        // The part is named "files", unlike uploadFile's "file", and the request goes to a
        // SERVICE_UniAPI path instead of FILE_URL_New.
        builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token,SERVICE_UniAPI + "/crm/common/upload/crmapp", builder.build());
    }
    // 提交抄表数据 - 室内表
    public static Observable<String> getIndoorMeterSubmit(String commId, String customerId, String meterId, String resourceId, String startDegree, String endDegree,
                                                          String lastListDate, String listDate, String newStartDegree, String newEndDegree, String extraDosage, String affix, int actionType) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // commId comes from the caller, not the saved user. Readings and dates are Strings, so
        // Gson writes them as JSON strings, while actionType is an int and becomes a JSON number.
        Map<String, Object> map = new HashMap<>();
        map.put("commId",commId);
        map.put("customerId", customerId);
        map.put("meterId", meterId);
        map.put("resourceId", resourceId);
        map.put("startDegree", startDegree);
        map.put("endDegree", endDegree);
        map.put("lastListDate", lastListDate);
        map.put("listDate", listDate);
        map.put("newStartDegree", newStartDegree);
        map.put("newEndDegree", newEndDegree);
        map.put("extraDosage", extraDosage);
        map.put("affix", affix);
        map.put("actionType", actionType);

        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, BASE_URL + "/businessoperation/energy/basicsettings/meter/cust/result/mobile/add", structureMap(map));
    }
    // 提交抄表数据 - 公共表
    public static Observable<String> getPublicMeterSubmit(String commId, String publicMeterId,  String startDegree, String endDegree,
                                                          String lastListDate, String listDate, String newStartDegree, String newEndDegree, String extraDosage, String affix, int actionType) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // Same body shape as the indoor submit, except that publicMeterId takes the place of
        // customerId, meterId and resourceId.
        Map<String, Object> map = new HashMap<>();
        map.put("commId",commId);
        map.put("publicMeterId", publicMeterId);
        map.put("startDegree", startDegree);
        map.put("endDegree", endDegree);
        map.put("lastListDate", lastListDate);
        map.put("listDate", listDate);
        map.put("newStartDegree", newStartDegree);
        map.put("newEndDegree", newEndDegree);
        map.put("extraDosage", extraDosage);
        map.put("affix", affix);
        map.put("actionType", actionType);

        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, BASE_URL + "/businessoperation/energy/basicsettings/meter/public/result/mobile/add", structureMap(map));
    }

    // 修改用户头像
    public static Observable<String> updateUserImg(String imgUrl) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        // The roadflow-token header here carries getApiToken(), and the body carries getToken(),
        // not the RoadFlow token that the other calls send.
        String token = info.getApiToken();
        Map<String, Object> map = new HashMap<>();
        map.put("token", info.getToken());
        map.put("imgUrl", imgUrl);
        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, CRM_LOGIN + "/User/SaveUserHeaderImg", structureMap(map));
    }
    /**
     * 上传手机实时定位-新接口
     * UserCode: 工号
     * Longitude: 经度
     * Latitude: 纬度
     * height: 高度
     * */
    public static Observable<String> updateLocation_JinHu(double Longitude, double Latitude, double height) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();

        Map<String, Object> map = new HashMap<>();
        // Keys are lower-case and the height argument is sent as "altitude". The user is
        // identified by getLoginCode(), not by the user code.
        map.put("usercode", info.getLoginCode());
        map.put("longitude", Longitude);
        map.put("latitude", Latitude);
        map.put("altitude", height);

        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, SERVICE_UniAPI + "/quality/api/app/users/position/upload", structureMap(map));
    }


    /*****
     * 费用-中间购客户列表
     * String name 名称
     * int page 页数
     * int pagesize 数量
     */
    public static Observable<String> getUserList(String name, int page, int pagesize) {
        // From here through getAddFees, requests use the token-only overloads, so no corp id
        // headers are sent.
        UserInfo info = mUserModel.loadUserInfo();
        String token = info.getRoadFlowToken();
        String url = "/masterdata/customer/comm/list?" +
                "commId=" + info.getCommID() + "&name=" + (BaseUtils.isEmpty(name) ? "" : Uri.encode(name)) + "&number=" + page + "&size=" + pagesize;

        return s.http()
                .create(Api.class)
                .baseGet(token, BASE_URL + url);
    }

    /**
     * 费用 - 获取客户房屋
     * String resourceName 名称
     * int page 页数
     * int pagesize 数量
     * */
    public static Observable<String> getHouseList(String resourceName, int page, int pagesize) {
        UserInfo info = mUserModel.loadUserInfo();
        String token = info.getRoadFlowToken();
        // resourceName is encoded the same way as the names in getUserList; an empty one leaves
        // the value blank.
        String url = "/system/group/resource/list?" +
                "commId=" + info.getCommID() + "&resourceName=" + (BaseUtils.isEmpty(resourceName) ? "" : Uri.encode(resourceName)) + "&number=" + page + "&size=" + pagesize;

        return s.http()
                .create(Api.class)
                .baseGet(token, BASE_URL + url);
    }

    /**
     * 费用 - 客户 - 根据客户id获取房屋关联的客户基础信息
     * String customerId 客户id
     * */
    public static Observable<String> getRescoursUsers(String customerId) {
        UserInfo info = mUserModel.loadUserInfo();
        String token = info.getRoadFlowToken();
        String url = "/masterdata/customer/comm/info/" + customerId + "/2";

        return s.http()
                .create(Api.class)
                .baseGet(token, BASE_URL + url);
    }

    /*****
     * 费用-中间购客户列表 - 获取客户房屋
     * String customerId 客户Id
     */
    public static Observable<String> getCustomerHouses(String customerId) {
        UserInfo info = mUserModel.loadUserInfo();
        String token = info.getRoadFlowToken();
        // customerId is placed in the query without encoding.
        String url = "/system/group/resource/customerId?customerId=" + customerId;

        return s.http()
                .create(Api.class)
                .baseGet(token, BASE_URL + url);
    }
    /**
     * 费用 - 获取收费标准
     * commId 小区Id
     * resourceId 房屋Id
     * customerId 客户ID
     * costId 费用类别Id
     * businessType 业务类型
     * */
    public static Observable<String> getFeesStanList(String commId,String resourceId, String customerId, String costId,String businessType) {
        UserInfo info = mUserModel.loadUserInfo();
        String token = info.getRoadFlowToken();
        // Every value is supplied by the caller; none comes from the saved user here.
        Map<String, Object> map = new HashMap<>();
        map.put("commId",commId);
        map.put("resourceId", resourceId);
        map.put("customerId",customerId);
        map.put("costId",costId);
        map.put("businessType",businessType);

        return s.http()
                .create(Api.class)
                .basePost(token, BASE_URL + "/system/comm/stan/basis/stan", structureMap(map));
    }
    /*****
     * 费用-中间购客户列表 - 获取计费设置
     */
    public static Observable<String> getFeesData(String path1, String path2, String path3, String path4 ) {
        UserInfo info = mUserModel.loadUserInfo();
        String token = info.getRoadFlowToken();
        // The four values are joined in order as path segments without encoding: "a","b","c","d"
        // gives /system/charge/setting/a/b/c/d, and a null argument becomes the text "null".
        String url = "/system/charge/setting/" + path1 + "/" + path2 + "/" + path3 + "/" + path4;

        return s.http()
                .create(Api.class)
                .baseGet(token, BASE_URL + url);
    }
    /**
     * 费用 - 获取通用费用金额
     * commId 小区Id
     * calcAmount1 用量
     * calcAmount2 用量2
     * feeStartDate 生效日期
     * feeEndDate 截止日期
     * resourceId 房屋Id
     * stanId 标准Id
     * */
    public static Observable<String> getFeesAmount(String commId, String calcAmount1, String calcAmount2, String feeStartDate, String feeEndDate ,String resourceId,String stanId) {
        UserInfo info = mUserModel.loadUserInfo();
        String token = info.getRoadFlowToken();
        // Amounts and dates stay Strings, so Gson sends them as JSON strings, not numbers.
        Map<String, Object> map = new HashMap<>();
        map.put("commId",commId);
        map.put("calcAmount1", calcAmount1);
        map.put("calcAmount2",calcAmount2);
        map.put("feeStartDate",feeStartDate);
        map.put("feeEndDate",feeEndDate);
        map.put("resourceId",resourceId);
        map.put("stanId",stanId);

        return s.http()
                .create(Api.class)
                .basePost(token, BASE_URL + "/finanicalcharges/billingmanagement/basicBillingSummary/amount", structureMap(map));
    }
    /*
    * 获取费用类型
    * int isMobile 是否手机端 0:否 1:是
    * */
    public static Observable<String> getCostList(String commId, String businessType, int isMobile) {
        UserInfo info = mUserModel.loadUserInfo();
        String token = info.getRoadFlowToken();

        String costPath = "/system/cost/";
        // Any VERSION_TYPE starting with "beifang" uses the /app/ variant of the cost path.
        if(App.getApplication().getString(R.string.VERSION_TYPE).startsWith("beifang")){
            costPath = "/system/cost/app/";
        }
        // When BaseUtils.isEmpty reports commId as empty, the saved commID is used. For example,
        // commId "", saved commID 12, businessType "1" and isMobile 1 on another build give
        // /system/cost/12?businessType=1&isMobile=1.
        String url = costPath + (BaseUtils.isEmpty(commId) ? info.getCommID() : commId)
                + "?businessType=" + businessType + "&isMobile=" + isMobile;

        return s.http()
                .create(Api.class)
                .baseGet(token, BASE_URL + url);
    }
    /*
    * 提交费用
    * */
    public static Observable<String> getAddFees(String commId, String busiId, String busiCode, String busiType,
                                                String calcAmount1, String calcAmount2, String costId, String customerId, String dueAmount,
                                                String feeDate, String feeDueDate, String feeStartDate, String feeEndDate, String feeMemo,
                                                String resourceId, String stanId) {
        UserInfo info = mUserModel.loadUserInfo();
        String token = info.getRoadFlowToken();
        Map<String, Object> map = new HashMap<>();
        map.put("commId",commId);
        map.put("busiId",busiId);
        map.put("busiCode",busiCode);
        map.put("busiType",busiType);
        map.put("calcAmount1",calcAmount1);
        map.put("calcAmount2",calcAmount2);
        // checked, feeAccountType and feeDealType are constants sent with every submission; all
        // other fields come from the arguments.
        map.put("checked",false);
        map.put("costId",costId);
        map.put("customerId",customerId);
        map.put("dueAmount",dueAmount);
        map.put("feeAccountType",1);
        map.put("feeDealType","");
        map.put("feeDate",feeDate);
        map.put("feeDueDate",feeDueDate);
        map.put("feeStartDate",feeStartDate);
        map.put("feeEndDate",feeEndDate);
        map.put("feeMemo",feeMemo);
        map.put("resourceId",resourceId);
        map.put("stanId",stanId);

        return s.http()
                .create(Api.class)
                .basePost(token, BASE_URL + "/finanicalcharges/billingmanagement/basicBillingSummary/add", structureMap(map));
    }

    // 得到表箱信息
    public static RequestParams postDownMeterReaderRoom(String id) {
        UserInfo info = mUserModel.loadUserInfo();
        // The returned params carry only the roadflow-token header, with no corp id.
        RequestParams params = structureRequestParams(info.getRoadFlowToken(),
                BASE_URL + "/businessoperation/energy/basicsettings/meterbox/meterinfo/detail");
        params.setAsJsonContent(true);
        JSONObject json = new JSONObject();

        // JSONObject.put declares JSONException; if it is thrown, the trace is printed and the
        // body is sent with whatever keys were already added.
        try {
            json.put("commId", info.getCommID());
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text becomes the raw request body.
        params.setBodyContent(json.toString());
        params.getMaxRetryCount();

        return params;
    }

    //提交表箱信息
    public static Observable<String> postMeterBoxSubmit(String json) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();

        // The caller's JSON text is sent unchanged through the String overload of structureMap.
        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, BASE_URL + "/businessoperation/energy/basicsettings/meterbox/mobile/add", structureMap(json));
    }
    /**
     * 巡检 - 录入数据
     * */
    public static Observable<String> postAutomaticUploadQuality(String id, String process, String json) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // id and process are inserted as path segments without encoding.
        String url = "/quality/api/app/qm/communities/" + id + "/quality/tasks/" + process;

        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, SERVICE_UniAPI + url, structureMap(json));
    }
    /**
     * 设备 - 保存录入结果
     * */
    public static Observable<String> postAutomaticUploadEquipment(String id, String process, String json) {
        UserInfo info = mUserModel.loadUserInfo();
        String corpId = Global.getInstance().getCorpId_Header();
        String token = info.getRoadFlowToken();
        // Same shape as the quality upload but under the eq/equipment path.
        String url = "/quality/api/app/eq/communities/" + id + "/equipment/tasks/" + process;

        return s.http()
                .create(Api.class)
                .basePost(corpId, corpId, token, SERVICE_UniAPI + url, structureMap(json));
    }

    /**
     * A new Gson is built on each call. With Gson's default settings, map entries with null values
     * are left out of the JSON, so a null argument means the key is absent rather than null.
     */
    private static RequestBody structureMap(final Map<String, Object> map) {
        Gson gson = new Gson();
        final String json = gson.toJson(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * The string is sent byte for byte, so the caller must already have encoded every value, as
     * changePassword does.
     */
    private static RequestBody structureFormMap(final String formBody) {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), formBody);
    }

    /**
     * Same JSON content type as the map version, but nothing parses or checks the text here.
     */
    private static RequestBody structureMap(final String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Settings for the xUtils request: no retries, so a failure is not repeated; connect and read
     * timeouts of 30000 ms (30 s); and a loading-update span of 1000 ms.
     */
    private static RequestParams structureRequestParams(String token, String url) {
        RequestParams params = new RequestParams(url);
        params.addHeader("roadflow-token", token);

        params.setMultipart(true);
        params.setCancelFast(true);
        params.setAutoResume(false);
        params.setAutoRename(false);
        params.setReadTimeout(30000);
        params.setConnectTimeout(30000);
        params.setMaxRetryCount(0);
        params.setLoadingUpdateMaxTimeSpan(1000);

        return params;
    }
}
