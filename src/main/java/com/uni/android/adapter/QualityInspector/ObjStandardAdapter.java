/*
 * Draws the inspection standards of one check item, showing each standard's text, selection tick,
 * check state, number of deductions and deduction score. The score is worked out during binding
 * from the deduction records that QualityInspectorModel loads, and it is written back through
 * updateTaskStandard, so a bind both reads and stores data. The parent calls setGroupPostion and
 * setItemBean before attaching this adapter. A tap on a row toggles that standard, recomputes the
 * item's own tick and reports the group position and item through CallBack, while guide and add
 * taps pass the standard straight out.
 */
package com.uni.android.adapter.QualityInspector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.bean.QualityInspector.CheckItemBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.databinding.ItemQualityStandradBinding;
import com.uni.android.utils.BaseUtils;

import java.util.List;

public class ObjStandardAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    private List<QualityInspStandard> mList;
    private QualityInspectorModel mQualityInspModel;

    private int mGroupPostion;
    private CheckItemBean mItemBean;
    private Context mContext;
    private CallBack mCallBack;

    /**
     * Receives row taps. onClick carries the item whose tick may have changed, so the parent can
     * refresh its rows.
     */
    public interface CallBack {
        void onClick(int groupPosition, CheckItemBean item);

        void onGuideClick(QualityInspStandard standard);

        void onAddClick(QualityInspStandard standard);
    }

    public void setGroupPostion(int groupPosition) {
        this.mGroupPostion = groupPosition;
    }

    /**
     * Must run before the adapter is attached, because onCreateViewHolder needs mContext and
     * getItemCount reads mList. mList comes from the item's getStandardList, and both the row
     * toggles and setCheckItemChecked work from that same item.
     */
    public void setItemBean(Context context, CheckItemBean bean, CallBack callBack) {
        this.mContext = context;
        this.mItemBean = bean;
        this.mCallBack = callBack;
        this.mList = bean.getStandardList();
        this.mQualityInspModel = new QualityInspectorModel();
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ItemQualityStandradBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_quality_standrad, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemQualityStandradBinding binding = (ItemQualityStandradBinding) holder.getBinding();
        QualityInspStandard standard = mList.get(position);
        if (standard != null) {
            // 质检标准内容
            binding.tvContent.setText(BaseUtils.isEmpty(standard.getContent()) ? "" : standard.getContent());
            // 选中状态
            binding.imStatus.setImageDrawable(ContextCompat.getDrawable(mContext, standard.isChecked() ? R.mipmap.inspection_plan_selected : R.mipmap.inspection_plan_unselected));
            // 质检状态
            if (BaseUtils.isEmpty(standard.getCheckDate())) {
                // An empty check date means the standard has not been inspected yet, and it is
                // shown in yellow.
                binding.tvCheckState.setText("未查");
                binding.tvCheckState.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_8b));
            } else if (!BaseUtils.isEmpty(standard.getCheckDate()) && standard.getIsDiscard() == 1) {
                // A checked standard flagged with isDiscard 1 shows as discarded, in black. Any
                // other checked standard falls through to the blue 已查 branch.
                binding.tvCheckState.setText("甩项");
                binding.tvCheckState.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            } else {
                binding.tvCheckState.setText("已查");
                binding.tvCheckState.setTextColor(ContextCompat.getColor(mContext, R.color.blue_5d));
            }
            // 扣分个数
            long count = mQualityInspModel.loadQualityInspAddCountByStandardId(standard.getTaskId(), standard.getScoreItemID(), standard.getItemId(), standard.getTaskStandardId());
            // This is the count of deduction records stored for this task, score item, item and
            // task standard.
            binding.tvDeductionScoreCount.setText(String.valueOf(count));
            // 扣分
            QualityInspectorBean taskBean = mQualityInspModel.loadTaskBean(standard.getTaskId());
            // The task's score type decides how the deduction records become one score. Type 1
            // takes an extreme and type 2 adds the records up. Any other type leaves both the
            // score text and the stored value alone.
            List<QualityInspectorAddBean> addList = mQualityInspModel.loadQualityInspectorAddBeanList(standard.getTaskId(), standard.getScoreItemID(), standard.getItemId(), standard.getTaskStandardId());
            switch (taskBean.getScoreType()) {
                case 1:
                    if (!BaseUtils.isEmpty(addList)) {
                        // Both extremes start from the first record, so a single record gives its
                        // own score for both min and max.
                        float minScore = addList.get(0).getDeductionScore();
                        float maxScore = addList.get(0).getDeductionScore();
                        // Deduction nature 1 keeps the smallest record and nature 2 the largest.
                        // For scores 2, 5 and 3 the row shows 2.0 or 5.0. Any other nature shows
                        // and stores nothing.
                        switch (standard.getDeductionNature()) {
                            case 1:
                                for (QualityInspectorAddBean bean : addList) {
                                    if (minScore > bean.getDeductionScore())
                                        minScore = bean.getDeductionScore();
                                }
                                binding.tvDeductionScore.setText(String.valueOf(minScore));
                                // The chosen score is saved back on the standard through the
                                // model, not only displayed.
                                standard.setDeductionScore(minScore);
                                mQualityInspModel.updateTaskStandard(standard);
                                break;
                            case 2:
                                for (QualityInspectorAddBean bean : addList) {
                                    if (maxScore < bean.getDeductionScore())
                                        maxScore = bean.getDeductionScore();
                                }
                                binding.tvDeductionScore.setText(String.valueOf(maxScore));
                                standard.setDeductionScore(maxScore);
                                mQualityInspModel.updateTaskStandard(standard);
                                break;
                        }
                    }
                    break;
                case 2:
                    // Sums every record. With scores 2, 5 and 3 the row shows 10.0, and an empty
                    // record list gives 0.0.
                    float sumScore = 0;
                    for (QualityInspectorAddBean bean : addList) {
                        sumScore = sumScore + bean.getDeductionScore();
                    }
                    binding.tvDeductionScore.setText(String.valueOf(sumScore));
                    standard.setDeductionScore(sumScore);
                    mQualityInspModel.updateTaskStandard(standard);
                    break;
            }

            // 整改指导
            binding.llGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.onGuideClick(standard);
                }
            });
            // 增加扣分项目
            binding.llAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.onAddClick(standard);
                }
            });
            // 添加质检标准选中取消
            binding.rlView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips only this standard, then recomputes whether the whole item is ticked
                    // before telling the parent, which redraws its rows.
                    standard.setChecked(!standard.isChecked());
                    setCheckItemChecked(mItemBean);
                    mCallBack.onClick(mGroupPostion, mItemBean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The item is ticked only when every non-null standard is ticked, and the loop stops at the
     * first unticked one. Nulls are skipped, and an item with no standards counts as ticked. For
     * example, ticks true, true, false give false.
     */
    private void setCheckItemChecked(CheckItemBean item) {
        boolean allChecked = true;
        for (QualityInspStandard bean : item.getStandardList()) {
            if (bean == null) continue;
            if (!allChecked == bean.isChecked()) {
                allChecked = false;
                break;
            }
        }
        item.setChecked(allChecked);
    }
}
