/*
 * Robolectric tests check that the splash screen ends on the login screen or the home screen,
 * depending on whether a login is stored through UserModel. start() drives the splash through the
 * agreement dialogs (only in some build variants), the permission grant and the timed pause. It
 * checks that no next screen opens before the pause has run, then returns the Driver. Each test
 * clears or saves a login before calling start().
 */
package com.uni.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.uni.android.bean.User.LoginUser;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Login.LoginActivity;
import com.uni.android.ui.Main.MainActivity;
import com.uni.android.ui.Splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Splash: agreement dialogs (flavours that have them), permissions, 3 s, then login or home. */
    private Driver start() throws Exception {
        Driver d = new Driver(false);
        assertTrue(d.launch() instanceof SplashActivity);
        // The two agreement dialogs appear only when the build's VERSION_TYPE string starts with
        // this prefix; in every other variant, no dialog may be showing.
        if (RuntimeEnvironment.getApplication().getString(R.string.VERSION_TYPE).startsWith("xingyeyuan")) {
            assertTrue(d.texts().contains("用户协议"));
            d.click("同意并继续");
            assertTrue(d.texts().contains("隐私协议"));
            d.click("同意并继续");
        } else {
            assertNull(d.dialog());
        }
        d.grantPermissions();
        // 2500 ms is still short of the pause, so nothing has opened yet; 600 ms more brings the
        // total to 3100 ms, past 3 s, so the next screen opens.
        d.pump(2500);
        assertNull("not before the 3 s pause", d.follow());
        d.pump(600);
        assertNotNull(d.follow());
        return d;
    }

    @Test
    public void withoutSavedLoginEndsOnLogin() throws Exception {
        // No stored login, so the splash must route to LoginActivity.
        new UserModel().deleteAll();
        assertEquals(LoginActivity.class, start().current.getClass());
    }

    @Test
    public void withSavedLoginGoesHome() throws Exception {
        UserModel model = new UserModel();
        LoginUser loginUser = new LoginUser();
        loginUser.setDbId(0L);
        loginUser.setAccount("1000-tw");
        loginUser.setPassword("123456");
        loginUser.setNet(1);
        // A login and its user info are both stored before start(), so the splash finds a saved
        // login and opens MainActivity.
        model.saveLoginUser(loginUser);
        UserInfo userInfo = new UserInfo();
        userInfo.setDbId(0L);
        userInfo.setUserCode("10000001");
        model.saveUserInfo(userInfo);
        assertEquals(MainActivity.class, start().current.getClass());
    }
}
