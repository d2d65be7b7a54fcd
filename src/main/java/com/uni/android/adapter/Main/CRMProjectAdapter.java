/*
 * Backs a ListView-style project picker over NewCommunityBean entries, showing each name in a
 * data-bound item_project_item row. setList orders the incoming list by each bean's sort value
 * before it replaces the data. getView reuses recycled rows by reading back a DataBindViewHolder
 * stored as the view tag.
 */
package com.uni.android.adapter.Main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.bean.User.NewCommunityBean;
import com.uni.android.databinding.ItemProjectItemBinding;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 项目选择列表
 */
public class CRMProjectAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;

    /**
     * After setList this is the caller's own list object, already sorted in place.
     */
    private List<NewCommunityBean> mList;
    private List<NewCommunityBean> originalList;

    public CRMProjectAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
        originalList = mList;
    }

    public void setList(List<NewCommunityBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list = sortList(list);
        mList = list;
        originalList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return BaseUtils.isEmpty(mList) ? 0 : mList.size();
    }

    @Override
    public NewCommunityBean getItem(int position) {
        // Returns null when the list is empty. Otherwise position must be in range.
        return BaseUtils.isEmpty(mList) ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemProjectItemBinding binding;
        View view = convertView;
        // A new row is inflated and tagged with its holder, and a reused row reads its binding
        // back from that tag. The tag must therefore always be a DataBindViewHolder.
        if(convertView == null){
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_project_item, parent, false);
            DataBindViewHolder viewHolder = new DataBindViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            view = binding.getRoot();
            view.setTag(viewHolder);
        }else{
            DataBindViewHolder viewHolder = (DataBindViewHolder) convertView.getTag();
            binding = (ItemProjectItemBinding) viewHolder.getBinding();
        }

        NewCommunityBean bean = mList.get(position);
        if(bean!=null){
            binding.tvText.setText(bean.getName());
        }

        return view;
    }

    /**
     * 按照 sort 属性 中的int 值 排序
     * @param beans List<NewCommunityBean>
     */
    private List<NewCommunityBean> sortList(List<NewCommunityBean> beans){
        // Lists with zero or one entry are returned untouched.
        if (beans.size() > 1) {
            // Sorts ascending by sort value and places null beans before non-null ones. For
            // example, sort values 3, 1, 2 end up as 1, 2, 3.
            Collections.sort(beans, (v1, v2) -> {
                if ((v1) == null) {
                    return -1;
                }
                if ((v2) == null) {
                    return 1;
                }
                return (v1).getSort()  - +(v2).getSort() ;
            });
        }
        return beans;
    }
}
