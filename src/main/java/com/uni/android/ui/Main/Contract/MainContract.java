package com.uni.android.ui.Main.Contract;

import com.uni.android.ui.Base.BaseView;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONObject;

/**
 * Contract for the main screen, which holds the home, tools and my tabs in a view pager.
 */
public interface MainContract {
    interface MainView extends BaseView {
        void setTvMainHomeDrawable(int drawable);//设置主页按钮
        void setTvMainEquipmentDrawable(int drawable);//设置工具按钮
        void setTvMainUserDrawable(int drawable);//设置我的按钮
        void setTvMainHomeTextColor(int color);//设置主页按钮字体颜色
        void setTvMainEquipmentTextColor(int color);//设置工具按钮字体颜色
        void setTvMainUserTextColor(int color);//设置我的按钮字体颜色
        void initListener(); //设置监听
        void initViewPager();//初始化viewpager
        /**
         * Both view and presenter take the same position index for the tab to show.
         */
        void switchView(int curPosition);//根据position切换viewpager显示内容
        void setProgressVisible(boolean visible);//显示进度条
        void setStatusBarLightMode(boolean isLightMode);
        void getloginApi(String username, String password);
        void getUploadLocation(double longitude, double latitude);
        void checkUpdate();
        void initUniAppCallBak();
        void toMapPointActivity(String url);
        void toShowClock(double longitude, double latitude, String address);//显示打卡窗口
        /**
         * Opens the mini program with the given app id at the given page path with the arguments.
         */
        void toOpenApplet(String path, String appId, JSONObject arguments);
        void toShowClockCRM(String address, String location);
        void toLogin();
        void toWebViewActivity(String title, String url);
        void toCheckInRecordsActivity();
        void showMsg(String msg, boolean clear);
    }

    interface MainPresenter {
        void init();//初始化操作
        void updateToken(String telephone);
        void switchView(int curPosition);//根据position切换viewpager显示内容
        void toOpenMapLocation(String location);
        void getLastClockState();
        void getGfLocation();
        void toMapPointActivity();
        /**
         * Handles an event from the mini program with the given app id. The callback receives the
         * response.
         */
        void toUniAppActivity(String appId, String event, Object data, DCUniMPJSCallback callback);
    }
}
