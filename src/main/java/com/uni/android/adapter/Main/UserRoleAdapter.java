/*
 * Shows one card per user role, with the organization, post name and general post labels filled
 * from each UserRoleBean through a data-bound item layout. setList replaces the list and redraws
 * every row.
 */
package com.uni.android.adapter.Main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.bean.Main.UserRoleBean;
import com.uni.android.databinding.ItemUserRoleBinding;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class UserRoleAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    private List<UserRoleBean> mList;
    private final LayoutInflater mInflater;

    public UserRoleAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserRoleBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_user_role, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemUserRoleBinding binding = (ItemUserRoleBinding) holder.getBinding();
        UserRoleBean bean = mList.get(position);
        if (bean != null) {
            // A null bean leaves the reused row's text as it was, but executePendingBindings still
            // runs so the binding is flushed during this bind pass.
            binding.tvDepName.setText("组织机构:" + bean.getDepName());
            binding.tvRoleName.setText("岗位名称:" + bean.getRoleName());
            binding.tvSysRoleName.setText("通用岗位:" + bean.getSysRoleName());
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The size is read only when BaseUtils.isEmpty finds entries, so an empty list gives a
        // count of 0.
        return BaseUtils.isEmpty(mList) ? 0 : mList.size();
    }

    public void setList(List<UserRoleBean> list) {
        // A null argument becomes a fresh empty list, so getItemCount and onBindViewHolder always
        // have a list to read. A non-null list is kept by reference, so later outside edits appear
        // only after another notify.
        this.mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }
}
