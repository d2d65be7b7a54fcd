/*
 * Runs the personal-center screen: user details, a role list, version and update controls, storage
 * cleanup, password change and JPush push status. onCreate binds the layout, builds a
 * UserCenterPresenterImpl around this activity and hands it the launching Intent, and onResume
 * asks the presenter to refresh the UI each time the screen returns. Network calls go through
 * addRequest with observers that either report back to the presenter (role list, password success)
 * or show a message. Mini programs open through DCUniMPSDK with a page path and JSON arguments.
 */
package com.uni.android.ui.Main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uni.android.R;
import com.uni.android.adapter.Main.UserRoleAdapter;
import com.uni.android.app.Common;
import com.uni.android.app.Global;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.base.BaseObserver;
import com.uni.android.base.BaseResponseBean;
import com.uni.android.bean.Main.UserRoleBean;
import com.uni.android.bean.User.UpdateInfo;
import com.uni.android.databinding.LayoutUserCenterBinding;
import com.uni.android.service.ApiService;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.Login.LoginActivity;
import com.uni.android.ui.Main.Contract.UserCenterContract;
import com.uni.android.ui.Main.Impl.UserCenterPresenterImpl;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.FileUtils;
import com.uni.android.utils.PackageUtils;
import com.uni.android.utils.UpdateManger;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.FileUtil;

public class UserCenterActivity extends BaseActivity implements UserCenterContract.UserCenterView {

    public static final String Title = "title";
    private LayoutUserCenterBinding mBinding;
    private UserCenterContract.UserCenterPresenter mPresenter;
    private UserRoleAdapter mUserRoleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is set up before setContentView, and mPresenter.init runs only after
        // mBinding is assigned, so any view method it triggers can reach the binding.
        super.onCreate(savedInstanceState);
        //初始化状态栏
        initStatusBar(true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_user_center);
        mPresenter = new UserCenterPresenterImpl(this);
        mPresenter.init(getIntent());
    }


    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.myInclude.toolbar);
        // The built-in title is blanked so that only the centred toolbarTitle text shows.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutToDrawable());
        mBinding.myInclude.toolbarTitle.setText("个人中心");
    }

    @Override
    public void toLogin() {
        Intent intent = new Intent();
        // SINGLE_TOP reuses LoginActivity if it is already on top of the task rather than stacking
        // a second copy; this activity is not finished here.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void changePassword(String username, String oldPsw, String newPsw) {

        // The username parameter is not sent; only the old and new passwords reach
        // TwApiService.changePassword. The progress indicator is shown in onStart and hidden in
        // onFinish.
        addRequest(TwApiService.changePassword(oldPsw, newPsw),
                new ApiBaseObserver<String>() {
                    @Override
                    protected void onSuccess(int code, String data, String msg) {
                        super.onSuccess(code, data, msg);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            boolean result = jsonObject.getBoolean("success");
                            // The message is read and shown before the success flag is checked, so
                            // both outcomes show it. If "success" or "msg" is missing, the
                            // JSONException skips modifyPwdSuccess and is only printed, so the
                            // user sees nothing.
                            showMsg(jsonObject.getString("msg"));
                            if (result) {
                                mPresenter.modifyPwdSuccess();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                        showMsg(msg);
                    }

                    @Override
                    protected void onFinish() {
                        setProgressVisible(false);
                    }

                    @Override
                    protected void onStart() {
                        setProgressVisible(true);
                    }
                }
        );


    }

    @Override
    public void initVersionInfo() {
        String versionName = PackageUtils.getVersionName(this);
        // The label uses the installed version name, not the version code.
        mBinding.tvThisVer.setText("当前版本号:V " + versionName);
    }

    @Override
    public void setNewVersion(String versionName) {
        // The text is filled while the view stays GONE, so it shows only if something else makes
        // it visible. An empty versionName falls back to the installed name; for example, an empty
        // argument with installed name "1.2" gives "最新版本号:V 1.2".
        mBinding.tvNewVer.setVisibility(View.GONE);
        mBinding.tvNewVer.setText("最新版本号:V " + (BaseUtils.isEmpty(versionName)
                ? PackageUtils.getVersionName(this) : versionName));

    }

    @Override
    public void initUpdateBtn(int versionNo) {
        mBinding.btnUpdate.setVisibility(View.GONE);
        // Example: with installed code 12, a versionNo of 12 or less disables the button with
        // "已是最新版本", and 13 enables "更新". The button is set GONE in both cases.
        if (versionNo <= PackageUtils.getVersionCode(this)) {
            mBinding.btnUpdate.setEnabled(false);
            mBinding.btnUpdate.setText("已是最新版本");
        } else {
            mBinding.btnUpdate.setEnabled(true);
            mBinding.btnUpdate.setText("更新");
        }
    }



    @Override
    public void update(UpdateInfo updateInfo) {
        // A new UpdateManger is created on each call and gets a Message with what = 2 carrying the
        // UpdateInfo; UpdateManger's updateHandler decides what code 2 means.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = updateInfo;
        UpdateManger updateManger = new UpdateManger(this);
        updateManger.updateHandler.sendMessage(msg);
    }


    @Override
    public void openFile(File file) {

    }

    @Override
    public void initResourceSize() {
        // Builds three lines separated by blank lines: free disk space, the total size of the app
        // folder, and the part of that same folder the presenter counts as clearable.
        String availableSize = "储存空间剩余:" + FileUtils.FormetFileSize(FileUtil.getDiskAvailableSize());
        String useSize = "\n\n当前占用空间:" + FileUtils.FormetFileSize(FileUtil.getFileOrDirSize(new File(Common.getAppFolder())));
        String clearSize = "\n\n可清理:" + FileUtils.FormetFileSize(mPresenter.calcResourceFileSize(new File(Common.getAppFolder())));
        mBinding.tvResource.setText(availableSize + useSize + clearSize);
    }

    @Override
    public void setTvNameText(String userName) {
        mBinding.tvName.setText(userName);
    }

    @Override
    public void setTvUsernameText(String userCode) {
        mBinding.tvUsername.setText(userCode);
    }

    @Override
    public void setTvMobileText(String phone) {
        mBinding.tvMobile.setText(phone);
    }


    @Override
    public void loadUserRoleList() {
        // The response is first read as a BaseResponseBean. Only when isResult() is true is its
        // data turned into a list for the presenter. A false result sends nothing, while onFailure
        // sends null, so the presenter has to accept a null list.
        addRequest(ApiService.loadUserRoleList(), new BaseObserver<String>() {


            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                BaseResponseBean resultBean = new Gson().fromJson(data, BaseResponseBean.class);
                if (resultBean.isResult()) {
                    // The data is turned back into a string and parsed again with a TypeToken,
                    // because the generic List<UserRoleBean> type cannot be given as a plain Class
                    // after erasure.
                    List<UserRoleBean> list = new Gson().fromJson(resultBean.getData().toString(), new TypeToken<List<UserRoleBean>>() {
                    }.getType());
                    mPresenter.setUserRoleList(list);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                mPresenter.setUserRoleList(null);
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void initRecyclerView() {
        // mUserRoleAdapter exists only after this runs; setUserRoleList dereferences it, so
        // initRecyclerView must come before any role list is delivered.
        mUserRoleAdapter = new UserRoleAdapter(this);
        mBinding.rvUserRole.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvUserRole.setHasFixedSize(true);
        // Nested scrolling is turned off so that the list does not handle scroll gestures itself
        // and leaves scrolling to its parent.
        mBinding.rvUserRole.setNestedScrollingEnabled(false);
        mBinding.rvUserRole.setAdapter(mUserRoleAdapter);
    }

    @Override
    public void initListener() {
        mBinding.btnModifyPassword.setOnClickListener(v -> {
            // All three inputs are trimmed, so leading or trailing spaces never reach the
            // presenter.
            mPresenter.modifyPassword(mBinding.etOldPwd.getText().toString().trim(),
                    mBinding.etNewPwd.getText().toString().trim(),
                    mBinding.etConfirmPwd.getText().toString().trim());
        });
        //版本更新
        mBinding.btnUpdate.setOnClickListener(v -> {
            mPresenter.update();
        });
        //清除资源文件
        mBinding.btnClearResource.setOnClickListener(v -> {
            mPresenter.clearResource(new File(Common.getAppFolder()));
        });
        //清除工作文件
        mBinding.btnClearWork.setOnClickListener(v -> {
            mPresenter.clearWork();
        });
        //清理表格数据,打开小程序
        mBinding.btnClearTable.setOnClickListener(v -> {
            // The presenter's toOpenApplet is called first, and then this listener opens the
            // clear-table page itself with openType 99 and an empty user_info object. Any
            // exception is only printed and nothing is shown to the user.
            mPresenter.toOpenApplet();
            try {
                JSONObject argument = new JSONObject();
                JSONObject json = new JSONObject();
                argument.put("openType", 99);
                argument.put("user_info", json);
                UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                configuration.path = "pages/clearTable/clear_index";
                configuration.arguments = argument;
                DCUniMPSDK.getInstance().openUniMP(this, "__UNI__APP_ID", configuration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBinding.btnError.setOnClickListener(v -> {
            mPresenter.openFile();
        });

    }

    @Override
    public void toOpenApplet(String path, String id, JSONObject argument) {
        try {
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            configuration.path = path;
            configuration.arguments = argument;
            DCUniMPSDK.getInstance().openUniMP(this, id, configuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserRoleList(List<UserRoleBean> userRoles) {
        // Passes the list straight to the adapter, including the null sent after a failed role
        // request.
        mUserRoleAdapter.setList(userRoles);
    }

    @Override
    public void setLlUserVisible(int visibility) {
        mBinding.llUser.setVisibility(visibility);
    }

    @Override
    public void setLlPasswordVisible(int visibility) {
        mBinding.llPassword.setVisibility(visibility);
    }

    @Override
    public void setLlCleanVisible(int visibility) {
        mBinding.llClean.setVisibility(visibility);
    }

    @Override
    public void setTvTitleText(String title) {
        mBinding.myInclude.toolbarTitle.setText(title);
    }

    @Override
    public void initVersionTitle() {
        // The connection state is read once, only for the label. The long-press handler reads it
        // again, so the presenter gets the state at press time rather than the value shown.
        boolean jPushState = JPushInterface.getConnectionState(getApplicationContext());
        mBinding.tvVersionTitle.setText(
                "推送信息(推送服务启动" + (jPushState ? "成功" : "失败") + ")");
        mBinding.tvVersionTitle.setOnLongClickListener(v -> {
            // The global click flag is set before the presenter is called, so it is already true
            // while onVersionTitleClick runs.
            Global.getInstance().setClick(true);
            mPresenter.onVersionTitleClick(JPushInterface.getConnectionState(getApplicationContext()));
            // Returning false leaves the long press unconsumed, so the view may still run its
            // normal click handling afterwards.
            return false;
        });
    }

    @Override
    public void showJPushAliasAndTags() {
        int sequence = Common.PUSH_ALIAS;
        // The alias is not returned here. JPush reports it asynchronously to its message receiver,
        // tagged with this sequence number.
        JPushInterface.getAlias(getApplicationContext(), sequence);
    }

    @Override
    public void initJPush() {
        // Push is resumed only when it has been stopped; if push is already running, nothing is
        // called.
        boolean pushStopped = JPushInterface.isPushStopped(getApplicationContext());
        if (pushStopped) {
            JPushInterface.onResume(getApplicationContext());
        }
    }


    public void exit() {
        this.finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is acted on, but true is returned for every item, so all option
        // selections count as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                 exit();
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, not just once after onCreate, so the user
        // details and lists are reloaded each time.
        mPresenter.initUiData();
    }


}
