/*
 * Lists either customers or houses for selection in a RecyclerView, and the title set by the
 * caller chooses how each row is drawn and which bean type each item is cast to. setList replaces
 * the items and addList appends more, and both redraw the whole list. setTitle must be called
 * before rows are bound, because onBindViewHolder switches on the title and a switch on a null
 * String throws NullPointerException. Each row tap reports the item together with the current
 * title through CallBack.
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
import com.uni.android.bean.CoustInput.SelectHouseBean;
import com.uni.android.bean.CoustInput.SelectUserBean;
import com.uni.android.databinding.ItemSelectResourceBinding;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择资源适配器（客户或房屋，由标题决定）
 */
public class SelectResourceAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Expected to hold SelectUserBean items under the title "选择客户" and SelectHouseBean items under
     * "选择房屋"; an item of the other type throws ClassCastException at bind time.
     */
    private List<Object> mList;
    private final CallBack mCallBack;
    private String mTitle;

    public SelectResourceAdapter(Context mContext, CallBack callBack) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mCallBack = callBack;
        mList = new ArrayList<>();
    }

    public void setList(List<Object> list) {
        // An empty or null argument is replaced by a new ArrayList so that addList has a list to
        // append to; a non-empty list is kept by reference, so later appends go into the caller's
        // list.
        this.mList = BaseUtils.isEmpty(list) ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addList(List<Object> list) {
        // Empty or null input appends nothing but still triggers a full redraw.
        list = BaseUtils.isEmpty(list) ? new ArrayList<>() : list;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectResourceBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_select_resource, parent,false);
        DataBindViewHolder dataBindViewHolder = new DataBindViewHolder(binding.getRoot());
        dataBindViewHolder.setBinding(binding);
        return dataBindViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemSelectResourceBinding binding = (ItemSelectResourceBinding) holder.getBinding();
        Object objectBean = mList.get(position);
        if (objectBean == null) return;
        // A title matching neither label leaves the row's content untouched; only the click
        // listener below is set.
        switch (mTitle) {
            case "选择客户":
                binding.llUser.setVisibility(View.VISIBLE);
                SelectUserBean userBean = (SelectUserBean) objectBean;
                binding.tvName.setText("客户名称："+userBean.getName());
                // Relation "1" gives 业主 and "2" gives 租户; anything else, including null, stays 未知,
                // because equals is called on the literal and never on a null relation.
                String resiType = "未知";
                if ("1".equals(userBean.getRelation())){
                    resiType = "业主";
                }
                if ("2".equals(userBean.getRelation())){
                    resiType = "租户";
                }
                binding.tvType.setText("居住关系："+resiType);
                break;
            case "选择房屋":
                binding.llHouse.setVisibility(View.VISIBLE);
                SelectHouseBean houseBean = (SelectHouseBean) objectBean;
                binding.tvHouse.setText(houseBean.getResourceCode());
                break;
        }
        binding.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTitle is read when the tap happens, not when the row was bound, so a setTitle
                // call in between changes the title reported.
                mCallBack.onSelect(objectBean,mTitle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Does not redraw the list, so rows already on screen keep their old layout until they are
     * bound again.
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

   /**
    * The item arrives as an Object, and the title tells the receiver which bean type to cast it
    * to.
    */
   public interface CallBack{
       void onSelect(Object object,String title);
    }
}
