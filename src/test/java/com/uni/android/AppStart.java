package com.uni.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start, under Robolectric (the host here): the backend replacement on loopback,
 * the launcher activity, both agreement dialogs accepted (flavours that show them), permission
 * requests answered, the 3 s pause, then each screen reached is printed.
 * Run: mvn -B test -Dtest=AppStart   (README says more)
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Driver d = new Driver(true);
        d.launch();
        for (String title : new String[] {"用户协议", "隐私协议"}) {
            if (d.dialog() != null && d.texts().contains(title)) d.click("同意并继续");
        }
        d.grantPermissions();
        d.pump(3100);
        d.follow();
    }
}
