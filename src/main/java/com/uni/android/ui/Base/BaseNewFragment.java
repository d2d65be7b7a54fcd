package com.uni.android.ui.Base;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.uni.android.app.App;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the fragments: the same request, toast, loading and threading members as BaseActivity.
 * The loading dialog is the hosting activity's.
 */
public class BaseNewFragment extends Fragment {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds every request started through addRequest; cleared when the fragment is destroyed.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposable.clear();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Subscribes on the io scheduler and delivers every callback on the main thread.
     */
    public <T> void addRequest(Observable<T> observable, final Observer<T> observer) {
        mDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onNext, observer::onError, observer::onComplete, observer::onSubscribe));
    }

    public void showMsg(String msg) {
        mHandler.post(() -> Toast.makeText(App.getApplication(), msg, Toast.LENGTH_SHORT).show());
    }

    public void setProgressVisible(boolean visible) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setProgressVisible(visible);
        }
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs the task on a new worker thread.
     */
    public void run(Runnable runnable) {
        new Thread(runnable).start();
    }
}
