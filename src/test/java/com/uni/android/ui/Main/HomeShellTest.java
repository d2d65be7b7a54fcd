package com.uni.android.ui.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.google.gson.JsonObject;
import com.uni.android.Driver;
import com.uni.android.R;
import com.uni.android.app.Global;
import com.uni.android.bean.User.LoginUser;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home shell after login: update check, bottom bar, and the CRM tab's project picker and content. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    private final UserModel model = new UserModel();
    private Driver d;

    private void home(String account, String password) throws Exception {
        d = new Driver(false);
        d.start();
        d.login(account, password, true);
    }

    private String text(int id) {
        return ((TextView) d.current.findViewById(id)).getText().toString();
    }

    /** The update check reaches the replacement at the update address; its offer for this flavour goes to the updater, none when it has none. */
    @Test
    public void updateCheckReachesUpdater() throws Exception {
        DownloadInfo before = AppUpdateUtils.getInstance().getLastInfo();
        home("1000-tw", "123456");
        String type = RuntimeEnvironment.getApplication().getString(R.string.VERSION_TYPE);
        List<JsonObject> offers = State.rows("updates", u -> State.str(u, "versionType").equals(type));
        DownloadInfo info = AppUpdateUtils.getInstance().getLastInfo();
        if (offers.isEmpty()) {
            assertSame(before, info);
        } else {
            assertNotEquals(before, info);
            assertEquals(State.str(offers.get(0), "Download"), info.getApkUrl());
            assertEquals(offers.get(0).get("Version").getAsInt(), info.getProdVersionCode());
        }
    }

    /** The bottom bar switches the pages and colours the chosen button. */
    @Test
    public void bottomBarSwitchesAndRecolours() throws Exception {
        home("1000-tw", "123456");
        for (String row : new String[] {"示例物业总公司", "华东区域", "阳光花园"}) d.click(row);
        ViewPager pager = d.current.findViewById(R.id.my_viewpager);
        TextView home = d.current.findViewById(R.id.tv_home), my = d.current.findViewById(R.id.tv_exit);
        int on = ContextCompat.getColor(d.current, R.color.text_home_color);
        int off = ContextCompat.getColor(d.current, R.color.main_bottom_normal_new);
        assertEquals(on, home.getCurrentTextColor());
        d.click("我的");
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
        assertEquals(on, my.getCurrentTextColor());
        assertEquals(off, home.getCurrentTextColor());
        d.click("首页");
        assertEquals(0, pager.getCurrentItem());
        assertEquals(off, my.getCurrentTextColor());
        assertEquals(on, home.getCurrentTextColor());
    }

    /**
     * With no project the picker opens and cannot be cancelled; drilling down and back, choosing a
     * project stores it and titles the tab, which then shows notices, menu, badges and boards of it.
     * Reopened from the switch button, the picker can be cancelled.
     */
    @Test
    public void choosingProject() throws Exception {
        home("1000-tw", "123456");
        assertNotNull(d.dialog());
        d.click("取消");
        assertEquals("请选择机构", d.lastToast());
        assertNotNull(d.dialog());
        d.click("示例物业总公司");
        d.click("华东区域");
        assertTrue(d.texts().endsWith("[阳光花园] [翠湖苑]"));
        d.click("返回");
        assertTrue(d.texts().endsWith("[华东区域] [华南区域]"));
        d.click("华东区域");
        d.click("阳光花园");
        d.pump(1500);
        assertNull(d.dialog());
        assertEquals("切换机构为：阳光花园", d.lastToast());
        UserInfo u = model.loadUserInfo();
        assertEquals("P1001", u.getCommID());
        assertEquals("阳光花园", u.getCommName());
        assertEquals("阳光花园", Global.getInstance().getCommName());
        assertEquals("阳光花园", text(R.id.tv_comm_name));

        d.current.findViewById(R.id.iv_right).performClick();
        d.click("确定");
        d.pump(500);
        assertTrue(d.texts().contains("[示例物业总公司]"));
        d.click("取消");
        assertNull(d.dialog());

        // the saas flavours take the menu from another group and show one fixed card
        assumeFalse(RuntimeEnvironment.getApplication().getString(R.string.VERSION_TYPE).matches("saas|saastest|minshengs"));
        String shown = d.texts();
        assertTrue(shown, shown.contains("[通知公告] [关于端午节放假安排的通知]"));
        assertTrue(shown, shown.contains("[我的待办] [2] [待办流程] [3] [待办工单] [4] [待办任务] [2] [品质督查] [1] [整改验收] [2] [催费任务]"));
        assertTrue(shown, shown.contains("[项目经理移动看板] [工单总数] [8单]"));
    }

    /** The picker offers only the branches that lead to the user's own projects. */
    @Test
    public void pickerOffersOwnProjectsOnly() throws Exception {
        home("1000-lisi", "654321");
        d.click("示例物业总公司");
        assertTrue(d.texts().endsWith("[示例物业总公司] [取消] [华东区域]"));
        d.click("华东区域");
        assertTrue(d.texts().endsWith("[取消] [阳光花园]"));
    }

    /**
     * A saved login whose tokens the server no longer knows: the menu fails and offers a reload,
     * which logs in again; a project switch afterwards keeps the user's details.
     */
    @Test
    public void reloadAfterExpiredToken() throws Exception {
        d = new Driver(false);
        LoginUser login = new LoginUser();
        login.setDbId(0L);
        login.setAccount("1000-tw");
        login.setPassword("123456");
        model.saveLoginUser(login);
        UserInfo saved = new UserInfo();
        saved.setDbId(0L);
        saved.setCorpID(1000);
        saved.setLoginCode("tw");
        saved.setUserCode("10000001");
        saved.setUserName("张伟");
        saved.setToken("expired");
        saved.setRoadFlowToken("expired");
        saved.setCommID("P1001");
        saved.setCommName("阳光花园");
        model.saveUserInfo(saved);
        Global.getInstance().setCorpId_Header("1000");
        Global.getInstance().setPassWord("123456");
        d.start();
        d.pump(1000);
        assertTrue(d.texts().contains("[加载失败，点击重新加载]"));
        d.click("加载失败，点击重新加载");
        d.pump(1000);
        assertFalse(d.texts().contains("[加载失败，点击重新加载]"));
        assertTrue(d.texts().contains("[工单管理]"));

        d.current.findViewById(R.id.iv_right).performClick();
        d.click("确定");
        d.pump(500);
        for (String row : new String[] {"示例物业总公司", "华南区域", "海景湾"}) d.click(row);
        UserInfo u = model.loadUserInfo();
        assertEquals("P1003", u.getCommID());
        assertEquals("10000001", u.getUserCode());
        assertEquals("tw", u.getLoginCode());
        assertEquals("张伟", u.getUserName());
    }
}
