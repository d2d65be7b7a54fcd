/*
 * Lists a task's plus-points items with their count and total score, and opens the add screen or
 * an image pager when an item or its picture is tapped. Android calls onCreateView, then
 * onActivityCreated, then onResume, so the presenter exists before init gets the fragment
 * arguments and before each initData. setList writes to an adapter that only initRecycleView
 * creates, so that call must come first.
 */
package com.uni.android.ui.QualityInspector.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uni.android.R;
import com.uni.android.adapter.QualityInspector.QualityInspectorAddAdapter;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.databinding.FragmentQualityPlusPointBinding;
import com.uni.android.ui.Base.BaseNewFragment;
import com.uni.android.ui.QualityInspector.Contract.QualityPlusPointsContract;
import com.uni.android.ui.QualityInspector.Impl.QualityPlusPointsPresenterImpl;
import com.uni.android.ui.QualityInspector.QualityInspectorAddActivity;
import com.uni.android.view.PictureViewer.ImagePagerActivity;
import com.uni.android.view.PictureViewer.PictureConfig;

import java.util.ArrayList;
import java.util.List;

public class QualityPlusPointsFragment extends BaseNewFragment implements QualityPlusPointsContract.QualityPlusPointsView, QualityInspectorAddAdapter.CallBack {
    private FragmentQualityPlusPointBinding mBinding;
    private QualityPlusPointsContract.QualityPlusPointsPresenter mPresenter;
    private QualityInspectorAddAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_quality_plus_point,container,false);
        mPresenter=new QualityPlusPointsPresenterImpl(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.init(getArguments());
    }

    @Override
    public void initRecycleView() {
        mAdapter = new QualityInspectorAddAdapter(getContext(), this);
        mBinding.rlView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rlView.setHasFixedSize(true);
        mBinding.rlView.setAdapter(mAdapter);
    }

    @Override
    public void setList(List<QualityInspectorAddBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void setTaskData(long num, float score) {
        // Both values go through String.valueOf, so a float score of 5f shows as 5.0 and 2.5f as
        // 2.5.
        mBinding.tvAddNum.setText(String.valueOf(num));
        mBinding.tvAddScore.setText(String.valueOf(score));
    }
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from the add screen asks the presenter for data
        // again.
        mPresenter.initData();
    }

    @Override
    public void onClick(QualityInspectorAddBean bean) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses the add screen if it is already on top, instead of stacking a second
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), QualityInspectorAddActivity.class);
        intent.putExtra("mTaskId", bean.getTaskId());
        intent.putExtra("mScoreItemID", bean.getScoreItemID());
        intent.putExtra("mCheckItemID", bean.getCheckItemID());
        intent.putExtra("mTaskStandardId", bean.getTaskStandardId());
        // Besides the IDs that the standards tab also sends, this passes the item's task deduction
        // ID under mQualityInspectorAddId.
        intent.putExtra("mQualityInspectorAddId", bean.getTaskDeductionItemId());
        startActivity(intent);
    }

    @Override
    public void onImageClick(int index, String title, List<String> list) {
        // The image list is copied into a new ArrayList for the config, and index picks the first
        // page shown, so an index of 0 opens on the first image.
        PictureConfig config=new PictureConfig.Builder()
                .setListData(new ArrayList<>(list))//设置图片集合
                .setPosition(index)//设置初始显示图片的位置
                .setDownloadPath("pictureviewer")//设置点击下载时保存的文件名
                .setIsShowNumber(true)//是否需要页码控制器
                .needDownload(true)//是否需要下载功能
                .setPlacrHolder(R.mipmap.sync_no_imgae)//占位图
                .build();
        ImagePagerActivity.startActivity(getActivity(), config);
    }
}
