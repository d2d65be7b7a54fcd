/*
 * Detail screen for one scoring item, with two tabs: inspection standards and bonus/deduction
 * items. The presenter reads the launching intent, then calls initActionBar with the item name and
 * initTabLayout with the task and scoring ids. Both fragments receive those ids under
 * QualityInspectorCollectActivity's extra keys.
 */
package com.uni.android.ui.QualityInspector;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.uni.android.R;
import com.uni.android.adapter.Base.MyTabLayoutFragmentPagerAdapter;
import com.uni.android.databinding.ActivityQualityInspectorDetailBinding;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.QualityInspector.Contract.QualityInspectorDetailContract;
import com.uni.android.ui.QualityInspector.Fragment.QualityPlusPointsFragment;
import com.uni.android.ui.QualityInspector.Fragment.QualityStandardFragment;
import com.uni.android.ui.QualityInspector.Impl.QualityInspectorDetailPresenterImpl;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName QualityInspectorDetailActivity
 * @Description 品质抽查主页
 */
public class QualityInspectorDetailActivity extends BaseActivity implements QualityInspectorDetailContract.QualityInspectorDetailView {

    private ActivityQualityInspectorDetailBinding mBinding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_quality_inspector_detail);
        // The presenter is held only in a local variable; after init, only the view callbacks it
        // triggers use it.
        QualityInspectorDetailContract.QualityInspectorDetailPresenter mPresenter = new QualityInspectorDetailPresenterImpl(this);
        mPresenter.init(getIntent());
    }

    @Override
    public void initActionBar(String title) {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutWhite());
        // An empty title falls back to "详情".
        mBinding.toolbarTitle.setText(BaseUtils.isEmpty(title) ? "详情" : title);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initTabLayout(String taskId, String pingFenId) {
        List<MyTabLayoutFragmentPagerAdapter.TabLayoutFragmentEntity> list = new ArrayList<>();
        QualityStandardFragment standardFragment = new QualityStandardFragment();
        QualityPlusPointsFragment plusPointsFragment = new QualityPlusPointsFragment();
        // One Bundle is shared by both fragments, so both get the same task id and scoring id.
        Bundle bundle = new Bundle();
        bundle.putString(QualityInspectorCollectActivity.Task_Id, taskId);
        bundle.putString(QualityInspectorCollectActivity.Ping_Fen_Item_Id, pingFenId);
        standardFragment.setArguments(bundle);
        plusPointsFragment.setArguments(bundle);
        list.add(new MyTabLayoutFragmentPagerAdapter.TabLayoutFragmentEntity("检查标准", standardFragment));
        list.add(new MyTabLayoutFragmentPagerAdapter.TabLayoutFragmentEntity("加扣分项", plusPointsFragment));
        // The adapter reference is not kept; the pager and the tab list are handed to its
        // constructor.
        new MyTabLayoutFragmentPagerAdapter(getSupportFragmentManager(), mBinding.myViewpager, list);
        // The tab strip takes its tabs and titles from the pager's adapter.
        mBinding.myTab.setupWithViewPager(mBinding.myViewpager);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // No break here, so control falls through to default after finish; true is returned
            // for every item.
            case android.R.id.home: {
                finish();
            }
            default:
                break;
        }
        return true;
    }
}
