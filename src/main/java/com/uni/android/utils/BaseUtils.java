package com.uni.android.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.uni.android.app.App;

import java.util.Collection;

/**
 * Small helpers used all over the app.
 */
public class BaseUtils {

    /**
     * Null, blank and the text "null" (what String.valueOf gives for a missing value) count as
     * empty.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0 || value.trim().equals("null");
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * Puts the text on the clipboard.
     */
    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) App.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
