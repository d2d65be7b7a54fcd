/*
 * Drives the user-center screen through its view. On init it reads the title extra and asks the
 * view to set up its widgets. If a stored login user and user info both exist, it fills in the
 * name, account and phone and loads the role list. It then shows one of three panels, password,
 * user roles or cache, chosen by that title. The other methods answer view events: they check the
 * password form before asking the view to change it, feed a version list to the update button, and
 * count or delete cache files last modified before today's midnight. mTitle and mUpdateInfo are
 * written by init and setNewVersion and read later by initView and update, so those calls have to
 * come first.
 */
package com.uni.android.ui.Main.Impl;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.bean.Main.UserRoleBean;
import com.uni.android.bean.User.LoginUser;
import com.uni.android.bean.User.UpdateInfo;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Main.Contract.UserCenterContract;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;
import com.uni.android.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.FileUtil;

public class UserCenterPresenterImpl implements UserCenterContract.UserCenterPresenter {

    private UserCenterContract.UserCenterView mView;
    /**
     * Source of the stored login user and user info; it is also used to wipe stored data after a
     * password change.
     */
    private final UserModel mUserModel;
    private String mTitle;
    /**
     * Holds the newest version passed to setNewVersion; while it is null, update() does nothing.
     */
    private UpdateInfo mUpdateInfo;

    public UserCenterPresenterImpl(UserCenterContract.UserCenterView mView) {
        this.mView = mView;
        mUserModel = new UserModel();
    }

    @Override
    public void init(Intent intent) {
        // The title is kept in a field because initView reads it after the view setup calls.
        mTitle = intent.getStringExtra("title");
        mView.initActionBar();
        mView.initResourceSize();
        mView.initRecyclerView();
        mView.initListener();
        LoginUser user = mUserModel.loadLoginUser();
        UserInfo userInfo = mUserModel.loadUserInfo();
        // Header text and the role list are filled only when both stored records exist; the panel
        // below is chosen either way.
        if (user != null && userInfo != null) {
            mView.setTvNameText("用户名：" + userInfo.getUserName());
            mView.setTvUsernameText("登录账号：" + user.getUsername());
            // An empty phone number shows a fixed placeholder word instead of a blank.
            mView.setTvMobileText("联系方式：" + (BaseUtils.isEmpty(userInfo.getMobileTel()) ? "无" : userInfo.getMobileTel()));
            mView.loadUserRoleList();
        }
        initView();
    }

    private void initView() {
        // Each of the three known titles shows exactly one panel and sets its heading; any other
        // title leaves visibility and heading as they were.
        switch (mTitle) {
            case "密码":
                mView.setLlUserVisible(View.GONE);
                mView.setLlPasswordVisible(View.VISIBLE);
                mView.setLlCleanVisible(View.GONE);
                mView.setTvTitleText("修改密码");
                break;
            case "用户":
                mView.setLlUserVisible(View.VISIBLE);
                mView.setLlPasswordVisible(View.GONE);
                mView.setLlCleanVisible(View.GONE);
                mView.setTvTitleText("用户角色");
                break;
            case "清理":
                mView.setLlUserVisible(View.GONE);
                mView.setLlPasswordVisible(View.GONE);
                mView.setLlCleanVisible(View.VISIBLE);
                mView.setTvTitleText("缓存数据");
                break;
        }
    }

    @Override
    public void modifyPassword(String oldPassword, String newPassword, String confirmPassword) {
        LoginUser loginUser = mUserModel.loadLoginUser();
        if (loginUser == null) {
            mView.showMsg("登录信息已过期，请重新登录");
            return;
        }
        // A username containing a dash is sent as its second dash-separated segment, e.g.
        // "abc-xyz" gives "xyz" and "a-b-c" gives "b"; a name without a dash is sent unchanged.
        boolean isBPM = loginUser.getUsername().contains("-");
        String username = isBPM ? loginUser.getUsername().split("-")[1] : loginUser.getUsername();
        // Checks run in order: first any empty field, then new and confirmation not matching; only
        // when both pass is the view asked to perform the change, and the old password is never
        // compared locally.
        if (BaseUtils.isEmpty(oldPassword) || BaseUtils.isEmpty(newPassword) || BaseUtils.isEmpty(confirmPassword)) {
            mView.showMsg("填写错误,密码不能为空");
        } else if (!newPassword.equals(confirmPassword)) {
            mView.showMsg("填写错误,两次输入的新密码不一致");
        } else {
            mView.changePassword(username, oldPassword, newPassword);
        }
    }

    @Override
    public void modifyPwdSuccess() {
        // Stored user data is deleted first, so the login screen that the view opens one second
        // later starts without saved credentials.
        mUserModel.deleteAll();
        mView.postDelayed(() -> {
            mView.toLogin();
        }, 1000);
    }

    @Override
    public void setNewVersion(List<UpdateInfo> versionList) {
        // A null list, an empty list and a null first entry all clear the version text and pass 0
        // to the update button; mUpdateInfo then keeps whatever value it had before.
        if (versionList == null) {
            versionList = new ArrayList<>();
        }
        if (versionList.size() == 0) {
            mView.setNewVersion("");
            mView.initUpdateBtn(0);
            return;
        }
        // Only the first entry is read; any later entries are ignored.
        UpdateInfo versionInfo = versionList.get(0);
        if (versionInfo == null) {
            mView.setNewVersion("");
            mView.initUpdateBtn(0);
            return;
        }
        mUpdateInfo = versionInfo;
        mView.setNewVersion(versionInfo.Name);
        mView.initUpdateBtn(versionInfo.Version);
    }

    @Override
    public void update() {
        if (mUpdateInfo == null) {
            return;
        }
        mView.update(mUpdateInfo);
    }

    @Override
    public void clearResource(File file) {
        // The cutoff is today's midnight in the device time zone. Files last modified before it
        // are deleted and today's files are kept; e.g. when run at 15:00, a file written at 09:00
        // today stays, while one from 23:59 yesterday is removed.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long todayTime = calendar.getTimeInMillis();
        // Flat list of files beneath the directory; directories themselves are never deleted, only
        // the files inside them.
        List<File> list = getResourceFileList(file);
        for (File resourceFile : list) {
            if (resourceFile == null) {
                continue;
            }
            if (resourceFile.exists()) {
                if (!resourceFile.isDirectory()) {
                    if (todayTime > resourceFile.lastModified()) {
                        FileUtils.delete(resourceFile);
                    }
                }
            }
        }
        // The view recomputes the size afterwards, so the shown total reflects the deletions.
        mView.showMsg("清理完成");
        mView.initResourceSize();
    }

    /**
     * Depth-first walk: a directory contributes the files of all its children, and any other path,
     * including one that does not exist, is added as is, which is why clearResource checks
     * exists().
     */
    private List<File> getResourceFileList(File file) {
        List<File> list = new ArrayList<>();
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File child : files) {
                list.addAll(getResourceFileList(child));
            }
        } else {
            list.add(file);
        }
        return list;
    }

    @Override
    public long calcResourceFileSize(File file) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long todayTime = calendar.getTimeInMillis();
        long fileSize = 0;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File item : files) {
                fileSize += calcResourceFileSize(item);
            }
        } else {
            if (todayTime > file.lastModified()) {
                fileSize += FileUtil.getFileOrDirSize(file);
            }
        }
        return fileSize;
    }

    @Override
    public void clearWork() {
        mView.showMsg("正在清理数据");
        mView.run(() -> {
            mView.postDelayed(() -> {
                mView.showMsg("清理完成");
            }, 1000);
        });
    }

    @Override
    public void toOpenApplet() {
        // The launch arguments pair an open name and type 99 with the current user's profile and
        // server addresses, all built by getArguments.
        JSONObject args = getArguments("任务清理", 99);
        mView.toOpenApplet("pages/clearTable/clear_index", "<UNI_APPLET_ID>", args);
    }

    @Override
    public void setUserRoleList(List<UserRoleBean> roleList) {
        // Null becomes an empty list, so the view always receives a list it can iterate.
        if (roleList == null) {
            roleList = new ArrayList<>();
        }
        mView.setUserRoleList(roleList);
    }

    @Override
    public void openFile() {
        // The log file name is today's date in yyyy-MM-dd form plus a fixed suffix; nothing is
        // opened if today's file does not exist.
        String date = DateUtils.convert13TimeStampToDateString(System.currentTimeMillis(), "yyyy-MM-dd");
        String logFileName = date + "Upload.txt";
        File file = new File("/sdcard/TwProperty/Log/" + logFileName);
        if (!file.exists()) {
            return;
        }
        mView.openFile(file);
    }

    @Override
    public void initUiData() {
        mView.initVersionInfo();
        mView.initResourceSize();
        mView.initVersionTitle();
    }

    @Override
    public void onVersionTitleClick(boolean isConnected) {
        // When the push service is connected, the view shows the current alias and tags; otherwise
        // the view is asked to initialise the service.
        if (isConnected) {
            Log.e("极光推送", "连接成功");
            mView.showJPushAliasAndTags();
        } else {
            mView.initJPush();
        }
    }

    /**
     * Builds the applet launch JSON: a user_info object copied field by field from the stored
     * UserInfo, plus top-level app id, open name, open type and server addresses. The API-style
     * keys all get the API resource string, and the file keys all get the file resource string. A
     * JSONException is printed and the partly filled object is still returned.
     */
    public JSONObject getArguments(String openName, int openType) {
        UserInfo userInfo = mUserModel.loadUserInfo();
        JSONObject result = new JSONObject();
        JSONObject user_info = new JSONObject();
        try {
            user_info.put("CommID", userInfo.getCommID());
            user_info.put("CommName", userInfo.getCommName());
            user_info.put("CorpID", userInfo.getCorpID());
            user_info.put("CorpName", userInfo.getCorpName());
            user_info.put("HeadImg", userInfo.getHeadImg());
            user_info.put("MobileTel", userInfo.getMobileTel());
            user_info.put("OrganCode", userInfo.getOrganCode());
            user_info.put("OrganName", userInfo.getOrganName());
            user_info.put("Sex", userInfo.getSex());
            user_info.put("Token", userInfo.getToken());
            user_info.put("UserCode", userInfo.getUserCode());
            user_info.put("RoadflowToken", userInfo.getRoadFlowToken());
            user_info.put("UserName", userInfo.getUserName());
            user_info.put("Account", userInfo.getLoginCode());
            user_info.put("LoginPwd", userInfo.getPassWord());
            String mUrlServer = App.getApplication().getString(R.string.SERVICE_UniAPI);
            String mUrlServerFile = App.getApplication().getString(R.string.SERVICE_UniFile);
            result.put("appid", "<UNI_APP_ID>");
            result.put("openName", openName);
            result.put("openType", openType);
            result.put("url_server", mUrlServer);
            result.put("url_java", mUrlServer);
            result.put("url_server_file", mUrlServerFile);
            result.put("url_upload_file", mUrlServerFile);
            result.put("server_uniapp_url", mUrlServer);
            result.put("server_uniapp_bpm", mUrlServer);
            result.put("server_uniapp_file", mUrlServerFile);
            result.put("user_info", user_info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
