package com.uni.android.ui.Base;

/**
 * What every presenter may ask of its screen. BaseActivity and BaseNewFragment supply all three,
 * and each may be called from any thread.
 */
public interface BaseView {

    /**
     * Shows a short toast.
     */
    void showMsg(String msg);

    /**
     * Runs the task on the main thread after the delay in milliseconds.
     */
    void postDelayed(Runnable runnable, long delayMillis);

    /**
     * Runs the task on a worker thread, for file and bitmap work.
     */
    void run(Runnable runnable);
}
