/*
 * Runs one request described by a DownloadInfoBean on its own thread and reports the outcome to an
 * Android Handler. run picks POST or GET from the bean and hands the request to xUtils. It saves
 * the returned cancel handle into the bean so that holders of the same bean can abort it. The
 * success and failure callbacks each send a Message whose what is THREAD_Success or THREAD_Error
 * and whose obj is the response string. The callbacks read the handler when they fire, so
 * setHandler can redirect results for a request already in flight.
 */
package com.uni.android.bean.Download;

import android.os.Handler;
import android.os.Message;

import com.uni.android.base.BaseCommback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownloadNewThread extends Thread {

    public static final int THREAD_BEGIN = 0x1;
    public static final int THREAD_FINISHED = 0x2;
    public static final int THREAD_Success = 0x3;
    public static final int THREAD_Error = 0x4;
    private Handler mHandler;
    private final Object downloadInfo;
    private String state;
    /**
     * Becomes true as soon as run begins, not when start is called, and never returns to false.
     */
    private boolean isStarted = false;

    /**
     * downloadInfo must be a DownloadInfoBean. Any other type fails the cast in run, and that exception
     * is only printed.
     */
    public DownloadNewThread(Object downloadInfo, Handler handler) {
        this.downloadInfo = downloadInfo;
        this.mHandler = handler;
        isStarted = false;
    }


    @Override
    public void run() {
        isStarted = true;
        try {
            // Any object that is not a DownloadInfoBean throws here and ends up in the catch
            // below, so no Message is sent.
            DownloadInfoBean info = (DownloadInfoBean) downloadInfo;
            RequestParams params = info.mRequestParams;
            // Putting the constant first keeps a null method from throwing. A null method falls
            // through to GET.
            if ("POST".equals(info.mRequestWay)) {
                // The handle is stored on the shared bean, so other code holding the same
                // DownloadInfoBean can cancel this request.
                info.cancel = x.http().post(params, new BaseCommback<String>() {
                    @Override
                    protected void doSuccess(String json) {
                        super.doSuccess(json);
                        Message message = new Message();
                        message.what = THREAD_Success;
                        message.obj = json;
                        // The callback runs outside run's try block. If mHandler is null at this
                        // point, the failure is not caught by the catch below.
                        mHandler.sendMessage(message);
                    }

                    @Override
                    protected void doFailure(String json) {
                        super.doFailure(json);
                        Message message = new Message();
                        message.what = THREAD_Error;
                        message.obj = json;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                    }
                });
            } else {
                info.cancel = x.http().get(params, new BaseCommback<String>() {
                    @Override
                    protected void doSuccess(String json) {
                        super.doSuccess(json);
                        Message message = new Message();
                        message.what = THREAD_Success;
                        message.obj = json;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    protected void doFailure(String json) {
                        super.doFailure(json);
                        Message message = new Message();
                        message.what = THREAD_Error;
                        message.obj = json;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断线程是否启动
     */
    public boolean isStarted() {
        return isStarted;
    }

    /**
     * 设置handler
     *
     * @param handler
     */
    public void setHandler(Handler handler) {
        // Replaces the target for any callback that has not fired yet, because the callbacks read
        // this field rather than a captured copy.
        this.mHandler = handler;
    }


}
