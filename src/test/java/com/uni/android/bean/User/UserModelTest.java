package com.uni.android.bean.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserModelTest {

    @Test
    public void storesAndReloadsLoginUserAndUserInfo() {
        UserModel model = new UserModel();
        model.deleteAll();

        // as LoginPresenterImpl.toLogin / loginSuccess save them
        LoginUser loginUser = new LoginUser();
        loginUser.setDbId(0L);
        loginUser.setUsername("zhangsan");
        loginUser.setEnablePassword("pw1");
        loginUser.setPassword("pw1");
        loginUser.setAccount("1001-zhangsan");
        loginUser.setNet(1);
        model.saveLoginUser(loginUser);

        UserInfo userInfo = new UserInfo();
        userInfo.setDbId(0L);
        userInfo.setCorpID(1001);
        userInfo.setUserCode("U-001");
        userInfo.setUserName("张三");
        userInfo.setRoadFlowToken("rf-token");
        model.saveUserInfo(userInfo);

        // a second login replaces the one stored row
        loginUser.setPassword("pw2");
        model.saveLoginUser(loginUser);

        UserModel reloaded = new UserModel();
        LoginUser storedLogin = reloaded.loadLoginUser();
        assertEquals("zhangsan", storedLogin.getUsername());
        assertEquals("1001-zhangsan", storedLogin.getAccount());
        assertEquals("pw2", storedLogin.getPassword());
        assertEquals(1, storedLogin.getNet());

        UserInfo storedInfo = reloaded.loadUserInfo();
        assertEquals(1001L, storedInfo.getCorpID());
        assertEquals("U-001", storedInfo.getUserCode());
        assertEquals("张三", storedInfo.getUserName());
        assertEquals("rf-token", storedInfo.getRoadFlowToken());

        reloaded.deleteAll();
        assertNull(model.loadLoginUser());
        assertNull(model.loadUserInfo());
    }
}
