/*
 * Holds the btn_fun button of a row, looked up once when the holder is created. mBadgeView is not
 * assigned here and stays null until it is set from outside.
 */
package com.uni.android.adapter.Main;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.view.BadgeView;

public class FunHolder extends RecyclerView.ViewHolder {
    public Button btnFun;
    public BadgeView mBadgeView;

    public FunHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        btnFun = itemView.findViewById(R.id.btn_fun);
    }
}
