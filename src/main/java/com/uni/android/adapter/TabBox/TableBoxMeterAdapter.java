/*
 * Shows meter boxes with their type, code, name and location, letting the user either pick several
 * boxes or open one. The rows and the mode arrive together through setList. The select flag lives
 * on each MeterBean, so selection survives rebinding and is read back by loadBoxList. A row tap
 * either flips that flag and redraws the row or goes to CallBak.onClick, depending on the mode.
 * The detail icon calls onClick whenever it is tapped.
 */
package com.uni.android.adapter.TabBox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.databinding.ItemTableBoxMeterListBinding;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Meter box list with two modes, set through mType. In mode 0 the select icon and the detail
 * button are shown and a row tap toggles selection. In mode 1 both are hidden and a row tap goes
 * to the callback.
 */
public class TableBoxMeterAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    /**
     * Kept by reference, so toggling selection writes into the caller's own beans.
     */
    private List<MeterBean> mList;
    private final LayoutInflater mInflater;
    private final CallBak mCallBack;
    /**
     * Stays 0 until setList is first called.
     */
    private int mType;

    public TableBoxMeterAdapter(Context context, CallBak callBack) {
        this.mCallBack = callBack;
        this.mInflater = LayoutInflater.from(context);
        this.mList = new ArrayList<>();
    }

    /**
     * type is a mode flag, not an item index. Only null is replaced; an empty list is kept as
     * given.
     */
    public void setList(List<MeterBean> list,int type) {
        this.mList = null == list ? new ArrayList<>() : list;
        this.mType = type;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTableBoxMeterListBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_table_box_meter_list, parent, false);
        DataBindViewHolder viewHolder = new DataBindViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemTableBoxMeterListBinding binding = (ItemTableBoxMeterListBinding) holder.getBinding();
        MeterBean bean = mList.get(position);
        if (null != bean) {

            // The icon follows the bean's flag even in a mode where it is hidden.
            binding.imState.setImageResource(bean.isSelect() ? R.mipmap.select : R.mipmap.unselect);
            binding.imState.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
            binding.imDetail.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
            String meterBoxType = "";
            if (!BaseUtils.isEmpty(bean.getMeterBoxType())) {
                String type = bean.getMeterBoxType();
                // Codes "0" and "1" pick the first two labels, and any other non-empty code falls
                // to the third label. An empty code leaves the type text blank after its prefix.
                switch (type) {
                    case "0":
                        meterBoxType = "水";
                        break;
                    case "1":
                        meterBoxType = "电";
                        break;
                    default:
                        meterBoxType = "气";
                        break;
                }
            }
            binding.tvBoxType.setText("表箱类别：" + meterBoxType);

            //表箱编号
            String meterBoxCode = BaseUtils.isEmpty(bean.getMeterBoxCode()) ? "无" : bean.getMeterBoxCode();
            // Empty code, name and address values each show the placeholder 无 after their prefix.
            binding.tvBoxNum.setText("表箱编号：" + meterBoxCode);

            //表箱名称
            String meterBoxName = BaseUtils.isEmpty(bean.getMeterBoxName()) ? "无" : bean.getMeterBoxName();
            binding.tvBoxName.setText("表箱名称：" + meterBoxName);

            //表箱位置
            String meterBoxAddress = BaseUtils.isEmpty(bean.getMeterBoxAddress()) ? "无" : bean.getMeterBoxAddress();
            binding.tvBoxAddress.setText("表箱位置：" + meterBoxAddress);






            //mType 为 1 时回调点击，否则切换选中状态
            binding.llContainer.setOnClickListener(v -> {
                // mType is read when the tap happens, so a later setList with a different mode
                // changes what an existing listener does. Any value other than 1 toggles
                // selection.
                if (mType == 1){
                    mCallBack.onClick(bean);
                }else {
                    bean.setSelect(!bean.isSelect());
                    // position is the value captured at bind time. notifyItemChanged rebinds that
                    // row so the icon follows the new flag.
                    notifyItemChanged(position);
                }
            });

            binding.imDetail.setOnClickListener(v -> mCallBack.onClick(bean));
        }
        // Applies the binding's pending view updates immediately instead of on the next frame.
        binding.executePendingBindings();
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns a new list of the beans whose flag is set, in list order, or an empty list when none
     * are. These flags are the ones toggled by row taps in mode 0.
     */
    public List<MeterBean> loadBoxList(){
        List<MeterBean> selectList = new ArrayList<>();
        for (MeterBean bean : mList){
            if (bean.isSelect()){
                selectList.add(bean);
            }
        }

        return selectList;
    }

    /**
     * Receives a row tapped in mode 1, or a detail-icon tap in any mode.
     */
    public interface CallBak {
        void onClick(MeterBean item);
    }

}
