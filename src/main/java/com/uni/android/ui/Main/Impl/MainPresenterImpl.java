/*
 * Presenter for the main screen that turns view events and mini-program events into view calls,
 * stored settings and location requests. User data comes from UserModel, which is read again on
 * each call rather than cached, and shared settings come from Global. Uni-app events are parsed as
 * JSON and become applet paths plus an argument object from getArguments. A "uniLocation" event
 * edits the stored list of tracked task ids, and getGfLocation then starts or stops continuous
 * location from that list. Failures while parsing event data are shown to the user as a message.
 */
package com.uni.android.ui.Main.Impl;

import android.util.Log;

import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Global;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Main.Contract.MainContract;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.TencentMapUtils;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenterImpl implements MainContract.MainPresenter {
    private final MainContract.MainView mView;
    private final UserModel mUserModel;

    public MainPresenterImpl(MainContract.MainView view) {
        mView = view;
        mUserModel = new UserModel();
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        // The view's listeners and pager are set up before the user check, so they exist even when
        // the screen goes straight on to login.
        mView.initListener();
        mView.initViewPager();
        UserInfo userInfo = mUserModel.loadUserInfo();
        // With no stored user the method returns early, so neither the update check nor the login
        // request runs.
        if (userInfo == null) {
            mView.showMsg("身份认证失败,请重新登录");
            mView.toLogin();
            return;
        }
        mView.checkUpdate();
        mView.getloginApi(userInfo.getLoginCode(), Global.getInstance().getPassword());

    }

    @Override
    public void toOpenMapLocation(String location) {
    }

    /**
     * 切换底部按钮下标
     */
    @Override
    public void switchView(int index) {
        // Each case highlights one bottom tab and greys the other two. Any other index changes no
        // styling but is still passed to mView.switchView.
        switch (index) {
            case 0:
                mView.setTvMainHomeTextColor(R.color.text_home_color);
                mView.setTvMainHomeDrawable(R.mipmap.main_home_new);
                mView.setTvMainEquipmentTextColor(R.color.main_bottom_normal_new);
                mView.setTvMainEquipmentDrawable(R.mipmap.main_equipment_normal);
                mView.setTvMainUserTextColor(R.color.main_bottom_normal_new);
                mView.setTvMainUserDrawable(R.mipmap.main_user_normal_new);
                mView.setStatusBarLightMode(false);
                break;
            case 1:
                // Only the "jinhu" version type highlights the equipment tab for index 1. Every
                // other type highlights the user tab, the same as index 2 except that the status
                // bar stays in non-light mode.
                if (App.getApplication().getString(R.string.VERSION_TYPE).equals("jinhu")){
                    mView.setTvMainHomeTextColor(R.color.main_bottom_normal_new);
                    mView.setTvMainHomeDrawable(R.mipmap.main_home_normal_new);
                    mView.setTvMainEquipmentTextColor(R.color.text_home_color);
                    mView.setTvMainEquipmentDrawable(R.mipmap.main_equipment);
                    mView.setTvMainUserTextColor(R.color.main_bottom_normal_new);
                    mView.setTvMainUserDrawable(R.mipmap.main_user_normal_new);
                }else {
                    mView.setTvMainHomeTextColor(R.color.main_bottom_normal_new);
                    mView.setTvMainHomeDrawable(R.mipmap.main_home_normal_new);
                    mView.setTvMainEquipmentTextColor(R.color.main_bottom_normal_new);
                    mView.setTvMainEquipmentDrawable(R.mipmap.main_equipment_normal);
                    mView.setTvMainUserTextColor(R.color.text_home_color);
                    mView.setTvMainUserDrawable(R.mipmap.main_user_new);
                }
                mView.setStatusBarLightMode(false);
                break;
            case 2:
                mView.setTvMainHomeTextColor(R.color.main_bottom_normal_new);
                mView.setTvMainHomeDrawable(R.mipmap.main_home_normal_new);
                mView.setTvMainEquipmentTextColor(R.color.main_bottom_normal_new);
                mView.setTvMainEquipmentDrawable(R.mipmap.main_equipment_normal);
                mView.setTvMainUserTextColor(R.color.text_home_color);
                mView.setTvMainUserDrawable(R.mipmap.main_user_new);
                mView.setStatusBarLightMode(true);
                break;
        }
        mView.switchView(index);
    }

    /**
     * 获取上次打卡信息
     */
    @Override
    public void getLastClockState() {
        // A version type that starts with "yiwujiantou" opens the records screen at once and skips
        // the location fix.
        if (App.getApplication().getString(R.string.VERSION_TYPE).startsWith("yiwujiantou")) {
            mView.toCheckInRecordsActivity();
        } else {
            mView.setProgressVisible(true);
            // The progress indicator is shown before the single location request and hidden inside
            // its callback, so it stays visible until a fix arrives.
            TencentMapUtils.getsInstance().initOnceSite(location -> {
                String address = location.getAddress();
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                // A JSONException while filling this object is only logged. The CRM views still
                // get whatever was put, for example {"lat":30.1,"lng":120.2}.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lat", latitude);
                    jsonObject.put("lng", longitude);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This switch needs an exact match with the version type. For any other type no
                // clock view opens, but progress is still hidden.
                switch (App.getApplication().getString(R.string.VERSION_TYPE)) {
                    case "chunjing":
                    case "jinggong":
                    case "crm":
                        mView.toShowClockCRM(address, jsonObject.toString());
                        break;
                    case "yiwujiantou":
                        mView.toShowClock(longitude, latitude, address);
                        break;
                }
                mView.setProgressVisible(false);
            });
        }
    }

    @Override
    public void toMapPointActivity() {
        UserInfo userInfo = mUserModel.loadUserInfo();
        String ERP_URL = App.getApplication().getString(R.string.ERP_URL);
        // A missing user gives an empty commId, so the URL ends in "commId=" and the screen still
        // opens.
        String url = ERP_URL + "/?loadurl=/mobile/map-point&commId=" + (userInfo == null ? "" : userInfo.getCommID());
        mView.toMapPointActivity(url);
    }

    @Override
    public void toUniAppActivity(String appId, String event, Object data, DCUniMPJSCallback callback) {
        Log.d("console", "小程序中转App:::" + event);
        Log.d("console", "小程序中转App:::" + data);
        try {
            // Each event parses data through data.toString() as a JSON object, so data must not be
            // null. Unknown events are ignored. A missing key makes getString throw JSONException,
            // which ends in the catch below.
            switch (event) {
                case "workDispatch":
                    // Two fields are added to the incoming order, and the whole JSON text is then
                    // appended as the OrderBean query value.
                    JSONObject dispatchOrder = new JSONObject(data.toString());
                    dispatchOrder.put("transferObject", "");
                    dispatchOrder.put("isApp", 1);
                    String dispatchDetailPath = "pages/work_dispatch/work_dispatch_detail/index?OrderBean=" + dispatchOrder.toString();
                    // Both dispatch events open the same applet id. They differ only in path,
                    // title and the openType handed to getArguments.
                    mView.toOpenApplet(dispatchDetailPath, "__UNI__EDAA7AB", getArguments("调度详情", 100));
                    break;
                case "customerFees":
                    JSONObject arrearageQuery = new JSONObject(data.toString());
                    String arrearagePath = "pages/customer-arrearage/index?commId=" + arrearageQuery.getString("commId") + "&houseKeeper=" +
                            arrearageQuery.getString("houseKeeper");
                    mView.toOpenApplet(arrearagePath, "__UNI__AF30E45", getArguments("客户欠费", 100));
                    break;
                case "decorationAccept":
                    JSONObject decorationQuery = new JSONObject(data.toString());
                    String decorationAcceptPath = "pages/decoration_accept/index?commId=" + decorationQuery.getString("commId") + "&houseKeeper=" +
                            decorationQuery.getString("houseKeeper");
                    mView.toOpenApplet(decorationAcceptPath, "__UNI__2C0E444", getArguments("装修办理", 100));
                    break;
                case "workScheduling":
                    JSONObject schedulingQuery = new JSONObject(data.toString());
                    String workDispatchPath = "pages/work_dispatch/index?commId=" + schedulingQuery.getString("commId") + "&houseKeeper=" +
                            schedulingQuery.getString("houseKeeper");
                    mView.toOpenApplet(workDispatchPath, "__UNI__EDAA7AB", getArguments("工单调度", 1003));
                    break;
                case "PayFees":
                    JSONObject feeQuery = new JSONObject(data.toString());
                    String feeBaseInfoPath = "pages/customer-arrearage/fee_baseinfo?resourceId=" + feeQuery.getString("resourceId") + "&customerId="
                            + feeQuery.getString("customerId") + "&resourceCode=" + feeQuery.getString("resourceCode") + "&feeIds=" +
                            feeQuery.getString("feeIds") + "&allSeleted=1";
                    mView.toOpenApplet(feeBaseInfoPath, "__UNI__AF30E45", getArguments("客户欠费", 1003));
                    break;
                case "uniLocation":
                    getinitUniLocation(data);
                    break;
            }
        } catch (JSONException e) {
            // A parse failure opens nothing and tells the user the data could not be read.
            e.printStackTrace();
            mView.showMsg("数据解析失败,无法打开");
        }
    }

    @Override
    public void updateToken(String token) {
        // A stored user is required here, since setRoadFlowToken is called without a null check.
        UserInfo userInfo = mUserModel.loadUserInfo();
        userInfo.setRoadFlowToken(token);
        mUserModel.saveUserInfo(userInfo);
    }

    @Override
    public void getGfLocation() {
        try {
            String gfLocation = Global.getInstance().getGfLocation();
            // A missing or empty stored list counts as "[]", so the first run stops tracking
            // instead of failing to parse.
            if (BaseUtils.isEmpty(gfLocation)) {
                gfLocation = "[]";
            }
            JSONArray jsonArray = new JSONArray(gfLocation);
            // An empty tracked list stops continuous location. That is how tracking ends after the
            // last task id is removed.
            if (jsonArray.length() == 0) {
                TencentMapUtils.getsInstance().stopContinuousSite();
                return;
            }

            // Each fix is forwarded to the view for upload, with a 60 * 1000L = 60000 ms interval
            // between updates.
            TencentMapUtils.getsInstance().initContinuousSite(location -> {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                mView.getUploadLocation(longitude, latitude);
            }, 60 * 1000L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds or removes task ids in the stored tracking list, then recomputes whether location
     * tracking runs. Example: stored ["a","b"] with locationType 0 and taskIds ["a"] leaves ["b"],
     * so tracking continues. Removing "b" later leaves [] and tracking stops.
     */
    private void getinitUniLocation(Object data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data.toString());
        int locationType = jsonObject.getInt("locationType");
        JSONArray taskIds = jsonObject.getJSONArray("taskIds");
        String gfLocation = Global.getInstance().getGfLocation();
        if (BaseUtils.isEmpty(gfLocation)) {
            gfLocation = "[]";
        }
        JSONArray trackedTaskIds = new JSONArray(gfLocation);
        // Removal (locationType 0) runs only when something is tracked. Every stored copy of each
        // given id is removed.
        if (locationType == 0 && trackedTaskIds.length() > 0) {
            for (int i = 0; i < taskIds.length(); i++) {
                String taskId = taskIds.getString(i);
                for (int m = 0; m < trackedTaskIds.length(); m++) {
                    if (taskId.equals(trackedTaskIds.getString(m))) {
                        trackedTaskIds.remove(m);
                        // stay on the same index after removal
                        m--;
                    }
                }
            }
        }

        // Adding (locationType 1) appends every id without checking for duplicates. Any other
        // locationType leaves the list as it was, though it is still saved.
        if (locationType == 1) {
            for (int i = 0; i < taskIds.length(); i++) {
                trackedTaskIds.put(taskIds.getString(i));
            }
        }
        Global.getInstance().setGfLocation(trackedTaskIds.toString());
        // Calling getGfLocation after saving makes the location service follow the updated list at
        // once.
        getGfLocation();
    }

    public JSONObject getArguments(String openName, int openType) {
        // A stored user is required. A null user throws a NullPointerException, which the
        // JSONException catch does not handle.
        UserInfo userInfo = mUserModel.loadUserInfo();
        JSONObject arguments = new JSONObject();
        JSONObject userInfoMap = new JSONObject();
        try {
            userInfoMap.put("CommID", userInfo.getCommID());
            userInfoMap.put("CommName", userInfo.getCommName());
            userInfoMap.put("CorpID", userInfo.getCorpID());
            userInfoMap.put("CorpName", userInfo.getCorpName());
            userInfoMap.put("HeadImg", userInfo.getHeadImg());
            userInfoMap.put("MobileTel", userInfo.getMobileTel());
            userInfoMap.put("OrganCode", userInfo.getOrganCode());
            userInfoMap.put("OrganName", userInfo.getOrganName());
            userInfoMap.put("Sex", userInfo.getSex());
            userInfoMap.put("Token", userInfo.getToken());
            userInfoMap.put("UserCode", userInfo.getUserCode());
            userInfoMap.put("RoadflowToken", userInfo.getRoadFlowToken());
            userInfoMap.put("UserName", userInfo.getUserName());
            userInfoMap.put("Account", userInfo.getLoginCode());
            userInfoMap.put("LoginPwd", userInfo.getPassWord());
            // The API server string is reused for five keys and the file server string for four,
            // so the applet always gets consistent endpoints.
            String urlServer = App.getApplication().getString(R.string.SERVICE_UniAPI);
            String fileServer = App.getApplication().getString(R.string.SERVICE_UniFile);
            arguments.put("appid", "__UNI__2DC1A65");
            arguments.put("openName", openName);
            arguments.put("openType", openType);
            arguments.put("url_server", urlServer);
            arguments.put("url_java", urlServer);
            arguments.put("url_server_file", fileServer);
            arguments.put("url_upload_file", fileServer);
            arguments.put("server_uniapp_url", urlServer);
            arguments.put("server_uniapp_bpm", urlServer);
            arguments.put("server_uniapp_file", fileServer);
            arguments.put("user_info", userInfoMap);
        } catch (JSONException e) {
            // On a JSONException the partly filled object is returned rather than null, so callers
            // always get something to pass on.
            e.printStackTrace();
        }
        return arguments;
    }

}
