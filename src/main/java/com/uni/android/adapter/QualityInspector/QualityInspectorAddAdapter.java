/*
 * Shows added quality-inspection deduction entries. Each row shows its standard content, deduction
 * score and description, plus a nested three-column grid of photos. Rows come in through setList.
 * On each bind, the photo paths are loaded from QualityInspectorModel using five ids from the bean
 * and handed to a fresh ImageAdapter with setAdd(false). Row taps and photo taps reach the host
 * through CallBack. The adapter registers itself as the ImageAdapter callback and forwards only
 * onImageClick; the add, delete and message hooks have empty bodies.
 */
package com.uni.android.adapter.QualityInspector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;
import com.uni.android.adapter.Base.DataBindViewHolder;
import com.uni.android.adapter.Base.ImageAdapter;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QuestionFileBean;
import com.uni.android.bean.QualityInspector.model.QualityInspectorModel;
import com.uni.android.databinding.ItemQualityInspectorAddBinding;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class QualityInspectorAddAdapter extends RecyclerView.Adapter<DataBindViewHolder>
        implements ImageAdapter.CallBack{

    private final Context mContext;
    private final LayoutInflater inflate;
    private List<QualityInspectorAddBean> list;
    /**
     * Created once in the constructor and queried on every bind for the row's photo files.
     */
    private final QualityInspectorModel mQualityInspectorModel;

    private final CallBack mCallBack;

    /**
     * Host callbacks: onClick receives a tapped row's bean, onImageClick receives a photo tapped
     * inside a row's nested grid.
     */
    public interface CallBack{
        void onClick(QualityInspectorAddBean item);
        void onImageClick(int position, String url, List<String> list);
    }

    public QualityInspectorAddAdapter(Context mContext, CallBack callBack) {
        this.inflate = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mCallBack = callBack;
        this.list = new ArrayList<>();

        this.mQualityInspectorModel = new QualityInspectorModel();
    }

    /**
     * A null or empty list is replaced by a new empty ArrayList, so getItemCount and list.get
     * never see null. A non-empty list is kept by reference, not copied, and every row is redrawn.
     */
    public void setList(List<QualityInspectorAddBean> list) {
        this.list = BaseUtils.isEmpty(list) ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQualityInspectorAddBinding binding = DataBindingUtil.inflate(inflate, R.layout.item_quality_inspector_add,parent,false);
        DataBindViewHolder viewHolder = new DataBindViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
        ItemQualityInspectorAddBinding binding = (ItemQualityInspectorAddBinding)holder.getBinding();

        QualityInspectorAddBean addBean = list.get(position);
        // A null entry skips all binding for the row, including its click listener and photo grid.
        if (addBean!=null){
            binding.tvContent.setText(addBean.getTaskStandardContent());
            binding.tvScore.setText(String.valueOf(addBean.getDeductionScore()));
            binding.tvDescribe.setText(addBean.getContent());
            
            // The listener captures addBean, so a tap reports the bean that was bound when this
            // listener was set.
            binding.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.onClick(addBean);
                }
            });

            //照片
            List<QuestionFileBean> fileList = mQualityInspectorModel.loadQuestionFileList(addBean.getTaskId(), addBean.getScoreItemID(), addBean.getCheckItemID(), addBean.getTaskStandardId(), addBean.getTaskDeductionItemId());

            // Only the file paths are passed to ImageAdapter; an empty file list gives an empty
            // grid.
            List<String> filePaths = new ArrayList<>();
            for (QuestionFileBean result:fileList){
                filePaths.add(result.getFilePath());
            }

            // A new ImageAdapter and layout manager are built on every bind, so a recycled row
            // gets a grid for its own photos. Passing this routes the grid's callbacks into the
            // methods below.
            ImageAdapter imageAdapter = new ImageAdapter(mContext,this);
            imageAdapter.setAdd(false);
            imageAdapter.setImageList(filePaths);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);

            binding.rlView.setLayoutManager(layoutManager);
            // The grid has a fixed size and nested scrolling off, so scroll gestures are left to
            // the outer list.
            binding.rlView.setHasFixedSize(true);
            binding.rlView.setItemAnimator(new DefaultItemAnimator());
            binding.rlView.setNestedScrollingEnabled(false);

            binding.rlView.setAdapter(imageAdapter);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Forwards the photo position, the tapped url and the row's whole path list to the host
     * unchanged.
     */
    @Override
    public void onImageClick(int position, String url, List<String> list) {
        mCallBack.onImageClick(position,url,list);
    }

    @Override
    public void onAddImageClick() {

    }

    @Override
    public void onImageDelClick(String url) {

    }

    @Override
    public void showMsg(String msg) {

    }
}
