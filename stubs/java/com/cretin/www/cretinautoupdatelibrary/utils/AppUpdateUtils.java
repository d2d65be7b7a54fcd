// Stand-in for com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils (cretin auto-update
// library, not served). checkUpdate compares the offered version code with the installed one,
// tells the update-info listeners, and when the offer is newer downloads the apk (HttpURLConnection)
// into the app's files, reporting start, progress, completion (the file's path) or failure to the
// download listeners on the main thread. It does not start the installer. getLastInfo() gives the
// offer of the last check, so a run can see what the app handed over.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener;
import com.cretin.www.cretinautoupdatelibrary.interfaces.AppUpdateInfoListener;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AppUpdateUtils {

    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();

    private static Application application;
    private static UpdateConfig updateConfig = new UpdateConfig();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AppUpdateInfoListener> updateInfoListeners = new ArrayList<>();
    private final List<AppDownloadListener> downloadListeners = new ArrayList<>();
    private boolean downloading;
    private DownloadInfo lastInfo;

    public static void init(Application app, UpdateConfig config) {
        application = app;
        if (config != null) {
            updateConfig = config;
        }
    }

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public AppUpdateUtils addAppUpdateInfoListener(AppUpdateInfoListener listener) {
        updateInfoListeners.add(listener);
        return this;
    }

    public AppUpdateUtils addAppDownloadListener(AppDownloadListener listener) {
        downloadListeners.add(listener);
        return this;
    }

    public DownloadInfo getLastInfo() {
        return lastInfo;
    }

    public void checkUpdate(DownloadInfo info) {
        lastInfo = info;
        if (application == null) {
            fail("AppUpdateUtils.init was not called");
            return;
        }
        long installed;
        try {
            installed = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        boolean isLatest = info.getProdVersionCode() <= installed;
        for (AppUpdateInfoListener listener : new ArrayList<>(updateInfoListeners)) {
            listener.isLatestVersion(isLatest);
        }
        // A newer offer is downloaded at once, with no update dialog or user choice as the library
        // gives; a check during a running download still tells the info listeners but starts
        // nothing.
        if (isLatest || downloading) {
            return;
        }
        if (info.getApkUrl() == null || info.getApkUrl().isEmpty()) {
            fail("no apk address");
            return;
        }
        File dir = application.getExternalFilesDir("update");
        if (dir == null) {
            dir = new File(application.getCacheDir(), "update");
        }
        File apk = new File(dir, "update_" + info.getProdVersionCode() + ".apk");
        downloading = true;
        new Thread(() -> download(info, apk), "apk-download").start();
    }

    private void download(DownloadInfo info, File apk) {
        post(() -> {
            for (AppDownloadListener listener : new ArrayList<>(downloadListeners)) {
                listener.downloadStart();
            }
        });
        HttpURLConnection connection = null;
        try {
            File dir = apk.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new Exception("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(info.getApkUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + status);
            }
            long total = connection.getContentLength();
            if (total <= 0) {
                total = info.getFileSize();
            }
            long done = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        post(() -> {
                            for (AppDownloadListener listener : new ArrayList<>(downloadListeners)) {
                                listener.downloading(progress);
                            }
                        });
                    }
                }
            }
            final String path = apk.getAbsolutePath();
            post(() -> {
                downloading = false;
                for (AppDownloadListener listener : new ArrayList<>(downloadListeners)) {
                    listener.downloadComplete(path);
                }
            });
        } catch (Exception e) {
            apk.delete();
            post(() -> {
                downloading = false;
                fail(String.valueOf(e.getMessage()));
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(String msg) {
        for (AppDownloadListener listener : new ArrayList<>(downloadListeners)) {
            listener.downloadFail(msg);
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
