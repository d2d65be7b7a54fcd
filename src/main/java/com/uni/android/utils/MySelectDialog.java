/*
 * Shows an action sheet anchored to the bottom of the screen, with two or three text options, an
 * optional hint and a cancel button. The constructor builds and configures the Dialog window once,
 * SetTitle fills in the options and shows the dialog, and setListener wires each option to dismiss
 * the sheet and report its label through CallBack.
 */
package com.uni.android.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.databinding.DialogMySelectBinding;

/**
 * 重写底部选择菜单
 */
public class MySelectDialog {
    private final Context mContext;
    private final Dialog mDialog;

    private final DialogMySelectBinding mBinding;

    public MySelectDialog(Context context) {
        this.mContext = context;

        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_my_select, null, false);
        mDialog.setContentView(mBinding.getRoot());

        Window dialogWindow = mDialog.getWindow();

        // Bottom gravity, zero decor padding, a MATCH_PARENT width and no horizontal margin make
        // the sheet span the bottom edge from side to side.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0f;
        dialogWindow.setAttributes(lp);
    }

    public void setHint(String hint) {
        // The hint text and hintView are revealed together, and this should run before SetTitle,
        // which shows the dialog.
        mBinding.tvHint.setVisibility(View.VISIBLE);
        mBinding.hintView.setVisibility(View.VISIBLE);
        mBinding.tvHint.setText(hint);
    }

    /**
     * In the two-option form only tvTitle1 and tvTitle3 get text and colour, and tvTitle2 keeps
     * the visibility the layout gives it. The dialog is shown immediately.
     */
    public void SetTitle(String title1, String title3) {
        mBinding.tvTitle1.setText(title1);
        mBinding.tvTitle1.setTextColor(ContextCompat.getColor(mContext, R.color.pager_title_color));
        mBinding.tvTitle3.setText(title3);
        mBinding.tvTitle3.setTextColor(ContextCompat.getColor(mContext, R.color.pager_title_color));
        mDialog.show();
    }

    public void SetTitle(String title1, String title2, String title3) {
        // The three-option form first reveals tvTitle2 and view2 and then fills all three labels
        // before showing.
        mBinding.tvTitle2.setVisibility(View.VISIBLE);
        mBinding.view2.setVisibility(View.VISIBLE);
        mBinding.tvTitle1.setText(title1);
        mBinding.tvTitle1.setTextColor(ContextCompat.getColor(mContext, R.color.pager_title_color));
        mBinding.tvTitle2.setText(title2);
        mBinding.tvTitle2.setTextColor(ContextCompat.getColor(mContext, R.color.pager_title_color));
        mBinding.tvTitle3.setText(title3);
        mBinding.tvTitle3.setTextColor(ContextCompat.getColor(mContext, R.color.pager_title_color));
        mDialog.show();
    }

    /**
     * Each option dismisses first and then passes its current label to the callback, so the
     * handler receives the text that was on screen; cancel only dismisses. callBack must not be
     * null by the time an option is clicked.
     */
    public void setListener(CallBack callBack) {
        mBinding.tvTitle1.setOnClickListener(v -> {
            mDialog.dismiss();
            callBack.onItemClick(mBinding.tvTitle1.getText().toString());
        });
        mBinding.tvTitle2.setOnClickListener(v -> {
            mDialog.dismiss();
            callBack.onItemClick(mBinding.tvTitle2.getText().toString());
        });
        mBinding.tvTitle3.setOnClickListener(v -> {
            mDialog.dismiss();
            callBack.onItemClick(mBinding.tvTitle3.getText().toString());
        });
        mBinding.btCancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });
    }

    public interface CallBack {
        void onItemClick(String title);
    }
}
