/*
 * Shows service-fee projects in a RecyclerView: each row displays a project's cost name and hands
 * the tapped project to the OnClick callback given to the constructor. setEntities replaces the
 * backing list and redraws every row. Rows are inflated through data binding, and the binding is
 * stored on the DataBindViewHolder so onBindViewHolder can cast it back to
 * ItemServiceFeeProjectBinding.
 */
package com.uni.android.adapter.CoustInput;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.bean.CoustInput.ReportServiceFeeProjectBean;
import com.uni.android.databinding.ItemServiceFeeProjectBinding;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportServiceFeeProjectSelectAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    private final LayoutInflater inflater;
    private List<ReportServiceFeeProjectBean> list;
    private final OnClick mClick;

    public ReportServiceFeeProjectSelectAdapter(Context mContext,OnClick click) {
        this.inflater = LayoutInflater.from(mContext);
        this.mClick = click;
        list = new ArrayList<>();
    }

    public void setEntities(List<ReportServiceFeeProjectBean> list) {
        // A null argument becomes an empty list so that get and size never run on null; a non-null
        // list is kept by reference.
        this.list = list == null ?new ArrayList<>():list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServiceFeeProjectBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_service_fee_project, parent, false);
        DataBindViewHolder dataBindViewHolder = new DataBindViewHolder(binding.getRoot());
        dataBindViewHolder.setBinding(binding);
        return dataBindViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemServiceFeeProjectBinding binding = (ItemServiceFeeProjectBinding) holder.getBinding();
        ReportServiceFeeProjectBean project = list.get(position);
        // A null entry still counts as a row, but its views are left as they are.
        if (project == null) return;
        binding.tvItem.setText(project.getCostName());
        binding.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this position's bean, so rebinding a recycled row replaces
                // it with a listener for the new bean.
                mClick.OnItemClick(project);
            }
        });
    }

    @Override
    public int getItemCount() {
        return BaseUtils.isEmpty(list)?0:list.size();
    }

    /**
     * Receives the bean of the row whose text view was tapped.
     */
    public interface OnClick{
        void OnItemClick(ReportServiceFeeProjectBean project);
    }
}
