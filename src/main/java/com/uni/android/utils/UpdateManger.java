/*
 * Checks a remote version feed and, when it lists a newer build, takes the user from a notice
 * dialog through a progress dialog to the package installer. checkUpdateInfo subscribes to the
 * update request off the main thread and posts the response text to updateHandler. That handler
 * parses the first entry, compares its Version with the installed version code, and stores the
 * download URL, the forced flag and the target file path. Accepting the notice opens the progress
 * dialog and starts a worker thread that streams the file to disk, posting progress and completion
 * to mHandler, which updates the bar and then launches installation.
 */
package com.uni.android.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Common;
import com.uni.android.base.BaseObserver;
import com.uni.android.bean.User.UpdateInfo;
import com.uni.android.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

//检查该项目版本
public class UpdateManger {

    /**
     * Resolved once at class load; every downloaded package is written into this folder, which the
     * download thread creates if it is absent.
     */
    private static final String savePath = Common.getAppFileFolder();
    /**
     * Static and set from the entry's Name; installApk returns early when BaseUtils.isEmpty
     * rejects it.
     */
    private static String saveFileName;

    private AlertDialog downloadDialog;// 下载提示框

    private String apkUrl;// 下载安装包的网络路径
    /**
     * Static, so a forced flag from one check still applies to another instance's dialogs until it
     * is overwritten; when true, the notice's negative button and the download cancel button both
     * finish the activity.
     */
    private static boolean isMustUpdate = false;

    private ProgressBar mProgress;// 进度条
    /**
     * Value 1 is also the message code for the update response in updateHandler.
     */
    private static final int DOWN_UPDATE = 1;// 表示正在下载
    /**
     * Posted once when the stream ends, which dismisses the dialog and starts installation.
     */
    private static final int DOWN_OVER = 2;// 表示下载完成
    private final Activity mActivity;
    /**
     * Written by the download thread and read on the handler's thread when a DOWN_UPDATE message
     * arrives.
     */
    private int progress;// 当前进度条下载百分比
    /**
     * Set by the cancel button; the download loop checks it after each write, then stops and sends
     * no DOWN_OVER.
     */
    private boolean interceptFlag = false;// 用户取消下载
    private TextView mTvProgress;


    public UpdateManger(Activity act) {
        mActivity = act;
    }

    /**
     * 检测当前软件是否需要升级
     */
    public void checkUpdateInfo() {
        // The response text reaches updateHandler with what = 1, which matches its DOWN_UPDATE
        // case; failure, start and finish are ignored.
        UpdateManger.this.addRequest(ApiService.getUpdateInfo(), new BaseObserver<String>() {
            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = response;
                updateHandler.sendMessage(msg);
            }


            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {

            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * dialogs are shown from handleMessage on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                ///根据远程返回信息进行下载
                case DOWN_UPDATE:
                    // Expects an object with a boolean Result and a data value holding an array or
                    // its text, and uses only element 0. Example: an entry with Version 12 against
                    // an installed code of 11 shows the notice, while 11 or lower changes nothing.
                    if (msg.obj != null) {
                        String updateInfoData = msg.obj.toString();
                        int versionCode = PackageUtils.getVersionCode(mActivity);
                        if (updateInfoData.length() > 0) {
                            try {
                                JSONObject versionInfoJson = new JSONObject(updateInfoData);
                                boolean result = versionInfoJson.getBoolean("Result");
                                if (result) {
                                    String data = versionInfoJson.getString("data");
                                    JSONArray content = new JSONArray(data);
                                    Gson gson = new Gson();
                                    UpdateInfo updateInfo = gson.fromJson(content.get(0).toString(), UpdateInfo.class);
                                    if (updateInfo.Version > versionCode) {
                                        apkUrl = updateInfo.Download;
                                        isMustUpdate=updateInfo.isMustUpdate;
                                        saveFileName = apkSavePath(updateInfo.Name);
                                        showNoticeDialog(updateInfo.Content);
                                    }
                                }
                            } catch (Exception e) {
                                // A parse error, a missing key or an empty array ends up here, and
                                // the check ends with no dialog.
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                // Code 0 refreshes the progress views, which exist only after showDownloadDialog
                // has run.
                case 0:
                    mProgress.setProgress(progress);
                    mTvProgress.setText(progress + "%");
                    break;
                // Code 2 takes an UpdateInfo that is already parsed in msg.obj and applies the
                // same version comparison.
                case 2:
                    if (msg.obj != null) {
                        UpdateInfo updateInfo = (UpdateInfo) msg.obj;
                        int versionCode = PackageUtils.getVersionCode(mActivity);
                        if (updateInfo.Version > versionCode) {
                            apkUrl = updateInfo.Download;
                            isMustUpdate=updateInfo.isMustUpdate;
                            saveFileName = apkSavePath(updateInfo.Name);
                            showNoticeDialog(updateInfo.Content);
                        }
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * 安装包在下载目录中的保存路径（只取名称的最后一段）
     */
    private static String apkSavePath(String name) {
        // String.valueOf turns null into the text null, and getName keeps only the last path
        // segment, so a Name of v2/app becomes savePath + "/app.apk".
        return savePath + "/" + new File(String.valueOf(name)).getName() + ".apk";
    }

    /**
     * 添加一条请求
     */
    public <T> void addRequest(Observable<T> observable, final Observer<T> subscriber) {
        // Each call makes its own CompositeDisposable and keeps no reference to it. The work runs
        // on the io scheduler, and each signal is forwarded to the observer on the main thread.
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        subscriber.onNext(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        subscriber.onError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        subscriber.onComplete();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        subscriber.onSubscribe(d);
                    }
                }));
    }

    private void showNoticeDialog(String content) {
        // 构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("有最新的软件包，请下载！");
        // The content is rendered as HTML, so markup in the server text formats the message.
        builder.setMessage(Html.fromHtml(content));
        builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDownloadDialog();
            }
        });
        String tips = "以后再说";
        // A forced update relabels the negative button and makes it finish the activity instead of
        // only closing the dialog.
        if (isMustUpdate) {
            tips = "退出";
        }
        builder.setNegativeButton(tips, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isMustUpdate) {
                    mActivity.finish();
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Not cancelable, so back presses and outside taps cannot skip the choice.
        builder.setCancelable(false);
        final AlertDialog noticeDialog = builder.create();
        // Colors are applied after show, once the dialog's buttons exist; any failure is logged
        // and the dialog stays open.
        try {
            noticeDialog.show();
            noticeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(App.getApplication(), R.color.blue_10));
            noticeDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(App.getApplication(), R.color.blue_10));
        } catch (Exception e) {
            Log.e("e",e.getMessage());
        }
    }

    /**
     * 显示版本下载框
     */
    protected void showDownloadDialog() {
        // 构造软件下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("软件版本更新");
        // 给下载对话框增加进度条
        final LayoutInflater inflater = LayoutInflater.from(mActivity);
        // The layout must provide the ids progress and tv_progress, because both handlers write to
        // these views.
        View v = inflater.inflate(R.layout.progress, null);
        mProgress = v.findViewById(R.id.progress);
        mTvProgress = v.findViewById(R.id.tv_progress);
        builder.setView(v);
        builder.setCancelable(false);
        // 取消更新
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 设置取消状态
                interceptFlag = true;
                if (isMustUpdate) {
                    mActivity.finish();
                }
            }
        });
        builder.setCancelable(false);
        downloadDialog = builder.create();
        downloadDialog.show();
        // The views are assigned before the download starts, so they exist before the first
        // progress message arrives.
        downloadApk();
    }

    /**
     * 下载apk文件
     */
    private void downloadApk() {
        // 启动新线程下载软件
        new Thread(mdownApkRunnable).start();
    }

    /**
     * 下载文件的线程
     */
    private final Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream ins = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(apkUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // getContentLength gives -1 when the server sends no length, and progress then
                // keeps its previous value while the bytes still stream.
                int length = conn.getContentLength();
                ins = conn.getInputStream();
                File file = new File(savePath);
                if (!file.exists()) {
                    // mkdir creates only the last folder level.
                    file.mkdir();
                }
                File apkFile = new File(saveFileName);
                fos = new FileOutputStream(apkFile);
                int count = 0;
                byte[] buf = new byte[1024];
                // Each read posts a DOWN_UPDATE; a non-positive read marks the end, posts
                // DOWN_OVER and leaves the loop before writing. Example: 524288 bytes read of
                // 1048576 gives (524288 / 1048576) * 100 = 50 percent.
                while (true) {
                    int numRead = ins.read(buf);
                    count += numRead;
                    if (length > 0) {
                        progress = (int) (((float) count / length) * 100);
                    }
                    // 更新进度
                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                    if (numRead <= 0) {
                        // 下载完成通知安装
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    fos.write(buf, 0, numRead);
                    // Cancel is checked after the write, so the chunk that was just read is still
                    // saved.
                    if (interceptFlag) {
                        break;
                    }
                }
                // Closed here on success; the finally block closes both streams again, swallows
                // any error and disconnects.
                fos.close();
                ins.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (ins != null) {
                        ins.close();
                    }
                } catch (Exception ignored) {
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

    };

    /**
     * Bound to the constructing thread's looper, so the progress posted by the worker is applied
     * to the views on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    mProgress.setProgress(progress);
                    mTvProgress.setText(progress + "%");
                    break;
                case DOWN_OVER:
                    // Dismisses only while the dialog is showing and the activity is not
                    // finishing, then drops the reference; installation is attempted either way.
                    if (downloadDialog != null && downloadDialog.isShowing() && !mActivity.isFinishing()) {
                        downloadDialog.dismiss();
                        downloadDialog = null;
                    }
                    installApk();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void installApk() {
        if (BaseUtils.isEmpty(saveFileName)) {
            return;
        }
        File apkFile = new File(saveFileName);
        // A missing file shows a short toast instead of launching the installer.
        if (!apkFile.exists()) {
            Toast.makeText(mActivity, "下载的安装包不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // From Android 7.0 a file URI cannot be passed to another app, so the file is shared
        // through the FileProvider with authority package name + ".provider", and the installer is
        // granted read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(mActivity, BaseUtils.getPackageName(mActivity) + ".provider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            mActivity.startActivity(intent);
            return;
        }
        // Below Android 7.0 a plain file URI is passed directly to the installer.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(new File(saveFileName)), "application/vnd.android.package-archive");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(i);
    }
}
