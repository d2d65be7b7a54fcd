/*
 * Lists the score items of a quality-inspection task. For each item it shows the total and checked
 * standard counts, the number of added standards and the summed deduction score. Each bind queries
 * QualityInspectorModel several times with the bean's task id and score item id, so the figures
 * reflect the model's data at bind time rather than fields stored on the bean. setList supplies
 * the items, and a row tap is passed to CallBack.onClick.
 */
package com.uni.android.adapter.QualityInspector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.bean.QualityInspector.PingFenItemBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.databinding.ItemQualityInspectorCollectBinding;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class QualityInspectorCollectAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    private final LayoutInflater mInflater;
    private List<PingFenItemBean> mList;
    private final CallBack mCallBack;
    /**
     * Shared by all rows; every bind runs four count or list queries against it.
     */
    private final QualityInspectorModel mQualityInspModel;

    public interface CallBack {
        void onClick(PingFenItemBean item);
    }

    public QualityInspectorCollectAdapter(Context context, CallBack callBack) {
        this.mCallBack = callBack;
        this.mInflater = LayoutInflater.from(context);
        this.mList = new ArrayList<>();
        this.mQualityInspModel = new QualityInspectorModel();
    }

    /**
     * Null or empty input becomes a new empty list; otherwise the given list is kept by reference.
     */
    public void setList(List<PingFenItemBean> list) {
        this.mList = BaseUtils.isEmpty(list) ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQualityInspectorCollectBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_quality_inspector_collect, parent, false);
        DataBindViewHolder viewHolder = new DataBindViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemQualityInspectorCollectBinding binding = (ItemQualityInspectorCollectBinding) holder.getBinding();
        PingFenItemBean bean = mList.get(position);
        // The standard total adds the counts for flag true and flag false, while the checked
        // figure is the flag-true count alone. For example, 4 true and 6 false show 10 total and 4
        // checked.
        if (null != bean) {
            // A blank score item name is shown as an empty string.
            binding.tvTitle.setText(BaseUtils.isEmpty(mList.get(position).getScoreItemName()) ? "" : mList.get(position).getScoreItemName());

            // 总标准次数
            binding.tvStandardNum.setText(String.valueOf(
                mQualityInspModel.loadQualityInspStandardCountByScoreItemId(
                    bean.getTaskId(), bean.getScoreItemID(), true)
                + mQualityInspModel.loadQualityInspStandardCountByScoreItemId(
                    bean.getTaskId(), bean.getScoreItemID(), false)
            ));

            // 已检查次数
            binding.tvCheckedNum.setText(String.valueOf(
                mQualityInspModel.loadQualityInspStandardCountByScoreItemId(
                    bean.getTaskId(), bean.getScoreItemID(), true)
            ));

            //添加标准细则个数
            binding.tvSamplingStandardCount.setText(String.valueOf(mQualityInspModel.loadQualityInspAddCountByScoreItemId(
                    bean.getTaskId(),
                    bean.getScoreItemID()
            )));

            // 总扣分
            List<QualityInspStandard> qualityInspectorList = mQualityInspModel.loadQualityInspStandardListByScoreItemId(
                    bean.getTaskId(),
                    bean.getScoreItemID(),
                    true
            );
            // The total deduction sums getDeductionScore over the standards loaded with flag true,
            // the same flag used for the checked count. For example, deductions of 2 and 1.5
            // display as 3.5.
            float count = 0.0f;
            for (QualityInspStandard standard : qualityInspectorList) {
                count += standard.getDeductionScore();
            }
            // String.valueOf on a float always keeps a decimal part, so a zero total shows as 0.0.
            binding.tvSamplingScore.setText(String.valueOf(count));

            // The lambda captures this bind's bean, and the tap hands it to the host.
            binding.llView.setOnClickListener(view -> mCallBack.onClick(bean));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
