/*
 * Login screen that implements the presenter's view. The login button passes the entered fields to
 * the presenter. The presenter then calls loginCRM, which sends the login request and parses the
 * tokens from the response. A second request, getUserPermission, uses those tokens to fetch the
 * user profile and hands the filled UserInfo back to the presenter's loginSuccess. The presenter
 * then calls setAlias and toHome. Each request shows a progress indicator while it runs and shows
 * the server or parser message when it fails.
 */
package com.uni.android.ui.Login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.chainstrong.httpmodel.base.BaseObserver;
import com.uni.android.R;
import com.uni.android.app.Common;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.databinding.ActivityLoginBinding;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.Login.Contract.LoginContract;
import com.uni.android.ui.Login.Impl.LoginPresenterImpl;
import com.uni.android.ui.Main.MainActivity;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.MyEditTextHander;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    private ActivityLoginBinding mBinding;
    private LoginContract.LoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        mPresenter = new LoginPresenterImpl(this);
        // The presenter is created after the binding exists, because init immediately writes into
        // the bound fields.
        mPresenter.init();

        // The three checks are independent prefix tests on the same resource, so more than one
        // could apply; jiangshan changes only the bottom text.
        if(getString(R.string.VERSION_TYPE).startsWith("baoli")){
            mBinding.tvTitle.setText("城镇全域化信息系统");
        }
        if(getString(R.string.VERSION_TYPE).startsWith("jinxin")){
            mBinding.tvTitle.setText("欢迎登录示例不动产管理平台");
        }

        if(getString(R.string.VERSION_TYPE).startsWith("jiangshan")){
            mBinding.tvBottom.setText("本应用版权归示例资产管理有限公司所有");
        }
    }

    @Override
    public void initListener() {
        // When the username callback reports empty text, the password field is cleared so that
        // remembered credentials do not stay paired with a blank account.
        new MyEditTextHander(mBinding.etUsername, 800L, text -> {
            if (BaseUtils.isEmpty(text)) {
                mBinding.etPassword.setText("");
            }
        });
        mBinding.btnLogin.setOnClickListener(v -> {
            // Passes the raw field texts and the remember checkbox state; all validation happens
            // in the presenter.
            mPresenter.onLogin(mBinding.etUsername.getText().toString(), mBinding.etPassword.getText().toString(), mBinding.cbRember.isChecked());
        });
    }

    @Override
    public void setUsername(String username) {
        mBinding.etUsername.setText(username);
    }

    @Override
    public void setPassword(String password) {
        mBinding.etPassword.setText(password);
    }

    @Override
    public void setAlias(String alias) {
        // Push is resumed if it was stopped, before the alias is set.
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.resumePush(getApplicationContext());
        }
        JPushInterface.setAlias(getApplicationContext(), Common.PUSH_ALIAS, alias);
    }

    @Override
    public void loginCRM(String account, String password, String provider) {
        addRequest(TwApiService.loginCRM(account, password, provider), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                // Codes 200 and 0 count as a transport success; the business result is read from
                // the success flag inside data.
                if (code != 200 &&code!=0) {
                    showMsg(msg);
                    return;
                }
                try {

                    JSONObject responseDataJson = new JSONObject(data);
                    boolean success = responseDataJson.optBoolean("success");
                    // The data field is itself a JSON string and is parsed again only on success;
                    // optString gives an empty string for missing keys.
                    String dataJson = responseDataJson.optString("data");
                    String serverMsg = responseDataJson.optString("msg");

                    if (success) {
                        JSONObject dataJsonObj = new JSONObject(dataJson);
                        UserInfo mUserInfo = new UserInfo();
                        mUserInfo.setToken(dataJsonObj.optString("token"));
                        mUserInfo.setRoadFlowToken(dataJsonObj.optString("roadflow-token"));
                        mUserInfo.setClientId(dataJsonObj.optString("clientid"));
                        // account here is the bare username the presenter passed, and that value
                        // is later saved as the login code.
                        getUserPermission(mUserInfo, account, password);
                    } else {
                        showMsg(serverMsg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    showMsg("登录失败");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String message) {
                showMsg(message);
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

    public void getUniToken(UserInfo mUserInfo, String username, String password) {
        // The response body is parsed as JSON where code 1 means success. Its data holds a Token
        // stored as the API token, after which the flow continues with the permission request.
        // getInt and getString throw on missing keys and fall into the catch.
        addRequest(TwApiService.getUserToken(username, password), new BaseObserver<String>() {
            @Override
            protected void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("code");
                    String msg = json.getString("msg");
                    if (code == 1) {
                        String data = json.getString("data");
                        JSONObject dataJson = new JSONObject(data);
                        String token = dataJson.getString("Token");
                        mUserInfo.setApiToken(token);
                        getUserPermission(mUserInfo, username, password);
                    } else {
                        showMsg(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showMsg("登录失败");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String message) {
                showMsg(message);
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

    private void getUserPermission(UserInfo mUserInfo, String account, String password) {
        // Both tokens from the login response are needed; they were stored in mUserInfo by
        // loginCRM before this call.
        addRequest(TwApiService.getUserPermission(mUserInfo.getToken(), mUserInfo.getRoadFlowToken()), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code != 200&&code!=0) {
                    showMsg(msg);
                    return;
                }
                try {
                    JSONObject dataJsonObj = new JSONObject(data);
                    String userInfoJson = dataJsonObj.optString("userInfo");
                    // userInfo is a nested JSON string, so it needs a second parse; a missing key
                    // gives an empty string, which makes this parse throw and report a login
                    // failure.
                    JSONObject userInfoJsonObject = new JSONObject(userInfoJson);
                    mUserInfo.setUserName(userInfoJsonObject.optString("userName"));
                    mUserInfo.setUserCode(userInfoJsonObject.optString("userId"));
                    mUserInfo.setMobileTel(userInfoJsonObject.optString("userMobile"));
                    mUserInfo.setHeadImg(userInfoJsonObject.optString("headerImg"));
                    // The bare account and the password are stored with the profile before the
                    // presenter saves it.
                    mUserInfo.setLoginCode(account);
                    mUserInfo.setPassWord(password);
                    showMsg("登录成功");
                    // The presenter saves the user, sets the push alias and navigates, so nothing
                    // should follow this call in the callback.
                    mPresenter.loginSuccess(mUserInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showMsg("登录失败");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String message) {
                showMsg(message);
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
    public void toHome() {
        Intent intent = new Intent();
        // The flag reuses a MainActivity that is already at the top of the stack, and finish
        // removes the login screen so Back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
