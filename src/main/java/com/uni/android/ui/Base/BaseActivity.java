package com.uni.android.ui.Base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.uni.android.R;
import com.uni.android.utils.TimeSelector.TimeSelector;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every screen: requests, toasts, the loading dialog, delayed and background work, the
 * status bar and the title bar's back arrow. The BaseView members are public because the screens'
 * view interfaces declare them, and they may be called from any thread.
 */
public class BaseActivity extends AppCompatActivity {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds every request started through addRequest; cleared when the screen is destroyed.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private ProgressDialog mProgressDialog;
    private Toast mToast;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.clear();
        mHandler.removeCallbacksAndMessages(null);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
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
        showMsg(msg, false);
    }

    /**
     * With clear, a toast still on screen is cancelled so the new text shows at once.
     */
    public void showMsg(String msg, boolean clear) {
        runOnUiThread(() -> {
            if (clear && mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
            mToast.show();
        });
    }

    /**
     * Shows or hides the modal loading dialog.
     */
    public void setProgressVisible(boolean visible) {
        runOnUiThread(() -> {
            if (visible) {
                if (isFinishing()) {
                    return;
                }
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(this);
                    mProgressDialog.setMessage("加载中...");
                    mProgressDialog.setCanceledOnTouchOutside(false);
                }
                mProgressDialog.show();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        });
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /**
     * Runs the task on a new worker thread.
     */
    public void run(Runnable runnable) {
        new Thread(runnable).start();
    }

    /**
     * lightMode: white status bar with dark icons, for white title bars. Otherwise the bar takes
     * the primary colour with light icons.
     */
    protected void initStatusBar(boolean lightMode) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Dark icons exist from API 23 on; before that a white bar would hide the icons.
        if (lightMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Dark back arrow, for white title bars.
     */
    protected Drawable LayoutToDrawable() {
        return backArrow(R.color.text_black);
    }

    /**
     * White back arrow, for coloured title bars.
     */
    protected Drawable LayoutWhite() {
        return backArrow(R.color.white);
    }

    private Drawable backArrow(int colorRes) {
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.abc_ic_ab_back_material).mutate();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, colorRes));
        return drawable;
    }

    /**
     * Opens a date picker that ends at endDate ("yyyy-MM-dd HH:mm") and writes the chosen date
     * into textView in the mode's format.
     */
    protected void showSelectDate(Activity activity, TextView textView, String endDate, TimeSelector.MODE mode) {
        new TimeSelector(activity, textView::setText, endDate, mode).show();
    }

    /**
     * FileProvider authority of this app, as declared in the manifest.
     */
    protected String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }

    /**
     * Dims the screen behind a popup: 1 is fully lit, 0.5 half dark.
     */
    protected void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Host of the url, the domain its cookies are set for. For example "http://a.b:8080/x" gives
     * "a.b".
     */
    protected String getDomain(String url) {
        return url == null ? null : Uri.parse(url.trim()).getHost();
    }
}
