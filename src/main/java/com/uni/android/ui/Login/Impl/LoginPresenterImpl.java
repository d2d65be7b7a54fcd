/*
 * Presenter for the login screen. It prefills stored credentials and normalises the entered
 * account into a company-code-dash-username form, for example 1000-tw. It stores the parts in
 * Global and optionally saves the login. It then asks the view to call the server. After the view
 * reports success, loginSuccess reads back the stored company code, saves the user, sets the push
 * alias and goes home.
 */
package com.uni.android.ui.Login.Impl;

import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Global;
import com.uni.android.bean.User.LoginUser;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Login.Contract.LoginContract;
import com.uni.android.utils.BaseUtils;

public class LoginPresenterImpl implements LoginContract.LoginPresenter {

    private final UserModel mUserModel;
    private LoginContract.LoginView mView;

    public LoginPresenterImpl(LoginContract.LoginView view) {
        this.mView = view;
        mUserModel = new UserModel();
    }

    @Override
    public void init() {
        mView.initListener();
        String username = Global.getInstance().getUserName();
        // Only the part after the first dash is shown, so a stored 1000-tw is displayed as tw.
        if(username.contains("-")){//将 默认显示账号 排除公司编码
            String[] usernameArr = username.split("-");
            username = usernameArr[1];
        }
        mView.initListener();
        mView.setUsername(username);
        mView.setPassword(Global.getInstance().getPassword());
    }

    @Override
    public void onLogin(String userName_full, String password, boolean isRemember) {
        String CorpID = App.getApplication().getString(R.string.login_corp);  //公司编码

        if (BaseUtils.isEmpty(userName_full)) {
            mView.showMsg("用户名不能为空!");
            return;
        }

        if (BaseUtils.isEmpty(password)) {
            mView.showMsg("密码不能为空!");
            return;
        }

        // A configured company code is prefixed only when the user did not type one, so tw becomes
        // 1000-tw, while 2000-tw is kept.
        if(!BaseUtils.isEmpty(CorpID)){
            if(!userName_full.contains("-")){
                userName_full = CorpID+ "-" + userName_full;
            }
        }

        // With no configured code and no dash in the input, the account cannot be split, so login
        // stops here.
        if(!userName_full.contains("-")){
            mView.showMsg("请输入对用公司编码及账号，例如：1000-tw" );
            return;
        }else{
            // The limit of -1 keeps trailing empty parts, so 1000- still gives two elements and
            // accountParts[1] is an empty string.
            String[] accountParts = userName_full.split("-", -1);
            String corpId_Header = accountParts[0];
            try {
                // The header must parse as an integer because loginSuccess parses the stored value
                // again. For example, abc-tw is rejected here.
                Integer.parseInt(corpId_Header);
            } catch (NumberFormatException e) {
                mView.showMsg("请输入对用公司编码及账号，例如：1000-tw" );
                return;
            }
            String username = accountParts[1];
            Global.getInstance().setCorpId_Header(corpId_Header);
            // The full account, including the company code, is what init later reads back and
            // trims for display.
            Global.getInstance().setUserName(userName_full);
            Global.getInstance().setPassWord(password);
            toLogin(userName_full,username,  password, isRemember);
        }
    }


    /**
     *  按需保存账号后登录
     */
    public void toLogin(String userName_full, String username, String password, boolean isRemember) {
        // Saved only when the remember box is checked; the record has a fixed id of 0 and holds
        // both the full account and the bare username.
        if (isRemember) {
            LoginUser loginUser = new LoginUser();
            loginUser.setDbId(0L);
            loginUser.setUsername(username);
            loginUser.setEnablePassword(password);
            loginUser.setPassword(password);
            loginUser.setAccount(userName_full);
            loginUser.setNet(1);
            mUserModel.saveLoginUser(loginUser);
        }

        Global.getInstance().setPassWord(password);
        // Only the bare username, without the company code, is sent to the server, with provider
        // fixed to 1.
        mView.loginCRM(username,  password,"1");
    }


    @Override
    public void loginSuccess(UserInfo userInfo) {
        userInfo.setDbId(0L);
        // Relies on onLogin having stored a numeric header; the user record also gets the fixed id
        // 0.
        userInfo.setCorpID(Integer.parseInt(Global.getInstance().getCorpId_Header()));
        Global.getInstance().setUrl(App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/HC/Service.ashx");
        mUserModel.saveUserInfo(userInfo);

        //2. 添加极光推送别名
        String userCode = userInfo.getUserCode();
        // Dashes are removed from the user code before it is used as the push alias, so a-1
        // becomes a1.
        userCode = userCode.replace("-","");
        mView.setAlias(userCode);
        //3. 跳转首页
        mView.toHome();
    }
}
