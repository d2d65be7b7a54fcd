package com.uni.android.ui.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.uni.android.Driver;
import com.uni.android.R;
import com.uni.android.app.Global;
import com.uni.android.bean.User.LoginUser;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login from the start: the account rules, the server's answer, what a login stores, and the saved login at the next start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final UserModel model = new UserModel();
    private Driver d;

    @Before
    public void toLogin() throws Exception {
        d = new Driver(false);
        assertTrue(d.start() instanceof LoginActivity);
    }

    /** Types account and password, taps 登录 and returns the message shown. */
    private String answer(String account, String password) {
        ShadowToast.reset();
        d.type(R.id.et_username, account);
        d.type(R.id.et_password, password);
        d.click("登录");
        d.waitFor(() -> d.lastToast() != null);
        return d.lastToast();
    }

    /** The code refuses an empty account or password and a company code that is not a number before asking; the server refuses a wrong password or an empty account. Nothing is stored. */
    @Test
    public void refusals() {
        assertEquals("用户名不能为空!", answer("", "123456"));
        assertEquals("密码不能为空!", answer("1000-tw", ""));
        assertEquals("用户名或密码错误", answer("1000-tw", "654321"));
        assertEquals("用户名或密码错误", answer("1000-", "123456"));
        assertEquals("请输入对用公司编码及账号，例如：1000-tw", answer("abc-tw", "123456"));
        assertFalse(d.current.isFinishing());
        assertNull(model.loadUserInfo());
    }

    /** An account without company gets login_corp's; remember stores the login user; user info, corp and push alias are stored. */
    @Test
    public void loginStoresUser() throws Exception {
        assertTrue(d.login("tw", "123456", true) instanceof MainActivity);
        LoginUser login = model.loadLoginUser();
        assertEquals("1000-tw", login.getAccount());
        assertEquals("123456", login.getPassword());
        UserInfo u = model.loadUserInfo();
        assertEquals("张伟", u.getUserName());
        assertEquals("10000001", u.getUserCode());
        assertEquals("13800000001", u.getMobileTel());
        assertEquals("tw", u.getLoginCode());
        assertEquals(1000, u.getCorpID());
        assertFalse(u.getToken().isEmpty() || u.getRoadFlowToken().isEmpty());
        assertEquals("1000", Global.getInstance().getCorpId_Header());
        assertEquals("10000001", RuntimeEnvironment.getApplication().getSharedPreferences("jpush_state", Context.MODE_PRIVATE).getString("alias", null));
    }

    /**
     * Without remember the next start asks again (with the last account filled in); with it the next
     * start goes straight home, whose silent re-login refreshes the roadflow token; a third start still
     * gets the menu with the body token of the first login.
     */
    @Test
    public void savedLoginStartsAtHome() throws Exception {
        assertTrue(d.login("2000-admin", "admin123", false) instanceof MainActivity);
        assertNull(model.loadLoginUser());
        assertTrue(d.start() instanceof LoginActivity);
        assertEquals("admin", ((TextView) d.current.findViewById(R.id.et_username)).getText().toString());
        assertEquals("admin123", ((TextView) d.current.findViewById(R.id.et_password)).getText().toString());

        d.login("2000-admin", "admin123", true);
        d.click("示例城市服务总部");
        d.click("城北区域");
        d.click("城北花园");
        String token = model.loadUserInfo().getRoadFlowToken();
        assertTrue(d.start() instanceof MainActivity);
        d.waitFor(() -> !token.equals(model.loadUserInfo().getRoadFlowToken()));
        UserInfo u = model.loadUserInfo();
        assertNotEquals(token, u.getRoadFlowToken());
        assertFalse(u.getRoadFlowToken().isEmpty());
        assertEquals(2000, u.getCorpID());

        assertTrue(d.start() instanceof MainActivity);
        d.waitFor(() -> d.texts().contains("待办流程"));
        assertTrue(d.texts(), d.texts().contains("待办流程"));
    }
}
