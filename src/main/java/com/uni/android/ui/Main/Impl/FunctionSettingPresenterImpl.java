/*
 * Presenter for the function-setting screen that keeps three things in step: the option the view
 * shows, the setting stored in Global, and whether App.mFunctionSettingService runs. init reads
 * the stored value to preselect an option, and toSelectState writes a new value and stops or
 * restarts the service.
 */
package com.uni.android.ui.Main.Impl;

import com.uni.android.app.App;
import com.uni.android.app.Global;
import com.uni.android.ui.Main.Contract.FunctionSettingContract;

public class FunctionSettingPresenterImpl implements FunctionSettingContract.FunctionSettingPresenter {

    private final FunctionSettingContract.FunctionSettingView mView;

    public FunctionSettingPresenterImpl(FunctionSettingContract.FunctionSettingView view) {
        mView = view;
    }

    @Override
    public void init() {
        mView.initActionBar();
        mView.initListener();
        String functionSetting = Global.getInstance().getFunctionSetting();
        int position;
        // Any stored value other than "5min" or "10min", including null, falls to position 3, the
        // same slot the 关闭 case selects.
        if ("5min".equals(functionSetting)) {
            position = 1;
        } else if ("10min".equals(functionSetting)) {
            position = 2;
        } else {
            position = 3;
        }
        mView.selectState(position);
    }

    @Override
    public void toSelectState(String setting) {
        // Picking the value already stored returns early, so the service is not restarted for
        // nothing. setting must not be null, or equals throws.
        if (setting.equals(Global.getInstance().getFunctionSetting()))
            return;
        switch (setting) {
            case "关闭":
                mView.selectState(3);
                Global.getInstance().setFunctionSetting("关闭");
                App.getApplication().stopService(App.mFunctionSettingService);
                break;
            case "5min":
                mView.selectState(1);
                Global.getInstance().setFunctionSetting("5min");
                // Stopping before starting makes the service run again with the newly stored
                // interval. Values outside the three cases match no branch and change nothing.
                App.getApplication().stopService(App.mFunctionSettingService);
                App.getApplication().startService(App.mFunctionSettingService);
                break;
            case "10min":
                mView.selectState(2);
                Global.getInstance().setFunctionSetting("10min");
                App.getApplication().stopService(App.mFunctionSettingService);
                App.getApplication().startService(App.mFunctionSettingService);
                break;
        }
    }

}
