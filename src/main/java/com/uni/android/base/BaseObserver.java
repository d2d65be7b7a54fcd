/*
 * Base Rx observer for replies shaped as a Result flag and a data string. Each value goes to the
 * raw onSuccess and, when it is a String, is also parsed to call onSuccess(Result, data). Errors
 * reach onFailure after onFinish, with the network flag set for connection, timeout and
 * unknown-host failures.
 */
package com.uni.android.base;

import android.accounts.NetworkErrorException;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public abstract class BaseObserver<ResultType> implements Observer<ResultType> {

    protected BaseObserver() {

    }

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
                JSONObject jsonObject = new JSONObject(String.valueOf(value));
                // Both fields are required: a reply without Result or data throws, and the
                // exception is only printed, so onFailure is not called for parse errors.
                onSuccess(jsonObject.getBoolean("Result"), jsonObject.getString("data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // onFinish runs through onComplete before onFailure.
        onComplete();
        try {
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

    protected void onSuccess(boolean Result, String data) {

    }

    protected abstract void onFailure(Throwable e, boolean isNetWorkError, String errMsg);

    protected abstract void onFinish();

    protected abstract void onStart();
}
