/*
 * Shows notice items in a RecyclerView, one data-bound item_inform row per InformBean, and passes
 * the URL of a tapped row to the CallBack supplied at construction. setList replaces the backing
 * list and addList appends to it. Both turn null input into an empty list and then redraw every
 * row. Each row shows the directory name with the title, a read or unread icon, a rank label, the
 * author, the write time and the read count.
 */
package com.uni.android.adapter.Inform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.app.App;
import com.uni.android.bean.Inform.InformBean;
import com.uni.android.databinding.ItemInformBinding;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class InformAdapter extends RecyclerView.Adapter<DataBindViewHolder> {
    private final LayoutInflater mInflater;
    private final CallBack mCallBack;

    /**
     * Never null after construction or setList. addList appends into whatever list object this
     * holds, so a list the caller passed to setList is later changed in place by addList.
     */
    private List<InformBean> mList;

    public InformAdapter(Context context, CallBack callBack) {
        mInflater = LayoutInflater.from(context);
        mCallBack = callBack;
        mList = new ArrayList<>();
    }

    public void setList(List<InformBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        notifyDataSetChanged();
    }

    public void addList(List<InformBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public DataBindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInformBinding binding = DataBindingUtil.inflate(mInflater,
                R.layout.item_inform, parent, false);
        DataBindViewHolder holder = new DataBindViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(DataBindViewHolder holder, int position) {
        ItemInformBinding binding = (ItemInformBinding) holder.getBinding();
        InformBean bean = mList.get(position);
        if (bean != null) {
            // The directory name goes in 【】 brackets before the title. For example, directory "HR"
            // and title "Holiday" give "【HR】Holiday".
            String title = "【" + bean.getDirName() + "】" + bean.getTitle();
            binding.tvTitle.setText(title);
            // An isRead value of 0 selects the new-item icon, and any other value shows the read
            // icon.
            binding.imState.setImageResource(bean.getIsRead()==0?
                    R.mipmap.inform_new: R.mipmap.inform_have_read);

            String grade ;
            // Rank 0 maps to the first label and rank 1 to the second. Every other value,
            // negatives included, falls through to the last label.
            if(bean.getDocRank()==0){
                grade = "普通";
            }else if(bean.getDocRank()==1){
                grade = "重要";
            }else{
                grade = "非常重要";
            }

            binding.tvGrade.setText(grade);
            binding.tvWriteUser.setText(bean.getWriteUserName());
            binding.tvWriteTime.setText(bean.getWriteTime());

            binding.tvReadCount.setText(bean.getReadCount() + "人已阅");

            binding.llView.setOnClickListener(v -> {
                String url;
                // 根据通知内容 判断跳转 类型
                if (BaseUtils.isEmpty(bean.getLinkUrl())) {
                    // With no link URL, the notice opens through the doc-show page on the ERP_URL
                    // base, keyed by the bean id. For example, id 42 ends the URL with "docid=42".
                    url = App.getApplication().getString(R.string.ERP_URL) + "/?loadurl=/mobile/doc-show?docid=" + bean.getId();
                } else {
                    // A bean that has its own link is passed to the callback unchanged.
                    url = bean.getLinkUrl();
                }
                mCallBack.onItemClick(url);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 if mList is null, so the count never throws.
        return mList == null ? 0 : mList.size();
    }

    public interface CallBack {
        void onItemClick(String url);
    }
}
