package com.uni.android.adapter.Base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that carries the data binding of its item view. Adapters inflate the binding, build
 * the holder on binding.getRoot() and cast getBinding() back to the concrete binding class.
 */
public class DataBindViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding mBinding;

    public DataBindViewHolder(View itemView) {
        super(itemView);
    }

    public void setBinding(ViewDataBinding binding) {
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
