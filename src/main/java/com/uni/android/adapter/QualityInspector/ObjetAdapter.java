/*
 * Shows check items as a list in which each row holds its own nested list of inspection standards.
 * setData sorts the items, loads and sorts each item's standards from QualityInspectorModel and
 * attaches them to the item, and binding and getmList rely on that step. A selection change starts
 * either at an item's tick, which is pushed down to all its standards, or at a standard row, which
 * reports here through ObjStandardAdapter.CallBack. In both cases the flattened list of all
 * standards goes to the owner's CallBack and every row is redrawn, while guide and add taps from
 * nested rows are passed straight through.
 */
package com.uni.android.adapter.QualityInspector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.bean.QualityInspector.CheckItemBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.databinding.ItemQualityObjectBinding;
import com.uni.android.utils.BaseUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ObjetAdapter extends RecyclerView.Adapter<DataBindViewHolder> implements ObjStandardAdapter.CallBack {
    private final QualityInspectorModel mQualityInspModel;
    private final LayoutInflater mInflater;

    /**
     * Starts as an empty list, so getItemCount works before setData is called.
     */
    public List<CheckItemBean> mList;
    private final Context mContext;

    public ObjetAdapter(Context context, CallBack callBack) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mQualityInspModel = new QualityInspectorModel();
        this.mListenr = callBack;
        mList = new ArrayList<>();
    }

    public interface CallBack {
        /**
         * Receives every standard of every item, flattened into one list, after any tick change.
         */
        void onClick(List<QualityInspStandard> mList);

        void onGuideClick(QualityInspStandard standard);

        void onAddClick(QualityInspStandard standard);
    }

    public void setData(List<CheckItemBean> list) {
        if (list == null) list = new ArrayList<>();
        // The items are sorted in place by their sort text before their standards are loaded.
        list = sortCheck(list);
        for (CheckItemBean bean : list) {
            // Each item's standards are loaded from the model by task, score item and check item
            // id, then sorted by the same rule.
            List<QualityInspStandard> standards = mQualityInspModel.loadQualityInspStandardListByItemId(bean.getTaskId(), bean.getScoreItemID(), bean.getCheckItemID());
            standards = sortStandard(standards);
            bean.setStandardList(standards);
        }
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQualityObjectBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_quality_object, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemQualityObjectBinding binding = (ItemQualityObjectBinding) holder.getBinding();
        CheckItemBean bean = mList.get(position);
        if (bean != null) {
            // 质检对象
            binding.tvObjName.setText(BaseUtils.isEmpty(bean.getCheckItemName()) ? "" : bean.getCheckItemName());
            binding.imStatus.setImageDrawable(ContextCompat.getDrawable(mContext, bean.isChecked() ? R.mipmap.inspection_plan_selected : R.mipmap.inspection_plan_unselected));


            // 点击选中
            binding.imStatus.setOnClickListener(view -> {
                // The item's new tick is copied to all its standards before the flattened list is
                // reported. notifyDataSetChanged then rebinds every row so the nested lists show
                // the new ticks.
                setStandardChecked(bean);
                mListenr.onClick(getmList());
                notifyDataSetChanged();
            });

            // A fresh nested adapter is made on every bind and tied to this row's position and
            // item, with this adapter as its callback.
            ObjStandardAdapter standardAdapter = new ObjStandardAdapter();

            standardAdapter.setGroupPostion(position);
            standardAdapter.setItemBean(mContext, bean, this);

            binding.rlView.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rlView.setHasFixedSize(true);
            binding.rlView.setAdapter(standardAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<QualityInspStandard> getmList() {
        // Builds a new list on each call from the standards of all non-null items, in display
        // order.
        List<QualityInspStandard> allStandards = new ArrayList<>();
        for (CheckItemBean item : mList) {
            if (item == null) continue;
            allStandards.addAll(item.getStandardList());
        }
        return allStandards;
    }

    private void setCheckItemChecked(CheckItemBean mItemBean) {
        boolean allChecked = true;
        for (QualityInspStandard bean : mItemBean.getStandardList()) {
            if (bean == null) continue;
            if (!allChecked == bean.isChecked()) {
                allChecked = false;
                break;
            }
        }
        mItemBean.setChecked(allChecked);
    }

    /**
     * Toggles the item, then sets each non-null standard to the item's new state. For example, an
     * unticked item with one of three standards ticked becomes ticked, and all three standards
     * become ticked.
     */
    private void setStandardChecked(CheckItemBean mItemBean) {
        mItemBean.setChecked(!mItemBean.isChecked());
        for (QualityInspStandard bean : mItemBean.getStandardList()) {
            if (bean == null) continue;
            bean.setChecked(mItemBean.isChecked());
        }
    }

    private CallBack mListenr;

    @Override
    public void onGuideClick(QualityInspStandard standard) {
        mListenr.onGuideClick(standard);
    }

    @Override
    public void onAddClick(QualityInspStandard standard) {
        mListenr.onAddClick(standard);
    }

    @Override
    public void onClick(int groupPosition, CheckItemBean item) {
        mList.set(groupPosition, item);
        mListenr.onClick(getmList());
        notifyDataSetChanged();
    }

    /**
     * Sorts in place and returns the same list. Nulls go first, then items follow their sort text
     * under the China-locale Collator, with a missing sort treated as empty. Because the keys are
     * compared as text, "10" sorts before "2".
     */
    private List<CheckItemBean> sortCheck(List<CheckItemBean> list) {
        if (list.size() > 1) {
            Collections.sort(list, new Comparator<CheckItemBean>() {
                @Override
                public int compare(CheckItemBean o1, CheckItemBean o2) {
                    if (o1 == null && o2 == null) {
                        return 0;
                    }
                    if (o2 == null) {
                        return 1;
                    }
                    if (o1 == null) {
                        return -1;
                    }
                    String left = BaseUtils.isEmpty(o1.getSort()) ? "" : o1.getSort();
                    String right = BaseUtils.isEmpty(o2.getSort()) ? "" : o2.getSort();
                    return Collator.getInstance(Locale.CHINA).compare(left, right);
                }
            });
        }
        return list;
    }


    /**
     * Applies the same ordering rule as sortCheck to one item's standards. A list of size 0 or 1
     * is returned untouched.
     */
    private List<QualityInspStandard> sortStandard(List<QualityInspStandard> list) {
        if (list.size() > 1) {
            Collections.sort(list, new Comparator<QualityInspStandard>() {
                @Override
                public int compare(QualityInspStandard o1, QualityInspStandard o2) {
                    if (o1 == null && o2 == null) {
                        return 0;
                    }
                    if (o2 == null) {
                        return 1;
                    }
                    if (o1 == null) {
                        return -1;
                    }
                    String left = BaseUtils.isEmpty(o1.getSort()) ? "" : o1.getSort();
                    String right = BaseUtils.isEmpty(o2.getSort()) ? "" : o2.getSort();
                    return Collator.getInstance(Locale.CHINA).compare(left, right);
                }
            });
        }
        return list;
    }

}
