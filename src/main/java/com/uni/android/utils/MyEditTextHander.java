/*
 * Debounces typing in one EditText so that a callback fires only after input has paused for the
 * given wait in milliseconds. Each text change cancels the pending runnable and reposts it; when
 * it finally runs it sends EDIT_OK to the Handler, whose handleMessage reads the field's current
 * text and passes it to the EdCallBack.
 */
package com.uni.android.utils;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 自定义延迟输入处理类
 */
public class MyEditTextHander {

    private final EditText mEditText;
    private final EdCallBack mEdCallBack;
    private static final int EDIT_OK = 1000;

    /**
     * 用于处理延迟输入回调
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == EDIT_OK) {
                // The text is read when the message is handled, not when it changed, so the
                // callback gets the latest content.
                String text = mEditText.getText().toString();
                mEdCallBack.onEditContent(text);
            }
        }
    };

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };

    public MyEditTextHander(EditText editText, long wait, EdCallBack edCallBack) {
        this.mEditText = editText;
        this.mEdCallBack = edCallBack;
        init(wait);
    }

    private void init(long wait) {
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing first keeps at most one pending run; for example, with wait 500,
                // keystrokes at 0, 200 and 400 ms produce a single callback near 900 ms.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, wait);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 延迟输入事件回调
     */
    public interface EdCallBack {
        void onEditContent(String editContent);
    }
}
