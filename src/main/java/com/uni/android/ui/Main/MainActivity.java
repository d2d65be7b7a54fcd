/*
 * Runs the app's main screen: a tab bar over a ViewPager of fragments that cannot be swiped, plus
 * the dialogs, network calls and screen launches that the MainContract presenter asks for. The
 * activity builds the presenter with itself as the MainView, and the view methods below are how
 * tabs are restyled, pages switched and other screens opened. The VERSION_TYPE string resource
 * picks the layout variant: "jinhu" adds an equipment tab and sends location fixes to the server,
 * while "yiwujiantou", "crm", "jinggong" and "chunjing" show a clock-in button. Requests go
 * through addRequest with observers, and most of them toggle the progress indicator in onStart and
 * onFinish. Each onResume re-registers the mini-program event callback, starts the push job
 * service and warns when notifications are turned off.
 */
package com.uni.android.ui.Main;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.google.gson.Gson;
import com.tencent.map.geolocation.TencentLocation;
import com.uni.android.R;
import com.uni.android.adapter.Base.MyFragmentPagerAdapter;
import com.uni.android.app.App;
import com.uni.android.app.Global;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.base.BaseObserver;
import com.uni.android.bean.User.UpdateInfo;
import com.uni.android.databinding.DialogInspectionBinding;
import com.uni.android.databinding.LayoutMainBinding;
import com.uni.android.service.ApiService;
import com.uni.android.service.JPushJobService;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.Login.LoginActivity;
import com.uni.android.ui.Main.Contract.MainContract;
import com.uni.android.ui.Main.Fragment.JinhuEquipmentFragment;
import com.uni.android.ui.Main.Fragment.MainCRMFragment;
import com.uni.android.ui.Main.Fragment.MainUserFragment;
import com.uni.android.ui.Main.Fragment.YiWuJianTouUserFragment;
import com.uni.android.ui.Main.Impl.MainPresenterImpl;
import com.uni.android.ui.Web.MyWebViewActivity;
import com.uni.android.ui.Web.WebViewNewActivity;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.MySelectDialog;
import com.uni.android.utils.ScreenUtils;
import com.uni.android.utils.TencentMapUtils;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the MainView side of MainContract. Tab positions must match the order of pages built
 * in initViewPager.
 */
public class MainActivity extends BaseActivity implements MainContract.MainView {

    /**
     * Data-binding handle for layout_main. It is assigned in onCreate, and every view method here
     * dereferences it.
     */
    private LayoutMainBinding mBinding;
    /**
     * Presenter created in onCreate with this activity as its view. Tab clicks, clock-in, map and
     * mini-program events all go through it.
     */
    private MainContract.MainPresenter mPresenter;
    //ViewPager数据源
    private ArrayList<Fragment> pageViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        // The binding must exist before mPresenter.init() on the next lines, because every
        // listener and tab method uses mBinding.
        mBinding =  DataBindingUtil.setContentView(this, R.layout.layout_main);

        mPresenter = new MainPresenterImpl(this);
        mPresenter.init();

        String versionType = App.getApplication().getString(R.string.VERSION_TYPE);
        // Any VERSION_TYPE not listed leaves tvSign and tvEquipment as the layout declares them.
        // The "jinhu" branch is the only one that starts location tracking.
        switch (versionType) {
            case "yiwujiantou":
            case "crm":
            case "jinggong":
            case "chunjing":
                mBinding.tvSign.setVisibility(View.VISIBLE);
                mBinding.tvSign.setText("打卡");
                break;
            // Shows the equipment tab and starts continuous location. Each fix is forwarded with
            // longitude, latitude and altitude. The 5 * 60 * 1000 argument works out to 300000,
            // which is five minutes in milliseconds.
            case "jinhu":
                mBinding.tvEquipment.setVisibility(View.VISIBLE);
                // 初始化连续定位
                TencentMapUtils.getsInstance().initContinuousSite((TencentLocation location) -> {
                    //上传当前位置
                    UpdateCurrentLocation(location.getLongitude(), location.getLatitude(), location.getAltitude());
                }, 5 * 60 * 1000);
                break;
        }
    }

    /**
     * Sends one location fix to the server. All four observer callbacks are empty, so a failure is
     * silent and no progress indicator is shown while the upload runs.
     */
    private void UpdateCurrentLocation(double longitude, double latitude, double altitude) {
        addRequest(TwApiService.updateLocation_JinHu(longitude, latitude, altitude), new BaseObserver<String>() {
            @Override
            protected void onSuccess(String response) {
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {

            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void initListener() {
        // For "jinhu" there are three tabs, mapped to pages 0, 1 and 2 (home, equipment, user).
        // Otherwise home and user map to pages 0 and 1. These indexes must stay aligned with the
        // list order in initViewPager.
        if (App.getApplication().getString(R.string.VERSION_TYPE).equals("jinhu")) {
            mBinding.tvHome.setOnClickListener(v -> {
                mPresenter.switchView(0);
            });
            mBinding.tvEquipment.setOnClickListener(v -> {
                mPresenter.switchView(1);
            });
            mBinding.tvExit.setOnClickListener(v -> {
                mPresenter.switchView(2);
            });
        } else {
            mBinding.tvHome.setOnClickListener(v -> {
                mPresenter.switchView(0);
            });
            mBinding.tvExit.setOnClickListener(v -> {
                mPresenter.switchView(1);
            });
        }

        // Tapping the clock-in button first asks the presenter for the last clock state instead of
        // opening a dialog directly.
        mBinding.tvSign.setOnClickListener(v -> {
            mPresenter.getLastClockState();
        });
        //跳转地图集合点
        mBinding.tvSos.setOnClickListener(v -> {
            mPresenter.toMapPointActivity();
        });
    }

    /**
     * Builds the page list and wires it to the ViewPager. The home page (MainCRMFragment) is
     * always at index 0.
     */
    @Override
    public void initViewPager() {
        if (pageViews == null) {
            pageViews = new ArrayList<>();
        }
        // All four fragments are created on every call, but only two or three are added. For
        // "jinhu" the list becomes [crm, equipment, user]. For "yiwujiantou" it becomes [crm,
        // yiwujiantou user], and for any other type [crm, user].
        MainCRMFragment crmFragment = new MainCRMFragment();
        MainUserFragment userFragment = new MainUserFragment();
        YiWuJianTouUserFragment yiWuJianTouUserFragment = new YiWuJianTouUserFragment();
        JinhuEquipmentFragment jinHuEquipmentFragment = new JinhuEquipmentFragment();

        pageViews.add(crmFragment);
        if (getString(R.string.VERSION_TYPE).equals("jinhu")) {
            pageViews.add(jinHuEquipmentFragment);
        }
        if (getString(R.string.VERSION_TYPE).equals("yiwujiantou")) {
            pageViews.add(yiWuJianTouUserFragment);
        } else {
            pageViews.add(userFragment);
        }

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mBinding.myViewpager, pageViews);
        mBinding.myViewpager.setAdapter(myFragmentPagerAdapter);
        // Setting the offscreen limit to the page count keeps every page alive instead of
        // recreating it. For example, a "jinhu" build keeps all 3 pages.
        mBinding.myViewpager.setOffscreenPageLimit(pageViews.size());
        //设置禁止左右滑动
        mBinding.myViewpager.setPagingEnabled(false);
        //默认设置为首页
        mPresenter.switchView(0);
    }

    /**
     * Every mini-program event (appId, event, data, callback) is handed to the presenter's
     * toUniAppActivity. onResume calls this again so the callback is registered after each return
     * to the screen.
     */
    @Override
    public void initUniAppCallBak() {
        //初始化uni小程序事件回调
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack((appId, event, data, callback) -> mPresenter.toUniAppActivity(appId, event, data, callback));
    }

    /**
     * Colour setters take a resource id and resolve it through ContextCompat against this
     * activity's theme.
     */
    @Override
    public void setTvMainHomeTextColor(int colorRef) {
        mBinding.tvHome.setTextColor(ContextCompat.getColor(this, colorRef));
    }

    @Override
    public void setTvMainHomeDrawable(int drawableRef) {
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // a 25dp square first. Without them the icon would not show at the intended size. The same
        // pattern is repeated for the equipment and user tabs.
        Drawable drawable = ContextCompat.getDrawable(this, drawableRef);
        int width = (int) ScreenUtils.dp2px(this, 25);
        int height = (int) ScreenUtils.dp2px(this, 25);
        drawable.setBounds(0, 0, width, height);
        mBinding.tvHome.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void setTvMainEquipmentTextColor(int colorRef) {
        mBinding.tvEquipment.setTextColor(ContextCompat.getColor(this, colorRef));
    }

    /**
     * Sets the top icon of the equipment tab, which is visible only in "jinhu" builds.
     */
    @Override
    public void setTvMainEquipmentDrawable(int drawableRef) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableRef);
        int width = (int) ScreenUtils.dp2px(this, 25);
        int height = (int) ScreenUtils.dp2px(this, 25);
        drawable.setBounds(0, 0, width, height);
        mBinding.tvEquipment.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * The "user" tab is the tvExit view, so both user setters style tvExit.
     */
    @Override
    public void setTvMainUserTextColor(int colorRef) {
        mBinding.tvExit.setTextColor(ContextCompat.getColor(this, colorRef));
    }

    @Override
    public void setTvMainUserDrawable(int drawableRef) {

        Drawable drawable = ContextCompat.getDrawable(this, drawableRef);
        int width = (int) ScreenUtils.dp2px(this, 25);
        int height = (int) ScreenUtils.dp2px(this, 25);
        drawable.setBounds(0, 0, width, height);
        mBinding.tvExit.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void toLogin() {
        // Opens the login screen and finishes this activity, so back from login does not return to
        // the main tabs.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void switchView(int position) {
        // Moves the pager with a smooth scroll. Swiping is disabled, so tab clicks through the
        // presenter are the only way pages change.
        mBinding.myViewpager.setCurrentItem(position, true);
    }

    @Override
    public void setStatusBarLightMode(boolean isLight) {
        // Reuses BaseActivity's status-bar setup; onCreate applies the light variant.
        initStatusBar(isLight);
    }

    @Override
    public void toShowClock(double longitude, double latitude, String address) {

        // Shows a selection dialog titled with the address and offering a single "打卡" option. Only
        // that exact item submits a clock-in, using the coordinates and address passed in here.
        MySelectDialog mySelectDialogLoseFocus = new MySelectDialog(this);
        mySelectDialogLoseFocus.SetTitle(address, "打卡");
        mySelectDialogLoseFocus.setListener(selectItem -> {
            if ("打卡".equals(selectItem)) {
                getSignInOrOut_yw(longitude, latitude, address);
            }
        });
    }

    /**
     * Bottom sheet for CRM-style clock-in. The address row opens the map at the location string,
     * "打卡" submits doSignInOrOut with that location, and cancel just dismisses.
     */
    @Override
    public void toShowClockCRM(String address, String location) {
        //弹出底部视图
        Dialog InspectionDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogInspectionBinding dialogInspectionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_inspection, null, false);

        dialogInspectionBinding.tvDownloadTask.setText(address);
        boolean isSign = Global.getInstance().getIsSign();
        dialogInspectionBinding.tvUploadTask.setText("打卡");

        InspectionDialog.setContentView(dialogInspectionBinding.getRoot());

        Window dialogWindow = InspectionDialog.getWindow();
        // Without a window the method returns before show(), so no dialog appears and no click
        // listeners are attached.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Zero decor padding, MATCH_PARENT width and zero horizontal margin together make the
        // sheet span the full screen width at the bottom.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0;
        dialogWindow.setAttributes(layoutParams);
        InspectionDialog.show();

        // Dismisses before submitting so the progress indicator is not hidden behind the sheet.
        // doSignInOrOut's onStart also turns the indicator on.
        dialogInspectionBinding.tvUploadTask.setOnClickListener(v -> {
            InspectionDialog.dismiss();
            setProgressVisible(true);
            doSignInOrOut(location);
        });

        dialogInspectionBinding.tvDownloadTask.setOnClickListener(v -> {
            //跳转地图
            mPresenter.toOpenMapLocation(location);
        });

        dialogInspectionBinding.btCancel.setOnClickListener(v -> InspectionDialog.dismiss());

    }

    @Override
    public void toCheckInRecordsActivity() {
        // Opens the clock-in history without finishing this screen, so back returns to the tabs.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, CheckInRecordsActivity.class);
        startActivity(intent);
    }

    /**
     * 拜访签入签出
     *
     * @param location
     */
    public void doSignInOrOut(String location) {
        // The server message is always shown on success, whatever the code. The Global sign flag
        // flips only when code is 200 and msg is non-empty and does not contain "失败". For example,
        // 200 with "签到成功" flips false to true, while 200 with "签到失败" only shows the message.
        addRequest(TwApiService.doSignInOrOut(location), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String content, String msg) {
                super.onSuccess(code, content, msg);
                showMsg(msg);
                if (code == 200) {
                    if (!BaseUtils.isEmpty(msg) && !msg.contains("失败")) {
                        boolean isSign = Global.getInstance().getIsSign();
                        Global.getInstance().setIsSign(!isSign);
                    }
                }
            }

            // On failure the flag is left unchanged and only the message is shown.
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * 打卡
     *
     * @param longitude
     * @param latitude
     * @param address
     */
    private void getSignInOrOut_yw(double longitude, double latitude, String address) {
        // The response must be a JSON object with a "Msg" field, which is shown to the user. If
        // the body is not JSON or lacks "Msg", the JSONException is only printed and nothing is
        // shown.
        addRequest(ApiService.getSignInOrOut_yw(longitude, latitude, address), new BaseObserver<String>() {
            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    showMsg(jsonObject.getString("Msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * CRM重新登陆获取token
     *
     * @param username
     * @param password
     */
    @Override
    public void getloginApi(String username, String password) {
        // Codes 200 and 0 both count as success. content must be JSON with a boolean "success" and
        // a "data" string that is itself JSON holding "roadflow-token". That token goes to the
        // presenter. If "data" is missing, optString gives "" and parsing it throws, which is
        // caught. If "roadflow-token" is missing, updateToken receives "".
        addRequest(TwApiService.loginCRM(username, password, "1"), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String content, String msg) {
                super.onSuccess(code, content, msg);
                // Any other code, or success false, leaves the stored token unchanged and shows no
                // message.
                if (code == 200 || code == 0) {
                    //登录成功 获取Data中的信息
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        boolean success = jsonObject.optBoolean("success");
                        String data = jsonObject.optString("data");
                        if (success) {
                            JSONObject dataObject = new JSONObject(data);
                            String token = dataObject.optString("roadflow-token");
                            mPresenter.updateToken(token);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void toOpenApplet(String path, String appId, JSONObject arguments) {
        // Opens the mini-program with appId, passing the page path and the arguments object. Any
        // exception from the SDK is caught and printed, so a failed launch is not shown to the
        // user.
        try {
            //启动uniMp
            UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
            //参数通过path传递
            uniMPOpenConfiguration.path = path;
            uniMPOpenConfiguration.arguments = arguments;
            //uni-app模组ID
            DCUniMPSDK.getInstance().openUniMP(MainActivity.this, appId, uniMPOpenConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toMapPointActivity(String itemUrl) {
        // Opens MyWebViewActivity with the extras "Url" and "URL_Title", titled "人员调度". These keys
        // differ from the "mTitle" and "mUrl" extras used for WebViewNewActivity.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MyWebViewActivity.class);
        intent.putExtra("Url", itemUrl);
        intent.putExtra("URL_Title", "人员调度");
        startActivity(intent);
    }

    @Override
    public void getUploadLocation(double longitude, double latitude) {
        // Fire-and-forget upload. The result is ignored beyond the base class handling, and the
        // failure, start and finish callbacks are empty, so there is no indicator and no error
        // message.
        addRequest(TwApiService.uploadLocation(latitude, longitude), new ApiBaseObserver<String>() {

            @Override
            protected void onSuccess(int code, String content, String msg) {
                super.onSuccess(code, content, msg);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {

            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void toWebViewActivity(String title, String itemUrl) {
        // Opens WebViewNewActivity with the title and URL under the "mTitle" and "mUrl" extras.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, WebViewNewActivity.class);
        intent.putExtra("mTitle", title);
        intent.putExtra("mUrl", itemUrl);
        startActivity(intent);
    }

    /**
     * 检查更新App
     */
    @Override
    public void checkUpdate() {
        // Expects a JSON object with a boolean "Result" and a "data" array. When Result is true,
        // the first array element is mapped to UpdateInfo with Gson and handed to the updater. An
        // empty array makes get(0) throw a JSONException, which is caught, so no update prompt
        // appears. Network failures are ignored.
        addRequest(ApiService.getUpdateInfo(), new BaseObserver<String>() {
            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean state = jsonObject.getBoolean("Result");
                    if (state) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        UpdateInfo updateInfo = new Gson().fromJson(jsonArray.get(0).toString(), UpdateInfo.class);
                        //更新App
                        updateAppInstall(updateInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {

            }

            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * Builds the updater's DownloadInfo from UpdateInfo. isMustUpdate maps to force flag 1 or 0,
     * and the HTML in Content is turned into plain text for the update log.
     */
    private void updateAppInstall(UpdateInfo updateInfo) {
        DownloadInfo downloadInfo = new DownloadInfo()
                .setApkUrl(updateInfo.Download)
                .setFileSize(31338250)
                .setProdVersionCode(updateInfo.Version)
                .setProdVersionName(updateInfo.Name)
                .setForceUpdateFlag(updateInfo.isMustUpdate ? 1 : 0)
                .setUpdateLog(Html.fromHtml(updateInfo.Content).toString());

        // The shared updater singleton's config is set on every call, before
        // checkUpdate(downloadInfo) runs at the end.
        AppUpdateUtils.getInstance().getUpdateConfig().setUiThemeType(301); //更新主题装备类型
        AppUpdateUtils.getInstance().getUpdateConfig().setDataSourceType(10); //更新数据来源类型
        AppUpdateUtils.getInstance().getUpdateConfig().setNeedFileMD5Check(false);  // 是否需要MD5检测 ;
        AppUpdateUtils.getInstance().getUpdateConfig().setAutoDownloadBackground(false); // 设置是否在后台下载
        AppUpdateUtils.getInstance().getUpdateConfig().setShowNotification(false);    // 是否显示通知栏进度

        // The listeners only log. The reDownload and pause callbacks do nothing, so the download
        // state is not reflected in this screen.
        AppUpdateUtils.getInstance()
                .addAppUpdateInfoListener(isLatest -> Log.e("HHHHHHHHHHHHHHH", "isLatest:" + isLatest))
                .addAppDownloadListener(new AppDownloadListener() {
                    @Override
                    public void downloading(int progress) {
                        Log.e("HHHHHHHHHHHHHHH", "progress:" + progress);
                    }

                    @Override
                    public void downloadFail(String msg) {
                        Log.e("HHHHHHHHHHHHHHH", "msg:" + msg);
                    }

                    @Override
                    public void downloadComplete(String path) {
                        Log.e("HHHHHHHHHHHHHHH", "path:" + path);
                    }

                    @Override
                    public void downloadStart() {
                        Log.e("HHHHHHHHHHHHHHH", "start");
                    }

                    @Override
                    public void reDownload() {

                    }

                    @Override
                    public void pause() {

                    }
                })
                .checkUpdate(downloadInfo);
    }

    @Override
    protected void onResume() {
        // Everything below runs on each return to the screen, not only at first start.
        super.onResume();
        initUniAppCallBak();
        //初始化极光JobService
        JPushJobService.startJobservice(MainActivity.this);
        //判断是否开启通知
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // NotificationManager.areNotificationsEnabled exists only from API 24 (N), so older
        // devices skip this check and never see the warning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled()) {
            showMsg("检测到通知服务被禁用,可能无法接收到消息推送");
        }
    }
}
