/*
 * Base Rx observer for API calls that turns each emitted value into callbacks for subclasses. A
 * value goes first to the raw onSuccess. When it is a String, it is also parsed as JSON with code,
 * msg and optional data fields and passed to the three-argument onSuccess. Errors become
 * onFailure, with a flag set for connection, timeout and unknown-host failures. addRequest runs
 * any Observable on the io scheduler and forwards its events to another observer on the main
 * thread.
 */
package com.uni.android.base;

import android.accounts.NetworkErrorException;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public abstract class ApiBaseObserver<ResultType> implements Observer<ResultType> {

    private final CompositeDisposable subscription = new CompositeDisposable();


    @Override
    public void onSubscribe(Disposable d) {
        if (!d.isDisposed()) {
            onStart();
        }
    }

    @Override
    public void onNext(ResultType value) {
        try {
            onSuccess(value);
            if (value instanceof String) {
                JSONObject jsonObject = new JSONObject((String) value);
                // 0、1、200 均表示请求成功
                final int code = jsonObject.getInt("code");
                // data is passed only when present and the code is 0, 1 or 200; otherwise "" is
                // passed. For example, {"code":1,"msg":"ok","data":"x"} gives onSuccess(1, "x",
                // "ok"), and {"code":500,"msg":"no"} gives onSuccess(500, "", "no"). A missing
                // code or msg throws and ends up in the catch below.
                onSuccess(code, (code == 200 || code == 1 || code == 0) && jsonObject.has("data") ? jsonObject.getString("data") : "", jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // Parse errors are printed and reported through onFailure, and the raw onSuccess has
            // already run.
            e.printStackTrace();
            onFailure(e, false, "遇到了一个错误(" + e.getMessage() + ")");
        }
    }

    @Override
    public void onError(Throwable e) {
        // onComplete, and so onFinish, runs before onFailure, so a subclass that clears its
        // loading state sees that happen before the error is reported.
        onComplete();
        try {
            // String.valueOf turns a null message into "null" for the log.
            Log.e("onError", String.valueOf(e.getMessage()));
            if (e instanceof ConnectException || e instanceof TimeoutException ||
                    e instanceof NetworkErrorException || e instanceof UnknownHostException) {
                onFailure(e, true, "网络链接错误,请稍后再试...");
            } else {
                onFailure(e, false, "遇到了一个错误(" + e.getMessage() + ")");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected void onSuccess(ResultType result) {

    }

    protected void onSuccess(int code, String data, String msg) {

    }

    protected abstract void onFailure(Throwable e, boolean isNetWorkError, String errMsg);

    protected abstract void onFinish();

    protected abstract void onStart();


    /**
     * Subscribes on the io scheduler and delivers on the main thread. Each callback forwards to
     * observer, and the disposable is held in subscription.
     */
    public <T> void addRequest(Observable<T> observable, final Observer<T> observer) {
        subscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        observer.onNext(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        observer.onError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        observer.onComplete();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // onSubscribe, and so the observer's onStart, is delivered when subscribe
                        // is called, on the calling thread.
                        observer.onSubscribe(disposable);
                    }
                }));
    }

}
