package com.uni.android.ui.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.uni.android.Driver;
import com.uni.android.R;
import com.uni.android.app.Global;
import com.uni.android.bean.User.UserModel;
import com.uni.android.service.FunctionSettingService;
import com.uni.android.ui.Login.LoginActivity;
import com.uni.android.ui.Main.Fragment.MainUserFragment;
import com.uni.android.ui.Web.MyWebViewActivity;
import com.uni.backend.LegacyGateway;
import com.uni.backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sun.misc.Unsafe;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import javax.imageio.ImageIO;

/** The "my" tabs, the jinhu equipment tab, the user centre, the function settings and the check-in records. */
@RunWith(RobolectricTestRunner.class)
public class MyTabsTest {
    /** The place of the location fix as the location stand-in describes it (the device has no geocoder). */
    private static final String ADDRESS = "30.270000,120.150000";
    private Driver d;

    /** From the start: login as 1000-tw, project 阳光花园 chosen in the picker. */
    public static Driver home() throws Exception {
        Driver d = new Driver(false);
        d.start();
        d.login("1000-tw", "123456", true);
        for (String row : new String[] {"示例物业总公司", "华东区域", "阳光花园"}) d.click(row);
        d.pump(500);
        return d;
    }

    public static String flavour() {
        return RuntimeEnvironment.getApplication().getString(R.string.VERSION_TYPE);
    }

    private String text(int id) {
        return ((TextView) d.current.findViewById(id)).getText().toString();
    }

    /** Name, code and phone of the user; a picture from the image selector becomes the avatar (shown from the server); logout goes to login. */
    @Test
    public void myTab() throws Exception {
        assumeFalse(flavour().equals("yiwujiantou"));
        d = home();
        d.click("我的");
        assertTrue(d.texts().contains("[张伟] [tw] [13800000001] [个人信息] [修改密码] [清理缓存] [功能设置]"));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        ImageIO.write(new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        Fragment tab = null;
        for (Fragment f : ((FragmentActivity) d.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof MainUserFragment) tab = f;
        }
        ImageView avatar = tab.getView().findViewById(R.id.im_user);
        avatar.performClick();
        Activity selector = d.follow();
        assertEquals(1, selector.getIntent().getIntExtra("max_select_count", 0));
        ArrayList<String> picked = new ArrayList<>(List.of(picture.getPath()));
        selector.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        d.back();
        assertTrue(d.waitFor(() -> "修改成功".equals(d.lastToast())));
        String url = new UserModel().loadUserInfo().getHeadImg();
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/crm/common/file/"));
        assertEquals(url, State.str(State.user("1000", "tw"), "headerImg"));
        assertTrue(d.waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 100
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getHeight() == 60));

        d.click("退出登录");
        d.click("确定");
        assertEquals(LoginActivity.class, d.follow().getClass());
        assertNull(new UserModel().loadUserInfo());
    }

    /** jinhu: an entry of the equipment tab opens its portal page with the user's mobile number. */
    @Test
    public void jinhuEquipmentTab() throws Exception {
        assumeTrue(flavour().equals("jinhu"));
        d = home();
        d.click("设备");
        d.click("智慧通行");
        Activity web = d.follow();
        assertEquals(MyWebViewActivity.class, web.getClass());
        assertEquals("智慧通行", web.getIntent().getStringExtra("URL_Title"));
        assertEquals("https://portal.example/project/goThrough/VisitorManagement?username=13800000001&sort=true",
                web.getIntent().getStringExtra("Url"));
    }

    /** yiwujiantou: the user, no function settings, the HR forms with the user's code. */
    @Test
    public void yiwujiantouMyTab() throws Exception {
        assumeTrue(flavour().equals("yiwujiantou"));
        d = home();
        d.click("我的");
        assertTrue(d.texts().contains("[张伟] [tw] [13800000001] [个人信息] [修改密码] [清理缓存] [请假申请]"));
        assertFalse(d.texts().contains("功能设置"));
        d.click("打卡异常申请");
        Activity web = d.follow();
        assertEquals(MyWebViewActivity.class, web.getClass());
        assertEquals("http://127.0.0.1:18080/HM/M_Main/Renting/PropertyManagementApp/AbnormalClockIn.html?UserCode=10000001",
                web.getIntent().getStringExtra("Url"));
        assertTrue(d.page().contains("用户：张伟"));
    }

    /** 个人信息: the user and the roles the legacy gateway gives for this user only. */
    @Test
    public void userCentreRoles() throws Exception {
        d = home();
        d.click("我的");
        d.click("个人信息");
        assertEquals(UserCenterActivity.class, d.follow().getClass());
        d.pump(500);
        String shown = d.texts();
        assertTrue(shown, shown.contains("[用户角色] [用户名：张伟] [登录账号：tw] [联系方式：13800000001] "
                + "[组织机构:阳光花园] [岗位名称:项目经理] [通用岗位:项目经理] [组织机构:总公司工程部]"));
        assertFalse(shown.contains("客服专员"));
        // the login password travels in the request body, not in the address
        assertTrue(LegacyGateway.queries.get("UserInfo/GetUserRole").isEmpty());
    }

    /**
     * 修改密码: empty fields and a confirmation unlike the new password are refused by the code, a wrong old
     * password by the server; a change logs out, and only the new password logs in.
     */
    @Test
    public void passwordChange() throws Exception {
        d = home();
        d.click("我的");
        d.click("修改密码");
        d.follow();
        assertEquals("修改密码", text(R.id.toolbar_title));
        d.click("修改密码");
        assertEquals("填写错误,密码不能为空", d.lastToast());
        d.type(R.id.et_new_pwd, "abc789");
        d.type(R.id.et_old_pwd, "111111");
        d.type(R.id.et_confirm_pwd, "abc780");
        d.click("修改密码");
        assertEquals("填写错误,两次输入的新密码不一致", d.lastToast());
        d.type(R.id.et_confirm_pwd, "abc789");
        d.click("修改密码");
        assertTrue(d.waitFor(() -> "原密码错误".equals(d.lastToast())));
        d.type(R.id.et_old_pwd, " 123456 ");
        d.click("修改密码");
        assertTrue(d.waitFor(() -> "密码修改成功".equals(d.lastToast())));
        assertNull(new UserModel().loadUserInfo());
        d.pump(1000);
        assertEquals(LoginActivity.class, d.follow().getClass());
        ShadowToast.reset();
        assertNull(d.login("1000-tw", "123456", true));
        assertEquals("用户名或密码错误", d.lastToast());
        ShadowToast.reset();
        assertEquals(MainActivity.class, d.login("1000-tw", "abc789", true).getClass());
    }

    /**
     * 功能设置: the stored choice is shown; 5 and 10 minutes store it and restart the upload service
     * with that period, the same choice again changes nothing, 关闭 stops it; the service started
     * while off schedules nothing.
     */
    @Test
    public void functionSettings() throws Exception {
        assumeFalse(flavour().equals("yiwujiantou"));  // its "my" tab has no function settings
        d = home();
        d.click("我的");
        d.click("功能设置");
        assertEquals(FunctionSettingActivity.class, d.follow().getClass());
        assertNotNull(d.current.findViewById(R.id.bt_close).getBackground());
        String name = FunctionSettingService.class.getName();
        d.click("5分钟");
        assertEquals("5min", Global.getInstance().getFunctionSetting());
        assertNotNull(d.current.findViewById(R.id.bt_15min).getBackground());
        assertNull(d.current.findViewById(R.id.bt_close).getBackground());
        Service five = d.services.get(name);
        assertEquals(300_000L, period(five));
        d.click("5分钟");
        assertSame(five, d.services.get(name));
        d.click("10分钟");
        assertNotSame(five, d.services.get(name));
        assertEquals(600_000L, period(d.services.get(name)));
        d.click("关闭");
        assertEquals("关闭", Global.getInstance().getFunctionSetting());
        assertNull(d.services.get(name));
        assertNull(task(Robolectric.buildService(FunctionSettingService.class).create().get()));
    }

    private static TimerTask task(Service service) throws Exception {
        Field f = FunctionSettingService.class.getDeclaredField("task");
        f.setAccessible(true);
        return (TimerTask) f.get(service);
    }

    /** The period the service's timer task runs at, in ms (TimerTask keeps it private). */
    private static long period(Service service) throws Exception {
        Field f = Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Unsafe unsafe = (Unsafe) f.get(null);
        return unsafe.getLong(task(service), unsafe.objectFieldOffset(TimerTask.class.getDeclaredField("period")));
    }

    /** Check-in records: the work times and the place of the location fix; each 打卡 records a clock-in there. */
    @Test
    public void checkInRecords() throws Exception {
        d = home();
        d.location(30.27, 120.15);
        if (flavour().equals("yiwujiantou")) {
            d.click("打卡");
            d.follow();
        } else {  // the screen only the yiwujiantou flavour reaches, with the program's intent
            d.open(new Intent(d.current, CheckInRecordsActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        assertEquals(CheckInRecordsActivity.class, d.current.getClass());
        assertTrue(d.waitFor(() -> ADDRESS.equals(text(R.id.text_location)) && text(R.id.text_working_end).equals("下班时间：18:00")));
        assertEquals("上班时间：09:00", text(R.id.text_working_start));
        assertEquals("打卡地点：", text(R.id.text_working_start_check_in_location));
        d.click("打卡");
        assertTrue(d.waitFor(() -> String.valueOf(d.lastToast()).startsWith("上班打卡成功")));
        assertTrue(d.waitFor(() -> text(R.id.text_working_start_check_in_location).equals("打卡地点：" + ADDRESS)));
        assertEquals("打卡地点：", text(R.id.text_working_end_check_in_location));
        d.click("打卡");
        assertTrue(d.waitFor(() -> text(R.id.text_working_end_check_in_location).equals("打卡地点：" + ADDRESS)));
        assertTrue(d.lastToast().startsWith("下班打卡成功"));
        assertEquals("30.27", State.str(State.rows("clockIns", c -> true).get(1), "lat"));
    }
}
