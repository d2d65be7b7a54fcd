/*
 * Binds inspection tasks into cards that show plan name, state, task number, time span and
 * assigned person. A completion icon is chosen from two drawables prepared once in the
 * constructor. setList replaces the data and redraws every row.
 */
package com.uni.android.adapter.QualityInspector;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;
import com.uni.android.databinding.ItemQualityInspectorBinding;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;
import com.uni.android.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists inspection tasks. Tapping a row passes its bean to onItemClick, tapping its 完成 to
 * onCompleteClick.
 */
public class QualityInspectorAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    private List<QualityInspectorBean> mList;
    private final LayoutInflater mInflater;
    private final CallBack mListener;
    /**
     * Both icons are created once and shared by all rows, so each bind only chooses which one to
     * set.
     */
    private final Drawable mChecked;
    private final Drawable mUnchecked;

    public interface CallBack {
        void onItemClick(QualityInspectorBean bean);

        void onCompleteClick(QualityInspectorBean bean);
    }

    public QualityInspectorAdapter(Context context, CallBack listener) {
        this.mInflater = LayoutInflater.from(context);
        mChecked = ContextCompat.getDrawable(context, R.mipmap.checked);
        // setCompoundDrawables draws with the drawable's own bounds, so each icon is given an 18dp
        // square here; an unbounded drawable would draw at zero size.
        mChecked.setBounds(0, 0, ScreenUtils.dip2px(context, 18), ScreenUtils.dip2px(context, 18));
        mUnchecked = ContextCompat.getDrawable(context, R.mipmap.unchecked);
        mUnchecked.setBounds(0, 0, ScreenUtils.dip2px(context, 18), ScreenUtils.dip2px(context, 18));
        this.mListener = listener;
    }

    public void setList(List<QualityInspectorBean> list) {
        // A null argument becomes an empty list, and a non-null list is kept by reference.
        this.mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQualityInspectorBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_quality_inspector, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemQualityInspectorBinding binding = (ItemQualityInspectorBinding) holder.getBinding();
        QualityInspectorBean bean = mList.get(position);
        if (bean != null) {
            // 计划名称
            binding.tvPlanName.setText(BaseUtils.isEmpty(bean.getPlanName()) ? "无" : bean.getPlanName());
            // State 0 reads as not started and 1 as in progress. Any other value reads as
            // completed.
            binding.tvState.setText(bean.getTaskState() == 0 ? "未开始" : (bean.getTaskState() == 1 ? "执行中" : "已完成"));
            // 计划编号
            binding.tvPlanNum.setText(BaseUtils.isEmpty(bean.getTaskNO()) ? "无" : bean.getTaskNO());
            // 计划时间
            String beginTime = bean.getTaskBeginTime();
            // Both ends pass through DateUtils.ConvertTime with the same pattern in and out, and
            // they are then joined with 至 into one span.
            String beginTimeString = DateUtils.ConvertTime(beginTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");

            String endTime = bean.getTaskEndTime();
            String endTimeString = DateUtils.ConvertTime(endTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");

            binding.tvPlanDate.setText(beginTimeString + " 至 " + endTimeString);
            // 质检用户
            binding.tvUsername.setText(BaseUtils.isEmpty(bean.getTaskUserName()) ? (BaseUtils.isEmpty(bean.getTaskRoleName()) ? "" : bean.getTaskRoleName()) : bean.getTaskUserName());

            binding.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(bean);
                }
            });
            // 完成: checked once the task is completed (state 2)
            binding.tvComplete.setCompoundDrawables(bean.getTaskState() == 2 ? mChecked : mUnchecked, null, null, null);
            // The tap is reported whatever the state. The icon is redrawn only when the row is
            // bound again.
            binding.tvComplete.setOnClickListener(v -> mListener.onCompleteClick(bean));

        }
        // Flushes the binding now so the row shows this bean's data before it is laid out.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setList has been called.
        return mList == null ? 0 : mList.size();
    }
}
