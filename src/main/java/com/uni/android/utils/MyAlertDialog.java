/*
 * Builds and shows a centred confirmation dialog from one data-bound layout, with a title, a
 * message, an optional input field and up to two buttons. Calls are chained: builder() hides every
 * part and creates the Dialog, the setters fill in text and listeners and raise flags, and show()
 * runs setLayout(), which turns those flags into visibility and button backgrounds just before
 * display. Because the flags and the binding are shared between the setters and setLayout(), most
 * visibility changes appear only at show() time. builder() must run before setCancelable() and
 * show(), since the Dialog is created only there.
 */
package com.uni.android.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.databinding.AlertDialogBinding;

/**
 * 自定义AlertDialog
 * <p>
 * 调用方式：
 * {@link MyAlertDialog#builder()#setTitle()#setMsg()#
 * setPositiveButton()#setNegativeButton()#show()}
 */
public class MyAlertDialog {
    private final Context context;
    /**
     * Assigned only in builder() and null until then; isShowing() and dismiss() check for null,
     * but setCancelable() and show() do not.
     */
    private Dialog dialog;
    private final Display display;
    /**
     * Raised by the setters, cleared by setGone(), and read only by setLayout() to decide which
     * views become visible.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    /**
     * Inflated once per instance with no parent, so every setter and each builder() call on this
     * object work on the same views.
     */
    private final AlertDialogBinding mBinding;

    public MyAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is captured once here, and builder() later sizes the dialog from its width.
        display = windowManager.getDefaultDisplay();

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog, null, false);
    }

    public MyAlertDialog builder() {
        // The reset runs first, so each built dialog starts with every part hidden and all flags
        // false.
        setGone();

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the root is attached, the background panel is set to 85% of the display width with
        // wrapping height; for example, a 1080-pixel-wide display gives (int)(1080 * 0.85) = 918
        // pixels.
        dialog.setContentView(mBinding.getRoot());

        // 调整dialog背景大小
        mBinding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * edTxt is not part of this reset, so its visibility stays as the layout or setEdTxt() left
     * it.
     */
    public MyAlertDialog setGone() {
        mBinding.txtTitle.setVisibility(View.GONE);
        mBinding.txtMsg.setVisibility(View.GONE);
        mBinding.btnNeg.setVisibility(View.GONE);
        mBinding.btnPos.setVisibility(View.GONE);
        mBinding.imgLine.setVisibility(View.GONE);

        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;

        return this;
    }

    public MyAlertDialog setTitle(String title) {
        showTitle = true;
        // A null or empty title still shows the header, using the fixed default text instead of a
        // blank.
        if (TextUtils.isEmpty(title)) {
            mBinding.txtTitle.setText("提示");
        } else {
            mBinding.txtTitle.setText(title);
        }
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        showMsg = true;
        // Null or empty input is stored as an empty string, but the message view is still marked
        // for display.
        if (TextUtils.isEmpty(msg)) {
            mBinding.txtMsg.setText("");
        } else {
            mBinding.txtMsg.setText(msg);
        }
        return this;

    }

    public void setEnable(boolean isEnable) {
        mBinding.txtMsg.setEnabled(isEnable);
        // The input_bg drawable is applied whether isEnable is true or false.
        mBinding.txtMsg.setBackground(ContextCompat.getDrawable(context, R.drawable.input_bg));
    }

    public String getMsgText() {
        return mBinding.txtMsg.getText().toString();
    }

    public void setEdTxt(String hintText) {
        // Unlike the title and message, this field becomes visible right away, not through a flag
        // read by setLayout().
        mBinding.edTxt.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(hintText)) {
            mBinding.edTxt.setHint("");
        } else {
            mBinding.edTxt.setHint(hintText);
        }
    }

    public String getEdText() {
        return mBinding.edTxt.getText().toString();
    }

    public MyAlertDialog setCancelable(boolean isCancel) {
        // This needs builder() first, because dialog is still null before then.
        dialog.setCancelable(isCancel);
        return this;
    }

    public MyAlertDialog setOnlyOneButton(String text, final View.OnClickListener listener) {
        return setOnlyOneButton(text, -1, listener);
    }

    /**
     * textColor is a color resource id resolved with ContextCompat.getColor, and -1 selects
     * material_blue. The single button is btnNeg, and only showNegBtn is raised, so setLayout()
     * gives it the full-width background.
     */
    public MyAlertDialog setOnlyOneButton(String text, int textColor, final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            mBinding.btnNeg.setText("");
        } else {
            mBinding.btnNeg.setText(text);
        }
        if (textColor == -1) {
            textColor = R.color.material_blue;
        }

        // 设置点击事件
        mBinding.btnPos.setVisibility(View.GONE);
        // These views are hidden immediately, and setLayout() only ever makes views visible, so
        // they return only if showPosBtn is also set.
        mBinding.imgLine.setVisibility(View.GONE);
        mBinding.btnNeg.setTextColor(ContextCompat.getColor(context, textColor));
        mBinding.btnNeg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The caller's listener runs first and then the dialog closes, so a null listener
                // gives a button that only dismisses.
                if (listener != null)
                    listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        return setPositiveButton(text, -1, listener);
    }

    /**
     * This follows the same pattern on btnPos, with text_blue as the colour that -1 selects.
     */
    public MyAlertDialog setPositiveButton(String text, int textColor, final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            mBinding.btnPos.setText("");
        } else {
            mBinding.btnPos.setText(text);
        }
        if (textColor == -1) {
            textColor = R.color.text_blue;
        }
        // 设置点击事件
        mBinding.btnPos.setTextColor(ContextCompat.getColor(context, textColor));
        mBinding.btnPos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        return setNegativeButton(text, -1, listener);
    }

    /**
     * Text, colour and dismiss-after-callback handling match the other setters, but unlike
     * setOnlyOneButton this leaves btnPos and the divider alone.
     */
    public MyAlertDialog setNegativeButton(String text, int textColor, final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            mBinding.btnNeg.setText("");
        } else {
            mBinding.btnNeg.setText(text);
        }
        if (textColor == -1) {
            textColor = R.color.text_blue;
        }

        // 设置点击事件
        mBinding.btnNeg.setTextColor(ContextCompat.getColor(context, textColor));
        mBinding.btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    /**
     * This never hides anything, so a view made visible earlier stays visible. Exactly one of the
     * four button branches applies for any pair of flag values.
     */
    private void setLayout() {

        // With neither a title nor a message, the title view is still shown, empty, so the dialog
        // keeps its header area.
        if (!showTitle && !showMsg) {
            mBinding.txtTitle.setText("");
            mBinding.txtTitle.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            mBinding.txtTitle.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            mBinding.txtMsg.setVisibility(View.VISIBLE);
        }

        // With no button configured, an empty btnPos is shown with the full-width background and a
        // listener that only dismisses, so the dialog can always be closed.
        if (!showPosBtn && !showNegBtn) {
            mBinding.btnPos.setText("");
            mBinding.btnPos.setVisibility(View.VISIBLE);
            mBinding.btnPos.setBackgroundResource(R.drawable.alert_dialog_selector);
            mBinding.btnPos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // With both buttons, they get the left and right selector backgrounds, and the divider is
        // shown between them.
        if (showPosBtn && showNegBtn) {
            mBinding.btnPos.setVisibility(View.VISIBLE);
            mBinding.btnPos.setBackgroundResource(R.drawable.alert_dialog_right_selector);
            mBinding.btnNeg.setVisibility(View.VISIBLE);
            mBinding.btnNeg.setBackgroundResource(R.drawable.alert_dialog_left_selector);
            mBinding.imgLine.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            mBinding.btnPos.setVisibility(View.VISIBLE);
            mBinding.btnPos.setBackgroundResource(R.drawable.alert_dialog_selector);
        }

        if (!showPosBtn && showNegBtn) {
            mBinding.btnNeg.setVisibility(View.VISIBLE);
            mBinding.btnNeg.setBackgroundResource(R.drawable.alert_dialog_selector);
        }
    }

    public void show() {
        // The layout is re-applied on every call, so setters used after an earlier show() take
        // effect on the next one.
        setLayout();
        dialog.show();
    }

    public boolean isShowing() {
        // Returns false, rather than throwing, before builder() has created the dialog.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Before builder() this does nothing; each button listener also ends here after running
        // the caller's listener.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
