/*
 * Shows a task's inspection standards with counts of checked, unchecked and deduction entries, and
 * sends taps to the presenter, the guide screen or the add screen. The presenter is built in
 * onCreateView, receives the fragment arguments in onActivityCreated, and is asked for data again
 * on every onResume. setCheckItemList writes to the adapter that only initRecycleView creates, so
 * the presenter must call initRecycleView first.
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
import com.uni.android.adapter.QualityInspector.ObjetAdapter;
import com.uni.android.bean.QualityInspector.CheckItemBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.databinding.FragmentQualityStandardBinding;
import com.uni.android.ui.Base.BaseNewFragment;
import com.uni.android.ui.QualityInspector.Contract.QualityStandardContract;
import com.uni.android.ui.QualityInspector.Impl.QualityStandardPresenterImpl;
import com.uni.android.ui.QualityInspector.QualityInspGuideActivity;
import com.uni.android.ui.QualityInspector.QualityInspectorAddActivity;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.MyAlertDialog;

import java.util.List;

public class QualityStandardFragment extends BaseNewFragment implements QualityStandardContract.QualityStandardView, ObjetAdapter.CallBack {
    private FragmentQualityStandardBinding mBinding;
    private QualityStandardContract.QualityStandardPresenter mPresenter;
    private ObjetAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_quality_standard,container,false);
        mPresenter=new QualityStandardPresenterImpl(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.init(getArguments());
    }

    @Override
    public void initRecycleView() {
        mAdapter = new ObjetAdapter(getActivity(), this);
        mBinding.rlView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rlView.setHasFixedSize(true);

        mBinding.rlView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // Tapping llSelect calls setInspCheckResult at once with no confirmation, unlike
        // llShuaixiang below.
        mBinding.llSelect.setOnClickListener(view -> mPresenter.setInspCheckResult());

        // setShuaixiang runs only from the positive button of this confirmation dialog, and the
        // negative button is given no listener.
        mBinding.llShuaixiang.setOnClickListener(view -> new MyAlertDialog(getContext()).builder().setGone()
                .setTitle("提示")
                .setMsg("是否将当前标准设置为甩项")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (v -> {
                    mPresenter.setShuaixiang();
                })).show());
    }

    @Override
    public void setCheckItemList(List<CheckItemBean> list) {
        mAdapter.setData(list);
    }

    @Override
    public void setCheckNum(long checknum, long unchecknum, long deductionnum) {
        mBinding.tvCheckedNum.setText(String.valueOf(checknum));
        mBinding.tvUncheckNum.setText(String.valueOf(unchecknum));
        mBinding.tvDeductionScoreNum.setText(String.valueOf(deductionnum));

    }

    @Override
    public void setShuaixiangVsible(int visible) {
            mBinding.llShuaixiang.setVisibility(visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls initData on every resume, including the return from the guide or add screen.
        mPresenter.initData();
    }

    @Override
    public void onClick(List<QualityInspStandard> list) {
        // The adapter passes over a list of standards, and what the click does with them is left
        // to the presenter.
        mPresenter.setOnItemClick(list);
    }

    @Override
    public void onGuideClick(QualityInspStandard bean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), QualityInspGuideActivity.class);
        // The whole standard goes into the Intent under the key QualityInsStandradBean, so
        // QualityInspStandard has to be Parcelable or Serializable for this putExtra to compile.
        intent.putExtra("QualityInsStandradBean", bean);
        startActivity(intent);
    }

    @Override
    public void onAddClick(QualityInspStandard bean) {
        // The checks run in order, so a standard with no check date and an isDiscard of 1 gets the
        // not-yet-checked message, not the discarded one.
        if (BaseUtils.isEmpty(bean.getCheckDate())){
            showMsg("已查标准才可添加加扣分项，请先标为已查");
            return;
        }
        // Only an isDiscard value of exactly 1 blocks adding; any other value passes.
        if (bean.getIsDiscard()==1){
            showMsg("已甩项，无法添加");
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), QualityInspectorAddActivity.class);
        intent.putExtra("mTaskId", bean.getTaskId());
        intent.putExtra("mScoreItemID", bean.getScoreItemID());
        // Here the check item ID comes from getItemId(), while the plus-points tab reads
        // getCheckItemID(). No mQualityInspectorAddId is sent.
        intent.putExtra("mCheckItemID", bean.getItemId());
        intent.putExtra("mTaskStandardId", bean.getTaskStandardId());
        startActivity(intent);
    }
}
