/*
 * Builds Intents that open local files, either in the first installed package among the six named
 * by the constants and launched at one fixed activity, or in any app that handles ACTION_VIEW for
 * the file's guessed MIME type. Installation is probed with PackageManager.getApplicationInfo.
 * That manager comes either from the application context returned by x.app() or from the caller.
 * The openWpsFile overloads fill in defaults and chain down to two full versions that build the
 * same Bundle of extras. Overloads without a PackageManager take the caller package and save path
 * from App and Common rather than from arguments. The methods only build Intents, and none of them
 * starts an activity.
 */
package com.uni.android.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.uni.android.app.App;
import com.uni.android.app.Common;

import java.io.File;

import org.xutils.x;

public class WpsUtils {


    /**
     * Candidate package names, probed in this same order by checkInstallWps and by both full
     * openWpsFile overloads.
     */
    public final static String PACKAGENAME = "cn.wps.moffice";
    public final static String PACKAGENAME_ENG = "cn.wps.moffice_eng";
    public final static String PACKAGENAME_ENT = "cn.wps.moffice_ent";
    public final static String PACKAGENAME_KING_ENT = "com.kingsoft.moffice_ent";
    public final static String PACKAGENAME_KING_PRO = "com.kingsoft.moffice_pro";
    public final static String PACKAGENAME_KING_PRO_HW = "com.kingsoft.moffice_pro_hw";

    /**
     * Activity class launched inside whichever candidate package is found first; all six packages
     * get the same class name.
     */
    public static final String CLASSNAME = "cn.wps.moffice.documentmanager.PreStartActivity2";

    public static boolean IsWPSFile(File file) {
        // The extension is the text after the last dot, lower-cased. With no dot, lastIndexOf
        // gives -1, so the whole name is used: "README" gives "readme" and returns false, while
        // "report.DOCX" gives "docx" and returns true.
        String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase();
        //word+excel+ppt+txt+pdf
        if (extension.equals("doc") || extension.equals("docx") || extension.equals("wps") || extension.equals("dot") || extension.equals("wpt") ||
                extension.equals("xls") || extension.equals("xlsx") || extension.equals("et") || extension.equals("ppt") || extension.equals("pptx") ||
                extension.equals("dps") || extension.equals("txt") || extension.equals("pdf")) {
            return true;
        }
        return false;
    }

    public static Intent toOpenOtherFile(File file) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The MIME type lets the system resolver pick a viewer, and FLAG_ACTIVITY_NEW_TASK allows
        // the Intent to be started from a non-Activity context.
        String type = getMIMEType(file);
        intent.setDataAndType( Uri.fromFile(file), type);

        return intent;

    }

    private static String getMIMEType(File f) {
        String type="";
        String fName=f.getName();
        /* 取得扩展名 */
        String extension=fName.substring(fName.lastIndexOf(".")+1, fName.length()).toLowerCase();
        /* 依扩展名的类型决定MimeType */
        switch (extension) {
            case "aac":
            case "amr":
            case "mp3":
            case "mp4":
            case "mpeg":
                type = "audio";
                break;
            case "jpg":
            case "gif":
            case "png":
            case "jpeg":
                type = "image";
                break;
            case "doc":
            case "docx":
                return "application/msword";
            case "pdf":
                return "application/pdf";
            case "txt":
                return "text/plain";
            default:
                //如果无法直接打开，就跳出软件列表给用户选择
                type = "*";
                break;
        }
        // Reached only from the break cases, turning a bare top-level type into a wildcard
        // subtype.
        type += "/*";
        return type;
    }

    /* 判断手机上是否安装WPS Office*/
    public static boolean checkInstallWps() {
        // Short-circuits at the first package found, querying through the application context via
        // checkPackage(String).
        return checkPackage(PACKAGENAME_ENT) || checkPackage(PACKAGENAME) || checkPackage(PACKAGENAME_ENG) ||
                checkPackage(PACKAGENAME_KING_ENT) || checkPackage(PACKAGENAME_KING_PRO) || checkPackage(PACKAGENAME_KING_PRO_HW);
    }

    /* 判断手机上是否安装WPS Office*/
    public static boolean checkInstallWps(PackageManager packageManager) {
        // Same probe against the given manager; a null manager makes every checkPackage call
        // return false, so the result is false.
        return checkPackage(packageManager,PACKAGENAME_ENT) || checkPackage(packageManager,PACKAGENAME) || checkPackage(packageManager,PACKAGENAME_ENG) ||
                checkPackage(packageManager,PACKAGENAME_KING_ENT) || checkPackage(packageManager,PACKAGENAME_KING_PRO) || checkPackage(packageManager,PACKAGENAME_KING_PRO_HW);
    }

    /**
     * 判断是否安装WPS App
     *
     * @param packageName
     *            包名
     * @return true表示安装
     */
    public static boolean checkPackage(String packageName) {
        // Null or empty names count as not installed, and no query is made.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // API 24 (N) and up pass MATCH_UNINSTALLED_PACKAGES, and older versions pass
            // GET_UNINSTALLED_PACKAGES. With either flag the lookup also matches apps uninstalled
            // with their data kept, so true can be returned for them.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                x.app().getPackageManager().getApplicationInfo(packageName,
                        PackageManager.MATCH_UNINSTALLED_PACKAGES);
            }else{
                x.app().getPackageManager().getApplicationInfo(packageName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
            }
            // The returned ApplicationInfo is not needed; reaching this line means the lookup
            // succeeded, and only NameNotFoundException means absent.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 判断是否安装WPS App
     *
     * @param packageName
     *            包名
     * @return true表示安装
     */
    public static boolean checkPackage(PackageManager packageManager,String packageName) {
        // Adds a null check on the manager; otherwise it behaves like checkPackage(String).
        if ( packageManager == null ||packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                packageManager.getApplicationInfo(packageName,
                        PackageManager.MATCH_UNINSTALLED_PACKAGES);
            }else{
                packageManager.getApplicationInfo(packageName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /* 打开本地wps文件*/
    public static Intent openWpsFile(File file) {
        // Defaults are open mode "Normal", no save broadcast and no close broadcast, applied
        // through the overload chain.
        return openWpsFile(file, "Normal");
    }

    public static Intent openWpsFile(File file, String openMode) {
        return openWpsFile(file, openMode, false);
    }

    /**
     *
     * @param file 文件
     * @param openMode 打开方式
     * @param sendSaveBroad 对应"SendSaveBroad"的值
     * @return 打开WPS的Intent
     */
    public static Intent openWpsFile(File file, String openMode, boolean sendSaveBroad) {
        return openWpsFile(file, openMode, sendSaveBroad, false);
    }

    /**
     * Caller-supplied chain with the same defaults, ending at the seven-argument overload.
     */
    public static Intent openWpsFile(PackageManager packageManager,String thirdPackage, String SavePath,File file) {
        return openWpsFile(packageManager,thirdPackage,SavePath,file, "Normal");
    }

    public static Intent openWpsFile(PackageManager packageManager,String thirdPackage, String SavePath,File file, String openMode) {
        return openWpsFile(packageManager,thirdPackage,SavePath,file, openMode, false);
    }

    /**
     * 打开WPS
     *
     * @param packageManager 调用者包名的packageManager
     * @param thirdPackage 调用者的包名
     * @param SavePath 调用者设置存储路径
     * @param file 将要打开的文件
     * @param openMode 打开模式
     * @param sendSaveBroad 对应"SendSaveBroad"的值
     * @return 打开WPS的Intent
     */
    public static Intent openWpsFile(PackageManager packageManager,String thirdPackage, String SavePath,File file, String openMode, boolean sendSaveBroad) {
        return openWpsFile(packageManager,thirdPackage,SavePath,file,openMode,sendSaveBroad,false);
    }

    /**
     * Puts the given mode and broadcast flags into the Bundle. ThirdPackage is the running
     * application's package name, and SavePath is Common.getAppFileFolder().
     */
    public static Intent openWpsFile(File file,
                                     String openMode, //打开文件的模式
                                     boolean sendSaveBroad,
                                     boolean sendCloseBroad //是否发送关闭文档的广播
    ) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("OpenMode", openMode);                 // 打开模式
        bundle.putBoolean("SendSaveBroad", sendSaveBroad);  // 是否保存广播
        bundle.putBoolean("SendCloseBroad", sendCloseBroad);
        // IsClearBuffer is forced true, and IsClearTrace, IsClearFile, AutoJump,
        // CacheFileInvisible and EnterReviseMode are forced false; no overload lets a caller
        // change them.
        bundle.putBoolean("IsClearBuffer", true);              // 关闭时是否清除缓存
        bundle.putBoolean("IsClearTrace", false);
        bundle.putBoolean("IsClearFile", false);
        bundle.putBoolean("AutoJump", false);
        bundle.putString("ThirdPackage", App.getApplication().getPackageName()); // 调用者包名
        bundle.putString("SavePath", Common.getAppFileFolder());

        bundle.putBoolean("CacheFileInvisible", false);
        // 是否进入修订模式
        bundle.putBoolean("EnterReviseMode", false);
        // ViewScale is stored as a float 1.0, so it must be read back as a float.
        bundle.putFloat("ViewScale",1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);

        // The first installed candidate sets an explicit component. If none is found, no component
        // is set, and the Intent stays an implicit ACTION_VIEW with no MIME type for the resolver.
        if (checkPackage(PACKAGENAME_ENT))
            intent.setClassName(PACKAGENAME_ENT, CLASSNAME);
        else if (checkPackage(PACKAGENAME))
            intent.setClassName(PACKAGENAME, CLASSNAME);
        else if (checkPackage(PACKAGENAME_ENG))
            intent.setClassName(PACKAGENAME_ENG, CLASSNAME);
        else if (checkPackage(PACKAGENAME_KING_ENT))
            intent.setClassName(PACKAGENAME_KING_ENT, CLASSNAME);
        else if (checkPackage(PACKAGENAME_KING_PRO))
            intent.setClassName(PACKAGENAME_KING_PRO, CLASSNAME);
        else if (checkPackage(PACKAGENAME_KING_PRO_HW))
            intent.setClassName(PACKAGENAME_KING_PRO_HW, CLASSNAME);


        intent.setData(Uri.fromFile(file));
        intent.putExtras(bundle);

        return intent;
    }


    /**
     * Same as the four-argument full overload, but ThirdPackage and SavePath come from the
     * arguments, and probing uses the given manager. A null manager therefore leaves the component
     * unset.
     */
    public static Intent openWpsFile(PackageManager packageManager,String thirdPackage, String SavePath,File file,
                                     String openMode, //打开文件的模式
                                     boolean sendSaveBroad,
                                     boolean sendCloseBroad //是否发送关闭文档的广播
    ) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("OpenMode", openMode);                 // 打开模式
        bundle.putBoolean("SendSaveBroad", sendSaveBroad);  // 是否保存广播
        bundle.putBoolean("SendCloseBroad", sendCloseBroad);
        bundle.putBoolean("IsClearBuffer", true);              // 关闭时是否清除缓存
        bundle.putBoolean("IsClearTrace", false);
        bundle.putBoolean("IsClearFile", false);
        bundle.putBoolean("AutoJump", false);
        bundle.putString("ThirdPackage", thirdPackage); // 调用者包名
        bundle.putString("SavePath", SavePath);

        bundle.putBoolean("CacheFileInvisible", false);
        // 是否进入修订模式
        bundle.putBoolean("EnterReviseMode", false);
        bundle.putFloat("ViewScale",1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);


        if (checkPackage(packageManager,PACKAGENAME_ENT))
            intent.setClassName(PACKAGENAME_ENT, CLASSNAME);
        else if (checkPackage(packageManager,PACKAGENAME))
            intent.setClassName(PACKAGENAME, CLASSNAME);
        else if (checkPackage(packageManager,PACKAGENAME_ENG))
            intent.setClassName(PACKAGENAME_ENG, CLASSNAME);
        else if (checkPackage(packageManager,PACKAGENAME_KING_ENT))
            intent.setClassName(PACKAGENAME_KING_ENT, CLASSNAME);
        else if (checkPackage(packageManager,PACKAGENAME_KING_PRO))
            intent.setClassName(PACKAGENAME_KING_PRO, CLASSNAME);
        else if (checkPackage(packageManager,PACKAGENAME_KING_PRO_HW))
            intent.setClassName(PACKAGENAME_KING_PRO_HW, CLASSNAME);




        intent.setData(Uri.fromFile(file));
        intent.putExtras(bundle);

        return intent;
    }

}
