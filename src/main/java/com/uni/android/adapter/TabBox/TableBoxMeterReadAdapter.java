/*
 * Lists rooms or public meters for meter reading, showing each one's reading, usage and date. Each
 * row's button is coloured by whether its reading date falls before today. Rows arrive through
 * setList, and tapping a row's button hands its bean to CallBak.onClick. Displayed values prefer
 * the bean's this-period fields (getThisListDate, getThisEndDegree) and fall back to the other
 * fields when those are empty.
 */
package com.uni.android.adapter.TabBox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.databinding.ItemTableBoxMeterBinding;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TableBoxMeterReadAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private boolean mIsLocal = false;
    private List<MeterReaderRoomBean> mList;
    private final LayoutInflater mInflater;
    private final CallBak mCallBack;
    private final Context mContext;

    public TableBoxMeterReadAdapter(Context context, CallBak callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
        this.mInflater = LayoutInflater.from(context);
        this.mList = new ArrayList<>();
    }

    /**
     * Only null is replaced; any other list, even an empty one, is kept by reference.
     */
    public void setList(List<MeterReaderRoomBean> list, boolean isLocal) {
        this.mList = null == list ? new ArrayList<>() : list;
        this.mIsLocal = isLocal;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTableBoxMeterBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_table_box_meter, parent, false);
        DataBindViewHolder viewHolder = new DataBindViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemTableBoxMeterBinding binding = (ItemTableBoxMeterBinding) holder.getBinding();
        MeterReaderRoomBean bean = mList.get(position);
        if (null != bean) {

            // Round-trips today's date through the yyyy-MM-dd pattern to get a day-level timestamp
            // for the comparison below.
            long now = DateUtils.convertDateStringTo13TimeStamp(DateUtils.getTime("yyyy-MM-dd"), "yyyy-MM-dd");
            long last = 0L;
            // Uses getThisListDate when present, otherwise the String form of getListDate.
            String readDate = BaseUtils.isEmpty(bean.getThisListDate()) ? String.valueOf(bean.getListDate()) : bean.getThisListDate();
            // last stays 0 when no date is available, which is below now and picks blue_un. A read
            // date before today also gives blue_un, while today or later gives green_un. For
            // example, yesterday's date gives last < now, so the button is blue.
            if (!BaseUtils.isEmpty(readDate)) {
                last = DateUtils.convertDateStringTo13TimeStamp(readDate, "yyyy-MM-dd");
            }
            //判断颜色
            binding.btnMeter.setBackground(last < now ? ContextCompat.getDrawable(mContext, R.drawable.blue_un) : ContextCompat.getDrawable(mContext, R.drawable.green_un));

            //房屋标签
            String label = BaseUtils.isEmpty(bean.getPublicMeterId()) ? "房屋编号" : "表计编号";
            // With no public meter id, the row gets the room label and shows the resource name.
            // Otherwise it gets the meter label and shows the meter sign.
            binding.tvRoomName.setText(label);

            //房屋名称
            String name = BaseUtils.isEmpty(bean.getPublicMeterId()) ? bean.getResourceName() : bean.getMeterSign();
            binding.tvRoomSign.setText(name);

            //表计名称，为空时显示为"无"
            String meterName = BaseUtils.isEmpty(bean.getMeterName()) ? "无" : bean.getMeterName();
            binding.tvMeterName.setText(meterName);

            //表计读数
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            // The reading falls back to getEndDegree and is shown unformatted. Only the usage
            // below goes through the two-decimal format, so 3.456 shows as 3.46.
            String endDegree = BaseUtils.isEmpty(bean.getThisEndDegree()) ? String.valueOf(bean.getEndDegree()) : bean.getThisEndDegree();
            binding.tvEndDegree.setText(endDegree);

            //用量
            binding.tvDosage.setText(decimalFormat.format(bean.getDosage()));

            //抄表日期
            String listDate = !BaseUtils.isEmpty(bean.getListDate()) ? bean.getListDate() : "无";
            // The date text uses getListDate, not the this-period date that drives the button
            // colour.
            binding.tvMeterDate.setText(listDate);


            // The button is the only view in the row given a click listener here, so taps
            // elsewhere in the row are not reported.
            binding.btnMeter.setOnClickListener(v -> mCallBack.onClick(bean));
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface CallBak {
        void onClick(MeterReaderRoomBean item);
    }
}
