/*
 * A read-only screen showing one inspection guide. onCreate sets the layout and passes the launch
 * intent to QualityInspGuideImpl, and the presenter drives the screen through this view's methods:
 * toolbar setup, a three-column image grid and one text field per guide attribute. The image
 * adapter callbacks are implemented empty, so tapping images does nothing on this screen.
 */
package com.uni.android.ui.QualityInspector;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.uni.android.R;
import com.uni.android.adapter.Base.ImageAdapter;
import com.uni.android.databinding.ActivityQualityInspGuideBinding;
import com.uni.android.ui.Base.BaseActivity;
import com.uni.android.ui.QualityInspector.Contract.QualityInspGuideContract;
import com.uni.android.ui.QualityInspector.Impl.QualityInspGuideImpl;

import java.util.List;

public class QualityInspGuideActivity extends BaseActivity implements QualityInspGuideContract.QualityInspGuideView, ImageAdapter.CallBack {
    public static final String QualityInsStandradBean = "QualityInsStandradBean";
    private ActivityQualityInspGuideBinding mBinding;
    private ImageAdapter mImageAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_quality_insp_guide);
        // The presenter is only a local variable; the activity keeps no reference to it, and every
        // update arrives through the view methods.
        QualityInspGuideImpl presenter = new QualityInspGuideImpl(this);

        // init has to run after the binding is set, because the view methods it can trigger write
        // to mBinding.
        presenter.init(getIntent());
    }

    @Override
    public void initActionBar() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(LayoutWhite());
        mBinding.toolbarTitle.setText("检查指引");
    }

    @Override
    public void initRecycleView() {
        // The adapter is created here, so setFileList only works after initRecycleView has run.
        mImageAdapter = new ImageAdapter(this, this);
        mImageAdapter.setDelete(true);
        // Three images per row; nested scrolling is disabled so the grid does not take part in
        // nested scrolling with its parent.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        mBinding.rlView.setLayoutManager(mGridLayoutManager);
        mBinding.rlView.setHasFixedSize(true);
        mBinding.rlView.setItemAnimator(new DefaultItemAnimator());
        mBinding.rlView.setNestedScrollingEnabled(false);
        mBinding.rlView.setAdapter(mImageAdapter);
    }


    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setFileList(List<String> fileList) {
        mImageAdapter.setImageList(fileList);
    }

    @Override
    public void setTvCheckItemText(String content) {
        mBinding.tvCheckItem.setText(content);
    }

    @Override
    public void setTvContentText(String content) {
        mBinding.tvContent.setText(content);
    }

    @Override
    public void setTvCheckSceneText(String content) {
        mBinding.tvCheckScene.setText(content);
    }

    @Override
    public void setTvCheckMethodText(String content) {
        mBinding.tvCheckMethod.setText(content);
    }

    @Override
    public void setTvSamplingStandardText(String content) {
        mBinding.tvSamplingStandard.setText(content);
    }

    @Override
    public void setTvScoreStandardText(String content) {
        mBinding.tvScoreStandard.setText(content);
    }

    @Override
    public void setTvStandardScoreText(String content) {
        mBinding.tvStandardScore.setText(content);
    }

    @Override
    public void setTvRemarkText(String content) {
        mBinding.tvRemark.setText(content);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow closes the screen, but every item is reported as handled, so none
        // falls through to default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The three ImageAdapter.CallBack methods here are left empty, so image taps, deletes and adds
     * have no effect on this screen.
     */
    @Override
    public void onImageClick(int position, String path, List<String> pathList) {

    }

    @Override
    public void onImageDelClick(String path) {

    }

    @Override
    public void onAddImageClick() {

    }
}
