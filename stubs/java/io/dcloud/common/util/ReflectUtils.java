// Stand-in for io.dcloud.common.util.ReflectUtils (DCloud uni-MP SDK not served): reaches the
// running Application without a Context at hand, through the framework's ActivityThread.
package io.dcloud.common.util;

import android.content.Context;

public class ReflectUtils {

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
