/*
 * Holds the tv_group_title text view of a group header row, looked up once in the constructor for
 * later binding.
 */
package com.uni.android.adapter.Main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;

public class MainHeaderHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public MainHeaderHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        titleView = itemView.findViewById(R.id.tv_group_title);
    }
}
