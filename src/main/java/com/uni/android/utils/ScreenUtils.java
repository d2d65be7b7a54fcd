package com.uni.android.utils;

import android.content.Context;

/**
 * dp to pixel conversions for the screen's density.
 */
public class ScreenUtils {

    public static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounded to whole pixels.
     */
    public static int dip2px(Context context, int dp) {
        return (int) (dp2px(context, dp) + 0.5f);
    }
}
