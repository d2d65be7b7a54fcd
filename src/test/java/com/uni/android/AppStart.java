package com.uni.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start, under Robolectric (the host here): the backend replacement on loopback,
 * the launcher activity, both agreement dialogs accepted (flavours that show them), permission
 * requests answered, the 3 s pause, then each screen reached is printed.
 * Run: mvn -B test -Dtest=AppStart [-Dstart.login=1000-tw:123456] [-Dstart.click='TEXT|TEXT']  (README)
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Driver d = new Driver(true);
        d.start();
        String login = System.getProperty("start.login");  // account:password, e.g. 1000-tw:123456
        if (login != null && !login.isEmpty()) {
            String[] ap = login.split(":", 2);
            d.login(ap[0], ap[1], Boolean.parseBoolean(System.getProperty("start.remember", "true")));
        }
        // then clicks the texts given, in order (a|b|c), following each screen opened
        for (String text : System.getProperty("start.click", "").split("\\|")) {
            if (text.isEmpty()) continue;
            d.click(text);
            d.pump(1000);
            if (d.follow() != null) d.pump(1000);
            d.show();
        }
    }
}
