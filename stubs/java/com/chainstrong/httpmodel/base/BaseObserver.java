// Stand-in for com.chainstrong.httpmodel.base.BaseObserver (library not served): an RxJava 2
// Observer that turns a request's life into onStart / onSuccess / onFailure / onFinish.
package com.chainstrong.httpmodel.base;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * An IOException (no connection, refused, timed out, unknown host) is a network error; an HTTP
     * error status or anything else is not, and its message carries the status or the cause.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof IOException) {
            onFailure(e, true, "网络连接失败,请检查网络后重试");
        } else if (e instanceof HttpException) {
            onFailure(e, false, "服务器错误(" + ((HttpException) e).code() + ")");
        } else {
            onFailure(e, false, String.valueOf(e.getMessage()));
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(Throwable e, boolean isNetWorkError, String msg);

    protected void onStart() {
    }

    protected void onFinish() {
    }
}
