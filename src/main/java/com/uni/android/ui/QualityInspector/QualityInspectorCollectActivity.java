/*
 * Summary screen for one quality task: the presenter reads the launching intent, then fills four
 * counters and a two-column grid of scoring items. onResume asks the presenter to reload every
 * time, so the figures refresh when returning from a detail page. Tapping an item opens
 * QualityInspectorDetailActivity with the item's task id, name and scoring id under this class's
 * public extra keys, which that screen also uses.
 */
package com.uni.android.ui.QualityInspector;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.uni.android.R;
import com.uni.android.adapter.QualityInspector.QualityInspectorCollectAdapter;
import com.uni.android.bean.QualityInspector.PingFenItemBean;
import com.uni.android.databinding.ActivityQualityInspectorCollecBinding;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.QualityInspector.Contract.QualityInspectorCollectContract;
import com.uni.android.ui.QualityInspector.Impl.QualityInspectorCollectPresenterImpl;

import java.util.List;

/**
 * @ClassName QualityInspectorCollectActivity
 * @Description 品质督查-汇总界面
 */
public class QualityInspectorCollectActivity extends BaseActivity implements QualityInspectorCollectContract.QualityInspectorCollectView, QualityInspectorCollectAdapter.CallBack {

    /**
     * 启动页面的Task_Id
     */
    public static final String Task_Id = "Task_Id";
    /**
     * 启动页面的标题
     */
    public static final String Ping_Fen_Item_Name = "Ping_Fen_Item_Name";
    /**
     * 启动页面检查评分项ID
     */
    public static final String Ping_Fen_Item_Id = "Ping_Fen_Item_Id";

    private ActivityQualityInspectorCollecBinding mBinding;

    private QualityInspectorCollectContract.QualityInspectorCollectPresenter mPresenter;

    private QualityInspectorCollectAdapter mAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_quality_inspector_collec);
        mPresenter = new QualityInspectorCollectPresenterImpl(this);
        // The presenter must exist before init, because onResume, which runs after onCreate, calls
        // mPresenter.initData.
        mPresenter.init(getIntent());
    }

    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutWhite());
        mBinding.toolbarTitle.setText("检查汇总");
    }

    @Override
    public void initRecycleView() {
        mAdapter = new QualityInspectorCollectAdapter(this, this);
        // Scoring items are shown two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mBinding.rlView.setLayoutManager(layoutManager);
        mBinding.rlView.setHasFixedSize(true);
        mBinding.rlView.setAdapter(mAdapter);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This case has no break, so home falls through to default after finish. Every item
            // returns true.
            case android.R.id.home: {
                finish();
            }
            default:
                break;
        }
        return true;
    }

    @Override
    public void setPingFenItemList(List<PingFenItemBean> list) {
        mAdapter.setList(list);
    }

    /**
     * Shows the counts of standard items, checked items and bonus/deduction items, plus the total
     * bonus/deduction score. The score is a float, so a whole number such as 3 appears as "3.0".
     */
    @Override
    public void setTaskData(long standard, long checked, long plusPoints, float plusPointsScore) {
        mBinding.tvStandardNum.setText(String.valueOf(standard));
        mBinding.tvCheckedNum.setText(String.valueOf(checked));
        mBinding.tvPlusPointsItem.setText(String.valueOf(plusPoints));
        mBinding.tvPlusPointsScores.setText(String.valueOf(plusPointsScore));
    }


    @Override
    public void onClick(PingFenItemBean bean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getApplicationContext(), QualityInspectorDetailActivity.class);
        // The extra keys are this class's constants, which the detail screen reads back.
        intent.putExtra(Task_Id, bean.getTaskId());
        intent.putExtra(Ping_Fen_Item_Name, bean.getScoreItemName());
        intent.putExtra(Ping_Fen_Item_Id, bean.getScoreItemID());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate.
        mPresenter.initData();
    }
}
