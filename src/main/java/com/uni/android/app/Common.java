/*
 * Holds app-wide constants: request codes for activity results, push message type codes, and
 * folder paths under a "TwCust" directory at the external storage root. The folder getters all
 * follow one pattern: create the directory with mkdirs if it is missing, then return its path.
 * Each path ends in a separator so a file name can be appended directly.
 */
package com.uni.android.app;

import android.os.Environment;

import java.io.File;

public class Common {
    public static final int REQUEST_CLIP_IMAGE = 6;
    public static final int REQUEST_PICTURE_EDIT = 6;
    public static final int REQUEST_SELECT_IMAGE = 5;
    public static final int CAMERA_WITH_DATA = 3023;
    public static final int REQUEST_SHOPADDRESS_MANAGER = 7;
    public static final int REQUEST_PAY = 4;
    private static final long VCodeExpires = 10L;
    /**
     * These paths use a literal "/" while the camera and zip paths use File.separator; on Android
     * both give the same string.
     */
    private static final String APP_FOLDER = Environment.getExternalStorageDirectory() + "/TwCust/";
    private static final String APP_FILE_FOLDER = APP_FOLDER + "File/";
    private static final String APP_CACHE_FILE_FOLDER = APP_FOLDER + "Cache/";
    private static final String APP_APATCH_FILE_FOLDER = APP_FOLDER + "Apatch/";
    private static final String APP_FOLDER_DB = APP_FOLDER + "Database/";
    /**
     * Public, so it can be read without the folder being created; getCameraFolder is the accessor
     * that makes sure the directory exists.
     */
    public static final String CAMERA_FOLDER = APP_FOLDER + "Camera" + File.separator;
    /**
     * APP_ZIP_FILE is a public path that no method in this class creates.
     */
    public static final String APP_ZIP_FILE = APP_FOLDER + "Zip" + File.separator;
    /**
     * Written in hex, but these equal 1 and 2, the same values as JPush_NEWS and JPush_NOTIFY.
     */
    public static final int REQUEST_SELECT = 0x00000001;
    public static final int REQUEST_SCAN = 0x00000002;
    public static final int REQUEST_LOGIN = 2;
    public static final int REQUEST_REGIST = 3;
    public static final int REQUEST_BIND = 7;
    public static final int REQUEST_CAMERA = 4;
    public static final int REQUEST_SIGN_USER = 12;
    public static final int REQUEST_REPORT_SERVICE_FEE_PROJECT_SELECT = 13;
    public static final int NOTIFY_ID_JPUSH_STATUS = 10001;//定义的通知栏ID
    /**
     * Push message type codes: the first six run from 1 to 6, and JPush_COMMID1 is 0x31, which is
     * 49.
     */
    public static final int JPush_NEWS = 0x00000001;
    public static final int JPush_NOTIFY = 0x00000002;
    public static final int JPush_COMMID = 0x00000003;
    public static final int JPush_HOUSE = 0x00000004;
    public static final int JPush_CALLER = 0x00000005;
    public static final int JPush_COMMUNITY = 0x00000006;
    public static final int JPush_COMMID1 = 0x00000031;
    public static final int PUSH_ALIAS = 2222;
    public static final int PAY_FRUIT = 7;
    public static final int Select_Resource = 23;
    public static final int RoomSurFace = 4;



    public static String getCameraFolder() {
        File dir = new File(CAMERA_FOLDER);
        // The result of mkdirs is not checked, so the path is returned even if the directory could
        // not be created; the other getters below behave the same way.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return CAMERA_FOLDER;
    }

    public static String getAppCacheFileFolder() {
        File dir = new File(APP_CACHE_FILE_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return APP_CACHE_FILE_FOLDER;
    }

    public static String getAppFolderDb() {
        File dir = new File(APP_FOLDER_DB);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return APP_FOLDER_DB;
    }

    public static String getAppFolder() {
        File dir = new File(APP_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return APP_FOLDER;
    }

    public static String getAppApatchFolder() {
        File dir = new File(APP_APATCH_FILE_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return APP_APATCH_FILE_FOLDER;
    }

    public static String getAppFileFolder() {
        File dir = new File(APP_FILE_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return APP_FILE_FOLDER;
    }
}
