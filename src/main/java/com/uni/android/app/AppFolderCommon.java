/*
 * Builds fixed folder paths under a "thwy" directory at the root of external storage and returns
 * them as strings that end in the platform separator. Most getters create their folder if it is
 * missing before returning the path, so callers can append a file name and write to it straight
 * away.
 */
package com.uni.android.app;

import android.os.Environment;

import java.io.File;

public class AppFolderCommon {
    /**
     * Computed once when the class loads, from the external storage root; every other path here is
     * this one plus a subfolder name and a trailing separator.
     */
    private static final String APP_FOLDER = Environment
            .getExternalStorageDirectory() + File.separator + "thwy"
            + File.separator;
    private static final String APP_FILE_FOLDER = APP_FOLDER + "File"
            + File.separator;
    private static final String APP_CACHE_FILE_FOLDER = APP_FOLDER + "Cache"
            + File.separator;

    private static final String APP_PATCH_FILE_FOLDER=APP_FOLDER+"Patch"+File.separator;
    private static final String APP_FOLDER_DB = APP_FOLDER + "Database"
            + File.separator;
    private static final String CAMERA_FOLDER=APP_FOLDER+"Camera"+File.separator;

    public static String getAppFolder(){
        File dir=new File(APP_FOLDER);
        // The folder is created only when missing, and the mkdirs result is ignored, so the path
        // is returned even if creation failed.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return APP_FOLDER;
    }

    public static String getAppCacheFileFolder(){
        File dir=new File(APP_CACHE_FILE_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return APP_CACHE_FILE_FOLDER;
    }
    public static String getAppFolderDb(){
        File dir=new File(APP_FOLDER_DB);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return APP_FOLDER_DB;
    }
    public static String getCameraFolder(){
        File dir=new File(CAMERA_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return CAMERA_FOLDER;
    }

    public static String getAppFileFolder(){
        File dir=new File(APP_FILE_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return APP_FILE_FOLDER;
    }

    /**
     * Returns the path without creating the folder, so a caller that writes there must create it
     * first.
     */
    public static String getAppPatchFileFolder() {
        return APP_PATCH_FILE_FOLDER;
    }
}
