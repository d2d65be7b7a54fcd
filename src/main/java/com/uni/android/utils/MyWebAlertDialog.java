/*
 * Builds a centred dialog like the text alert, except that its body is a web view loading a URL,
 * shown under a title with up to two buttons. builder() hides every part and creates the Dialog,
 * setters store text, listeners and flags, and show() runs setLayout() to apply visibility and
 * button backgrounds before display. Visibility changes wait for show(), but the URL starts
 * loading as soon as setWebMsg() is called. setCancelable() and show() depend on builder() having
 * created the dialog first.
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
import com.uni.android.databinding.AlertWebDialogBinding;

/**
 * 自定义AlertDialog
 * <p>
 * 调用方式：
 * {@link MyWebAlertDialog#builder()#setTitle()#setWebMsg()#
 * setPositiveButton()#setNegativeButton()#show()}
 */
public class MyWebAlertDialog {
    private final Context context;
    /**
     * Null until builder(); isShowing() and dismiss() guard against that, but setCancelable() and
     * show() do not.
     */
    private Dialog dialog;
    private final Display display;
    private boolean showTitle = false;
    /**
     * In this class the flag tracks the web view rather than a text message; setLayout() reads it
     * to reveal myWeb.
     */
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    /**
     * A single inflated binding shared by all setters, so every builder() call on this instance
     * reuses the same views.
     */
    private final AlertWebDialogBinding mBinding;

    public MyWebAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_web_dialog, null, false);
    }

    public MyWebAlertDialog builder() {
        // Every part is hidden and every flag cleared before the dialog is created, so each build
        // starts from the same state.
        setGone();

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The panel width is then fixed at 85% of the display width; for example, a 720-pixel
        // display gives (int)(720 * 0.85) = 612 pixels.
        dialog.setContentView(mBinding.getRoot());

        // 调整dialog背景大小
        mBinding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Hides the title, web view, both buttons and the divider, and resets all four flags to false.
     */
    public MyWebAlertDialog setGone() {
        mBinding.txtTitle.setVisibility(View.GONE);
        mBinding.myWeb.setVisibility(View.GONE);
        mBinding.btnNeg.setVisibility(View.GONE);
        mBinding.btnPos.setVisibility(View.GONE);
        mBinding.imgLine.setVisibility(View.GONE);

        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;

        return this;
    }

    public MyWebAlertDialog setTitle(String title) {
        showTitle = true;
        // An empty or null title falls back to the fixed default header text.
        if (TextUtils.isEmpty(title)) {
            mBinding.txtTitle.setText("提示");
        } else {
            mBinding.txtTitle.setText(title);
        }
        return this;
    }

    public MyWebAlertDialog setWebMsg(String url) {
        // Loading starts at once, though the web view stays hidden until show() runs setLayout().
        showMsg = true;
        mBinding.myWeb.loadUrl(url);
        return this;
    }

    public MyWebAlertDialog setCancelable(boolean isCancel) {
        // Calling this before builder() fails, since dialog is created there.
        dialog.setCancelable(isCancel);
        return this;
    }

    public MyWebAlertDialog setOnlyOneButton(String text, final View.OnClickListener listener) {
        return setOnlyOneButton(text, -1, listener);
    }

    /**
     * -1 selects material_blue, and any other value is taken as a color resource id. Only
     * showNegBtn is raised, so setLayout() shows btnNeg alone with the full-width background.
     */
    public MyWebAlertDialog setOnlyOneButton(String text, int textColor, final View.OnClickListener listener) {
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
        // btnPos and the divider are hidden here immediately, and setLayout() brings them back
        // only when showPosBtn is also true.
        mBinding.imgLine.setVisibility(View.GONE);
        mBinding.btnNeg.setTextColor(ContextCompat.getColor(context, textColor));
        mBinding.btnNeg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dialog closes, and a null listener leaves
                // a button that just dismisses.
                if (listener != null)
                    listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    public MyWebAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        return setPositiveButton(text, -1, listener);
    }

    /**
     * Configures btnPos, where -1 falls back to text_blue and the click runs the caller's listener
     * and then dismisses.
     */
    public MyWebAlertDialog setPositiveButton(String text, int textColor, final View.OnClickListener listener) {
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

    public MyWebAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        return setNegativeButton(text, -1, listener);
    }

    /**
     * Same handling for btnNeg, which leaves btnPos and the divider untouched, unlike
     * setOnlyOneButton.
     */
    public MyWebAlertDialog setNegativeButton(String text, int textColor, final View.OnClickListener listener) {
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
     * Only sets views to VISIBLE, so anything shown earlier remains shown; the four button
     * branches cover every combination of the two flags, one each.
     */
    private void setLayout() {

        // When neither a title nor a web body is set, an empty title is shown so the header area
        // remains.
        if (!showTitle && !showMsg) {
            mBinding.txtTitle.setText("");
            mBinding.txtTitle.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            mBinding.txtTitle.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            mBinding.myWeb.setVisibility(View.VISIBLE);
        }

        // With no buttons configured, btnPos is shown blank with a dismiss-only listener, so the
        // dialog can still be closed.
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

        // With two buttons, each gets its left or right selector and the divider appears between
        // them.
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
        // Applying the layout on each call lets changes made after an earlier show() appear next
        // time.
        setLayout();
        dialog.show();
    }

    public boolean isShowing() {
        // Reports false when builder() has not yet created the dialog.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Ignored before builder(); the button listeners end here after the caller's code runs.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
